/*
 * Wraps a numeric kind and two untyped values as a no-argument function. invoke switches on kind,
 * casts first and second to the pair that kind expects, and runs one action. It returns a Boolean
 * for kind 19, the callback's result for kind 5, and Unit for the rest. Any kind without its own
 * branch, including the 29 set by the navigation constructor, falls through to completing fragment
 * transitions. A wrong value type shows up only as a ClassCastException when invoke runs.
 */
package app.callbacks

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.impl.WorkDatabase
import app.home.HomeCollapsingFragment
import app.ui.casino.OpenCasinoGameInfo
import app.ui.casino.SheetAction
import app.viewmodel.HomeCasinoDefaults
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.core.usecase.model.FilterItem
import app.ui.casino.SheetAction as HomeCasinoEvent
import app.home.HomeCollapsingFragment as HomeCasinoFragment

// Left out (R8 merged them in from other code): kinds 4, 6-13, 20, 21, 23-27 (WorkManager, OkHttp, Ktor, Compose and
// kotlinx-serialization internals) and kinds 2, 3, 14, 16, 22, 28 (screens whose classes exist nowhere in src/main).
class ActionRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Stores navigatorState as first and fragment as second under kind 29, which reaches the else
     * branch of invoke.
     */
    constructor(
        entry: NavBackStackEntry,
        navigatorState: NavigatorState,
        navigator: FragmentNavigator,
        fragment: Fragment,
    ) : this(29, navigatorState, fragment)

    /**
     * Takes the kind last but stores it first, so target becomes first and callback second.
     */
    constructor(target: Any?, callback: Function1<*, *>, kind: Int) : this(kind, target, callback)

    override fun invoke(): Any? =
        when (kind) {
        // True when at least one list has items: two empty lists give false, and an empty list
        // with a one-item list gives true.
        19 -> {
            val firstList = first as List<*>
            val secondList = second as List<*>
            (firstList.isEmpty() && secondList.isEmpty()).not()
        }
        18 -> {
            (second as (Any?) -> Any?).invoke((first as FilterItem).id)
            Unit
        }
        17 -> {
            val item = first as CasinoSectionProviderModel
            val onClick = second as (Any?) -> Any?
            item.slugUrl?.let { onClick.invoke(it) }
            Unit
        }
        15 -> {
            val fragment = first as HomeCasinoFragment
            val event = second as HomeCasinoEvent
            // Assumes the event is OpenCasinoGameInfo; any other event throws here.
            val gameId = (event as OpenCasinoGameInfo).game.gameId
            var game: HomeCasinoGameUI? = null
            // Sections are scanned in order and the first game with a matching gameId wins.
            for (section in HomeCasinoDefaults.defaultBelnoNix.sections) {
                val match = section.games.firstOrNull { it.gameId == gameId }
                if (match != null) {
                    game = match
                    break
                }
            }
            if (game != null) {
                // Flips the flag in place on the shared default data, so false becomes true and a
                // second run with the same event turns it back.
                game.favourite = !game.favourite
            }
            Unit
        }
        // Returns whatever the callback returns instead of Unit.
        5 -> (second as (Any?) -> Any?).invoke(first as WorkDatabase?)
        1 -> {
            (second as (Any?) -> Any?).invoke(first as CasinoTournamentsUI?)
            Unit
        }
        0 -> {
            val tier = first as UserPointsPerTierUI?
            val onClick = second as (Any?) -> Any?
            if (tier != null) {
                onClick.invoke(tier)
            }
            Unit
        }
        else -> {
            val navigatorState = first as NavigatorState
            val fragment = second as Fragment
            // Every entry still in transition is marked complete; the log line is written only
            // when verbose logging is on for this tag.
            for (entry in navigatorState.transitionsInProgress.value) {
                if (Log.isLoggable("FragmentNavigator", Log.VERBOSE)) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry " + entry + " due to fragment " + fragment +
                            " viewmodel being cleared"
                    )
                }
                navigatorState.markTransitionComplete(entry)
            }
            Unit
        }
    }
}
