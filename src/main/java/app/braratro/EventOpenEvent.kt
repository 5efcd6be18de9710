package app.braratro

/**
 * Opens the match details of one event.
 */
data class EventOpenEvent(val eventId: Long) : UiEvent()
