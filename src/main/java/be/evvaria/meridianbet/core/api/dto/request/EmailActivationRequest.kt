/*
 * Holds the activation code, account id and API version for confirming an email address.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class EmailActivationRequest(
    val code: String,
    val accountId: Int,
    val versionApi: String
)
