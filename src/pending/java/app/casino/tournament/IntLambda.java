/*
 * Defers one call to TournamentComposablesKt.drawPlayerRank with a captured rank, a boxed Integer
 * score that may be null, and a highlight flag. The first invoke argument supplies the r_2, and
 * y_2.u($$changed | 1) is the last argument. The second argument must be an Integer and is
 * otherwise ignored.
 */
package app.casino.tournament;

import kotlin.jvm.functions.Function2;

import t1.r_2;
import t1.y_2;

import w00.c0_2;

public final class IntLambda implements Function2 {
    public final int rank;
    public final Integer score;
    public final boolean highlighted;
    public final int $$changed;

    public IntLambda(int i, Integer num, boolean z, int i2) {
        this.rank = i;
        this.score = num;
        this.highlighted = z;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer2 = (r_2) obj;
        ((Integer) obj2).intValue();
        int u = y_2.u(this.$$changed | 1);
        TournamentComposablesKt.drawPlayerRank(this.rank, this.score, this.highlighted, composer2, u);
        return c0_2.a;
    }
}
