/*
 * Applies one fixed change, chosen by the index, to a single mutable state: adding a page,
 * flipping a flag, or setting it to true or false. Indices 0 and 1 expect an integer count and 2
 * and 3 a Boolean; the others store a Boolean. Every path returns w00.c0_2.a.
 */
package app.coroutines;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import t1.c1_2;

public final class StateUpdateAction implements e10.a_2 {
    public final int index;
    public final c1_2 state;

    public StateUpdateAction(int i, c1_2 mutableState) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        w00.c0_2 unit = w00.c0_2.a;
        c1_2 state = this.state;
        switch (this.index) {
            case 0:
                // Index 0 reads the count through CasinoTournamentContentKt and index 1 through
                // CasinoTournamentsScreenKt; either way a count of 2 becomes 3.
                state.setValue(CasinoTournamentContentKt.loadedPages(state) + 1);
                return unit;
            case 1:
                state.setValue(CasinoTournamentsScreenKt.loadedPages(state) + 1);
                return unit;
            case 2:
                // Flips the flag; the cast fails if the state holds anything but a Boolean.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 3:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 4:
                {
                    int requestCode = CasinoGameActivity.REQUEST_CODE;
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 5:
                {
                    int requestCode = CasinoGameActivity.REQUEST_CODE;
                    state.setValue(Boolean.FALSE);
                    // Indices 5 and 6 differ from index 4 only by calling t30.g0.c() after
                    // clearing the flag.
                    t30.g0.c();
                    return unit;
                }
            case 6:
                {
                    int requestCode = CasinoGameActivity.REQUEST_CODE;
                    state.setValue(Boolean.FALSE);
                    t30.g0.c();
                    return unit;
                }
            case 7:
                {
                    int requestCode = CasinoGameActivity.REQUEST_CODE;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
