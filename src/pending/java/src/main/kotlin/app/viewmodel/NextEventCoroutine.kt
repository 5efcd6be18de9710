package app.viewmodel

import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue

class NextEventCoroutine {
    /**
     * Both loaders send an empty external id, so the lookup relies on eventId alone.
     */
    suspend fun ContentViewModel2.loadNextEvent(eventId: Long): FlowAdapter<NextEventUI> {
        // Create next event request
        val request = GetNextEventValue(
            eventId = eventId,
            externalEventId = ""
        )

        // Fetch the next event
        return nextEventFinder.nextEvent(request)
    }

    /**
     * Same request as loadNextEvent but served by the live finder.
     */
    suspend fun ContentViewModel2.loadLiveNextEvent(eventId: Long): FlowAdapter<NextEventUI> {
        // Create next event request
        val request = GetNextEventValue(
            eventId = eventId,
            externalEventId = ""
        )

        // Fetch the next event
        return liveNextEventFinder.nextEvent(request)
    }

}
