/*
 * Filters each event list from upstream, groups what is left under at most six top sports, and
 * emits it downstream as a success state.
 */
package app.sync2

import android.content.SharedPreferences
import app.mapper.UiMapper
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.EventModel
import kotlinx.coroutines.flow.FlowCollector

class LiveStreamFilterCollector(
    private val downStream: FlowCollector<Any>,
    private val settings: EventRepository,
    private val filterId: Long
) : FlowCollector<List<EventModel>> {
    override suspend fun emit(value: List<EventModel>) {
        // Filter id -1998 keeps only the events that have a stream
        val list = value.filter { event ->
            !(filterId == -1998L && !event.hasAnyStream())
        }

        // The grouping flag is true when the stored SELECTED_LIVE_FILTER is below 100. The value
        // defaults to 1, so the flag is true when nothing is stored, while a stored 150 gives
        // false.
        downStream.emit(
            SuccessState(
                UiMapper.groupEventsByTopSports(
                    maxNumberOfGroupedSports = 6,
                    events = list,
                    isPellaDex = (settings.storage.preferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1) < 100
                )
            )
        )
    }
}
