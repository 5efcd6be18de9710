/*
 * League header entry among EventUI items, holding league data plus a mutable favorite flag and
 * group selection.
 */
package be.evvaria.meridianbet.core.modelui

data class EventLeagueHeaderUI(
    val id: String,
    val sportId: Long,
    val leagueId: Long,
    val name: String,
    val isLive: Boolean,
    val regionIconName: String,
    var favoriteLeague: Boolean,
    var selectedGroup: GameUI?
) : EventUI(id) {

    override fun checkOddChange(oldEvent: EventUI) {

    }

    override fun eq(other: EventUI): Boolean {
        if (other !is EventLeagueHeaderUI) return false
        // Equality covers all constructor fields, mutable favoriteLeague and selectedGroup
        // included.
        return this == other
    }
}
