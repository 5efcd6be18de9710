/*
 * Finds the next virtual event, resolves its stored id and suspends until the event's start time
 * before returning that id. A missed id lookup triggers one sync through VirtualEventSyncer and a
 * second lookup.
 */
package app.racing

import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.VirtualEventResolver
import app.base.BaseRepository
import kotlinx.coroutines.delay
import java.util.Date

class NextEventFinder(
    private val repository: VirtualEventResolver,
    private val syncer: VirtualEventSyncer,
    private val variant: Int,
) : BaseRepository() {

    suspend fun nextEvent(value: GetNextEventValue): SessionBase {
        val event = repository.nextEvent(value) ?: return ErrorState(ErrorCode.NOT_AVAILABLE)
        // Variant 0 maps to KENO; any other value maps to LUCKY6.
        val type = if (variant == 0) "KENO" else "LUCKY6"
        var eventId: Long? = repository.findEventId(event.startTime, type)
        if (eventId == null) {
            syncer.syncEvents()
            eventId = repository.findEventId(event.startTime, type)
        }
        val timeLeft = Date(event.startTime).time - Date().time
        // A start time at or before now returns an error instead of waiting.
        if (timeLeft > 0) {
            delay(timeLeft)
        } else {
            return ErrorState(ErrorCode.NOT_AVAILABLE)
        }
        return SuccessState(eventId)
    }
}
