/*
 * Records analytics rows for new tickets and deposits, and clears stored entries, all through the
 * injected CacheMaintenance. The two log methods stamp each row with
 * CommonUtils.currentTimeMillis() and insert it through analytics.store.cacheStore cast to
 * AnalyticsDaoHolder. The delete and flush methods use CacheMaintenance's own clear calls instead.
 * Every method returns SuccessState without checking what the store did.
 */
package app.analytics2

import app.format.TicketFormatUtils
import app.result.SessionBase
import app.result.SuccessState
import app.storage.CacheMaintenance
import app.util.common.CommonUtils
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel
import be.evvaria.meridianbet.core.usecase.model.LogDeleteDepositValue
import be.evvaria.meridianbet.core.usecase.model.LogNewDepositValue
import be.evvaria.meridianbet.core.usecase.model.LogNewTicketValue
import kotlinx.coroutines.delay
import app.base.BaseRepository
import app.database2.AnalyticsDaoHolder

class DepositLogService constructor(
    private val analytics: CacheMaintenance
) : BaseRepository() {

    suspend fun logNewTicket(value: LogNewTicketValue): SessionBase {
        // If the cache store is any other type, the cast to AnalyticsDaoHolder throws
        // ClassCastException and no row is inserted.
        val oracleTicketAnalyticsModel = OracleTicketAnalyticsModel(
            1,
            ticketId = value.ticketId,
            timestamp = CommonUtils.currentTimeMillis()
        )
        (analytics.store.cacheStore as AnalyticsDaoHolder).addNewTicketAnalytics(oracleTicketAnalyticsModel)

        return SuccessState()
    }

    suspend fun logDeleteDeposit(value: LogDeleteDepositValue): SessionBase {
        delay(0L)
        analytics.clearEntry(value.depositId)
        return SuccessState()
    }

    suspend fun logNewDeposit(value: LogNewDepositValue): SessionBase {
        // The amount goes through TicketFormatUtils.formatTwoDecimalsCeiling first, so the row
        // holds that formatted value rather than value.amount itself.
        val oracleDepositAnalyticsModel = OracleDepositAnalyticsModel(
            depositId = value.depositId,
            timestamp = CommonUtils.currentTimeMillis(),
            amount = TicketFormatUtils.formatTwoDecimalsCeiling(value.amount),
            provider = value.provider
        )
        (analytics.store.cacheStore as AnalyticsDaoHolder).addDepositAnalytics(oracleDepositAnalyticsModel)
        return SuccessState()
    }

    suspend fun flushPending(): SessionBase {
        analytics.clearAll()
        return SuccessState()
    }
}
