/*
 * Draw callback that reads a frame's painter state and bounds, then makes four calls, each pairing
 * a frame member with one bound value and passing 0.0f and 6.
 */
package app.ui.compose;

import i1.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.support.SharedHelper;

public final class CanvasDrawBlock implements Function1 {
    /**
     * It keeps no state, so one INSTANCE serves every frame.
     */
    public static final CanvasDrawBlock INSTANCE = new CanvasDrawBlock();

    @Override
    public Object invoke(Object drawFrameObj) {
        j4.c_2 drawFrame = (j4.c_2) drawFrameObj;
        o_2 painterState = drawFrame.e;
        j4.d_2 bounds = drawFrame.c;

        o_2.F(painterState, bounds.d, 0.0f, 6);
        SharedHelper.applyVerticalAnchor(drawFrame.f, bounds.e, 0.0f, 6);
        SharedHelper.applyVerticalAnchor(drawFrame.d, bounds.c, 0.0f, 6);
        o_2.F(drawFrame.g, bounds.f, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
