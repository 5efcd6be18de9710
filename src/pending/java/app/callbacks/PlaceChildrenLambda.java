/*
 * Constraint callbacks that anchor a DrawFrame's sides to its parent, each with a zero margin. Two
 * shared instances cover the two cases: one anchors all four sides, the other only the end and
 * top.
 */
package app.callbacks;

import constraints.DrawBounds;
import constraints.DrawFrame;

import core.UnitValue;

import drawing.CanvasPainter;

import kotlin.jvm.functions.Function1;

import app.support.SharedHelper;

public final class PlaceChildrenLambda implements Function1 {
    /**
     * Kind 0 instance, created once and shared.
     */
    public static final PlaceChildrenLambda fullLayoutPlacer = new PlaceChildrenLambda(0);
    /**
     * Kind 1; any kind other than 0 behaves the same way, through the default branch.
     */
    public static final PlaceChildrenLambda partialLayoutPlacer = new PlaceChildrenLambda(1);
    public final int kind;

    public PlaceChildrenLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // Anchors all four sides to the parent
                    DrawFrame frame = (DrawFrame) obj;
                    CanvasPainter start = frame.start;
                    DrawBounds parent = frame.parent;
                    // Horizontal sides go through CanvasPainter.applyHorizontalAnchor and vertical
                    // sides through SharedHelper.applyVerticalAnchor, each with margin 0.0f and
                    // the same trailing 6.
                    CanvasPainter.applyHorizontalAnchor(start, parent.start, 0.0f, 6);
                    CanvasPainter.applyHorizontalAnchor(frame.end, parent.end, 0.0f, 6);
                    SharedHelper.applyVerticalAnchor(frame.top, parent.top, 0.0f, 6);
                    SharedHelper.applyVerticalAnchor(frame.bottom, parent.bottom, 0.0f, 6);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Anchors only the end and top sides to the parent
                    DrawFrame frame = (DrawFrame) obj;
                    CanvasPainter end = frame.end;
                    DrawBounds parent = frame.parent;
                    // Start and bottom are not touched by this branch.
                    CanvasPainter.applyHorizontalAnchor(end, parent.end, 0.0f, 6);
                    SharedHelper.applyVerticalAnchor(frame.top, parent.top, 0.0f, 6);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
