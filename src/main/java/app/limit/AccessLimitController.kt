/*
 * Runs a session-limit timer and passes state changes to an EventFlows source. applyAccessLimit
 * cancels any job held in d4_2.l. Unless the name in d4_2.n is null or UNLIMITED_ACCESS, it then
 * launches scheduleDelayLimit in GlobalScope. That waits from the start time kept in d4_2.o until
 * the named limit has passed, then hands the due time to source.setTimestamp through
 * showDelayedNotification.
 */
package app.limit

import android.util.Log
import app.constants.SessionLimitConstants
import app.result.SuccessState
import app.storage.EventFlows
import app.util.common.CommonUtils
import com.google.android.gms.internal.measurement.d4_2
import app.base.BaseRepository
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccessLimitController(
    private val source: EventFlows,
) : BaseRepository() {


    suspend fun refresh(): SuccessState {
        source.setPaymentStatus(null)
        return SuccessState()
    }

    suspend fun emitEvent(): SuccessState {
        source.notificationFlow.emit(SuccessState(null))
        return SuccessState()
    }

    suspend fun showDelayedNotification(delayTimestamp: Long): SuccessState {
        Log.e("NOTIFY DIALOG: ", Date().time.toString() + "MS")
        source.setTimestamp(delayTimestamp)
        return SuccessState()
    }

    suspend fun applyAccessLimit(): SuccessState {
        val profileLimitSelected = if (d4_2.n != null) d4_2.n else "UNLIMITED_ACCESS"
        if (profileLimitSelected != "UNLIMITED_ACCESS") {
            // cancelAndJoin suspends until the old job has finished, so the previous timer is done
            // before a new one is launched below.
            d4_2.l?.cancelAndJoin()
        } else {
            // Resetting d4_2.o to 0 makes the next scheduled timer take a fresh start time.
            d4_2.o = 0L
            d4_2.m = false
            d4_2.l?.cancelAndJoin()
            d4_2.l = null
            return SuccessState()
        }

        d4_2.l = null
        d4_2.m = true
        d4_2.l = GlobalScope.launch {
            scheduleDelayLimit(this@AccessLimitController)
        }
        return SuccessState()
    }


    private companion object {
        // Waits until the selected session limit has run out, then notifies.
        suspend fun scheduleDelayLimit(controller: AccessLimitController): SuccessState {
            // d4_2.o is set only when it is 0, so a limit chosen later is measured from the
            // earlier start time, not from this call.
            if (d4_2.o == 0L) {
                d4_2.o = CommonUtils.currentTimeMillis()
            }

            val sessionStartTime = d4_2.o
            val sessionLimits = SessionLimitConstants.sessionLimits
            var duration = 0L
            // A name that matches no branch leaves duration at 0, so the due time equals the start
            // time and the notice is sent without waiting.
            when (d4_2.n ?: "UNLIMITED_ACCESS") {
                "SIX_HOURS" -> duration = 21600000L
                "FOUR_HOURS" -> duration = 14400000L
                "ONE_HOUR" -> duration = 3600000L
                "THIRTY_MINUTES" -> duration = 1800000L
                "FIFTEEN_MINUTES" -> duration = 900000L
                "FIVE_HOURS" -> duration = 18000000L
                "TWO_HOURS" -> duration = 7200000L
                "THREE_HOURS" -> duration = 10800000L
                "FORTY_FIVE_MINUTES" -> duration = 2700000L
            }

            val timeToNotify = sessionStartTime + duration
            val currentTime = CommonUtils.currentTimeMillis()
            // Example: with a start of 1,000,000 and ONE_HOUR, the due time is 4,600,000; at a
            // current time of 2,000,000 the coroutine sleeps 2,600,000 ms before notifying.
            if (currentTime > timeToNotify) {
                return controller.showDelayedNotification(timeToNotify)
            } else {
                val delayInMillis = timeToNotify - currentTime
                Log.e("DELAY LIMIT: ", delayInMillis.toString() + "MS")
                delay(delayInMillis)
                return controller.showDelayedNotification(timeToNotify)
            }
        }
    }
}
