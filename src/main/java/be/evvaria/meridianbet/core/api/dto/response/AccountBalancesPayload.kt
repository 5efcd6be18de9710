/*
 * Holds an account's balance amounts, each defaulting to 0.0, together with a currency object and
 * an optional active casino promotion id.
 */
package be.evvaria.meridianbet.core.api.dto.response

class AccountBalancesPayload {
    var activeCasinoPromotionId: Int? = null
        private set
    var bonusBalanceAmount = 0.0
    var casinoPromoBalanceAmount = 0.0
    var reservedMoneyAmount = 0.0
    var standardBalanceAmount = 0.0
    var currency = CurrencyResponse()
}
