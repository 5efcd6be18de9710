/*
 * Converts a Transfers DTO into an AccountTransactionModel, filling missing fields with empty
 * strings, zero or a default CurrencyModel, while tax passes through and may stay null.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.AccountTransactionModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel

fun Transfers.mapToModel(): AccountTransactionModel {
    return AccountTransactionModel(
        transactionId ?: "",
        date ?: 0L,
        transactionType ?: "",
        transactionSubtype ?: "",
        amount ?: 0.0,
        currency ?: CurrencyModel(),
        balanceType ?: "",
        tax
    )
}
