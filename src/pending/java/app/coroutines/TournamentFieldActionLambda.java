/*
 * Repeats a TournamentLabel call with the label, text style and selection flag it captured, takes
 * the composer from its first argument, and returns unit.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public final class TournamentFieldActionLambda implements Function2 {
    public final String $label;
    public final h2.p_2 $textStyle;
    public final boolean $isSelected;
    public final int $$changed;
    public final int $$default;

    public TournamentFieldActionLambda(String label, h2.p_2 textStyle, boolean isSelected, int changed, int defaults) {
        this.$label = label;
        this.$textStyle = textStyle;
        this.$isSelected = isSelected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t1.r_2 composer = (t1.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the captured changed value before passing it to t1.y_2.u; the
        // second invoke argument is only checked to be an Integer, and its value is never used.
        int updatedChanged = t1.y_2.u(this.$$changed | 1);
        CasinoTournamentScreenKt.TournamentLabel(this.$label, this.$textStyle, this.$isSelected, composer, updatedChanged, this.$$default);
        return w00.c0_2.a;
    }
}
