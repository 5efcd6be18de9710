/*
 * Draws the casino tournaments screen from the view model's tournament state and keeps its working
 * values in remembered slots, which are read in a fixed order on each pass. A dirty mask, built
 * from the changed argument and a composer.i check on each parameter, decides whether the body
 * runs or composer.T skips it. The body remembers an m2.o_2 and starts a kind 0
 * SuspendLambdaDispatcher on it. It keeps a counter that starts at 1 and a query that starts
 * empty, and derives from them the tournament game list, the filtered list and a has-more flag.
 * These are handed to a ListScope lambda as the screen content, and an AppModule holding the
 * arguments is stored on the scope returned by composer.u.
 */
package app.coroutines;

import app.callbacks.ActionRunner;
import app.viewmodel.CasinoTournamentsViewModel;

import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;
import be.evvaria.meridianbet.viewmodel.models.CasinoTournamentState;

import com.google.android.gms.internal.measurement.d4_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.m3_2;

import app.ui.tasks.o1;

import t1.c1_2;
import t1.e1_2;
import t1.m0_2;
import t1.t2_2;
import t1.v1_2;

public abstract class TournamentScreens {
    public static final void CasinoTournamentsContent(Function1 primaryCallback, e10.a_2 action, CasinoTournamentsViewModel casinoTournamentsViewModel, Function1 secondaryCallback, t1.r_2 composer, int changed) {
        composer.b0(2124943911);
        int dirty = changed | (composer.i(primaryCallback) ? 4 : 2) | (composer.i(action) ? 32 : 16) | (composer.i(casinoTournamentsViewModel) ? 256 : 128)
                | (composer.i(secondaryCallback) ? 2048 : 1024);
        // The body runs when Q accepts the lowest dirty bit and the masked comparison; otherwise
        // the else branch calls T and nothing below is rebuilt.
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.N();
            e1_2 emptySlot = t1.m_2.a;
            // When the slot reads back as t1.m_2.a, a new m2.o_2 is made and stored with k0; any
            // other value is reused as it is.
            if (remembered == emptySlot) {
                remembered = new m2.o_2();
                composer.k0(remembered);
            }
            m2.o_2 listScope = (m2.o_2) remembered;
            CasinoTournamentState casinoTournamentState = (CasinoTournamentState) f6.c_2.a(casinoTournamentsViewModel.tournamentState, composer).getValue();
            boolean stateChanged = composer.i(casinoTournamentState) | composer.i(casinoTournamentsViewModel);
            Object backAction = composer.N();
            // The back action is rebuilt whenever the state object or the view model changes, so
            // it always captures the current state.
            if (stateChanged || backAction == emptySlot) {
                backAction = new ActionRunner(2, casinoTournamentState, casinoTournamentsViewModel);
                composer.k0(backAction);
            }
            d4_2.a(false, (e10.a_2) backAction, composer, 0);
            Object effect = composer.N();
            if (effect == emptySlot) {
                // This same m2.o_2 is the receiver of the kind 0 body, which passes it an m2.l_2;
                // the effect is keyed by the constant unit value.
                effect = new SuspendLambdaDispatcher(listScope, null, 0);
                composer.k0(effect);
            }
            Function2 function2 = (Function2) effect;
            m0_2.e(w00.c0_2.a, function2, composer);
            o1 scrollState = y2.c_2.O(6, 0, composer);
            Object counterSlot = composer.N();
            if (counterSlot == emptySlot) {
                // The counter starts at 1 and is read both through CoroutinesKt and by the two
                // derived states below.
                counterSlot = t1.y_2.l(1);
                composer.k0(counterSlot);
            }
            c1_2 counterState = (c1_2) counterSlot;
            Object querySlot = composer.N();
            if (querySlot == emptySlot) {
                querySlot = t1.y_2.l("");
                composer.k0(querySlot);
            }
            c1_2 queryState = (c1_2) querySlot;
            List<GameUI> gamesPerTournament = casinoTournamentState.getGamesPerTournament();
            List<ProviderUI> selectedProviders = casinoTournamentState.getSelectedProviders();
            // The derived state is rebuilt when the counter value, the selected providers or the
            // tournament games change.
            boolean tournamentGamesChanged = composer.e(CoroutinesKt(counterState)) | composer.g(selectedProviders) | composer.g(gamesPerTournament);
            Object tournamentGamesSlot = composer.N();
            if (tournamentGamesChanged || tournamentGamesSlot == emptySlot) {
                // ContinuationFlow with selector 1 captures the providers, all tournament games
                // and the counter state, and t1.y_2.g wraps it as the tournament game state.
                tournamentGamesSlot = t1.y_2.g(new ContinuationFlow(selectedProviders, gamesPerTournament, counterState, 1));
                composer.k0(tournamentGamesSlot);
            }
            t2_2 tournamentGamesState = (t2_2) tournamentGamesSlot;
            // Unlike the block above, this list is rebuilt only when the counter or the providers
            // change, not when a new gamesPerTournament list arrives; GameProviderFilter also
            // captures the whole state object.
            boolean filteredGamesChanged = composer.e(((Number) counterState.getValue()).intValue()) | composer.g(selectedProviders);
            Object filteredGamesSlot = composer.N();
            if (filteredGamesChanged || filteredGamesSlot == emptySlot) {
                filteredGamesSlot = t1.y_2.g(new GameProviderFilter(selectedProviders, casinoTournamentState, counterState, 1));
                composer.k0(filteredGamesSlot);
            }
            t2_2 filteredGamesState = (t2_2) filteredGamesSlot;
            List filteredGames = (List) filteredGamesState.getValue();
            List tournamentGames = (List) tournamentGamesState.getValue();
            String query = (String) queryState.getValue();
            boolean listsChanged = composer.g(filteredGames) | composer.g(tournamentGames);
            boolean anyChanged = composer.g(query) | listsChanged;
            Object hasMoreSlot = composer.N();
            // Example: with an empty query, 20 of 50 tournament games shown gives true and 50 of
            // 50 gives false; with a query, the filtered list is compared with the state's
            // getFilteredGames instead.
            if (anyChanged || hasMoreSlot == emptySlot) {
                // more items remain while fewer are shown than the active source list holds
                hasMoreSlot = t1.y_2.l(((String) queryState.getValue()).length() == 0
                        ? ((List) tournamentGamesState.getValue()).size() < gamesPerTournament.size()
                        : ((List) filteredGamesState.getValue()).size() < casinoTournamentState.getFilteredGames().size());
                composer.k0(hasMoreSlot);
            }
            c1_2 hasMoreState = (c1_2) hasMoreSlot;
            m3_2.a(y0.b_2.i(androidx.compose.foundation.layout.c_2.c), null, null, null, null, null, 0, false, null,
                    0.0F, 0L, 0L, 0L, 0L, 0L,
                    b2.g_2.c(52425445, new ListScope(scrollState, listScope, casinoTournamentsViewModel, action, queryState, primaryCallback, secondaryCallback, tournamentGamesState, filteredGamesState, hasMoreState, counterState), composer),
                    composer, 0, 12582912, 131070);
        } else {
            composer.T();
        }
        // AppModule keeps the original changed argument, not the dirty mask, and is stored only
        // when composer.u returns a scope.
        v1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new AppModule(primaryCallback, action, casinoTournamentsViewModel, secondaryCallback, changed);
        }
    }

    /**
     * Reads the counter's value as a Number and returns it as an int; any other stored type makes
     * the cast throw ClassCastException.
     */
    public static final int CoroutinesKt(c1_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
