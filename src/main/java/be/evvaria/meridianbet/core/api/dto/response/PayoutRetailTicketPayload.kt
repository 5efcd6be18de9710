/*
 * Holds the ticket id and message of a retail ticket payout, both starting as empty strings.
 */
package be.evvaria.meridianbet.core.api.dto.response

class PayoutRetailTicketPayload {

    val ticketId: String = ""
    val message: String = ""
}
