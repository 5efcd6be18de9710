/*
 * Models a favourites header row; eq matches only another header with equal id, arrow image and
 * expansion flag.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionFavouritesHeaderUI(val id: String, val resourceArrowImage: Int, val isExpanded: Boolean) : EventUI(id) {
    override fun checkOddChange(oldEvent: EventUI) {
    }

    override fun eq(other: EventUI): Boolean {
        if (other !is RegionFavouritesHeaderUI) return false
        return this == other
    }
}
