/*
 * Models a league row in a region list; eq compares every constructor field, including the
 * defaulted flags.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionLeagueItemUI constructor(
    val id: String,
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val iconName: String?,
    val regionName: String?,
    val name: String,
    val count: Int,
    var favoriteLeague: Boolean,
    val isExpand: Boolean,
    val resourceArrowImage: Int? = null,
    val isLoading: Boolean = false,
    val isOutright: Boolean = false,
) : EventUI(id) {

    override fun checkOddChange(oldEvent: EventUI) {
    }

    /**
     * favoriteLeague is a var and counts here, so toggling it changes this result.
     */
    override fun eq(other: EventUI): Boolean {
        if (other !is RegionLeagueItemUI) return false
        return this == other
    }

    fun fromSport(sportId: Long): Boolean = this.sportId == sportId

    /**
     * Joins with one space, e.g. "England" and "Cup" give "England Cup".
     */
    fun displayName(): String {
        return "$regionName $name"
    }
}
