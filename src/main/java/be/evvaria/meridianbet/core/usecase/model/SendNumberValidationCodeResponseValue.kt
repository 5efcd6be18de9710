/*
 * Send-code response in which alreadyVerified is false unless given.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SendNumberValidationCodeResponseValue(
        val alreadyVerified: Boolean = false
)
