package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.room.model.AccountBalancesModel
import core.mapping.Mapper

class MyAccountBalancesResponse : Mapper {
    val payload: List<AccountBalancesPayload> = listOf()
    override fun <T, R> map(o: T): R = map(o as MyAccountBalancesResponse) as R

    fun map(value: MyAccountBalancesResponse): AccountBalancesModel {
        // Only the first balance entry is used; an empty payload throws IndexOutOfBoundsException
        // here.
        val payload = value.payload[0]

        // Arguments are positional, so their order must match the AccountBalancesModel
        // constructor.
        return AccountBalancesModel(
            payload.currency.mapToModel(),
            payload.standardBalanceAmount,
            payload.bonusBalanceAmount,
            payload.casinoPromoBalanceAmount,
            payload.reservedMoneyAmount
        )
    }
}
