/*
 * Shows a dialog confirming that reset instructions were sent, worded for e-mail or SMS according
 * to the RESET_WITH_EMAIL argument. onCreateView inflates the layout and looks up each required
 * child in turn, failing with the missing view's resource name. The binding is built only when
 * every child is found. onViewCreated then fills in the localized texts and wires the OK button
 * and the header's checkbox image to dismiss handlers that differ only by index. The binding is
 * lateinit, so onCreateView must have set it before onViewCreated reads it.
 */
package app.password.ui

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
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget
import app.ui.base.MainDialogFragment
import app.ui.binding.ListItemBinding
import app.header.databinding.CardRowBinding

class ForgotPasswordConfirmationFragment : MainDialogFragment() {
    lateinit var binding: ListItemBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates the dialog, so it is set here in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            co.codemind.meridianbet.pe.R.layout.fragment_forgot_password_confirmation,
            container,
            false
        )
        // missingId always holds the ID of the view being looked up, and each successful lookup
        // moves it on to the next one.
        var missingId = co.codemind.meridianbet.pe.R.id.button_ok
        val button = ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.pe.R.id.button_ok)
        if (button != null) {
            missingId = co.codemind.meridianbet.pe.R.id.header_dialog
            val headerView = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.pe.R.id.header_dialog)
            if (headerView != null) {
                // The header binding is kept; the check mark and logo below are only checked to be
                // present and are not stored.
                val header = CardRowBinding.bindHeader(headerView)
                missingId = co.codemind.meridianbet.pe.R.id.image_view_check_mark
                if (ViewBindings.findChildViewById<ImageView>(
                        view,
                        co.codemind.meridianbet.pe.R.id.image_view_check_mark
                    ) != null
                ) {
                    missingId = co.codemind.meridianbet.pe.R.id.logo_background
                    if (ViewBindings.findChildViewById<LoginHeaderImageWidget>(
                            view,
                            co.codemind.meridianbet.pe.R.id.logo_background
                        ) != null
                    ) {
                        missingId = co.codemind.meridianbet.pe.R.id.text_view_check_email
                        val checkEmailText = ViewBindings.findChildViewById<TextView>(
                            view,
                            co.codemind.meridianbet.pe.R.id.text_view_check_email
                        )
                        if (checkEmailText != null) {
                            missingId = co.codemind.meridianbet.pe.R.id.text_view_instructions
                            val instructionsText = ViewBindings.findChildViewById<TextView>(
                                view,
                                co.codemind.meridianbet.pe.R.id.text_view_instructions
                            )
                            if (instructionsText != null) {
                                val layout = view as ConstraintLayout
                                binding = ListItemBinding(layout, button, header, checkEmailText, instructionsText, 6)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. For example, if button_ok
        // exists but header_dialog does not, missingId is still header_dialog and its name goes
        // into the exception.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the dialog uses the e-mail wording. With arguments that lack the key,
        // Bundle.getBoolean returns false, so the SMS wording is used.
        val isResetWithEmail = arguments?.getBoolean("RESET_WITH_EMAIL") ?: true

        (binding.item2 as CardRowBinding).textViewTitle.text = getLocalizedString(R.string.forgot_password)
        // Both body texts switch on the same flag; the title and the OK label stay the same in
        // either case.
        binding.textView.text =
            getLocalizedString(if (isResetWithEmail) R.string.check_email else R.string.check_sms)
        (binding.itemView as TextView).text = getLocalizedString(
            if (isResetWithEmail) R.string.email_sent_instructions
            else R.string.sms_sent_instructions
        )
        (binding.item1 as Button).text = getLocalizedString(R.string.button_ok)
        (binding.item1 as Button).setOnClickListener(DismissClickListener(this, 0))
        (binding.item2 as CardRowBinding).imageViewCheckbox.setOnClickListener(DismissClickListener(this, 1))
    }
}
