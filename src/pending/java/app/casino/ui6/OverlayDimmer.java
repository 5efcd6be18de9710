/*
 * Acts on an n0_2 receiver: when enabled is false it passes 0.3f to a(), and when enabled is true
 * it leaves the receiver unchanged.
 */
package app.casino.ui6;

import o2.n0_2;
import w00.Unit;

import kotlin.jvm.functions.Function1;

public final class OverlayDimmer implements Function1 {
    public final boolean enabled;

    public OverlayDimmer(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0) {
        n0_2 $this$graphicsLayer = (n0_2) p0;
        if (!this.enabled) {
            $this$graphicsLayer.a(0.3f);
        }
        return Unit.INSTANCE;
    }
}
