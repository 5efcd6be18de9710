/*
 * Top-sports entry whose eq comparison and string id both come from its numeric id.
 */
package be.evvaria.meridianbet.core.modelui

data class HomeMissions(val id: Long = 1) : TopSportsUI() {
    override fun eq(topSport: TopSportsUI): Boolean {
        return this.equals(topSport)
    }

    override fun id(): String {
        return id.toString()
    }
}
