package sportdata

import app.casino.repository2.EventDataSource
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Keeps the live events of one sport up to date (the live sport tab's list): [job] is the running
 * observer and [currentSportId] the sport it follows, -1 when none.
 */
class SportEventsCache(val source: EventDataSource) {
    var job: Job? = null
    var currentSportId = -1L

    /** Fetches the sport's live events, then refreshes them every five seconds until cancelled. */
    suspend fun observe(value: GetLiveEventsBySportValue) {
        currentSportId = value.sportId
        while (true) {
            source.getLiveEventsBySport(value)
            delay(5000L)
        }
    }
}
