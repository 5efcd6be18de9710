package app.braratro

/**
 * Event with no data, raised when the regions of a list are to be collapsed together.
 */
object EventNextPage : UiEvent()
