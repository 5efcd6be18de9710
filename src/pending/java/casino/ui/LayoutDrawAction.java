/*
 * Function with two shared instances, selected by kind. Kind 0 anchors a draw frame's top, left
 * and right edges to its bounds with zero offset and leaves the bottom unanchored. Any other kind
 * releases a CasinoTabsLayout.
 */
package casino.ui;

import app.support.SharedHelper;

import tabs.CasinoTabsLayout;

import canvas.CanvasPainter;

import frames.DrawFrame;

import kotlin.jvm.functions.Function1;

import base.Unit;

public final class LayoutDrawAction implements Function1 {
    public static final LayoutDrawAction drawOverlay = new LayoutDrawAction(0);
    /**
     * BannerListContent uses this instance as its remembered draw action, so the argument it
     * receives must be a CasinoTabsLayout or the cast fails.
     */
    public static final LayoutDrawAction disposeAction = new LayoutDrawAction(1);
    public final int kind;

    public LayoutDrawAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        switch (kind) {
            case 0:
                DrawFrame frame = (DrawFrame) target;

                CanvasPainter.applyHorizontalAnchor(frame.topEdge, frame.bounds.top, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.leftEdge, frame.bounds.left, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.rightEdge, frame.bounds.right, 0.0F, 6);
                return Unit.INSTANCE;
            default:
                CasinoTabsLayout layout = (CasinoTabsLayout) target;
                layout.release();
                return Unit.INSTANCE;
        }
    }
}
