/*
 * Sealed set of ticket constraint states for the UI, so a when over them can be exhaustive; every
 * variant carries a nullable message.
 */
package be.evvaria.meridianbet.core.modelui

sealed class TicketConstrainsUI {
    data class ConstrainsWaitingAuthorizationUI(val message: String?) : TicketConstrainsUI()
    /**
     * Only this and AuthorizationWaitForAcceptOrDeclineUI also carry a non-null type string.
     */
    data class TicketHasChangesUI(val type: String, val message: String?) : TicketConstrainsUI()
    data class TicketBonusHasChangesUI(val message: String?) : TicketConstrainsUI()
    data class TicketBonusResubmitRequired(val message: String?) : TicketConstrainsUI()
    data class TicketRejected(val message: String?) : TicketConstrainsUI()
    data class WaitingTicketUI(val message: String?): TicketConstrainsUI()
    data class AuthorizationWaitForAcceptOrDeclineUI(val type: String, val message: String?): TicketConstrainsUI()
}
