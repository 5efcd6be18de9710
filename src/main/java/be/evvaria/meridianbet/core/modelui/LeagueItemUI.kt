/*
 * Models an expandable league row for EventUI, adding isExpand and an optional arrow image
 * resource; odd-change checks do nothing.
 */
package be.evvaria.meridianbet.core.modelui

import unnamed.CollectionUtils

data class LeagueItemUI(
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
    val isLoading: Boolean = false
) : EventUI(id) {

    fun displayName() = CollectionUtils.concatWithSeparator(regionName, " ", name)

    override fun eq(other: EventUI): Boolean {
        // Every constructor field counts, so expanding or collapsing a row makes eq return false.
        return if (other !is LeagueItemUI) false else this == other
    }

    override fun checkOddChange(oldEvent: EventUI) {}

    fun fromSport(sportId: Long): Boolean = this.sportId == sportId
}
