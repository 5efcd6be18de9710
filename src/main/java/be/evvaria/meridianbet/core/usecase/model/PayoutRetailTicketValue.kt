/*
 * Holds a ticket id and a payout code, which default to an empty string and 0 when omitted.
 */
package be.evvaria.meridianbet.core.usecase.model

data class PayoutRetailTicketValue(
    val ticketId: String = "",
    val payoutCode: Int = 0
)
