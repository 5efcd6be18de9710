/*
 * Use-case input that pairs the current event's numeric id with a subtype string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetNextEventValue(val currentEventId: Long, val subtype: String)
