/*
 * Describes one top league with its sport, region and icon; -1 marks an unset id.
 */
package be.evvaria.meridianbet.core.modelui

data class TopLeagueSport(
    var id: Long = -1,
    var leagueId: Long = -1,
    var sportId: Long = -1,
    var regionId: Long = -1,
    var regionIconName: String = "",
    var name: String = "",
    var imageResource: Int? = null
) : TopSportsUI() {

    /**
     * This uses data-class equals, so every property must match.
     */
    override fun eq(other: TopSportsUI): Boolean {
        return this.equals(other)
    }

    override fun id(): String {
        return id.toString()
    }
}
