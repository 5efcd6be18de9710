/*
 * Plain mutable class, not a data class, so equality is by reference; OTP login defaults off,
 * saving on.
 */
package be.evvaria.meridianbet.core.usecase.model

class SignInValue(
    var username: String,
    var password: String,
    var loginWithOtp: Boolean = false,
    var shouldSaveData: Boolean = true
)
