/*
 * Connects a text callback to the tournaments view model: each string becomes the current query in
 * a mutable state and starts a fresh TournamentSearchCoroutine. The index does not change
 * behaviour, and every call returns w00.c0_2.a.
 */
package app.coroutines;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import app.viewmodel.CasinoTournamentsViewModel;
import app.viewmodel.TournamentSearchCoroutine;

import t1.c1_2;

public final class SearchQueryHandler implements Function1 {
    public final int index;
    public final CasinoTournamentsViewModel viewModel;
    public final c1_2 query;

    public SearchQueryHandler(CasinoTournamentsViewModel casinoTournamentsViewModel, c1_2 mutableState, int i) {
        this.index = i;
        this.viewModel = casinoTournamentsViewModel;
        this.query = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        CasinoTournamentsViewModel casinoTournamentsViewModel = this.viewModel;
        c1_2 mutableState = this.query;
        String str = (String) obj;
        switch (i) {
            case 0:
                return search(casinoTournamentsViewModel, mutableState, str);
            default:
                return search(casinoTournamentsViewModel, mutableState, str);
        }
    }

    // Stores the query (null as empty) and starts the search in the view model's scope
    private static Object search(CasinoTournamentsViewModel casinoTournamentsViewModel, c1_2 mutableState, String str) {
        mutableState.setValue(str != null ? str : "");
        // The query is read back from the state, so the search uses exactly what was stored.
        String value = (String) mutableState.getValue();
        t30.d0_2 viewModelScope = ViewModelKt.getViewModelScope(casinoTournamentsViewModel);
        a40.e_2 dispatcher = t30.s0_2.a;
        // Every call launches its own coroutine in the view-model scope through t30.g0.u; nothing
        // here cancels a search started by an earlier call.
        t30.g0.u(viewModelScope, a40.d_2.d, null, new TournamentSearchCoroutine(casinoTournamentsViewModel, value, null, 1), 2);
        return w00.c0_2.a;
    }
}
