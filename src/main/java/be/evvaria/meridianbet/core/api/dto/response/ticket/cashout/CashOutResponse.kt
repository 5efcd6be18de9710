/*
 * map reduces the given cash-out response to its payload amount, a nullable Double that starts at
 * 0.0.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket.cashout

import core.mapping.Mapper

class CashOutResponse : Mapper<CashOutResponse, Double?> {

    val payload: Double? = 0.0

    override fun map(value: CashOutResponse): Double? {
        return value.payload
    }
}
