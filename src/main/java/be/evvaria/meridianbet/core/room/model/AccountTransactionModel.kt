/*
 * Holds one account transaction with its type details, amount, currency, balance type and optional
 * tax.
 */
package be.evvaria.meridianbet.core.room.model

class AccountTransactionModel(
    val transactionId: String,
    val date: Long,
    val transactionType: String,
    val transactionSubtype: String,
    val amount: Double,
    val currency: CurrencyModel,
    val balanceType: String,
    val tax: Double? = null
)
