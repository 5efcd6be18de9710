/*
 * Picks the next virtual racing event and stores event and result lists through the resolver. Each
 * save method inserts its list and then reports SuccessState(Unit).
 */
package app.racing

import be.evvaria.meridianbet.core.room.model.SaveGalveBexResponseValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.SaveSolroLixResultValue
import be.evvaria.meridianbet.core.usecase.model.SaveVirtualEventValue

import app.base.BaseRepository
import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SuccessState
import app.storage.VirtualEventResolver
import app.util.common.CommonUtils

import java.util.Date

import kotlinx.coroutines.delay

class VirtualEventSaver(val repository: VirtualEventResolver) : BaseRepository() {

    //Virtual Racing Event
    suspend fun getNextEventId(value: GetNextEventValue) = run {
        val nextEvent = repository.nextEvent(value)
        val future =
            repository.getFutureEvents(
                subtype = value.subtype,
                currentTime = CommonUtils.currentTimeMillis()
            )

        // The first future event, or the second one when the first is the current next event
        val selectedEvent = when {
            // With future [A, B] and next event A, B is chosen. With [C] and next event A, C is
            // chosen. With [A] alone or an empty list, the call returns ErrorState.
            future.isEmpty() -> null
            future[0].id != nextEvent.id -> future[0]
            future.size > 1 -> future[1]
            else -> null
        } ?: return@run ErrorState(
            ErrorCode.ERROR_DEFAULT
        )

        // Wait until the current next event has started
        val selectedEventTime = Date(nextEvent.startTime).time
        val actualTime = Date().time
        // Date(...).time returns the same millisecond value, so this compares the next event's
        // start with the system clock. If the event starts in 5000 ms, the coroutine suspends for
        // 5000 ms and then returns the chosen id, which was picked before the wait. A start at or
        // before now returns ErrorState without waiting.
        if (selectedEventTime - actualTime > 0L) {
            delay(selectedEventTime - actualTime)
        } else {
            return@run ErrorState(ErrorCode.ERROR_DEFAULT)
        }
        return@run SuccessState(selectedEvent.id)
    }

    suspend fun saveSolroLixResults(value: SaveSolroLixResultValue) = run {
        repository.insertSolroLixResults(value.results)
        SuccessState(Unit)
    }

    suspend fun saveVirtualEvents(value: SaveVirtualEventValue) = run {
        repository.insertEvents(value.virtualEvents)
        SuccessState(Unit)
    }

    suspend fun saveGalveBexResults(value: SaveGalveBexResponseValue) = run {
        repository.insertGalveBexResults(value.results)
        SuccessState(Unit)
    }
}
