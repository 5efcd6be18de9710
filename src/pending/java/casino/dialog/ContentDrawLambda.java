/*
 * Stateless singleton function that takes a frame object and passes three of its fields, each
 * paired with a field of the frame's bounds, to helper calls with 0.0F and 6. It then returns a
 * shared result object.
 */
package casino.dialog;

import i1.o_2;

import kotlin.jvm.functions.Function1;

import app.support.i;

import w00.c0_2;

public final class ContentDrawLambda implements Function1 {
    public static final ContentDrawLambda instance = new ContentDrawLambda();

    @Override
    public final Object invoke(Object frameObject) {
        // Casts without a check, so any argument that is not a j4.c_2 throws ClassCastException.
        j4.c_2 frame = (j4.c_2) frameObject;
        i start = frame.d;
        j4.d_2 bounds = frame.c;
        i.t(start, bounds.c, 0.0F, 6);
        i.t(frame.f, bounds.e, 0.0F, 6);
        o_2.F(frame.g, bounds.f, 0.0F, 6);
        return c0_2.a;
    }
}
