/*
 * Plain class, not a data class; fields default to empty and zero.
 */
package be.evvaria.meridianbet.core.api.dto.request

class PayoutRetailTicketRequest(
    val ticketId: String = "",
    val payoutCode: Int = 0,
)
