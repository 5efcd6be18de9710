/*
 * Builds a self-exclusion confirmation dialog from the dialog_are_you_sure_self_exclusion layout,
 * checking each required child by hand before wrapping them in a MultiLayoutBinding. onViewCreated
 * fills the texts from the header, message and title fields and switches to a red, upper-case
 * style when isDangerous is set. It then labels the two buttons and gives each a
 * DismissAndInvokeListener with its own index. The fields are read only there, so callers set them
 * before the view is created.
 */
package app.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.format.NameResolver
import app.ui.binding.MultiLayoutBinding
import app.ui.util.setVisibleOrGone
import co.codemind.meridianbet.pe.R
import dagger.hilt.android.AndroidEntryPoint
import be.evvaria.meridianbet.common.R as CommonR

@AndroidEntryPoint
class SelfExclusionDialog : HiltBottomSheetFragment() {

    lateinit var binding: MultiLayoutBinding

    @JvmField
    var header: String = ""
    @JvmField
    var message: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var isDangerous: Boolean = false
    @JvmField
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Taps outside do not cancel this dialog.
        dialog?.setCanceledOnTouchOutside(false)

        val view = inflater.inflate(R.layout.dialog_are_you_sure_self_exclusion, container, false)
        // missingId is updated before each lookup, so the exception names the first ID the layout
        // lacks. If button_yes is missing, the chain stops with missingId set to it.
        var missingId = R.id.button_no
        val buttonCancel = ViewBindings.findChildViewById<Button>(view, R.id.button_no)
        if (buttonCancel != null) {
            missingId = R.id.button_yes
            val buttonConfirm = ViewBindings.findChildViewById<Button>(view, R.id.button_yes)
            if (buttonConfirm != null) {
                missingId = R.id.image_view_warning
                // The warning image must exist in the layout, but it is not passed to the binding,
                // so nothing below changes it.
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_warning) != null) {
                    missingId = R.id.text_view_header
                    val textViewHeader = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header)
                    if (textViewHeader != null) {
                        missingId = R.id.text_view_message
                        val textViewMessage = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_message)
                        if (textViewMessage != null) {
                            missingId = R.id.text_view_title
                            val textViewTitle = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_title)
                            if (textViewTitle != null) {
                                missingId = R.id.view_header
                                val viewHeader = ViewBindings.findChildViewById<View>(view, R.id.view_header)
                                if (viewHeader != null) {
                                    // The root must be a ConstraintLayout, or this cast throws.
                                    val layout = view as ConstraintLayout
                                    binding = MultiLayoutBinding(
                                        layout, buttonCancel, buttonConfirm, textViewHeader,
                                        textViewMessage, textViewTitle, viewHeader, 1
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.headerView as TextView).apply {
            // With isDangerous true, actionView gets the red header background and this text view
            // shows in capitals; with false, both keep the layout's own look.
            if (isDangerous) {
                binding.actionView.setBackgroundResource(CommonR.drawable.dialog_confirm_header_bckg_red)
                isAllCaps = true
            }
            // header goes to titleView, while this view, headerView, takes message and is hidden
            // when message is empty.
            binding.titleView.text = header
            setVisibleOrGone(message.isNotEmpty())
            text = message
        }

        (binding.messageView as TextView).text = title

        (binding.buttonView as Button).text = NameResolver.resolveResourceName(CommonR.string.se_dialog_cancel, context)
        (binding.iconView as Button).text = NameResolver.resolveResourceName(CommonR.string.se_dialog_ok, context)

        // The OK-labelled iconView and the cancel-labelled buttonView use the same listener type
        // and differ only by index, 0 and 1.
        binding.iconView.setOnClickListener(
            DismissAndInvokeListener(this, 0)
        )

        binding.buttonView.setOnClickListener(
            DismissAndInvokeListener(this, 1)
        )
    }
}
