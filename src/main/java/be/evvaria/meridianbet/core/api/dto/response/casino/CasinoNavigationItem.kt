/*
 * Holds one casino navigation item, whose numeric fields can only be set inside the class and
 * whose text fields start empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class CasinoNavigationItem {
    val casinoNavigationItemType = ""

    var casinoPageId = 0
        private set
    var casinoGameId = 0
        private set
    val name = ""
    val url = ""
    val image = ""
    val slugUrl = ""
    var displayOrder = 0
        private set

    var parentCasinoPageId = 0
        private set
}
