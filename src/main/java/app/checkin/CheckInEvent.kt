package app.checkin

/**
 * An event reported by the check-in flow to its listener.
 */
interface CheckInEvent
