package sportdata

import app.casino.repository2.EventDataSource
import app.result.SessionBase
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.delay

/**
 * One polled slice of the event data behind DashboardViewModel's refresh jobs (R8 merged these
 * pollers into one class; [kind] picks what a round refreshes through the event data source).
 * [running] records that a job has taken this cache's loop; the restart coroutines clear it once
 * the old job has stopped.
 */
class LiveEventsCache(
    val source: EventDataSource,
    val kind: Int,
    val intervalMillis: Long
) {
    var running = false

    /** One round for [id], a sport id (kinds that take none ignore it). */
    suspend fun refresh(id: Long): SessionBase = when (kind) {
        KIND_STANDARD_DELTA -> source.fetchStandardDelta(FetchStandardDeltaValue(id))
        KIND_LIVE_DELTA -> source.getLiveEventsBySport(GetLiveEventsBySportValue(id))
        else -> source.refreshEvents()
    }

    /** Runs a round every [interval] ms until the calling job is cancelled; errors wait for the next round. */
    suspend fun poll(id: Long, interval: Long = intervalMillis) {
        running = true
        while (true) {
            refresh(id)
            delay(interval)
        }
    }

    /** The live (favourite) delta of one sport, polled at this cache's interval. */
    suspend fun observeFavouriteEvents(sportId: Long) {
        while (true) {
            source.getLiveEventsBySport(GetLiveEventsBySportValue(sportId))
            delay(intervalMillis)
        }
    }

    companion object {
        /** The event data source's own refresh (what it refreshes depends on its variant). */
        const val KIND_REFRESH = 0
        /** The standard (pre-match) delta of one sport. */
        const val KIND_STANDARD_DELTA = 1
        /** The live delta of one sport. */
        const val KIND_LIVE_DELTA = 2
    }
}
