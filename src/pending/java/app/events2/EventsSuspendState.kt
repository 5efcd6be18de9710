/*
 * Holds the locals and progress of a suspended LiveEventsBySportFetcher.fetchLiveEventsByMode call
 * between resumptions. invokeSuspend stores the resumed value in result, sets the top bit of
 * resultFlags, and re-enters fetchLiveEventsByMode with this object as its continuation.
 */
package app.events2

import be.evvaria.meridianbet.core.room.model.EventModel
import app.events.continuation.LiveEventsBySportFetcher
import kotlin.jvm.internal.m0_2
import app.result.SessionBase
import z00.Continuation2

class EventsSuspendState(
    val owner: LiveEventsBySportFetcher,
    completion: Continuation2?
) : Continuation2(completion) {
    var stateMachine: m0_2? = null
    var iterator: Iterator<*>? = null
    var currentEvent: EventModel? = null
    var nextEvent: EventModel? = null
    var index: Int = 0
    var count: Int = 0
    var size: Int = 0
    var result: Any? = null
    var resultFlags: Int = 0
    var repository: SessionBase? = null
    var events: List<*>? = null
    var filteredEvents: List<*>? = null
    var remainingEvents: List<*>? = null
    var cache: HashMap<*, *>? = null
    var lookup: HashMap<*, *>? = null

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        // OR with Int.MIN_VALUE sets only bit 31 and leaves the lower bits alone; for example, 2
        // becomes -2147483646.
        resultFlags = resultFlags or Int.MIN_VALUE
        return owner.fetchLiveEventsByMode(this)
    }
}
