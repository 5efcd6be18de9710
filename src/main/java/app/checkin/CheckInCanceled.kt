package app.checkin

/**
 * The user left the check-in (identity) flow before it finished.
 */
object CheckInCanceled : CheckInEvent
