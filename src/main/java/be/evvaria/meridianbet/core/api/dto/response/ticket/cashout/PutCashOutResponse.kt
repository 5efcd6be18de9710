/*
 * map reduces a put cash-out response to its payload's ticket delay time, giving null when the
 * payload itself is null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket.cashout

import core.mapping.Mapper

class PutCashOutResponse : Mapper<PutCashOutResponse, Long?> {

    val payload: CashOutPayload? = null

    override fun map(value: PutCashOutResponse): Long? {
        return value.payload?.ticketDelayTime
    }
}
