/*
 * Converts a casino-transactions response into a CasinoTransactionsModel by mapping each
 * CasinoTransfers entry in the payload, in order, to a CasinoTransactionModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.CasinoTransactionModel
import be.evvaria.meridianbet.core.room.model.CasinoTransactionsModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import core.mapping.Mapper

class CasinoTransactionResponse : Mapper<CasinoTransactionResponse, CasinoTransactionsModel> {
    val payload: CasinoTransactionsPayload = CasinoTransactionsPayload()
    /**
     * Uses this object's payload rather than value, so an empty transfers list yields a model with
     * an empty list.
     */
    override fun map(value: CasinoTransactionResponse): CasinoTransactionsModel {
        return CasinoTransactionsModel(payload.transfers.map { it.mapToModel() })
    }
}

/**
 * Missing strings become empty, date and amount become zero, and currency becomes a default
 * CurrencyModel, while amountAfterTax and tax stay nullable.
 */
fun CasinoTransfers.mapToModel(): CasinoTransactionModel {
    return CasinoTransactionModel(
        transactionId ?: "",
        date ?: 0L,
        transactionType ?: "",
        amount ?: 0.0,
        currency ?: CurrencyModel(),
        balanceType ?: "",
        casinoGameId ?: "",
        casinoGameName ?: "",
        casinoProviderId ?: "",
        casinoProviderName ?: "",
        amountAfterTax,
        tax
    )
}
