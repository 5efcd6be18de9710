/*
 * Models one bottom bar entry whose flags are derived from its numeric id; internalUrl and
 * casinoPageId have no defaults, so every construction must supply them.
 */
package be.evvaria.meridianbet.core.modelui

import app.config2.CodeLists

data class BottomBarItemUI(
    var itemId: String = "",
    var id: Int = 0,
    var displayName: String? = "",
    var icon: Int = 0,
    var svgImage: String = "",
    var index: Int = 0,
    var arrowVisible: Boolean = false,
    var isSelected: Boolean = false,
    var type: String = "",
    var casinoGameId: Int? = null,
    var internalUrl: String,
    var casinoPageId : Int,
) {
    /**
     * Each getter rereads id, so reassigning id changes these flags right away.
     */
    val isCasino: Boolean
        get() = id == 1

    val isCasinoHome: Boolean
        get() = id == 9

    val isCasinoSearch: Boolean
        get() = id == 301

    val isUnselected: Boolean
        get() = id in CodeLists.CODES_SEQUENCE

    // Only the casino search item uses its local icon
    fun localCasinoBottomBarIcon(): Int? {
        // Any other id yields null; for example, id 9 returns null even when icon is set.
        return if (id == 301) icon else null
    }
}
