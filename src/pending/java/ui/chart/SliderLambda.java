/*
 * Re-runs progressBar with its captured arguments when that composition restarts; ChartComposables
 * installs it as the restart block.
 */
package ui.chart;

import modifier.Modifier2;

import kotlin.jvm.functions.Function2;

import runtime.Composer2;
import runtime.ComposerUtils;

import common.UnitValue;

public final class SliderLambda implements Function2 {
    public final Modifier2 modifier;
    public final int value;
    public final long min;
    public final long max;

    public SliderLambda(Modifier2 modifier, int value, long min, long max, int changed) {
        this.modifier = modifier;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Throws ClassCastException if obj is not a Composer2; the next line throws if changed is
        // null or not an Integer.
        Composer2 composer = (Composer2) obj;
        ((Integer) changed).getClass();
        // Flags for the rerun come from updateChangedFlags(1), and the stored modifier, value, min
        // and max redraw the same bar.
        int changedBits = ComposerUtils.updateChangedFlags(1);
        ChartComposables.progressBar(modifier, value, min, max, composer, changedBits);
        return UnitValue.INSTANCE;
    }
}
