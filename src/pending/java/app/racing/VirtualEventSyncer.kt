/*
 * Fetches virtual events from a source chosen by variant and stores them in two places: each
 * event's galveBexModel goes to VirtualEventSaver, and the game models nested in the events go,
 * flattened into one list, to ListSyncer. A source error is passed on as a new ErrorState with the
 * same error; success yields SuccessState(Unit).
 */
package app.racing

import be.evvaria.meridianbet.core.usecase.model.SaveVirtualEventValue
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.ListSyncer
import app.storage.VirtualEventResolver
import app.base.BaseRepository
import kotlin.Unit

class VirtualEventSyncer(
    private val repository: VirtualEventResolver,
    private val eventSaver: VirtualEventSaver,
    private val gameSaver: ListSyncer,
    private val variant: Int,
) : BaseRepository() {

    suspend fun syncEvents(): SessionBase = when (val result = when (variant) {
        0 -> repository.eventSource.fetchVirtualEvents()
        1 -> repository.eventSource.fetchVirtualEventsB()
        2 -> repository.eventSource.fetchVirtualEventsC()
        else -> {
            // For variants outside 0..2 the local virtual event table is cleared before fetching,
            // so stored rows are gone even if the fetch then fails.
            repository.localSource.virtualEventDao.deleteAll()
            repository.eventSource.fetchVirtualEventsD()
        }
    }) {
        is ErrorState -> ErrorState(result.error)
        is SuccessState -> {
            val rawData = result.data
            // Null data skips both saves but still reports success.
            rawData?.let { events ->
                eventSaver.saveVirtualEvents(
                    SaveVirtualEventValue(
                        events.map { event ->
                            event.galveBexModel
                        }
                    )
                )
                gameSaver.sync(
                    buildList {
                        events.forEach { event ->
                            event.gameModel?.forEach { game ->
                                add(game)
                            }
                        }
                    }
                )
            }
            SuccessState(Unit)
        }

    }
}
