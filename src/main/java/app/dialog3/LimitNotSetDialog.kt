/*
 * Shows a message with two buttons in a dialog with a transparent window. The button labelled
 * limit_set asks the host activity to start deposit and max-loss limit setup and then dismisses;
 * the one labelled limit_cancel only dismisses. message is read once in onViewCreated, so it must
 * be assigned before the view is created. onCreateView requires five views in order and builds a
 * DialogButtonsBinding, failing with the resource name of the first missing one.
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
import androidx.viewbinding.ViewBindings
import app.ui.binding.DialogButtonsBinding
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.R as AppR

class LimitNotSetDialog : HiltFragmentBaseC() {

    /**
     * Only assigned when all required views are found; otherwise onCreateView throws first.
     */
    lateinit var binding: DialogButtonsBinding

    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(AppR.layout.custom_limit_not_set_toast_dialog, container, false)
        // Bind the required views, reporting the first one that is missing
        var missingId = AppR.id.button_dismiss
        val dismissButton = ViewBindings.findChildViewById<Button>(rootView, AppR.id.button_dismiss)
        if (dismissButton != null) {
            missingId = AppR.id.button_set
            val setButton = ViewBindings.findChildViewById<Button>(rootView, AppR.id.button_set)
            if (setButton != null) {
                missingId = AppR.id.image_warning
                // image_warning and info_dialog have to exist but are not stored in the binding.
                if (ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_warning) != null) {
                    missingId = AppR.id.info_dialog
                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, AppR.id.info_dialog) != null) {
                        missingId = AppR.id.text_view_message
                        val messageText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_message)
                        if (messageText != null) {
                            // The cast assumes a ConstraintLayout root and throws
                            // ClassCastException for any other type.
                            val layout = rootView as ConstraintLayout
                            binding = DialogButtonsBinding(layout, dismissButton, setButton, messageText, 0)
                            return layout
                        }
                    }
                }
            }
        }
        // missingId names the lookup that returned null, so the message points at that exact view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            secondButton.text = getLocalizedString(R.string.limit_set)
            firstButton.text = getLocalizedString(R.string.limit_cancel)
            messageText.text = message

            secondButton.setOnClickListener {
                // The host call runs only while an activity is attached; the cast throws if the
                // host lacks FragmentCommunication. The request is made before dismiss().
                activity?.let {
                    (requireActivity() as FragmentCommunication).setDepositAndMaxLossLimits()
                    dismiss()
                }
            }
            // Cancelling closes the dialog without any call to the host.
            firstButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
