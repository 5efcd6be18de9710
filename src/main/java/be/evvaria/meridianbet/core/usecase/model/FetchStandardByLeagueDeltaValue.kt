/*
 * Immutable pair of league id and sport id, both Long values.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchStandardByLeagueDeltaValue(
    val leagueId: Long,
    val sportId: Long
)
