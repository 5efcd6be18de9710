/*
 * Defers one call to AppUtils.composeTextLabel with two longs, a modifier, an a_2 callback and
 * three ints, all captured at construction. The first invoke argument supplies the r_2, and the
 * second must be an Integer whose value is ignored.
 */
package app.casino.tournament;

import app.util2.AppUtils;

import e10.a_2;

import h2.p_2;

import kotlin.jvm.functions.Function2;

import t1.r_2;
import t1.y_2;

import w00.c0_2;

public final class ComposeBlockLambda implements Function2 {
    public final long $balanceCurrencyRate;
    public final p_2 $modifier;
    public final long $tournamentMaxStackMatch;
    public final a_2 $onDateClick;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ComposeBlockLambda(long j, p_2 modifier2, long j2, a_2 function0, int i, int i2, int i3) {
        this.$balanceCurrencyRate = j;
        this.$modifier = modifier2;
        this.$tournamentMaxStackMatch = j2;
        this.$onDateClick = function0;
        // The fifth constructor argument goes to $$changed1 and the sixth to $$changed, which is
        // the reverse of the field order. Only $$changed is ORed with 1 and passed through y_2.u.
        // $$changed1 and $$default are forwarded unchanged.
        this.$$changed1 = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer2 = (r_2) obj;
        ((Integer) obj2).intValue();
        int u = y_2.u(this.$$changed | 1);
        AppUtils.composeTextLabel(this.$balanceCurrencyRate, this.$modifier, this.$tournamentMaxStackMatch, this.$onDateClick, this.$$changed1, composer2, u, this.$$default);
        return c0_2.a;
    }
}
