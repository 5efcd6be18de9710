/*
 * Holds one league row in a region or top-league list as an EventUI item keyed by its string id.
 * It also builds the label shown for the row and checks the row against a sport.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionTopLeagueItemUI(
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
    val isLastItem: Boolean = false,
    val isOutright: Boolean = false
) : EventUI(id) {
    /**
     * The body is empty, so comparing this row with an older item changes nothing.
     */
    override fun checkOddChange(oldEvent: EventUI) {

    }

    override fun eq(other: EventUI): Boolean {
        // Uses the data-class equals, so a change in any field, including favoriteLeague or
        // isLoading, makes two rows unequal; other EventUI types are never equal.
        return if (other is RegionTopLeagueItemUI) equals(other) else false
    }

    fun displayName(): String {
        // A null regionName prints as the text null before the name.
        return "$regionName $name"
    }

    fun fromSport(sportId: Long): Boolean {
        return this.sportId == sportId
    }
}
