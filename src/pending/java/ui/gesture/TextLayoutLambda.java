/*
 * A stateless Function1 shared through defaultInstance: given a DrawFrame it links startAnchor to
 * its bounds' start with CanvasPainter and endAnchor to the bounds' end with SharedHelper, passing
 * 0.0f and 6 to each, and returns Unit.
 */
package ui.gesture;

import app.canvas.CanvasPainter;

import app.draw.DrawBounds;
import app.draw.DrawFrame;

import app.support.SharedHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TextLayoutLambda implements Function1 {
    public static final TextLayoutLambda defaultInstance = new TextLayoutLambda();

    @Override
    public final Object invoke(Object obj) {
        DrawFrame drawFrame = (DrawFrame) obj;
        DrawBounds drawBounds = drawFrame.bounds;
        CanvasPainter.linkTo(drawFrame.startAnchor, drawBounds.start, 0.0f, 6);
        SharedHelper.linkAnchor(drawFrame.endAnchor, drawBounds.end, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
