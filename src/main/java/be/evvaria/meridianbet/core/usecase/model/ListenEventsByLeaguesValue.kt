/*
 * Pairs a sport id with a list of league ids; an empty list is accepted.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ListenEventsByLeaguesValue(val sportId: Long, val leagues: List<Long>)
