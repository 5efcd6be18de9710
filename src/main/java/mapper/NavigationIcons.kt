package mapper

import be.evvaria.meridianbet.common.R

/**
 * The bottom bars' icons (CasinoFlowMapper cases 0, 23 and 24): the drawable of each navigation page id; a page
 * without an icon of its own gets the plain page icon.
 */
object NavigationIcons {

    @JvmStatic
    fun iconForPage(pageId: Int, isCasino: Boolean): Int = when (pageId) {
        1 -> R.drawable.casino_home_icon
        20 -> R.drawable.live_matches_icon
        23 -> R.drawable.ic_all_sports_live
        53 -> R.drawable.ic_mission_2
        else -> if (isCasino) R.drawable.casino_home_icon else R.drawable.ic_bottom_bar_page
    }
}
