/*
 * Runs one of several background jobs for casino, tournament, menu and payment view models as a
 * single suspend function object. The integer kind, fixed by the constructor used, picks the
 * branch of invoke that runs, and subject, argument and sectionIndex mean something different in
 * each branch. Several branches update a MutableStateFlow by reading its value, copying it with a
 * fresh random uuid and retrying compareAndSet until no other writer changed the state in between.
 * The section-loading branch fills the cached section list, starts the recently-played branch,
 * waits for a games-loading lambda, then merges the results and applies the provider filter.
 */
package app.action.odds

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.usecase.model.AddSelectedProvidersIdsValue
import be.evvaria.meridianbet.core.usecase.model.FetchBelnoNixByPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchRecentlyPlayCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GenerateSingleUseTokenValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentPlayersValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import be.evvaria.meridianbet.core.usecase.model.PaymentWithdrawLocationValue
import be.evvaria.meridianbet.viewmodel.models.SectionGamesResult
import app.ui.binding.RegionRowBinding
import casino.ui.CasinoActionLambda
import casinopages.CasinoPageCoroutine
import app.screens.ScreensData
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.ResourcePoster
import app.eventlist.OddsAnimationCoroutine
import resource.Success
import app.constants2.CounterStore
import app.constants2.FlagStore
import viewmodels.CasinoGamesViewModel
import viewmodels.CasinoProvidersViewModel
import app.viewmodel.CasinoTournamentsViewModel
import app.viewmodel.HomeRefreshLambda
import app.viewmodel.MenuViewModel
import app.viewmodel.PaymentViewModel

/**
 * Coroutine body shared by several screens; [kind] selects which one runs.
 */
class CasinoLoadCoroutine private constructor(
    val kind: Int, var state: Int,
    val sectionIndex: Int,
    var subject: Any?,
    val argument: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Puts the view model in subject, which is where kinds 2, 5, 6, 8 and 9 read their receiver.
     */
    constructor(sectionIndex: Int, kind: Int, viewModel: ViewModel, argument: Any?) :
            this(kind, 0, sectionIndex, viewModel, argument)

    /**
     * Leaves subject null and puts the view model in argument, the slot that kind 3 reads.
     */
    constructor(viewModel: ViewModel, sectionIndex: Int, kind: Int) :
            this(kind, 0, sectionIndex, null, viewModel)

    /**
     * Generic form used by kind 3 to start kind 4, with the view model as subject and a random
     * UUID string as argument.
     */
    constructor(subject: Any?, sectionIndex: Int, argument: Any?, kind: Int) :
            this(kind, 0, sectionIndex, subject, argument)

    /**
     * Always builds the fallback branch; state is only read there, as the argument to
     * loadProviders.
     */
    constructor(viewModel: CasinoProvidersViewModel, state: Int, screensData: ScreensData, sectionIndex: Int) :
            this(10, state, sectionIndex, viewModel, screensData)

    /**
     * The result is Unit for every branch except kind 2, which yields whatever loadSectionGames
     * returns; an unknown kind falls through to the provider-loading branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val b = this.subject as CasinoSyncUseCase;
                val list = this.argument as List<CasinoNavigationModel>;
                // The result of this page fetch is not read here.
                b.bonusService.fetchBelnoNixByPage(FetchBelnoNixByPageValue(this.sectionIndex));
                for (item in list) {
                    // Only child items whose navigation type is exactly "PAGES" get a page
                    // coroutine; all other item types are skipped.
                    for (pageModel in item.items.filter {
                        it.casinoNavigationItemType == "PAGES"
                    }) {
                        // Each launch is fire-and-forget in GlobalScope, so this branch returns
                        // before the page coroutines finish, and they are not cancelled with the
                        // caller.
                        GlobalScope.launch(
                            block = CasinoPageCoroutine(b, pageModel, null, 6)
                        )
                    }
                }
                return Unit;
            }

            1 -> {
                // The Ref is shared with the caller across calls, so each new run can reach the
                // animation job started by the previous run.
                val jobRef = this.subject as Ref.ObjectRef<Job?>;
                val job = jobRef.element;
                if (job != null) {
                    // Waits for the old animation to actually stop before starting a new one, so
                    // two animations never drive the same row binding at once.
                    job.cancelAndJoin();
                }
                jobRef.element = null;
                jobRef.element = GlobalScope.launch(
                    Dispatchers.Main, block = OddsAnimationCoroutine(
                        this.sectionIndex, this.argument as RegionRowBinding, null
                    )
                );
                return Unit;
            }

            // Delegates the whole load to the view model, passing the section id taken from the
            // BelnoNixUI argument.
            2 -> {
                (this.subject as CasinoGamesViewModel).loadSectionGames(
                    (this.argument as BelnoNixUI).sectionId,
                    this.sectionIndex,
                    60,
                );
            }

            3 -> {
                val viewModel = this.argument as CasinoGamesViewModel;
                val stateFlow = viewModel.stateFlow;
                CounterStore.clear();
                // Sections maps a section index to its cached list; a missing or empty entry
                // triggers a network fetch.
                val map = stateFlow.value.sections;
                var list = map.get(this.sectionIndex);
                val arrayList = ArrayList<BelnoNixUI>();
                if (list == null || list.isEmpty()) {
                    val searchResult =
                        viewModel.belnoNixUseCase.fetchBelnoNixByPage(
                            FetchBelnoNixByPageValue(
                                this.sectionIndex
                            )
                        )
                    // A failed fetch is treated as an empty list, so the later steps run with
                    // nothing to fetch rather than throwing.
                    list = (searchResult as? Success)?.data ?: emptyList();
                    arrayList.addAll(list);
                    val sections = stateFlow.value.sections;
                    // The shared sections map is changed in place; the copy below then gets a new
                    // uuid, so the new state is never equal to the old one and collectors see the
                    // update.
                    sections.put(this.sectionIndex, list);
                    var expect = stateFlow.value;
                    // This is a retry loop: if another writer replaced the state first, it
                    // re-reads the value and tries again with the same sections map.
                    while (!stateFlow.compareAndSet(
                            expect,
                            expect.copy(
                                uuid = UUID.randomUUID().toString(),
                                sections = sections
                            )
                        )
                    ) {
                        expect = stateFlow.value;
                    }
                } else {
                    arrayList.addAll(list);
                }
                val arrayList2 = ArrayList<BelnoNixUI>();
                for (obj in arrayList) {
                    // Keeps only sections the current state still reports as needing a fetch. For
                    // example, of sections 3 and 5 with only 5 pending, the fetch list holds only
                    // 5.
                    if (stateFlow.value.shouldFetchSection(obj.sectionId)) {
                        arrayList2.add(obj);
                    }
                }
                // Shared with the loading lambda, which may replace the list.
                val sectionsToFetch = Ref.ObjectRef<List<BelnoNixUI>>();
                sectionsToFetch.element = arrayList2;
                val firstOrNull =
                    arrayList.firstOrNull(
                        { it.isRecentlyPlayed }
                    )
                // A recently-played section starts kind 4 in the view model scope without waiting,
                // so that fetch runs alongside the games load below.
                if (firstOrNull != null) {
                    viewModel.viewModelScope.launch(
                        block = CasinoLoadCoroutine(
                            viewModel, this.sectionIndex, UUID.randomUUID().toString(), 4
                        ) as suspend CoroutineScope.() -> Unit
                    );
                }
                // Suspends until the loading lambda, which may replace the shared fetch list,
                // returns one result per fetched section.
                val loadFirstTimeGames: List<SectionGamesResult> =
                    coroutineScope(CasinoActionLambda(sectionsToFetch, viewModel, this.sectionIndex, null));
                // Each attempt starts from the newest state, so a failed compareAndSet rebuilds
                // the merged maps rather than reusing stale copies.
                while (true) {
                    val value = stateFlow.value;
                    val hashMap = HashMap(value.allGames)
                    val hashMap2 = HashMap(value.loadingSections);
                    for (fetchGamesResult in loadFirstTimeGames) {
                        FlagStore.setFlag(
                            fetchGamesResult.sectionId,
                            fetchGamesResult.hasMore
                        );
                        // New games are appended to any already cached. For example, cached [a, b]
                        // plus a result [c] gives [a, b, c], and that section's loading flag
                        // becomes false.
                        val list3: List<CasinoGameUI> = hashMap.get(fetchGamesResult.sectionId) ?: emptyList()
                        hashMap.put(fetchGamesResult.sectionId, list3 + fetchGamesResult.games);
                        hashMap2.put(fetchGamesResult.sectionId, false);
                    }
                    // The sorted map is stored as both allGames and filteredGames; provider
                    // filtering is applied only after the state is committed.
                    val sortFilteredGamesByDisplayOrder = stateFlow.value.sortFilteredGamesByDisplayOrder(
                        this.sectionIndex,
                        stateFlow.value.sections,
                        hashMap
                    );
                    if (stateFlow.compareAndSet(
                            value, value.copy(
                                uuid = UUID.randomUUID().toString(),
                                allGames = sortFilteredGamesByDisplayOrder,
                                filteredGames = sortFilteredGamesByDisplayOrder,
                                loadingSections = hashMap2
                            )
                        )
                    ) {
                        // Runs once, after the successful write, so the filter sees the merged
                        // games.
                        viewModel.applyProviderFilter(this.sectionIndex);
                        break;
                    }
                }
                return Unit;
            }

            4 -> {
                // Kind 4 receives the view model as subject and a UUID string as argument, passed
                // together with sectionIndex to the recently-played fetch.
                val viewModel = this.subject as CasinoGamesViewModel;
                val stateFlow = viewModel.stateFlow;
                val searchResult =
                    viewModel.recentlyPlayUseCase.fetchRecentlyPlayedCasinoGames(
                        FetchRecentlyPlayCasinoGamesValue(
                            this.sectionIndex,
                            this.argument as String
                        )
                    );
                if (searchResult is Success) {
                    val list2 = searchResult.data;
                    if (list2 != null) {
                        Log.d(
                            "RECENTLY_",
                            "recentlyPlayedGames updateRecentlyPlay " + list2.size
                        );
                        // Skips the write when the list is equal to the current one, so collectors
                        // are not notified of an unchanged list.
                        if (stateFlow.value.recentlyPlayedGames != list2) {
                            while (true) {
                                val value2 = stateFlow.value;
                                if (stateFlow.compareAndSet(
                                        value2, value2.copy(
                                            uuid = UUID.randomUUID().toString(),
                                            recentlyPlayedGames = list2
                                        )
                                    )
                                ) {
                                    break;
                                }
                            }
                        }
                    }
                }
                return Unit;
            }

            5 -> {
                (this.subject as CasinoProvidersViewModel).providersUseCase.saveSelectedProviders(
                    AddSelectedProvidersIdsValue(
                        this.sectionIndex,
                        this.argument as List<Int>
                    )
                );
                return Unit;
            }

            6 -> {
                // The same id list is used for the players fetch and, after the delay, for
                // reloading tournaments.
                val list4: List<String?> = this.argument as List<String?>;
                val viewModel3 = this.subject as CasinoTournamentsViewModel;
                val searchResult2 =
                    viewModel3.settingsRepository.fetchTournamentPlayers(
                        GetCasinoTournamentPlayersValue(
                            this.sectionIndex,
                            list4
                        )
                    );
                // Only a successful fetch replaces players; this copy keeps the existing uuid,
                // unlike the casino state updates.
                if (searchResult2 is Success) {
                    val mutableStateFlow = viewModel3.tournamentState;
                    while (true) {
                        val value5 = mutableStateFlow.value;
                        val call =
                            mutableStateFlow.compareAndSet(
                                value5, value5.copy(
                                    players = searchResult2.data
                                )
                            )
                        if (call) {
                            break;
                        }
                    }
                }
                // Waits sixty seconds whatever the fetch outcome, then reloads the same
                // tournaments.
                delay(60000);
                viewModel3.loadTournamentsByIds(this.sectionIndex, list4);
                return Unit;
            }

            7 -> {
                val argument1 = this.argument as MenuViewModel;
                // Each refresh is joined before the next starts, so the two HomeRefreshLambda runs
                // never overlap and both finish before the menu event.
                scope.launch(
                    block = HomeRefreshLambda(argument1, null, 0)
                ).join();
                scope.launch(
                    block = HomeRefreshLambda(argument1, null, 1)
                ).join();
                // Sent only after both refreshes have completed.
                argument1.ticketRepository.onLeftMenuEvent(
                    GetSelectedItemValue(
                        this.sectionIndex
                    )
                );
                return Unit;
            }

            8 -> {
                val viewModel4 = this.subject as PaymentViewModel;
                // The use case result, success or not, is handed to ResourcePoster together with
                // messageResult as the target.
                ResourcePoster.postResult(
                    viewModel4.ticketMapper.removeBraraTroFromTicket(
                        PaymentWithdrawLocationValue(
                            this.argument as String,
                            this.sectionIndex
                        )
                    ), viewModel4.messageResult
                );
                return Unit;
            }

            9 -> {
                val viewModel5 = this.subject as PaymentViewModel;
                // The optional parameter map is passed through unchanged, and the token result
                // goes to cancelState.
                ResourcePoster.postResult(
                    viewModel5.lorvaNorRepository.generateSingleUseToken(
                        GenerateSingleUseTokenValue(
                            this.argument as HashMap<String?, Any?>?,
                            this.sectionIndex
                        )
                    ), viewModel5.cancelState
                );
                return Unit;
            }

            else -> {
                (this.subject as CasinoProvidersViewModel).loadProviders(this.state);
                // Handles kind 10 and any other unmatched kind; providers are always loaded, but
                // section loading depends on the login check.
                val screensData = this.argument as ScreensData;
                // Logged-out users get only the provider list, with no section request.
                if (screensData.isUserLoggedIn) {
                    screensData.casinoGamesViewModel.loadSection(
                        this.sectionIndex
                    )
                }
                return Unit;
            }
        }
    }
}
