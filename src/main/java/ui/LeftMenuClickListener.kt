/*
 * Turns a click on a left-menu row into a LeftMenuEvent and hands it to the adapter's onEventClick
 * callback. The event is chosen by the mode fixed at construction.
 */
package ui

import android.view.View
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent

class LeftMenuClickListener(
    val adapter: NavigationAdapter, val navigationItem: NavigationUI, val mode: Int
) : View.OnClickListener {

    /**
     * Defaults mode to 1, the regular-item branch, which is the mode NavigationItemHolder uses for
     * row clicks.
     */
    constructor(navigationUI: NavigationUI, adapter: NavigationAdapter) : this(adapter, navigationUI, 1)

    override fun onClick(view: View) {
        // Each branch casts navigationItem to the type that mode expects, so a mismatched item
        // throws ClassCastException on click.
        when (mode) {
            //header
            0 -> {
                adapter.onEventClick(LeftMenuEvent.OnHeaderClicked((navigationItem as NavigationHeaderUI).categoryTitle))
            }

            1 -> {
                // Items of type "CASINO_GAME" get their own event, and every other item type falls
                // through to the generic item-clicked event.
                if ((navigationItem as NavigationItemUI).type == "CASINO_GAME") {
                    adapter.onEventClick(LeftMenuEvent.OnLeftSideBarOpenCasinoGame(navigationItem))
                } else {
                    adapter.onEventClick(LeftMenuEvent.OnLeftSideBarItemClicked(navigationItem))
                }
            }

            //favorite
            else -> {
                val item = navigationItem as NavigationItemUI
                // leagueId and sportId are widened to Long, the types DeleteFavoriteLeague takes.
                adapter.onEventClick(LeftMenuEvent.DeleteFavoriteLeague(item.leagueId.toLong(), item.sportId.toLong()))
            }
        }
    }
}
