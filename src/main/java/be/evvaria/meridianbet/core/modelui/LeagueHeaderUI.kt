/*
 * Models a league header row passed to EventUI by its id, with count, favorite and loading flags;
 * odd-change checks do nothing.
 */
package be.evvaria.meridianbet.core.modelui

import unnamed.CollectionUtils

data class LeagueHeaderUI(
    val id: String,
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
    val iconName: String?,
    val regionName: String?,
    val name: String,
    val count: Int,
    var favoriteLeague: Boolean,
    val isLoading: Boolean = false,
) : EventUI(id) {

    fun displayName() = CollectionUtils.concatWithSeparator(regionName, " ", name)

    override fun eq(other: EventUI): Boolean {
        // Equality includes the mutable favoriteLeague, so toggling it makes eq report a
        // difference against an earlier copy.
        return if (other !is LeagueHeaderUI) false else this == other
    }

    override fun checkOddChange(oldEvent: EventUI) {}

    fun fromSport(sportId: Long): Boolean = this.sportId == sportId
}
