/*
 * Applies one of several fixed anchoring rules to a DrawFrame, chosen by an int kind. Each rule
 * anchors a horizontal edge of the frame to the matching edge of its bounds with zero offset, then
 * anchors the top and, in most kinds, the bottom. Every branch returns UnitValue.INSTANCE, so the
 * class fits Function1. The shared PRIMARY to QUATERNARY instances carry kinds 0 to 3, and the
 * public constructor accepts any other int.
 */
package ui.chart;

import app.support.SharedHelper;

import canvas.CanvasPainter;

import constraints.DrawBounds;
import constraints.DrawFrame;

import kotlin.jvm.functions.Function1;

import common.UnitValue;

public final class DrawAction implements Function1 {
    public static final DrawAction PRIMARY = new DrawAction(0);
    public static final DrawAction SECONDARY = new DrawAction(1);
    public static final DrawAction TERTIARY = new DrawAction(2);
    public static final DrawAction QUATERNARY = new DrawAction(3);
    /**
     * Fixed at construction: 0 and 2 anchor the start edge, 1 anchors the end edge, and any other
     * value takes the default branch.
     */
    public final int kind;

    public DrawAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Kind 0: the start edge, top and bottom all follow the bounds.
            case 0:
                {
                    DrawFrame frame = (DrawFrame) obj;
                    CanvasPainter painter = frame.start;
                    DrawBounds bounds = frame.bounds;
                    CanvasPainter.applyHorizontalAnchor(painter, bounds.start, 0.0F, 6);
                    SharedHelper.applyVerticalAnchor(frame.top, bounds.top, 0.0F, 6);
                    SharedHelper.applyVerticalAnchor(frame.bottom, bounds.bottom, 0.0F, 6);
                    return UnitValue.INSTANCE;
                }
            // Kind 1 is kind 0 on the end side: frame.end follows bounds.end, and top and bottom
            // follow as before.
            case 1:
                {
                    DrawFrame frame = (DrawFrame) obj;
                    CanvasPainter painter = frame.end;
                    DrawBounds bounds = frame.bounds;
                    CanvasPainter.applyHorizontalAnchor(painter, bounds.end, 0.0F, 6);
                    SharedHelper.applyVerticalAnchor(frame.top, bounds.top, 0.0F, 6);
                    SharedHelper.applyVerticalAnchor(frame.bottom, bounds.bottom, 0.0F, 6);
                    return UnitValue.INSTANCE;
                }
            // Kind 2 performs the same anchoring as kind 0.
            case 2:
                {
                    DrawFrame frame = (DrawFrame) obj;
                    CanvasPainter painter = frame.start;
                    DrawBounds bounds = frame.bounds;
                    CanvasPainter.applyHorizontalAnchor(painter, bounds.start, 0.0F, 6);
                    SharedHelper.applyVerticalAnchor(frame.top, bounds.top, 0.0F, 6);
                    SharedHelper.applyVerticalAnchor(frame.bottom, bounds.bottom, 0.0F, 6);
                    return UnitValue.INSTANCE;
                }
            // Kind 3 and any unknown kind anchor only the start edge and the top; the bottom is
            // not anchored here.
            default:
                {
                    DrawFrame frame = (DrawFrame) obj;
                    CanvasPainter painter = frame.start;
                    DrawBounds bounds = frame.bounds;
                    CanvasPainter.applyHorizontalAnchor(painter, bounds.start, 0.0F, 6);
                    SharedHelper.applyVerticalAnchor(frame.top, bounds.top, 0.0F, 6);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
