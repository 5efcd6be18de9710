/*
 * A dialog fragment that inflates the terms layout, checks each required child view before
 * building its binding, and then fills the title, message, link and both buttons with localized
 * strings. onCreateView must finish first, because onViewCreated reads the lateinit binding it
 * sets. Closing is gated by accepted: dismiss() does nothing while it is false, and when it is
 * true it also calls dismissQueuedDialog for "DIALOG_LIMITS".
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import app.util.common.CommonUtils
import app.ui.base.MainDialogFragment
import app.ui.binding.GamePlaceholderBinding
import app.ui.util.underlineText
import co.codemind.meridianbet.pe.R as PeR

class TermsAndConditionsDialog : MainDialogFragment() {

    /**
     * Assigned only in onCreateView once every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GamePlaceholderBinding
    /**
     * Public field for the code that shows the dialog; no method of this class invokes it
     * directly.
     */
    @JvmField var listener: ((Any?) -> Unit)? = null
    /**
     * Public so that callers can open the dismiss gate; it starts as false.
     */
    @JvmField var accepted = false

    override fun dismiss() {
        if (!accepted) return
        super.dismiss()
        // Runs only after super.dismiss(), so the queued entry is handled once this dialog has
        // been dismissed.
        dismissQueuedDialog("DIALOG_LIMITS")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        // Skipped whenever no dialog object exists yet at this point in the lifecycle.
        dialog?.let { dialog ->
            dialog.window?.let { CommonUtils.setWindowBackgroundColor(0, it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(PeR.layout.terms_and_conditions_dialog, container, false)
        // Tracks the view id to report when a required child view is missing
        var missingId = PeR.id.button_accept
        // Each lookup is nested in the previous one's success, so the first null wins: with
        // button_accept found and button_decline missing, missingId ends as button_decline and the
        // error names it.
        val buttonAccept = ViewBindings.findChildViewById<Button>(view, PeR.id.button_accept)
        if (buttonAccept != null) {
            missingId = PeR.id.button_decline
            val buttonDecline = ViewBindings.findChildViewById<Button>(view, PeR.id.button_decline)
            if (buttonDecline != null) {
                missingId = PeR.id.image_view_caution
                // The caution image and the info_dialog container are only checked for presence;
                // neither is kept in the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, PeR.id.image_view_caution) != null) {
                    missingId = PeR.id.info_dialog
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, PeR.id.info_dialog) != null) {
                        missingId = PeR.id.text_view_header
                        val headerText = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_header)
                        if (headerText != null) {
                            missingId = PeR.id.text_view_link
                            val linkText = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_link)
                            if (linkText != null) {
                                missingId = PeR.id.text_view_message
                                val messageText = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_message)
                                if (messageText != null) {
                                    missingId = PeR.id.view_background_click
                                    val backgroundClick = ViewBindings.findChildViewById<View>(view, PeR.id.view_background_click)
                                    if (backgroundClick != null) {
                                        missingId = PeR.id.view_header
                                        val headerView = ViewBindings.findChildViewById<View>(view, PeR.id.view_header)
                                        if (headerView != null) {
                                            // The root itself must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            val layout = view as ConstraintLayout
                                            binding = GamePlaceholderBinding(layout, buttonAccept, buttonDecline, headerText,
                                                linkText, messageText, backgroundClick, headerView)
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so the message names the missing view
        // rather than its integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the binding is already set here.
        super.onViewCreated(view, savedInstanceState)
        // The binding (its layout-14 constructor) holds accept, decline, header, link and message in slots 2-6.
        (binding.viewPlaceholder4 as TextView).text = getLocalizedString(R.string.tac_title)
        (binding.viewPlaceholder2 as Button).text = getLocalizedString(R.string.button_accept)
        (binding.viewPlaceholder3 as Button).text = getLocalizedString(R.string.button_decline)
        (binding.viewPlaceholder6 as TextView).text = getLocalizedString(R.string.tac_description)
        (binding.viewPlaceholder5 as TextView).apply {
            text = getLocalizedString(R.string.general_responsible_gaming_learn_more_link)
            underlineText()
        }
        // Decline goes through the gated dismiss(), so it closes the dialog only when accepted is
        // already true.
        binding.viewPlaceholder3.setOnClickListener { dismiss() }
        // Accept and the link hand their event to the listener (SheetButtonClickListener: 0 accepts, 2 the link).
        binding.viewPlaceholder2.setOnClickListener(SheetButtonClickListener(this, 0))
        binding.viewPlaceholder5.setOnClickListener(SheetButtonClickListener(this, 2))
    }
}
