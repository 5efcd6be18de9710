/*
 * Holds one sport entry for the UI, which can be compared with other top-sports items and is keyed
 * by its numeric id rendered as a string.
 */
package be.evvaria.meridianbet.core.modelui

data class SportUI(
    var id: Long = -1,
    var name: String = "",
    var eventCount: Int = 0,
    var onlyOutrightLive: Boolean = true,
    var onlyOutrightStandard: Boolean = true,
    var totalEventCount: Int = 0,
) : TopSportsUI() {

    override fun eq(other: TopSportsUI): Boolean {
        // Data-class equality compares all six constructor fields, not only id.
        return this == other
    }

    override fun id(): String {
        return id.toString()
    }

    /**
     * Each factory differs only by a fixed negative id; other fields keep defaults.
     */
    companion object {
        fun generateAllSportLive(): SportUI {
            return SportUI(id = -1999)
        }

        fun generateAllSportStreamLive(): SportUI {
            return SportUI(id = -1998)
        }

        fun generateFavorite(): SportUI {
            return SportUI(id = -2000)
        }
    }
}
