/*
 * Keeps the fields of a suspended fetchLiveEventsByMode call alive while it waits. When resumed,
 * invokeSuspend records the value in result, flags resultFlags with its top bit, and calls
 * fetchLiveEventsByMode again, passing this object.
 */
package app.events2

import be.evvaria.meridianbet.core.room.model.EventModel
import app.events.continuation.LiveEventsBySportFetcher
import kotlin.jvm.internal.m0_2
import app.result.SessionBase
import z00.Continuation2

class EventsSuspendStateCopy(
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
        // Setting bit 31 is idempotent: 0 becomes -2147483648, and repeating the OR leaves it
        // unchanged.
        resultFlags = resultFlags or Int.MIN_VALUE
        return owner.fetchLiveEventsByMode(this)
    }
}
