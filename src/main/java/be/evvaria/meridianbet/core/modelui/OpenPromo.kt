/*
 * Defines a closed set of promo targets, each variant carrying only the ids or URL it needs.
 */
package be.evvaria.meridianbet.core.modelui

/**
 * Being sealed, a when over OpenPromo can be exhaustive without an else branch.
 */
sealed class OpenPromo {
    data class OpenDefault(val url: String) : OpenPromo()
    data class OpenLeague(val leagueId: Long, val regionId: Long, val sportId: Long) : OpenPromo()
    /**
     * Takes a list of match ids rather than a single id.
     */
    data class OpenMatch(val matchIds: List<Long>) : OpenPromo()
    data class OpenSection(val sectionId: String) : OpenPromo()
    data class OpenSport(val sportId: Long) : OpenPromo()
    data class OpenRegion(val regionId: Long, val sportId: Long) : OpenPromo()
    data class OpenGame(val url: String) : OpenPromo()
}
