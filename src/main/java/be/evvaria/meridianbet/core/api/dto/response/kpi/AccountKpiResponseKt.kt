/*
 * Builds a LifetimeNetProfitUI from a KPI payload, combining its stored values with dialog,
 * currency, name and fetch state supplied by the caller.
 */
package be.evvaria.meridianbet.core.api.dto.response.kpi

import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI

/**
 * A null accountId or marketId becomes 0, and a null lifetimeNetProfit becomes 0.0.
 */
fun AccountKpiPayload.mapToUI(showDialog: Boolean, currency: String, firstName: String, enableFetch: Boolean, lastFetch: Long): LifetimeNetProfitUI {
    return LifetimeNetProfitUI(
        showDialog,
        accountId ?: 0,
        currency,
        marketId ?: 0,
        lifetimeNetProfit ?: 0.0,
        firstName,
        lastFetch,
        enableFetch
    )
}
