/*
 * Turns an account-transactions response into an AccountTransactionsModel by mapping each payload
 * transfer, in order, through Transfers.mapToModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.AccountTransactionsModel
import core.mapping.Mapper

class AccountTransactionsResponse : Mapper<AccountTransactionsResponse, AccountTransactionsModel> {
    val payload: AccountTransactionsPayload = AccountTransactionsPayload()
    /**
     * Reads this instance's own payload, not the value argument.
     */
    override fun map(value: AccountTransactionsResponse): AccountTransactionsModel {
        return AccountTransactionsModel(payload.transfers.map { it.mapToModel() })
    }
}
