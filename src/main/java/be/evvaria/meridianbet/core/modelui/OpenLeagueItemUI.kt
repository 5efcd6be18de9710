/*
 * Carries league, region and sport ids; outright defaults to false.
 */
package be.evvaria.meridianbet.core.modelui

data class OpenLeagueItemUI(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val outright: Boolean = false,
)
