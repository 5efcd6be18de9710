/*
 * Singleton step that takes a j4.c_2 frame and passes its g, d and f fields, each paired with a
 * value from the frame's own c, to i1.o_2.F or sw.i.t with 0.0f and 6.
 */
package app.casino.tournament;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

public final class DefaultLayoutFunction implements Function1 {
    public static final DefaultLayoutFunction INSTANCE = new DefaultLayoutFunction();

    @Override
    public final Object invoke(Object obj) {
        j4.c_2 drawFrame = (j4.c_2) obj;
        i1.o_2.F(drawFrame.g, drawFrame.c.f, 0.0f, 6);
        sw.i.t(drawFrame.d, drawFrame.c.c, 0.0f, 6);
        sw.i.t(drawFrame.f, drawFrame.c.e, 0.0f, 6);
        return c0_2.a;
    }
}
