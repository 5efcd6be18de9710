/*
 * Immutable data class wrapping one Long event id; equality compares that id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetEventByIdValue(
    val eventId: Long
)
