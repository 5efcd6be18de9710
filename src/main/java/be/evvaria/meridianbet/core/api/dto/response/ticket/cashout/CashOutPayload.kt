/*
 * Holds a ticket delay time that starts at 0 but may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket.cashout

class CashOutPayload {

    val ticketDelayTime: Long? = 0
}
