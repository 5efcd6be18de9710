package be.evvaria.meridianbet.core.api.dto.request

/**
 * Adds panToken to the ids that DeleteLorvaNorCardRequest carries.
 */
data class DeleteMonriCardRequest(
    val panToken: String,
    val paymentProviderId: String,
    val paymentAccountId: String,
    val paymentMethodId: String
)
