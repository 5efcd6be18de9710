/*
 * Wraps a list of league ids; the list may be empty.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetLeaguesValue(val leagueIds: List<Long>)
