/*
 * Holds mutable state for a lifetime net profit dialog, plus the fields that decide whether to
 * fetch.
 */
package be.evvaria.meridianbet.core.modelui

data class LifetimeNetProfitUI(
    var showDialog: Boolean,
    var accountId: Long,
    var currency: String,
    var marketId: Long,
    var lifetimeNetProfit: Double,
    var firstName: String,
    var lastFetch: Long,
    var enableFetch: Boolean
)
