/*
 * Event carrying the app id a check-in succeeded with.
 */
package app.checkin

data class CheckInGetIdEventSuccess(val appId: String) : CheckInEvent
