/*
 * Runs one deferred UI action in a coroutine, chosen by the type code: scrolling a list or pager,
 * calling a view-model use case, or replacing tournament state. The constructor fixes the action,
 * an integer argument and a target object. Each branch of run casts the target to the class it
 * needs, so a code paired with the wrong target fails with a ClassCastException. Some branches
 * call delay first, so run has to be called from a coroutine that can suspend.
 */
package app.casino.ui

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.ChangeEventVisibilityValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.PlayPrideRoValue
import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState

import kotlinx.coroutines.delay

import app.viewmodel.CasinoGamesViewModel
import app.viewmodel.CasinoTournamentsViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.KenoTicketViewModel

import app.ui.tasks.MutatePriority

/**
 * type selects the branch in run, and any code other than 0 to 8 goes to the item-position
 * handler. itemType is read only by that fallback branch. value is the page, position, id or
 * argument that the chosen branch passes on.
 */
class CoroutineTask(
    private val type: Int,
    private val itemType: Int,
    val value: Int,
    val globalViewModel: Any
) {
    suspend fun run() {
        when (type) {
            0 -> {
                globalViewModel as ScrollRequestNode
                globalViewModel.state.scrollToItem(value)
            }

            1 -> {
                globalViewModel as c1.DefaultPagerState
                // Suspends until the pager's scroll dependency completes, and only then writes the
                // pager's position.
                globalViewModel.scrollDependency.await()
                val pageOffsetFraction = 0.0f
                require(pageOffsetFraction.toDouble() in -0.5..0.5) {
                    "pageOffsetFraction 0.0 is not within the range -0.5 to 0.5"
                }
                // The requested page is clamped into the pager's range, so an out-of-range value
                // lands on the nearest valid page.
                val newPage = globalViewModel.coerceInPageRange(value)
                // The page, the nearest range and a zero offset are written directly into the
                // position state, and the remembered page key is cleared. Forcing a remeasure
                // afterwards, when a remeasurement is present, makes the layout pick up the new
                // position.
                globalViewModel.scrollPosition.apply {
                    (currentPage as t1.SnapshotIntState).setIntValue(newPage)
                    (nearestRange as NearestRangeState).update(newPage)
                    (currentPageOffsetFraction as t1.SnapshotFloatState).setFloatValue(0.0f)
                    lastKnownPageKey = null
                }
                (globalViewModel.remeasurement.value as g3.Remeasurement?)?.forceRemeasure()
            }

            2 -> {
                // Waits one second, then moves the auto-scroller one page past value; for example,
                // 4 scrolls to page 5.
                delay(1000L)
                globalViewModel as app.marketing.AutoScrollController
                globalViewModel.scrollToPage(value + 1)
            }

            3 -> {
                // After half a second the list scrolls. Targets past index 3 land two rows earlier
                // (5 becomes 3), and targets up to 3 are used as they are. A missing RecyclerView
                // skips the scroll, and any exception the scroll throws is swallowed.
                delay(500L)
                globalViewModel as app.betting.actions.ListController
                globalViewModel.recyclerView?.let { recyclerView ->
                    try {
                        recyclerView.scrollToPosition(if (value > 3) value - 2 else value)
                    } catch (_: Exception) {
                    }
                }
            }

            4 -> {
                globalViewModel as CasinoGamesViewModel
                globalViewModel.setAllSectionToLoading.execute(
                    SetAllSectionToLoadingValue(
                        value,
                        true
                    )
                )
            }

            5 -> {
                globalViewModel as CasinoTournamentsViewModel
                val state = globalViewModel.state
                // Fetches tournaments for value using the view model's query. The state changes
                // only when the result is a Success.
                val result = globalViewModel.getCasinoTournaments.execute(
                    GetCasinoTournamentsValue(CasinoTournamentsViewModel.tournamentsQuery(), value)
                )
                if (result is app.result.Success<*>) {
                    // This is a compare-and-set loop. If another writer changes the state between
                    // reading current and writing, the write fails and the copy is rebuilt from
                    // the fresh state.
                    while (true) {
                        val current = state.value as CasinoTournamentState
                        // Null data becomes an empty list, and then no tournament is selected.
                        val tournaments = result.data as List<CasinoTournamentsUI>?
                        // Re-select the tournament that is waiting to be opened, if it is still listed
                        val tournamentToOpen = tournaments.orEmpty().firstOrNull {
                            // The pending tournament is read from the live state for each
                            // candidate. A match by id selects the listed instance, not the stored
                            // one.
                            val toOpen = (state.value as CasinoTournamentState).tournamentToOpen
                            toOpen != null && it.id == toOpen.id
                        }
                        if (state.compareAndSet(
                                current,
                                current.copy(
                                    tournaments = tournaments.orEmpty(),
                                    tournament = tournamentToOpen
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
            }

            6 -> {
                globalViewModel as LiveEventsViewModel

                globalViewModel.changeEventVisibility.execute(
                    ChangeEventVisibilityValue(
                        -1L,
                        value
                    )
                )
            }

            7 -> {
                globalViewModel as KenoTicketViewModel
                globalViewModel.playPrideRo.execute(PlayPrideRoValue(value))
            }

            8 -> {
                // A negative value skips the scroll.
                if (value > -1) {
                    globalViewModel as app.functions.ScrollerState
                    val scroller = globalViewModel.scroller
                    // The step count is multiplied by 100; for example, 3 steps give 300. It is
                    // passed with the density to a step action, which runs at default priority on
                    // the scroller's target.
                    val stepCount = (globalViewModel.layoutState.value as app.functions.LayoutInfo).stepCount * 100
                    val density = (globalViewModel.layoutState.value as app.functions.LayoutInfo).density
                    val scrollable = scroller.scrollTarget as app.functions.ScrollerState
                    scrollable.scroll(
                        MutatePriority.Default,
                        ScrollStepAction(0, density, scroller, 0, stepCount, null)
                    )
                }
            }

            else -> (globalViewModel as z0.ItemPositionHandler).handle(itemType, value)
        }
    }
}
