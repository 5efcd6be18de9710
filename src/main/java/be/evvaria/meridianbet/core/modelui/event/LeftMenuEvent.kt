/*
 * Lists every action the left navigation menu can send, as a sealed hierarchy so that a `when`
 * over LeftMenuEvent can cover all cases without an else branch. Actions with no data are
 * singleton objects, and the others carry the ids, locale, view or item needed to handle them.
 */
package be.evvaria.meridianbet.core.modelui.event

import android.view.View
import be.evvaria.meridianbet.core.modelui.NavigationItemUI
import java.util.Locale

sealed class LeftMenuEvent {
    object CloseDrawers : LeftMenuEvent()
    object SignOut : LeftMenuEvent()
    data class OpenSearchEvent(val eventId: Long) : LeftMenuEvent()
    data class OpenSearchLeague(val leagueId: Long, val regionId: Long, val sportId: Long) :
        LeftMenuEvent()

    /**
     * This event has the same three ids as OpenSearchLeague, so only the event type tells a
     * handler which action to take.
     */
    data class OnAntepostClicked(val leagueId: Long, val regionId: Long, val sportId: Long) :
        LeftMenuEvent()

    data class OnClickLanguage(val locale: Locale, val language: String) : LeftMenuEvent()
    data class OnHeaderClicked(val categoryName: String) : LeftMenuEvent()
    data class OnLeftSideBarItemClicked(val item: NavigationItemUI) : LeftMenuEvent()
    data class OnLeftSideBarOpenCasinoGame(val item: NavigationItemUI) : LeftMenuEvent()
    data class OnOddsItemClicked(val data: ProfileDialogEvent) : LeftMenuEvent()
    data class OnSelectedOdd(val odd: String) : LeftMenuEvent()
    data class MenuItemClicked(val itemId: Int) : LeftMenuEvent()
    data class ShowSoftKeyboard(val view: View) : LeftMenuEvent()
    data class DeleteFavoriteLeague(val leagueId: Long, val sportId: Long) : LeftMenuEvent()

}
