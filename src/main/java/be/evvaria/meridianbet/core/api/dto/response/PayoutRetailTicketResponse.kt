/*
 * Wraps a retail ticket payout payload and maps it to a PayoutRetailTicketUI. Empty strings stand
 * in when payload is null.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI
import core.mapping.Mapper

class PayoutRetailTicketResponse : Mapper<PayoutRetailTicketResponse, PayoutRetailTicketUI> {

    var payload: PayoutRetailTicketPayload? = null
        private set

    /**
     * Arguments are positional: ticketId comes first, then message.
     */
    override fun map(input: PayoutRetailTicketResponse): PayoutRetailTicketUI {
        return PayoutRetailTicketUI(
            payload?.ticketId ?: "",
            payload?.message ?: ""
        )
    }
}
