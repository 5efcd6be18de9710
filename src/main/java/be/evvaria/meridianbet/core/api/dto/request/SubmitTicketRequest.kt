/*
 * Options sent when submitting a ticket: four flags, all false by default, plus a wallet type
 * defaulting to empty.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SubmitTicketRequest(
        val acceptQuotaChanges: Boolean = false,
        val removeNonActive: Boolean = false,
        val directAuthorizationRequest: Boolean = false,
        val acceptBonusNotificationPayout: Boolean = false,
        val walletType: String = ""
)
