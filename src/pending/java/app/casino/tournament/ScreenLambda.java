/*
 * Holds every argument for OraUtils.TournamentCard and replays the call when invoked with an r_2
 * and an Integer, ignoring the Integer's value. The eleven captured values are forwarded in
 * constructor order. They are followed by the r_2, then $$changed ORed with 1 and passed through
 * y_2.u, then $$default unchanged. The call returns c0_2.a.
 */
package app.casino.tournament;

import app.ora.util.OraUtils;

import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import e10.a_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.r_2;
import t1.y_2;

import w00.c0_2;

public final class ScreenLambda implements Function2 {
    public final CasinoTournamentsUI tournament;
    public final Function1 onFirstAction;
    public final a_2 onDismiss;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final a_2 onInfo;
    public final boolean enabled;
    public final int index;
    public final MyAccountUI account;
    public final Function1 onFourthAction;
    public final Function1 onFifthAction;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters map one-to-one onto fields in declaration order. Two a_2 slots and five Function1
     * slots share their types, so swapping callbacks within either group compiles silently but
     * wires the wrong handler into TournamentCard.
     */
    public ScreenLambda(CasinoTournamentsUI casinoTournamentsUI, Function1 function1, a_2 function0, Function1 function12, Function1 function13, a_2 function02, boolean z, int i, MyAccountUI myAccountUI, Function1 function14, Function1 function15, int i2, int i3) {
        this.tournament = casinoTournamentsUI;
        this.onFirstAction = function1;
        this.onDismiss = function0;
        this.onSecondAction = function12;
        this.onThirdAction = function13;
        this.onInfo = function02;
        this.enabled = z;
        this.index = i;
        this.account = myAccountUI;
        this.onFourthAction = function14;
        this.onFifthAction = function15;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer2 = (r_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before y_2.u, so a $$changed of 0 becomes 1 and 6 becomes 7.
        int u = y_2.u(this.$$changed | 1);
        OraUtils.TournamentCard(this.tournament, this.onFirstAction, this.onDismiss, this.onSecondAction, this.onThirdAction, this.onInfo, this.enabled, this.index, this.account, this.onFourthAction, this.onFifthAction, composer2, u, this.$$default);
        return c0_2.a;
    }
}
