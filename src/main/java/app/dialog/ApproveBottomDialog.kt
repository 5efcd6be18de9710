/*
 * Shows a yes/no bottom sheet. Callers set the header, message, button texts and icon on the
 * instance before it is shown. onCreateView inflates the layout, checks that all seven child views
 * exist, wraps them in a GamePlaceholderBinding and makes the sheet open fully expanded.
 * onViewCreated then copies the fields into those views. Cancel only dismisses, while approve is
 * handed to DialogButtonListener. The binding is assigned only in onCreateView, so onViewCreated
 * and the slot getters depend on it having returned normally.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.format.NameResolver
import app.ui.binding.GamePlaceholderBinding
import app.ui.util.setVisibleOrGone

import be.evvaria.meridianbet.common.R as CommonR
import co.codemind.meridianbet.pe.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApproveBottomDialog : HiltBaseBottomSheetFragment(){
    private lateinit var binding: GamePlaceholderBinding

    init {
        // Makes sure the shared resolver is initialised before the dialog is used
        NameResolver.instance
        context
    }

    /**
     * These texts are read once in onViewCreated, so they must be set before the view is created.
     * An empty approve or cancel text hides that button.
     */
    var headerText : String = ""
    var approveText : String = ""
    var cancelText : String  = ""
    var messageText: String = ""
    /**
     * -1 means no icon: the image view is set to gone and no resource is loaded.
     */
    var iconRes : Int = -1
    var onShow: (()-> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, CommonR.style.DialogBottomStyle)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_approve, container, false)
        // Tracks the ID being looked up. Each successful lookup advances it to the next, so the
        // exception at the end names the first view that was not found.
        var missingId = R.id.button_approve
        val buttonApprove = ViewBindings.findChildViewById<Button>(view, R.id.button_approve)
        if (buttonApprove != null) {
            missingId = R.id.button_cancel
            val buttonCancel = ViewBindings.findChildViewById<Button>(view, R.id.button_cancel)
            if (buttonCancel != null) {
                missingId = R.id.image_view_icon
                val imageViewIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_icon)
                if (imageViewIcon != null) {
                    missingId = R.id.text_view_header
                    val textViewHeader = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header)
                    if (textViewHeader != null) {
                        missingId = R.id.text_view_message
                        val textViewMessage = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_message)
                        if (textViewMessage != null) {
                            missingId = R.id.view
                            val divider = ViewBindings.findChildViewById<View>(view, R.id.view)
                            if (divider != null) {
                                missingId = R.id.view_header
                                val viewHeader = ViewBindings.findChildViewById<View>(view, R.id.view_header)
                                if (viewHeader != null) {
                                    binding = GamePlaceholderBinding(
                                        view as ConstraintLayout, buttonApprove, buttonCancel, imageViewIcon,
                                        textViewHeader, textViewMessage, divider, viewHeader
                                    )
                                    // On show, the sheet jumps straight to expanded. With
                                    // skipCollapsed and a zero peek height, dragging it down hides
                                    // it instead of stopping at a collapsed height.
                                    dialog?.setOnShowListener { shownDialog ->
                                        (shownDialog as? BottomSheetDialog)?.behavior?.apply {
                                            state = BottomSheetBehavior.STATE_EXPANDED
                                            skipCollapsed = true
                                            peekHeight = 0
                                        }
                                    }
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        // Approve clicks go to DialogButtonListener, built with this dialog and code 1.
        binding.buttonApprove.setOnClickListener(DialogButtonListener(this, 1))
        binding.textViewMessage.text = messageText
        binding.buttonCancel.text = cancelText
        // For example, setting cancelText to "No" shows the button; leaving it empty makes it
        // gone.
        binding.buttonCancel.setVisibleOrGone(cancelText.length > 0)
        binding.buttonApprove.text = approveText
        binding.buttonApprove.setVisibleOrGone(approveText.length > 0)
        binding.textViewHeader.text = headerText
        // The resource is set only for a real ID, so -1 is never passed to setImageResource.
        binding.imageViewIcon.setVisibleOrGone(iconRes != -1)
        if (iconRes != -1) {
            binding.imageViewIcon.setImageResource(iconRes)
        }
    }

    // The binding is built by its layoutType 1 constructor; these name its slots as that constructor fills them.
    private val GamePlaceholderBinding.buttonApprove get() = viewPlaceholder2 as Button
    private val GamePlaceholderBinding.buttonCancel get() = viewPlaceholder3 as Button
    private val GamePlaceholderBinding.imageViewIcon get() = viewPlaceholder1 as ImageView
    private val GamePlaceholderBinding.textViewHeader get() = viewPlaceholder4 as TextView
    private val GamePlaceholderBinding.textViewMessage get() = viewPlaceholder5 as TextView

}
