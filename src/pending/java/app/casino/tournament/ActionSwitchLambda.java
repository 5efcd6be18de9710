/*
 * Renders one of four composables chosen by an index fixed at construction, passing the stored
 * modifier and the first invoke argument cast to r_2. The second argument must be an Integer, and
 * its value is ignored. Every branch passes y_2.u(1) and returns c0_2.a.
 */
package app.casino.tournament;

import app.casino.ui6.GameCardsKt;

import h2.p_2;

import kotlin.jvm.functions.Function2;

import t1.r_2;
import t1.y_2;

import w00.c0_2;

public final class ActionSwitchLambda implements Function2 {
    /**
     * Taken from the constructor's second int. Values 0, 1 and 2 select drawDivider, drawJoinedRow
     * and drawInfoRow. Any other value, negative ones included, falls through to PromoBanner.
     */
    public final int switching_field;
    public final p_2 modifier;

    public ActionSwitchLambda(int i, int i2, p_2 modifier2) {
        this.switching_field = i2;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        r_2 composer2 = (r_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int u = y_2.u(1);
                TournamentComposablesKt.drawDivider(this.modifier, composer2, u);
                break;
            case 1:
                int u2 = y_2.u(1);
                TournamentComposablesKt.drawJoinedRow(this.modifier, composer2, u2);
                break;
            case 2:
                int u3 = y_2.u(1);
                TournamentComposablesKt.drawInfoRow(this.modifier, composer2, u3);
                break;
            default:
                int u4 = y_2.u(1);
                GameCardsKt.PromoBanner(this.modifier, composer2, u4);
                break;
        }
        return c0_2.a;
    }
}
