/*
 * Shows a notification prompt in a dialog with a transparent window, where the error flag picks
 * the description and icon and message fills a text view. Both fields are read once in
 * onViewCreated, so they must be set before the view is created, and later changes are not shown.
 * onCreate sets the style and window background, onCreateView inflates the layout and builds the
 * binding by hand, and onViewCreated fills in the texts and wires the clicks. The action button
 * asks the host activity, cast to FragmentCommunication, to show the settings sheet and then
 * dismisses; every dismiss() also calls dismissQueuedDialog.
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
import app.ui.binding.ActionRowBinding
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.R as AppR

class EnableNotificationDialog : HiltBottomSheetBaseA() {

    /**
     * Assigned only on the success path of onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActionRowBinding

    /**
     * true selects the error description and ic_warning, false the success description and
     * ic_turbo_done.
     */
    var error: Boolean = false
    var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        // The ?. chain skips the background change when no dialog or window exists at this point.
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(AppR.layout.custom_enable_notification_dialog, container, false)
        // Bind the required views, reporting the first one that is missing
        var missingId = AppR.id.button_ok
        val button = ViewBindings.findChildViewById<Button>(rootView, AppR.id.button_ok)
        if (button != null) {
            missingId = AppR.id.image_ok
            val imageView = ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_ok)
            if (imageView != null) {
                missingId = AppR.id.info_dialog
                // info_dialog only has to exist; it is not passed into the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, AppR.id.info_dialog) != null) {
                    missingId = AppR.id.text_view_message
                    val messageText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_message)
                    if (messageText != null) {
                        missingId = AppR.id.text_view_welcome
                        val welcomeText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_welcome)
                        if (welcomeText != null) {
                            missingId = AppR.id.view_background_click
                            val backgroundView = ViewBindings.findChildViewById<View>(rootView, AppR.id.view_background_click)
                            if (backgroundView != null) {
                                // The cast requires the layout root to be a ConstraintLayout and
                                // throws ClassCastException otherwise.
                                val layout = rootView as ConstraintLayout
                                binding = ActionRowBinding(layout, button, imageView, messageText, welcomeText, backgroundView)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into a
        // readable resource name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonAction.text = getLocalizedString(R.string.enable_notification_button)
            textDate.text = message
            // takeIf yields the error resource only when error is true and null otherwise, so the
            // elvis falls back; for example, error=false gives enable_notification_desc_success.
            textTitle.text = getLocalizedString(R.string.enable_notification_desc_error.takeIf { error } ?: R.string.enable_notification_desc_success)
            imageLogo.setImageResource(R.drawable.ic_warning.takeIf { error } ?: R.drawable.ic_turbo_done)
            buttonAction.setOnClickListener {
                // activity?.let skips the action when the fragment is detached; the cast throws if
                // the host does not implement FragmentCommunication.
                activity?.let {
                    (requireActivity() as FragmentCommunication).showSettingsSheet()
                    dismiss()
                }
            }
            viewLine.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Every close through dismiss() also calls dismissQueuedDialog, here with the same key that
     * NetBalanceDialog uses.
     */
    override fun dismiss() {
        super.dismiss()
        dismissQueuedDialog("DIALOG_NET_BALANCE")
    }
}
