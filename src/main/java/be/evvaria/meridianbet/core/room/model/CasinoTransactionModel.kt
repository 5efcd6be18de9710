/*
 * One casino money movement with its time, type, amount and currency, plus optional game,
 * provider, balance and tax details. Only date and amount are non-null, and as a plain class it
 * gets no data-class equality or copy.
 */
package be.evvaria.meridianbet.core.room.model

class CasinoTransactionModel(
    val transactionId: String?,
    val date: Long,
    val transactionType: String?,
    val amount: Double,
    val currency: CurrencyModel?,
    val balanceType: String?,
    val casinoGameId: String?,
    val casinoGameName: String?,
    val casinoProviderId: String?,
    val casinoProviderName: String?,
    val amountAfterTax: Double?,
    val tax: Double?,
)
