/*
 * Models an outright league row keyed to EventUI by id, with an arrow icon resource and a
 * sport-page flag.
 */
package be.evvaria.meridianbet.core.modelui

data class LeagueOutrightItemUI(
    val id: String,
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    var favoriteLeague: Boolean,
    val name: String,
    val arrowIcon: Int,
    val regionName: String,
    val isOnSportPage: Boolean = false
) : EventUI(id) {

    override fun eq(other: EventUI): Boolean {
        return if (other !is LeagueOutrightItemUI) false else this == other
    }

    /**
     * Holds no odds, so there is nothing to compare.
     */
    override fun checkOddChange(oldEvent: EventUI) {}
}
