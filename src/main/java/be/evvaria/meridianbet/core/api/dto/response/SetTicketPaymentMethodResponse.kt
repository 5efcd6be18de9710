/*
 * Response type whose map ignores its argument and yields only Unit.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class SetTicketPaymentMethodResponse  : Mapper<SetTicketPaymentMethodResponse?, Unit> {
    override fun map(value: SetTicketPaymentMethodResponse?) {
    }
}
