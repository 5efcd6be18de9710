/*
 * Wraps a list of transactions, empty by default.
 */
package be.evvaria.meridianbet.core.room.model

class AccountTransactionsModel(
    val transfers: List<AccountTransactionModel> = emptyList()
)
