package app.account.ui

import app.core.model.ChangePasswordErrorValidation
import app.core.model.ChangePasswordErrors
import app.core.model.FormErrorBase
import app.login.event.OnChangePasswordClicked
import app.login.event.OnTextChanged
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2

/**
 * The callbacks of ChangePasswordFragment; index picks the role: 0 the password widget's events,
 * 1 and 2 the check of the typed passwords (liveScoreLiveData), 3 and 4 the password change itself
 * (chatUserLiveData).
 */
class PasswordChangeObserver(
    private val fragment: ChangePasswordFragment,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val widget = fragment.binding.second as ChangePasswordWidget2
        when (index) {
            0 -> when (value) {
                // Every edit has the current values checked; the button waits for the result.
                is OnTextChanged -> fragment.changePasswordViewModel.trackEvent(value.values)
                is OnChangePasswordClicked -> {
                    widget.setButtonEnabled(false)
                    fragment.changePasswordViewModel.changePassword(value.values)
                }
            }
            // Valid passwords clear the field errors and allow the change.
            1 -> {
                widget.refreshChildren()
                widget.setButtonEnabled(true)
            }
            // Field errors are shown only for ChangePasswordErrors, but the button is disabled for
            // any error.
            2 -> {
                if (value is ChangePasswordErrors) {
                    @Suppress("UNCHECKED_CAST")
                    widget.applyErrors(value.list as List<ChangePasswordErrorValidation>)
                }
                widget.setButtonEnabled(false)
            }
            // A changed password drops the stored sign-in preferences, tells the user and closes
            // the screen.
            3 -> {
                fragment.limitsViewModel.resetPrefs()
                widget.setButtonEnabled(true)
                fragment.showToastDialog(fragment.getLocalizedString(R.string.password_changed_message), false)
                fragment.dismiss()
            }
            // The button is enabled again so the user can retry after the error is shown.
            else -> {
                widget.setButtonEnabled(true)
                fragment.displayError(value as FormErrorBase)
            }
        }
    }
}
