/*
 * Plain class, not a data class, so equality and toString use object identity, not the field
 * values.
 */
package be.evvaria.meridianbet.core.usecase.model

class GetSelectionsByEventIdValue(val eventId: Long, val animalName: String, val templateIds: List<Long>)
