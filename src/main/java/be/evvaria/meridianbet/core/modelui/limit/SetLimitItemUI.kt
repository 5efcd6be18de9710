/*
 * Pairs a limit type with its list of per-period data rows.
 */
package be.evvaria.meridianbet.core.modelui.limit

data class SetLimitItemUI(
    val type: String,
    val timePeriod: List<LimitTransactionDataUI>
)
