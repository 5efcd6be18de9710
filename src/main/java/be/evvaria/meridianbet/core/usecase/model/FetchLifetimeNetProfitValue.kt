/*
 * Holds two boolean flags, both false unless the caller sets them.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchLifetimeNetProfitValue(
    val showKpiDialog: Boolean = false,
    val enableRefresh: Boolean = false
)
