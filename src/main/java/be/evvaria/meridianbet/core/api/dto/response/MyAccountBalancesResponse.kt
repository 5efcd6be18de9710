/*
 * Converts a balances response into one AccountBalancesModel built from the first payload entry.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import core.mapping.Mapper

class MyAccountBalancesResponse : Mapper<MyAccountBalancesResponse, AccountBalancesModel> {
    val payload: List<AccountBalancesPayload> = listOf()

    override fun map(value: MyAccountBalancesResponse): AccountBalancesModel {
        // Only index 0 is used, so later entries are ignored and an empty payload throws
        // IndexOutOfBoundsException.
        val payload = value.payload[0]

        // The currency goes through its own mapToModel before use.
        return AccountBalancesModel(
            payload.currency.mapToModel(),
            payload.standardBalanceAmount,
            payload.bonusBalanceAmount,
            payload.casinoPromoBalanceAmount,
            payload.reservedMoneyAmount
        )
    }
}
