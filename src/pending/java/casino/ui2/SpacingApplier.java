/*
 * Function that anchors parts of a DrawFrame using only the frame's own bounds, in one of two
 * modes shared through two static instances. Mode 0 sets the main painter's start spec and the
 * secondary helper's bottom anchor, passing 15 and 4. Every other mode anchors both helpers and
 * the overlay painter's end spec, passing 0 and 6.
 */
package casino.ui2;

import anchors.HorizontalAnchor;

import constraints.DrawBounds;
import constraints.DrawFrame;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import painting.CanvasPainter;

public final class SpacingApplier implements Function1 {

    public static final SpacingApplier DefaultSpacing = new SpacingApplier(0);
    public static final SpacingApplier ZeroSpacing     = new SpacingApplier(1);

    public final int mode;

    public SpacingApplier(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                DrawFrame frame = (DrawFrame) obj;
                DrawBounds bounds = frame.bounds;
                CanvasPainter.applyVerticalAnchor(frame.painter, bounds.startSpec, 15, 4);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper, bounds.bottomAnchor, 15, 4);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 lands here, including the 1 held by ZeroSpacing.
            default: {
                DrawFrame frame = (DrawFrame) obj;
                DrawBounds bounds = frame.bounds;
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper, bounds.topAnchor, 0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper, bounds.bottomAnchor, 0, 6);
                CanvasPainter.applyVerticalAnchor(frame.overlayPainter, bounds.endSpec, 0, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
