/*
 * Holds an index, a mask and a p_2 state, and calls g4_2.a with them and the Composer when
 * invoked, setting the lowest bit of mask first.
 */
package app.casino.ui6;

import com.google.android.gms.internal.measurement.g4_2;

import h2.p_2;

import kotlin.jvm.functions.Function2;

import t1.Composer;
import t1.y_2;
import w00.Unit;

public final class SlotRenderer implements Function2 {
    public final p_2 state;
    public final int index;

    public final int mask;

    /**
     * Parameter order index, mask, state differs from field order.
     */
    public SlotRenderer(int index, int mask, p_2 state) {
        this.state = state;
        this.index = index;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composeer = (Composer) p0;
        ((Number) p1).intValue();
        g4_2.a(this.index, y_2.u(this.mask | 1), this.state, $composeer);
        return Unit.INSTANCE;
    }
}
