/*
 * Wraps a list of casino transactions, empty by default.
 */
package be.evvaria.meridianbet.core.room.model

class CasinoTransactionsModel(
    val transfers: List<CasinoTransactionModel> = listOf(),
)
