/*
 * Shows a result dialog with an icon, header, title, message and OK button, and reports the user's
 * choice through onResult. onCreateView inflates dialog_confirm and checks each required child in
 * order, throwing with the first missing ID. onViewCreated uses isSuccess to pick the icon and
 * decide whether OK is shown, fills the texts, and wires close to onResult(false) and OK to
 * onResult(true). All public fields are read only in onViewCreated, so they must be set before the
 * view is created.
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
import app.ui.binding.GamePlaceholderBinding
import app.ui.util.setVisibleOrGone
import co.codemind.meridianbet.pe.R
import dagger.hilt.android.AndroidEntryPoint
import be.evvaria.meridianbet.common.R as CommonR

@AndroidEntryPoint
class ConfirmDialog : HiltFragmentAlt() {

    /**
     * Decides both the ok or not-ok icon and whether the OK button is shown. With the default
     * false, the user sees the not-ok icon and only the close button is offered.
     */
    var isSuccess: Boolean = false
    lateinit var binding: GamePlaceholderBinding

    var header: String = ""
    var message: String = ""
    var title: String = ""
    /**
     * Optional callback; the ?. at each invoke turns a null value into a no-op. It receives false
     * from the close button and true from OK.
     */
    var onResult: ((Boolean) -> Unit?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Unlike the yes/no dialog, a tap outside cancels this one.
        dialog?.setCanceledOnTouchOutside(true)

        val view = inflater.inflate(R.layout.dialog_confirm, container, false)
        // missingId tracks the ID about to be looked up, so the thrown message names the first
        // view the layout lacks. For example, with button_ok absent, the chain stops right after
        // missingId is set to button_ok.
        var missingId = R.id.button_close
        val buttonClose = ViewBindings.findChildViewById<ImageView>(view, R.id.button_close)
        if (buttonClose != null) {
            missingId = R.id.button_ok
            val buttonOk = ViewBindings.findChildViewById<Button>(view, R.id.button_ok)
            if (buttonOk != null) {
                missingId = R.id.image_view_info_icon
                val imageViewInfoIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_info_icon)
                if (imageViewInfoIcon != null) {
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
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws.
                                    val layout = view as ConstraintLayout
                                    binding = GamePlaceholderBinding(
                                        layout, buttonClose, buttonOk, imageViewInfoIcon,
                                        textViewHeader, textViewMessage, textViewTitle, viewHeader, 2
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
        binding.apply {
            // Inside apply, the aliases at the end of the file resolve against the binding:
            // secondaryView is read as the info icon and actionButton as the OK button.
            val imageViewInfoIcon = secondaryView as ImageView
            // The icon is always shown; only its image depends on isSuccess.
            imageViewInfoIcon.setVisibleOrGone(true)
            imageViewInfoIcon.setImageResource(if (isSuccess) CommonR.drawable.ic_dialog_ok else CommonR.drawable.ic_dialog_not_ok)
            (textViewHeader as TextView).text = header
            (textViewMessage as TextView).apply {
                // An empty message hides its view, leaving the header and title.
                setVisibleOrGone(message.isNotEmpty())
                text = message
            }
            (textViewTitle as TextView).text = title
            (actionButton as Button).text = NameResolver.resolveResourceName(CommonR.string.label_dialog_ok, context)
            // OK appears only on success. With isSuccess false, the close listener is the only one
            // here that reports to onResult.
            actionButton.setVisibleOrGone(isSuccess)
        }

        binding.buttonClose.setOnClickListener(
            DialogListener(this) {
                // Close reports false whatever isSuccess was.
                onResult?.invoke(false)
            }
        )

        binding.actionButton.setOnClickListener(
            DialogListener(this) {
                onResult?.invoke(true)
            }
        )
    }
}

/**
 * File-private aliases for the binding's numbered slots. They share names with those in
 * AreYouSureDialog.kt without clashing because each set is private to its file.
 */
private val GamePlaceholderBinding.buttonClose get() = viewPlaceholder1 as View
private val GamePlaceholderBinding.actionButton get() = viewPlaceholder2
private val GamePlaceholderBinding.secondaryView get() = viewPlaceholder3
private val GamePlaceholderBinding.textViewHeader get() = viewPlaceholder4
private val GamePlaceholderBinding.textViewMessage get() = viewPlaceholder5
private val GamePlaceholderBinding.textViewTitle get() = viewPlaceholder6
