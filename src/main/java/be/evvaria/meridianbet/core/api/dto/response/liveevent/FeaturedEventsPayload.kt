/*
 * Wraps the list of featured events, which is empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.liveevent

class FeaturedEventsPayload {
    val events: List<EventFeaturedResponse> = emptyList()
}
