/*
 * Renders a text with the stored modifier through one of two composables, chosen by an index fixed
 * at construction. The first invoke argument is used as r_2, and the second must be an Integer and
 * is ignored. Both branches pass y_2.u(1) and return c0_2.a.
 */
package app.casino.tournament;

import app.casino.ui6.SectionsKt;

import h2.p_2;

import kotlin.jvm.functions.Function2;

import t1.r_2;
import t1.y_2;

import w00.c0_2;

public final class StringActionLambda implements Function2 {
    /**
     * Taken from the constructor's last int, not its third. Only 0 selects drawTitle, and every
     * other value selects SectionSubtitle.
     */
    public final int switching_field;
    public final p_2 modifier;
    public final String text;

    public StringActionLambda(p_2 modifier2, String str, int i, int i2) {
        this.switching_field = i2;
        this.modifier = modifier2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        r_2 composer2 = (r_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int u = y_2.u(1);
                TournamentComposablesKt.drawTitle(this.modifier, this.text, composer2, u);
                break;
            default:
                int u2 = y_2.u(1);
                SectionsKt.SectionSubtitle(this.modifier, this.text, composer2, u2);
                break;
        }
        return c0_2.a;
    }
}
