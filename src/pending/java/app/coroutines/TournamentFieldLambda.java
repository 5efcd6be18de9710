/*
 * Calls TournamentCell again with its captured label, maximum length, text style and selection
 * flag, using the composer passed as the first argument, and returns unit.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public final class TournamentFieldLambda implements Function2 {
    public final String $label;
    public final int $maxLength;
    public final h2.p_2 $textStyle;
    public final boolean $enableSelection;
    public final int $$changed;
    public final int $$default;

    public TournamentFieldLambda(String label, int maxLength, h2.p_2 textStyle, boolean enableSelection, int changed, int defaults) {
        this.$label = label;
        this.$maxLength = maxLength;
        this.$textStyle = textStyle;
        this.$enableSelection = enableSelection;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t1.r_2 composer = (t1.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags come from the captured value with bit 0 set and passed through
        // t1.y_2.u; the Integer argument is cast but never read.
        int updatedChanged = t1.y_2.u(this.$$changed | 1);
        CasinoTournamentScreenKt.TournamentCell(this.$label, this.$maxLength, this.$textStyle, this.$enableSelection, composer, updatedChanged, this.$$default);
        return w00.c0_2.a;
    }
}
