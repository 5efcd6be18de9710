/*
 * Shows a tax notice with a header, a message and a single acknowledge button, built from the
 * dialog_confirm_tax layout. onCreate sets a title-less style, and onCreateView resolves each
 * required child in order and throws on the first one missing. onViewCreated fills the texts and
 * attaches listeners to the acknowledge and close buttons. header and message are read only in
 * onViewCreated, so they must be set before the view exists.
 */
package app.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ActionRowBinding
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxConfirmDialog : HiltLegacyFragment() {

    lateinit var binding: ActionRowBinding

    var header: String = ""
    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let { CommonUtils.setWindowBackgroundColor(0, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Layout and view IDs use the app-level R by full name, because the R imported here
        // belongs to the common module and serves the style and strings.
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.dialog_confirm_tax, container, false)
        // missingId always holds the ID being looked up, so a null result falls through to the
        // throw naming it. With text_view_message absent, the message reports text_view_message.
        var missingId = co.codemind.meridianbet.pe.R.id.button_close
        val buttonClose = ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.pe.R.id.button_close)
        if (buttonClose != null) {
            missingId = co.codemind.meridianbet.pe.R.id.button_ok
            val buttonOk = ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.pe.R.id.button_ok)
            if (buttonOk != null) {
                missingId = co.codemind.meridianbet.pe.R.id.image_view_info_icon
                // The info icon must exist, but it is not kept in the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.pe.R.id.image_view_info_icon) != null) {
                    missingId = co.codemind.meridianbet.pe.R.id.text_view_header
                    val textViewHeader = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_header)
                    if (textViewHeader != null) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_message
                        val textViewMessage = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.pe.R.id.text_view_message)
                        if (textViewMessage != null) {
                            missingId = co.codemind.meridianbet.pe.R.id.view_header
                            val viewHeader = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.view_header)
                            if (viewHeader != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                val layout = view as ConstraintLayout
                                binding = ActionRowBinding(layout, buttonClose, buttonOk, textViewHeader, textViewMessage, viewHeader)
                                return layout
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
            textViewHeader.text = header
            textViewMessage.text = message
            // This label comes from getLocalizedString, whereas the other dialogs in this package
            // resolve theirs through NameResolver.
            buttonOk.text = getLocalizedString(R.string.label_dialog_understand)
        }

        binding.apply {
            buttonOk.setOnClickListener(
                DialogListener(this@TaxConfirmDialog) {
                }
            )
            buttonClose.setOnClickListener(
                DialogListener(this@TaxConfirmDialog) {
                }
            )
        }
    }
}

/**
 * File-private aliases that name the binding's imageLogo, buttonAction, textDate and textTitle as
 * the close button, OK button, header and message used in onViewCreated.
 */
private val ActionRowBinding.buttonClose get() = imageLogo
private val ActionRowBinding.buttonOk get() = buttonAction
private val ActionRowBinding.textViewHeader get() = textDate
private val ActionRowBinding.textViewMessage get() = textTitle
