/*
 * A Function1 with two roles set by its constructor. Variant 0 takes a search query and forwards
 * it to CasinoSearchScreen.submitSearch, together with four MutableStates, a CasinoSearchViewModel
 * and ScreensData. Variant 1 builds lazy-list rows: it keeps tournaments whose status is in
 * TournamentStatuses.VISIBLE, puts an empty tournament at each end and emits one
 * TournamentItemContent row per entry. The Object fields are shared by both variants, so their
 * names don't describe what they hold, and each branch casts them back according to its
 * constructor.
 */
package app.casino.ui5;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import app.screens.ScreensData;
import app.viewmodel.CasinoSearchViewModel;
import app.viewmodel.CasinoTournamentsViewModel;

import base.Unit;

import composable.ComposableLambda2;

import continuations.GetBoostContinuation;

import functions.GetRef;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import lazy.LazyListStateHolder;
import lazy.LazyScope;

import runtime.MutableState;

import scope.CoroutineScope;

import tournaments.TournamentItemContent;

import tournamentstatus.TournamentStatuses;

public final class TournamentsLoader implements Function1 {
    public final int variant;
    public final Object resultsList;
    public final ScreensData userSessionRepository;
    public final Object filteredListState;
    public final Object onFilterItemSelected;
    public final Object currency;
    public final Object coroutineScope;

    /**
     * Field mapping for variant 0: the first state goes to resultsList, the second to
     * filteredListState, the view model to coroutineScope, the third state to onFilterItemSelected
     * and the fourth to currency.
     */
    public TournamentsLoader(MutableState mutableState, MutableState mutableState2, CasinoSearchViewModel casinoSearchViewModel, ScreensData screensData, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.resultsList = mutableState;
        this.filteredListState = mutableState2;
        this.coroutineScope = casinoSearchViewModel;
        this.userSessionRepository = screensData;
        this.onFilterItemSelected = mutableState3;
        this.currency = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                String query = (String) value;
                // The value must be the query String. The view model is read from the field named
                // coroutineScope, as the constructor placed it there.
                CasinoSearchScreen.submitSearch((MutableState) this.resultsList, (MutableState) this.filteredListState, (CasinoSearchViewModel) this.coroutineScope, this.userSessionRepository, (MutableState) this.onFilterItemSelected, (MutableState) this.currency, query);
                break;
            }
            default: {
                // These casts follow the variant 1 constructor's field mapping.
                List tournaments = (List) this.resultsList;
                CasinoTournamentsViewModel casinoTournamentsViewModel = (CasinoTournamentsViewModel) this.filteredListState;
                LazyListStateHolder lazyListStateHolder = (LazyListStateHolder) this.onFilterItemSelected;
                GetRef onRefresh = (GetRef) this.currency;
                CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
                LazyScope lazyScope = (LazyScope) value;
                ArrayList visibleTournaments = new ArrayList<>();
                // Every element must be a CasinoTournamentsUI. For example, five tournaments with
                // two whose status is in VISIBLE leave two entries.
                for (Object item : tournaments) {
                    CasinoTournamentsUI tournament = (CasinoTournamentsUI) item;
                    if (TournamentStatuses.VISIBLE.contains(tournament.getStatus())) {
                        visibleTournaments.add(item);
                    }
                }
                // The visible tournaments are framed by an empty entry on each side
                ArrayList paddedTournaments = new ArrayList<>();
                CasinoTournamentsUI.Companion companion = CasinoTournamentsUI.Companion;
                // The two framing entries are separate results of companion.empty().
                paddedTournaments.add(companion.empty());
                paddedTournaments.addAll(CollectionsKt.D(visibleTournaments, new ArrayList<>()));
                paddedTournaments.add(companion.empty());
                // The row count includes both framing entries.
                int size = paddedTournaments.size();
                GetBoostContinuation contentType = new GetBoostContinuation(paddedTournaments, 10);
                // Rows and content types read the same padded list, so row i and content type i
                // describe the same entry.
                TournamentItemContent content = new TournamentItemContent(paddedTournaments, this.userSessionRepository, casinoTournamentsViewModel, lazyListStateHolder, onRefresh, coroutineScope);
                // No key factory is passed to items.
                lazyScope.items(size, null, contentType, new ComposableLambda2(content, -1091073711, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Field mapping for variant 1: list goes to resultsList, the view model to filteredListState,
     * the list state holder to onFilterItemSelected, onRefresh to currency and the scope to
     * coroutineScope.
     */
    public TournamentsLoader(List list, ScreensData screensData, CasinoTournamentsViewModel casinoTournamentsViewModel, LazyListStateHolder lazyListStateHolder, GetRef onRefresh, CoroutineScope coroutineScope) {
        this.variant = 1;
        this.resultsList = list;
        this.userSessionRepository = screensData;
        this.filteredListState = casinoTournamentsViewModel;
        this.onFilterItemSelected = lazyListStateHolder;
        this.currency = onRefresh;
        this.coroutineScope = coroutineScope;
    }
}
