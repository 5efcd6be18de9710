/*
 * Describes one casino transaction for display, with its game, provider, currency and optional tax
 * figures.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import config.AppConfigHolder

data class CasinoTransferUI(
    val transactionId: String,
    val date: Long,
    val transactionType: String,
    val amount: Double,
    val currency: CurrencyModel,
    val balanceType: String,
    val casinoGameId: String,
    val casinoGameName: String,
    val casinoProviderId: String,
    val casinoProviderName: String,
    val tax: Double? = null,
    val amountAfterTax: Double?,
) {
    /**
     * Reads the shared initial configuration on each call; while it is null, seconds are hidden.
     */
    fun shouldShowSecondsInClientReports() =
        AppConfigHolder.initialConfiguration?.showSecondsInClientReports ?: false
}
