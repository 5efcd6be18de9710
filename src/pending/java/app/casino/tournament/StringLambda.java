/*
 * Renders a single stored string through one of six composables picked by a fixed index, returning
 * c0_2.a in every branch. Four branches pass a constant through y_2.u and ignore the Integer
 * argument's value. Indices 2 and 4 instead read that Integer's bits and call Q on the r_2. They
 * draw only when Q returns true and otherwise call T.
 */
package app.casino.tournament;

import androidx.compose.foundation.layout.c_2;

import app.casino.ui5.CasinoGamesComposablesKt;
import app.casino.ui5.SearchEmptyState;
import app.casino.ui6.SectionsKt;
import app.coroutines.TournamentScreenKt;
import app.format.NameResolver;

import h2.m_2;
import h2.p_2;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import n1.q5_2;

import app.support.g_2;

import t1.r_2;
import t1.y_2;

import w00.c0_2;

public final class StringLambda implements Function2 {
    /**
     * Values 0 to 4 select specific branches, and anything else falls to SectionsKt.SectionTitle.
     * The two-argument constructor sets this directly, while the three-argument one takes it from
     * its last int.
     */
    public final int switching_field;
    public final String text;

    public StringLambda(String str, int i) {
        this.switching_field = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        c0_2 unit = c0_2.a;
        String str = this.text;
        switch (i) {
            case 0:
                r_2 composer2 = (r_2) obj;
                ((Integer) obj2).getClass();
                // Indices 0 and 5 pass y_2.u(7), while indices 1 and 3 pass y_2.u(1).
                TournamentComposablesKt.drawBadge(str, composer2, y_2.u(7));
                return unit;
            case 1:
                r_2 composer3 = (r_2) obj;
                ((Integer) obj2).getClass();
                TournamentScreenKt.renderHtml(str, composer3, y_2.u(1));
                return unit;
            case 2:
                r_2 composer4 = (r_2) obj;
                int intValue = (Integer) obj2;
                // Q receives the Integer's low bit and whether its two low bits differ from 2. For
                // example, 2 gives Q(0, false), 3 gives Q(1, true) and 0 gives Q(0, true).
                if (composer4.Q(intValue & 1, (intValue & 3) != 2)) {
                    p_2 modifier = c_2.p(m_2.d);
                    NameResolver resolver = NameResolver.INSTANCE;
                    // The resolved alias is upper-cased with Locale.ROOT, so the result does not
                    // depend on the device locale. It is then drawn by q5_2.b with a modifier from
                    // c_2.p(m_2.d).
                    q5_2.b(NameResolver.resolveAlias(str).toUpperCase(Locale.ROOT), modifier, 0L, g_2.w(12), null, null, g_2.w(0), null, null, 0L, 0, false, 0, 0, null, composer4, 12586032, 0, 130932);
                } else {
                    composer4.T();
                }
                return unit;
            case 3:
                r_2 composer5 = (r_2) obj;
                ((Integer) obj2).getClass();
                SearchEmptyState.BulletItem(str, composer5, y_2.u(1));
                return unit;
            case 4:
                r_2 composer6 = (r_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer6.Q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The same bit test as index 2 applies here. The icon gets true only for a
                    // non-empty text, so an empty string passes false.
                    CasinoGamesComposablesKt.SearchIcon(str.length() > 0, composer6, 0);
                } else {
                    composer6.T();
                }
                return unit;
            default:
                r_2 composer22 = (r_2) obj;
                ((Integer) obj2).getClass();
                SectionsKt.SectionTitle(str, composer22, y_2.u(7));
                return unit;
        }
    }

    public StringLambda(String str, int i, int i2) {
        this.switching_field = i2;
        this.text = str;
    }
}
