package callback

/**
 * Told when the user asks, from the verification code widget, for the code to be sent again.
 */
interface VerificationCodeCallback {
    fun onResendCode()
}
