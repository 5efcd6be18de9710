/*
 * Routes the results of the forgot-password dialog to the matching reaction. The reaction is
 * picked by an index fixed when the handler is built. Index 0 reacts to form events by enabling or
 * disabling the submit control. Index 1 handles a successful e-mail reset. Any other index handles
 * an error result. Each branch that finishes hides the progress bar, shows the button again, shows
 * the next dialog on the navigation controller's fragment manager, and then dismisses the owning
 * fragment.
 */
package app.password.ui

import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import config.AppConfigHolder
import app.core.model.FormErrorBase
import app.core.model.ForgotPasswordSmsResetError
import ui.events.AfterTextChanged
import ui.events.FormEvent
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.core.modelui.ForgotPasswordModelUI
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import app.core.model.FormErrorBase as AccountResult
import app.password.ui.ResetPasswordFragment2 as ResetPasswordWithPhoneFragment

/**
 * The index must match the type of value this instance receives, since each branch casts its value
 * unchecked and a mismatch throws ClassCastException.
 */
class ForgotPasswordActionHandler(
    private val thisRef: ForgotPasswordFragment,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val event = value as FormEvent
                // The submit control is enabled only while the field is non-empty. The e-mail widget's
                // text-change event carries its value only for a unique field, so the field is read.
                if (event is AfterTextChanged) {
                    (thisRef.binding.backArrow as Button).isEnabled = !((thisRef.binding.separator as DefaultEditTextWidget).value.value as String?).isNullOrEmpty()
                }
            }

            1 -> {
                // The cast only checks the type; none of the model's contents are read.
                value as ForgotPasswordModelUI
                thisRef.binding.apply {
                    (kenoWebView as ProgressBar).setVisibleOrGone(false)
                    (backArrow as Button).setVisibleOrGone(true)
                }
                // This throws if the fragment has no navigation controller at this point.
                val controller = thisRef.navigationController!!
                val confirmation = ForgotPasswordConfirmationFragment()
                // A true RESET_WITH_EMAIL makes the confirmation dialog use the e-mail wording
                // instead of the SMS wording.
                confirmation.arguments = Bundle().apply { putBoolean("RESET_WITH_EMAIL", true) }
                confirmation.show(controller.fragmentManager, "CHANGE_PASSWORD_CONFIRMATION_FRAGMENT")
                thisRef.dismiss()
            }

            else -> {
                // The result is bound to a name so the is-check below smart-casts it and exposes
                // accountId and username.
                when (val result = value as AccountResult) {
                    is ForgotPasswordSmsResetError -> {
                        thisRef.binding.apply {
                            (kenoWebView as ProgressBar).setVisibleOrGone(false)
                            (backArrow as Button).setVisibleOrGone(true)
                        }
                        // The view model is created before the shared configuration is read
                        thisRef.viewModel
                        val configuration: InitialConfigurationModel? = AppConfigHolder.initialConfiguration
                        val controller = thisRef.navigationController!!

                        // A null configuration makes the safe call yield null, which is not equal
                        // to "LINK", so it falls through to the phone-number reset dialog.
                        if (configuration?.resetPasswordSmsType == "LINK") {
                            val confirmation = ForgotPasswordConfirmationFragment()
                            confirmation.arguments = Bundle().apply { putBoolean("RESET_WITH_EMAIL", false) }
                            confirmation.show(controller.fragmentManager, "CHANGE_PASSWORD_CONFIRMATION_FRAGMENT")
                            thisRef.dismiss()
                        } else {
                            // The account ID and username travel to the phone reset dialog under
                            // the ACCOUNT_ID and USERNAME keys.
                            val id = result.accountId
                            val username = result.username
                            val phoneReset = ResetPasswordWithPhoneFragment()
                            phoneReset.arguments = Bundle().apply {
                                putInt("ACCOUNT_ID", id)
                                putString("USERNAME", username)
                            }
                            phoneReset.show(controller.fragmentManager, "RESET_PASSWORD_WITH_PHONE_NUMBER")
                            thisRef.dismiss()
                        }
                    }

                    else -> {
                        thisRef.binding.apply {
                            (kenoWebView as ProgressBar).setVisibleOrGone(false)
                            (backArrow as Button).setVisibleOrGone(true)
                        }
                        // Errors of any other kind leave this dialog open and only show the error.
                        thisRef.displayError(result)
                    }
                }
            }
        }
    }
}
