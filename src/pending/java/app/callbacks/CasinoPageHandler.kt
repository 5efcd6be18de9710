/*
 * Routes one UI callback argument to the casino screen's state holder, choosing the action by the
 * handlerType fixed at construction. Depending on the type, the argument is cast to a page, a
 * tournament id, a game or a category. It then becomes a navigation event on owner.event, a
 * tournament action, a game start through onTapStart or a game modal. Every branch casts p first,
 * so a wrong argument type fails with ClassCastException before anything is sent. Types 13 and 14
 * return a ScreenEffectResult built from owner; every other type returns Unit.
 */
package app.callbacks

import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import effects.ScreenEffectResult
import events.LoginRequired
import events.OpenCategory
import events.OpenPage
import events.ViewAllCategory
import games.CasinoGameItem
import games.GameCategory
import navigation.PageRoute
import screen.CasinoScreenState

class CasinoPageHandler(
    val owner: CasinoScreenState,
    val handlerType: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (handlerType) {
            0 -> {
                val provider = p as CasinoPageUI
                val event = owner.event
                val casinoPageId = provider.casinoPageId
                val sharedViewModel = owner.casinoSharedUIViewModel
                val defaultCategory = sharedViewModel.getDefaultCategory()
                // A selected section of TOURNAMENTS or PROVIDERS wins over the default category.
                // Otherwise only a default of exactly CASINO keeps CASINO, and anything else, null
                // included, becomes LIVE-DEALER. For example, section null with default CASINO
                // gives CASINO, while section PROVIDERS with the same default gives PROVIDERS. A
                // section value that is not a String makes the cast throw.
                val section = sharedViewModel.selectedSection.value as String?
                val rootCategoryID = if (section == "TOURNAMENTS") {
                    "TOURNAMENTS"
                } else if (section == "PROVIDERS") {
                    "PROVIDERS"
                } else if (defaultCategory == "CASINO") {
                    "CASINO"
                } else {
                    "LIVE-DEALER"
                }
                event.invoke(OpenPage(PageRoute(casinoPageId, rootCategoryID, 2)))
            }
            1 -> {
                val tournamentId = p as Int
                // Without an account the action is still submitted, with account id 0 and an empty
                // first name.
                val account: MyAccountUI? = owner.userObject
                val firstName = account?.firstName ?: ""
                owner.casinoTournamentsViewModel.submitTournamentAction(
                    account?.accountId ?: 0,
                    tournamentId,
                    firstName
                )
            }
            2, 3 -> {
                val game = p as CasinoGameItem
                owner.onTapStart.invoke(game, null)
            }
            4 -> {
                val game = p as CasinoGameItem
                owner.onTapStart.invoke(game, null)
            }
            5 -> {
                val game = p as CasinoGameItem
                owner.openSingleGameModal.invoke(game)
            }
            6 -> {
                val game = p as CasinoGameItem
                owner.onTapStart.invoke(game, null)
            }
            7 -> {
                val game = p as CasinoGameItem
                // The game object passed in is changed in place, so the search origin stays on it
                // after the start call.
                game.origin = "SEARCH_CONTENT"
                owner.onTapStart.invoke(game, null)
            }
            8 -> {
                val game = p as CasinoGameItem
                game.origin = "SEARCH_CONTENT"
                owner.openSingleGameModal.invoke(game)
            }
            9 -> {
                val viewAllCategory = p as GameCategory
                owner.event.invoke(ViewAllCategory(viewAllCategory))
            }
            10 -> {
                val viewAllCategory = p as GameCategory
                // Comparing with true treats a null login flag the same as logged out, so a null
                // flag sends LoginRequired.
                if (owner.isUserLoggedIn == true) {
                    owner.event.invoke(ViewAllCategory(viewAllCategory))
                } else {
                    owner.event.invoke(LoginRequired)
                }
            }
            11 -> {
                val viewAllCategory = p as GameCategory
                owner.event.invoke(OpenCategory(viewAllCategory))
            }
            12 -> {
                p as CasinoGameItem
            }
            13 -> {
                p as t1.k0_2
                // The integer passed to ScreenEffectResult is the only difference between this
                // branch and the next one.
                return ScreenEffectResult(owner, 0)
            }
            14 -> {
                p as t1.k0_2
                return ScreenEffectResult(owner, 1)
            }
            else -> {
                p as CasinoGameItem
            }
        }
        return Unit
    }
}
