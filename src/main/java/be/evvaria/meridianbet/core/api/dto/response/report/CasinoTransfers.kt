/*
 * Carries one casino transaction as received, with every field nullable; mapToModel substitutes
 * defaults for all fields but amountAfterTax and tax.
 */
package be.evvaria.meridianbet.core.api.dto.response.report

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class CasinoTransfers(
    val transactionId: String?,
    val date: Long?,
    val transactionType: String?,
    val amount: Double?,
    val currency: CurrencyModel?,
    val balanceType: String?,
    val casinoGameId: String?,
    val casinoGameName: String?,
    val casinoProviderId: String?,
    val casinoProviderName: String?,
    val amountAfterTax: Double?,
    val tax: Double?
)
