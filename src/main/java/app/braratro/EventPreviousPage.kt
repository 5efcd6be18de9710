package app.braratro

/**
 * Event with no data that the sport screens receive and leave unhandled.
 */
object EventPreviousPage : UiEvent()
