/*
 * Function1 that takes a DrawFrame, applies anchors from its DrawBounds through CanvasPainter and
 * SharedHelper, and returns c0_2.a. The two shared instances differ only in mode: FULL uses mode 0
 * and PARTIAL uses mode 1.
 */
package jackpot.ui;

import i1.CanvasPainter;

import j4.DrawBounds;
import j4.DrawFrame;

import kotlin.jvm.functions.Function1;

import app.support.SharedHelper;

import w00.c0_2;

public final class DrawingLambda implements Function1 {
    public static final DrawingLambda FULL = new DrawingLambda(0);
    public static final DrawingLambda PARTIAL = new DrawingLambda(1);
    public final int mode;

    public DrawingLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 anchors all four edges to the bounds, any other mode only two of them.
        switch (mode) {
            case 0: {
                // obj must be a DrawFrame, or this cast throws ClassCastException.
                DrawFrame drawFrame = (DrawFrame) obj;
                CanvasPainter canvasPainter = drawFrame.canvas;
                DrawBounds drawBounds = drawFrame.bounds;
                // Both modes make this canvas-to-bounds.y call and the x-to-bounds.x call. Mode 0
                // also pairs width and height with the matching bounds values.
                CanvasPainter.applyHorizontalAnchor(canvasPainter, drawBounds.y, 0.0f, 6);
                SharedHelper.applyVerticalAnchor(drawFrame.width, drawBounds.width, 0.0f, 6);
                SharedHelper.applyVerticalAnchor(drawFrame.x, drawBounds.x, 0.0f, 6);
                CanvasPainter.applyHorizontalAnchor(drawFrame.height, drawBounds.height, 0.0f, 6);
                break;
            }
            default: {
                DrawFrame drawFrame = (DrawFrame) obj;
                CanvasPainter canvasPainter = drawFrame.canvas;
                DrawBounds drawBounds = drawFrame.bounds;
                // Every anchor call passes 0.0f and 6 as its last two arguments, in both modes.
                CanvasPainter.applyHorizontalAnchor(canvasPainter, drawBounds.y, 0.0f, 6);
                SharedHelper.applyVerticalAnchor(drawFrame.x, drawBounds.x, 0.0f, 6);
                break;
            }
        }
        return c0_2.a;
    }
}
