/*
 * Holds the arguments of one TournamentPlayersTable call and makes that call again with the
 * composer it receives, returning unit.
 */
package app.coroutines;

import app.viewmodel.CasinoTournamentsViewModel;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TournamentsContentLambda implements Function2 {
    /**
     * Kept as an int, not a boolean, and passed unchanged as the first argument of
     * TournamentPlayersTable.
     */
    public final int $isInfinityScrollEnabled;
    public final CasinoTournamentsUI $tournaments;
    public final CasinoTournamentsViewModel $viewModel;
    public final List $Games$delegate;
    public final int $$changed;

    public TournamentsContentLambda(int isInfinityScrollEnabled, CasinoTournamentsUI tournaments, CasinoTournamentsViewModel viewModel, List games, int changed) {
        this.$isInfinityScrollEnabled = isInfinityScrollEnabled;
        this.$tournaments = tournaments;
        this.$viewModel = viewModel;
        this.$Games$delegate = games;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t1.r_2 composer = (t1.r_2) composerArg;
        ((Integer) changedArg).intValue();
        // Uses the captured changed value with its lowest bit set; the second argument is unboxed
        // but its value is discarded, so callers cannot change these flags.
        int updatedChanged = t1.y_2.u(this.$$changed | 1);
        CasinoTournamentScreenKt.TournamentPlayersTable(this.$isInfinityScrollEnabled, this.$tournaments, this.$viewModel, this.$Games$delegate, composer, updatedChanged);
        return w00.c0_2.a;
    }
}
