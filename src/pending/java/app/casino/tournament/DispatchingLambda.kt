/*
 * Draws one of several casino screen pieces from a single two-argument composable function object,
 * where the kind chosen at construction picks the branch run on each call. Every branch casts the
 * three captured values and the two call arguments (a Composer2 and an Int) to the types its
 * drawing function takes, then returns Unit. The kind 8 and 9 branches ask the composer whether to
 * run and otherwise skip to the group end. When they run, they keep a callback object in the
 * composer's remembered slot and rebuild it only when a tracked input changes or the slot is still
 * empty.
 */
package app.casino.tournament

import android.os.Bundle
import app.callbacks.ActionRunner
import app.casino.config.CasinoActivityCallback
import app.casino.config.CasinoScreen
import app.casino.ui5.FilterGroup
import app.casino.ui5.NoResultsContent
import app.jackpot.ui.drawFlippedJackpot
import app.jackpot.ui2.drawExpanseJackpot
import app.screens.ScreensData
import app.viewmodel.CasinoGamesViewModel
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import casino.promotions.renderPromotionGames
import e10.a_2
import jackpot.ui.show
import java.util.ArrayList
import kotlin.jvm.internal.w0_2
import modifiers.Modifier2
import runtime.CasinoPageScope
import runtime.Composer2
import runtime.ComposerCompanion
import runtime.ComposerUtils
import screencontent.drawScreens
import search.SearchBar
import ui.chart.pointsPerTier

/**
 * Composable lambda holding up to three captured values; [kind] selects which content it draws.
 */
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
): Function2<Any?, Any?, Any?> {

    // The first integer argument is ignored.
    constructor(ignored: Int, kind: Int, first: Any?, second: Any?, third: Any?) :
        this(first, second, third, kind)

    // The fourth argument is ignored.
    constructor(second: Any?, modifier: Modifier2, onAction: w0_2, ignored: Int, kind: Int) :
        this(modifier, second, onAction, kind)

    // The fourth argument is ignored.
    constructor(second: Any?, onAction: w0_2, modifier: Modifier2, ignored: Int, kind: Int) :
        this(modifier, second, onAction, kind)

    /**
     * Called with the composer and the changed-flags integer. The casts only succeed when the
     * captured values match what the branch for kind expects; otherwise Kotlin throws
     * ClassCastException.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        // Kinds 0 to 9 each have their own branch. Any other value, negative ones included, falls
        // through to the promotion games branch at the end.
        when (kind) {
            0 -> {
                val modifier = first as Modifier2
                val tournament = second as CasinoTournamentsUI
                val onClick = third as a_2
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                // This branch and the other plain branches pass a fixed flag value to
                // updateChangedFlags rather than one derived from the incoming changed value.
                drawTournamentStatus(modifier, tournament, onClick, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val renderedItem = second as AmusnetJackpotUI
                val modifier = first as Modifier2
                val actionDispatcher = third as w0_2
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                drawFlippedJackpot(renderedItem, modifier, actionDispatcher, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val renderedItem = second as ExpanseJackpotUI
                val modifier = first as Modifier2
                val actionDispatcher = third as w0_2
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                drawExpanseJackpot(renderedItem, modifier, actionDispatcher, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val flippedPayload = second as EpicJackpotUI
                val onAction = third as w0_2
                val modifier = first as Modifier2
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                show(flippedPayload, onAction, modifier, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val modifier = first as Modifier2
                val points = second as UserPointsPerTierUI
                val showPointsTooltip = third as a_2
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                // Uses a different fixed flag value from most branches; kind 6 passes the same
                // value.
                pointsPerTier(modifier, points, showPointsTooltip, composer, ComposerUtils.updateChangedFlags(385))
                return Unit
            }
            5 -> {
                val displayName = first as String
                // The options must be an ArrayList, not just any list; any other list type makes
                // the cast fail.
                val options = second as ArrayList<*>
                val onItemSelected = third as Function1<*, *>
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                // FilterGroup is given its own fixed flag value, used by no other branch.
                FilterGroup(displayName, options, onItemSelected, composer, ComposerUtils.updateChangedFlags(7))
                return Unit
            }
            6 -> {
                val query = second as String
                val onClick = third as w0_2
                val modifier = first as Modifier2
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                NoResultsContent(query, onClick, modifier, composer, ComposerUtils.updateChangedFlags(385))
                return Unit
            }
            7 -> {
                val setQuery = first as Function1<*, *>
                val suggestions = second as List<*>
                val onSuggestionClick = third as Function1<*, *>
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                SearchBar(setQuery, suggestions, onSuggestionClick, composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val activity = first as CasinoActivity
                val interacting = second as Bundle?
                val then = third as CasinoPageScope
                val composer = arg0 as Composer2
                val changed = arg1 as Int

                val RESET_FILTERS =
                    CasinoActivity.DEFAULT_VALUE
                // Since infix and binds tighter than !=, the second argument is (changed and 3) !=
                // 2. For example, changed = 2 gives arguments 0 and false, while changed = 3 gives
                // 1 and true.
                if (composer.shouldExecute(changed and 0b1, changed and 0b11 != 0b10)) {
                    val viewModel = activity.casinoPageViewModel

                    // A null bundle or a missing key both yield false, because the safe call
                    // produces null and null == true is false.
                    val openTournamentPage = interacting?.getBoolean("IS_TOURNAMENT_PAGE") == true
                    // Stays null only when the bundle itself is null. Bundle.getInt returns 0 for
                    // a missing key, so a bundle without TOURNAMENT_ID gives 0, not null.
                    val tournamentId = interacting?.getInt("TOURNAMENT_ID")

                    // Same null-to-false handling as the tournament flag above.
                    val openProvidersPage = interacting?.getBoolean("IS_PROVIDERS_PAGE") == true
                    // Null when either the bundle or the key is missing.
                    val providerSlugUrl = interacting?.getString("PROVIDER_SLUG_URL")

                    // Records whether the activity differs from the one seen on the previous
                    // composition, so the remembered callback is rebuilt for a new activity.
                    val RESET_FILTERS = composer.changed(activity)
                    var reset = composer.rememberedValue()
                    // The Empty sentinel means nothing has been stored yet, so the first
                    // composition always creates and stores the callback.
                    if (RESET_FILTERS || reset === ComposerCompanion.Empty) {
                        reset = CasinoActivityCallback(activity, 14)
                        composer.updateRememberedValue(reset)
                    }
                    val resetFilters = reset

                    // The remembered callback is passed as the game click handler. The
                    // bundle-derived flags and IDs select the optional tournament or providers
                    // page; context is null and changed is 0.
                    CasinoScreen(
                        activity = activity,
                        then = then,
                        onGameClicked = resetFilters as Function1<*, *>,
                        openTournamentPage = openTournamentPage,
                        tournamentId = tournamentId,
                        openProvidersPage = openProvidersPage,
                        providerSlugUrl = providerSlugUrl,
                        viewModel = viewModel,
                        context = null,
                        composer = composer,
                        changed = 0
                    )
                } else composer.skipToGroupEnd()
                return Unit
            }
            9 -> {
                val categoryItemUIS = first as ScreensData
                val game = second as List<*>
                val cardsData = third as List<*>
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                // Same bit test as the kind 8 branch: bit 0 and whether the low two bits equal 2.
                if (composer.shouldExecute(
                        changed and 0b1,
                        changed and 0b11 != 0b10
                    )
                ) {
                    // Boolean or evaluates both sides, so the composer compares both the screens
                    // data and the game list on every run instead of stopping at the first change.
                    val open = composer.changed(categoryItemUIS) or composer.changed(game)
                    var handler = composer.rememberedValue()
                    if (open || handler === ComposerCompanion.Empty) {
                        // The handler captures the current screens data and game list. Rebuilding
                        // it whenever either changes keeps it from holding stale values.
                        handler = ActionRunner(28, categoryItemUIS, game)
                        composer.updateRememberedValue(handler)
                    }
                    val handleCasinoGameClicked = handler
                    // The cards list is not tracked for rebuilding the handler; it goes straight
                    // to drawScreens with a null fourth argument and changed 0.
                    drawScreens(categoryItemUIS, handleCasinoGameClicked as a_2, cardsData, null, composer, 0)
                } else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                val categoryItemUIS = first as ScreensData
                val navigateToAnotherCategory = second as CasinoActivity
                val navigateToPromoPage = third as CasinoGamesViewModel
                val composer = arg0 as Composer2
                val changed = arg1 as Int
                // The activity and view model are passed to renderPromotionGames in the order
                // captured as second and third.
                renderPromotionGames(categoryItemUIS,navigateToAnotherCategory, navigateToPromoPage,
                    composer, ComposerUtils.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
