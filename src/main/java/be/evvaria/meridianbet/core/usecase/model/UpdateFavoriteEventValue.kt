/*
 * Identifies one event by its numeric id, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateFavoriteEventValue(val eventId: Long)
