/*
 * Holds an account's balance amounts, each defaulting to zero, and their currency, whose fields
 * Room stores with a "currency_" column prefix.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded

data class AccountBalancesModel(
    @Embedded(prefix = "currency_") var currency: CurrencyModel = CurrencyModel(),
    var standardBalanceAmount: Double = 0.0,
    var bonusBalanceAmount: Double = 0.0,
    var casinoPromoBalanceAmount: Double = 0.0,
    var reservedMoneyAmount: Double = 0.0
)
