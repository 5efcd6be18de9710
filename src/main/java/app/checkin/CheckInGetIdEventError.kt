/*
 * Event carrying a check-in id failure message.
 */
package app.checkin

data class CheckInGetIdEventError(val message: String) : CheckInEvent
