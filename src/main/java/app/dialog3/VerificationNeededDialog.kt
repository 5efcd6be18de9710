/*
 * Shows a two-button warning dialog with a message supplied by the caller. onCreateView inflates
 * the layout and checks each required child in turn. It builds the binding only when every child
 * is found; otherwise it throws and names the first missing id. onViewCreated then fills in the
 * message and the button labels and wires up the clicks. messageText and dialogCallback are read
 * only in onViewCreated, so callers must set them before the dialog's view is created.
 */
package app.dialog3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.ui.binding.DialogButtonsBinding
import app.ui.base.MainDialogFragment
import app.util.common.CommonUtils
import app.viewmodel.AccountViewModel
import app.viewmodel.AccountViewModel as MainViewModel

class VerificationNeededDialog : MainDialogFragment() {

    /**
     * Copied as it stands into the message view; with the empty default the message stays blank.
     */
    var messageText : String = ""
    private val viewModel : MainViewModel by viewModels()
    /**
     * Assigned only in onCreateView, once all required children are found; any read before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogButtonsBinding
    /** What the verify button does (the withdraw form opens the bank accounts with it). */
    var dialogCallback: (() -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies a style only if setStyle runs before the dialog is created, which
        // is why it is called here and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(
                Color.TRANSPARENT, it
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        val view = inflater.inflate(
            co.codemind.meridianbet.pe.R.layout.verification_needed_dialog, container, false
        )
        // Id of the first required child that is missing, reported in the exception below
        var missingId = co.codemind.meridianbet.pe.R.id.button_dismiss
        // The lookups are nested: each success moves missingId on to the next id, in the order
        // button_dismiss, button_set, image_warning, info_dialog, text_view_message.
        val buttonDismiss =
            ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.pe.R.id.button_dismiss)
        if (buttonDismiss != null) {
            missingId = co.codemind.meridianbet.pe.R.id.button_set
            val buttonSet =
                ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.pe.R.id.button_set)
            if (buttonSet != null) {
                missingId = co.codemind.meridianbet.pe.R.id.image_warning
                // image_warning and info_dialog are only checked for presence and are not kept in
                // the binding.
                if (ViewBindings.findChildViewById<ImageView>(
                        view, co.codemind.meridianbet.pe.R.id.image_warning
                    ) != null
                ) {
                    missingId = co.codemind.meridianbet.pe.R.id.info_dialog
                    if (ViewBindings.findChildViewById<ConstraintLayout>(
                            view, co.codemind.meridianbet.pe.R.id.info_dialog
                        ) != null
                    ) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_message
                        val textViewMessage = ViewBindings.findChildViewById<TextView>(
                            view, co.codemind.meridianbet.pe.R.id.text_view_message
                        )
                        if (textViewMessage != null) {
                            // The cast requires the layout's root to be a ConstraintLayout; any
                            // other root throws ClassCastException.
                            val root = view as ConstraintLayout
                            binding = DialogButtonsBinding(root, buttonDismiss, buttonSet, textViewMessage, 1)
                            return root
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if button_set is absent, missingId
        // still holds button_set and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageText.text = messageText

        // The labels come from getLocalizedString at runtime, so they replace any text set in the
        // layout.
        binding.secondButton.text = getLocalizedString(R.string.verify_bank_account)
        binding.firstButton.text = getLocalizedString(R.string.label_dialog_close)

        // The verify button runs the callback and closes the dialog; the close button only closes it.
        binding.secondButton.setOnClickListener {
            // If dialogCallback was never set, the verify button only dismisses, and the
            // callback's return value is discarded either way.
            dialogCallback?.invoke()
            dismiss()
        }

        // The close button never calls dialogCallback.
        binding.firstButton.setOnClickListener { dismiss() }

    }

}
