/*
 * Function that takes a DrawFrame and anchors some of its painters and helpers according to a mode
 * fixed at construction, then returns Unit. Every anchoring call passes 0 and 6 as its last two
 * arguments. The modes differ in which targets they touch, in what order, and whether each anchor
 * comes from the frame's bounds or from the DrawBounds held here. Modes 0 to 25 are handled
 * explicitly. Any other value takes the default branch, which also dispatches an ActionException
 * on the frame.
 */
package casino.ui2;

import anchors.HorizontalAnchor;

import constraints.ActionException;
import constraints.DrawBounds;
import constraints.DrawFrame;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import painting.CanvasPainter;

public final class ContentSpacingApplier implements Function1 {

    /**
     * These bounds are captured at construction. Start and end specs are always taken from here,
     * while most top and bottom anchors come from the frame's own bounds instead.
     */
    public final DrawBounds layout;

    /**
     * Selects the branch in invoke. Values outside 0 to 25, including negatives, fall through to
     * the default branch.
     */
    public final int mode;

    public ContentSpacingApplier(DrawBounds drawBounds, int i) {
        this.mode = i;
        this.layout = drawBounds;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch first casts the argument to DrawFrame, so an argument of any other type
        // fails with a ClassCastException before anything is anchored.
        switch (mode) {
            // Modes 0, 1 and 6 share this sequence: the frame's top anchor goes to the primary
            // helper, the bottom anchor to the secondary helper, and then the held start spec to
            // the overlay painter.
            case 0: {
                DrawFrame frame = (DrawFrame) obj;
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,   frame.bounds.topAnchor,    0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper, frame.bounds.bottomAnchor, 0, 6);
                CanvasPainter.applyVerticalAnchor(frame.overlayPainter,  this.layout.startSpec,     0, 6);
                return Unit.INSTANCE;
            }
            // Identical steps to mode 0.
            case 1: {
                DrawFrame frame = (DrawFrame) obj;
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,   frame.bounds.topAnchor,    0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper, frame.bounds.bottomAnchor, 0, 6);
                CanvasPainter.applyVerticalAnchor(frame.overlayPainter,  this.layout.startSpec,     0, 6);
                return Unit.INSTANCE;
            }
            // Modes 2 and 3 apply the same three anchorings as mode 0, but set the overlay painter
            // first.
            case 2: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.overlayPainter,  this.layout.startSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,   frame.bounds.topAnchor,    0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper, frame.bounds.bottomAnchor, 0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 2.
            case 3: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.overlayPainter,  this.layout.startSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,   frame.bounds.topAnchor,    0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper, frame.bounds.bottomAnchor, 0, 6);
                return Unit.INSTANCE;
            }
            // Modes 4 and 5 touch only the overlay painter and leave both helpers as they are.
            case 4: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.overlayPainter,  this.layout.startSpec,     0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 4.
            case 5: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.overlayPainter,  this.layout.startSpec,     0, 6);
                return Unit.INSTANCE;
            }
            // Same steps as mode 0.
            case 6: {
                DrawFrame frame = (DrawFrame) obj;
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,   frame.bounds.topAnchor,    0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper, frame.bounds.bottomAnchor, 0, 6);
                CanvasPainter.applyVerticalAnchor(frame.overlayPainter,  this.layout.startSpec,     0, 6);
                return Unit.INSTANCE;
            }
            // Modes 7, 8, 10, 11, 12 and 21 switch to the main painter and the held end spec, then
            // anchor only the primary helper to the frame's top anchor.
            case 7: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,        this.layout.endSpec,      0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,  frame.bounds.topAnchor,   0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 7.
            case 8: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,        this.layout.endSpec,      0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,  frame.bounds.topAnchor,   0, 6);
                return Unit.INSTANCE;
            }
            // Like mode 7 with one more step: the secondary helper is also anchored to the frame's
            // bottom anchor, after the primary helper.
            case 9: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,        this.layout.endSpec,      0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,  frame.bounds.topAnchor,   0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper, frame.bounds.bottomAnchor, 0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 7.
            case 10: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,        this.layout.endSpec,      0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,  frame.bounds.topAnchor,   0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 7.
            case 11: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,        this.layout.endSpec,      0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,  frame.bounds.topAnchor,   0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 7.
            case 12: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,        this.layout.endSpec,      0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,  frame.bounds.topAnchor,   0, 6);
                return Unit.INSTANCE;
            }
            // Modes 13, 14 and 23 pair the end spec on the main painter with the bottom anchor on
            // the secondary helper. The primary helper is left untouched.
            case 13: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 13.
            case 14: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                return Unit.INSTANCE;
            }
            // Modes 15 to 20, 24 and 25 do all three steps in this order: end spec on the main
            // painter, then the bottom anchor, then the top anchor. This reverses the helper order
            // used by mode 9.
            case 15: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,    frame.bounds.topAnchor,    0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 15.
            case 16: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,    frame.bounds.topAnchor,    0, 6);
                return Unit.INSTANCE;
            }
            case 17: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,    frame.bounds.topAnchor,    0, 6);
                return Unit.INSTANCE;
            }
            case 18: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,    frame.bounds.topAnchor,    0, 6);
                return Unit.INSTANCE;
            }
            case 19: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,    frame.bounds.topAnchor,    0, 6);
                return Unit.INSTANCE;
            }
            case 20: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,    frame.bounds.topAnchor,    0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 7.
            case 21: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,        this.layout.endSpec,      0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,  frame.bounds.topAnchor,   0, 6);
                return Unit.INSTANCE;
            }
            // Unlike mode 7, the primary helper takes its top anchor from the held bounds rather
            // than from the frame, so the result differs whenever the frame carries other bounds.
            case 22: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,        this.layout.endSpec,      0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,  this.layout.topAnchor,    0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 13.
            case 23: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 15.
            case 24: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,     0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor, 0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,    frame.bounds.topAnchor,    0, 6);
                return Unit.INSTANCE;
            }
            // Same as mode 15.
            case 25: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,          this.layout.endSpec,             0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,  frame.bounds.bottomAnchor,       0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,    frame.bounds.topAnchor,           0, 6);
                return Unit.INSTANCE;
            }
            // Fallback for any other mode. The main painter gets the held start spec, the
            // secondary helper gets the held top anchor, and the primary helper gets the frame's
            // top anchor. Only after all three are applied is an ActionException named spread
            // dispatched on the frame.
            default: {
                DrawFrame frame = (DrawFrame) obj;
                CanvasPainter.applyVerticalAnchor(frame.painter,           this.layout.startSpec,   0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.secondaryHelper,   this.layout.topAnchor,  0, 6);
                HorizontalAnchor.applyHorizontalAnchor(frame.primaryHelper,     frame.bounds.topAnchor,   0, 6);
                frame.dispatch(new ActionException("spread"));
                return Unit.INSTANCE;
            }
        }
    }
}
