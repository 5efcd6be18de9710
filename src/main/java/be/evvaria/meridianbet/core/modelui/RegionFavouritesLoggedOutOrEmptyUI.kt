/*
 * Models a row for logged-out or empty favourites; eq needs the same type, equal id and both
 * flags.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionFavouritesLoggedOutOrEmptyUI(val id: String, val isLoggedOut: Boolean, val isEmpty: Boolean) : EventUI(id) {
    override fun checkOddChange(oldEvent: EventUI) {
    }

    override fun eq(other: EventUI): Boolean {
        if (other !is RegionFavouritesLoggedOutOrEmptyUI) return false
        return this == other
    }
}
