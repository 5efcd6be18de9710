package app.checkin

/**
 * No check-in event yet; listeners ignore it.
 */
object CheckInEventNone : CheckInEvent
