/*
 * Binds a one-argument callback to a fixed CasinoTournamentsUI so it can be passed where a
 * no-argument function is expected; invoke calls the callback with that tournament and returns
 * Unit.INSTANCE.
 */
package app.casino.tournament;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TournamentUiAction implements kotlin.jvm.functions.Function0 {
    public final CasinoTournamentsUI tournament;
    public final int switching_field;
    public final Function1 callback;

    public TournamentUiAction(Function1 function1, CasinoTournamentsUI casinoTournamentsUI, int i) {
        this.switching_field = i;
        this.callback = function1;
        this.tournament = casinoTournamentsUI;
    }

    @Override
    public final Object invoke() {
        // All three branches pass the same stored tournament, so switching_field does not change
        // what the callback receives.
        switch (this.switching_field) {
            case 0:
                CasinoTournamentsUI casinoTournamentsUI = this.tournament;
                this.callback.invoke(casinoTournamentsUI);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.tournament);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.tournament);
                return Unit.INSTANCE;
        }
    }
}
