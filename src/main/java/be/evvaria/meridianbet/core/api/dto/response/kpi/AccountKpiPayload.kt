/*
 * Nullable account, market and lifetime net profit values, all unset until a caller assigns them.
 */
package be.evvaria.meridianbet.core.api.dto.response.kpi

class AccountKpiPayload {
    var accountId: Long? = null
    var lifetimeNetProfit: Double? = null
    var marketId: Long? = null
}
