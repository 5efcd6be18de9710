/*
 * Groups the wallet type and odds-change acceptance with two flags that default to false.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SubmitTicketValue(
    val walletType: Int,
    val acceptOddsChanges: Boolean,
    val acceptBonusNotificationPayout: Boolean = false,
    val onlyListenChanges: Boolean = false
)
