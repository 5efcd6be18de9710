/*
 * Acts as a single shared Function1 on a DrawFrame. It passes the frame's painter and the bounds'
 * linkAnchor to CanvasPainter.linkWith. It then hands both vertical anchors to
 * SharedHelper.applyVerticalAnchor, and both calls also receive 0.0F and 6.
 */
package casino.gamelist;

import app.support.SharedHelper;

import painting.CanvasPainter;

import layout.DrawBounds;
import layout.DrawFrame;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

public final class InsetsApplier implements Function1 {

    public static final InsetsApplier instance = new InsetsApplier();

    public final Object invoke(Object widthSp) {
        DrawFrame action = (DrawFrame) widthSp;
        CanvasPainter config = action.painter;
        DrawBounds trailingWidthKey = action.bounds;
        CanvasPainter.linkWith(config, trailingWidthKey.linkAnchor, 0.0F, 6);
        SharedHelper.applyVerticalAnchor(action.verticalAnchor, trailingWidthKey.verticalAnchor, 0.0F, 6);
        return c0_2.a;
    }
}
