/*
 * Describes one account transfer for client reports; tax is null when none is given.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel
import config.AppConfigHolder

data class AccountTransferUI(
    val transactionId: String,
    val date: Long,
    val transactionType: String,
    val transactionSubtype: String,
    val amount: Double,
    val currency: CurrencyModel,
    val balanceType: String,
    val tax: Double? = null
) {
    /**
     * Reads the global configuration on each call, so seconds show only when it exists and enables
     * them.
     */
    fun shouldShowSecondsInClientReports() = AppConfigHolder.initialConfiguration?.showSecondsInClientReports == true
}
