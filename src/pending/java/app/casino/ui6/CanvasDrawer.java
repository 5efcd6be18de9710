/*
 * Runs one of two fixed call sequences on a c_2 receiver, picked by kind; the two shared static
 * instances cover kind 0 and kind 1, so callers need not build new ones.
 */
package app.casino.ui6;

import i1.o_2;
import j4.c_2;
import j4.d_2;
import w00.Unit;

import kotlin.jvm.functions.Function1;

public final class CanvasDrawer implements Function1 {
    public final int kind;

    public static final CanvasDrawer boundsDrawer = new CanvasDrawer(0);
    public static final CanvasDrawer strokeDrawer = new CanvasDrawer(1);

    public CanvasDrawer(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind other than 0 takes the default branch, so kind 1 and, say, kind 7 behave the same;
     * both branches take their second arguments from the receiver's c field.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                c_2 $this$drawBehind = (c_2) p0;
                d_2 bounds = $this$drawBehind.c;
                sw.i.t($this$drawBehind.d, bounds.c, 0.0f, 6);
                sw.i.t($this$drawBehind.f, bounds.e, 0.0f, 6);
                break;
            }
            default: {
                c_2 $this$drawBehind = (c_2) p0;
                d_2 bounds = $this$drawBehind.c;
                o_2.F($this$drawBehind.e, bounds.d, 0.0f, 6);
                sw.i.t($this$drawBehind.d, bounds.c, 0.0f, 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
