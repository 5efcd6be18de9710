/*
 * Applies one of a set of fixed edge layouts to a DrawFrame, chosen by kind when the object is
 * called as a Function1. Each layout pairs the frame's top and bottom with edges of the from or to
 * bounds through CanvasPainter.drawPainter, and its start and end with edges of to or the frame's
 * own bounds through SharedHelper.applyVerticalAnchor, always with the same 0.0F and 6 arguments.
 * Some kinds then apply a "spread" action to the frame. The public invoke only casts and
 * delegates, so the layouts live in the private overload.
 */
package app.jackpot.ui;

import app.support.SharedHelper;

import canvas.CanvasPainter;

import core.ComposeUnit;

import kotlin.jvm.functions.Function1;

import layout.ActionException;
import layout.DrawBounds;
import layout.DrawFrame;

public final class TransitionAction implements Function1 {
    /**
     * Selects the branch in both switches; 0 to 19 each have a case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Its top or bottom is the reference for frame.top in every kind; only kind 4 also uses its
     * bottom for frame.bottom.
     */
    public final DrawBounds from;
    /**
     * Its start or end is the reference for frame.start or frame.end, and in kinds 7, 10 and 15
     * its bottom is the reference for frame.bottom.
     */
    public final DrawBounds to;

    public TransitionAction(DrawBounds from, DrawBounds to, int kind) {
        this.kind = kind;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke(Object params) {
        switch (this.kind) {
            case 0: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 1: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 2: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 3: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 4: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 5: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 6: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 7: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 8: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 9: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 10: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 11: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 12: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 13: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 14: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 15: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 16: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 17: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 18: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            case 19: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
            default: {
                invoke((DrawFrame) params);
                return ComposeUnit.INSTANCE;
            }
        }
    }

	private void invoke(DrawFrame frame) {
        switch (this.kind) {
            // Kind 0: frame.top with from.bottom, frame.start with the frame's own bounds.start
            // and frame.end with to.start, with no spread action.
            case 0: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, frame.bounds.start, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, this.to.start, 0.0F, 6);
                break;
            }
            // Kind 1 repeats kind 0 and then applies the spread action; kinds 5, 6, 8 and 9 make
            // exactly the same calls.
            case 1: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, frame.bounds.start, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, this.to.start, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                break;
            }
            // Kind 2 swaps the sides of kind 0: frame.end takes the frame's bounds.end and
            // frame.start takes to.end.
            case 2: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                break;
            }
            // Kind 3 is kind 2 followed by the spread action.
            case 3: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                break;
            }
            // Kind 4 ties both frame.top and frame.bottom to from, and sets only frame.end of the
            // horizontal edges, leaving frame.start untouched.
            case 4: {
                CanvasPainter.drawPainter(frame.top, this.from.top, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, this.to.start, 0.0F, 6);
                CanvasPainter.drawPainter(frame.bottom, this.from.bottom, 0.0F, 6);
                break;
            }
            // Same calls as kind 1.
            case 5: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, frame.bounds.start, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, this.to.start, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                break;
            }
            // Same calls as kind 1.
            case 6: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, frame.bounds.start, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, this.to.start, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                break;
            }
            // Kind 7 ties top to from.top and bottom to to.bottom, then uses the kind 2 pairing
            // for end and start and applies spread; kind 10 is identical.
            case 7: {
                CanvasPainter.drawPainter(frame.top, this.from.top, 0.0F, 6);
                CanvasPainter.drawPainter(frame.bottom, this.to.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                break;
            }
            // Same calls as kind 1.
            case 8: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, frame.bounds.start, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, this.to.start, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                break;
            }
            // Same calls as kind 1.
            case 9: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, frame.bounds.start, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, this.to.start, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                break;
            }
            // Same calls as kind 7.
            case 10: {
                CanvasPainter.drawPainter(frame.top, this.from.top, 0.0F, 6);
                CanvasPainter.drawPainter(frame.bottom, this.to.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                break;
            }
            // Kind 11 sets only frame.top, to from.top, and frame.end, to to.start.
            case 11: {
                CanvasPainter.drawPainter(frame.top, this.from.top, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, this.to.start, 0.0F, 6);
                break;
            }
            // Kind 12 sets the same edges as kind 2 but anchors frame.start before frame.end;
            // kinds 14, 16, 17, 18 and 19 repeat it exactly.
            case 12: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                break;
            }
            // Kind 13 sets only frame.top, to from.bottom, and frame.start, to to.start rather
            // than to.end.
            case 13: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.start, 0.0F, 6);
                break;
            }
            // Same calls as kind 12.
            case 14: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                break;
            }
            // Kind 15 is kind 12 with frame.bottom also tied to to.bottom, set before the start
            // and end anchors.
            case 15: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                CanvasPainter.drawPainter(frame.bottom, this.to.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                break;
            }
            // Same calls as kind 12.
            case 16: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                break;
            }
            // Same calls as kind 12.
            case 17: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                break;
            }
            // Same calls as kind 12.
            case 18: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                break;
            }
            // Same calls as kind 12.
            case 19: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                break;
            }
            // Any kind outside 0 to 19 gets the edges of kind 3, but the spread action comes
            // before the end and start anchors rather than after them.
            default: {
                CanvasPainter.drawPainter(frame.top, this.from.bottom, 0.0F, 6);
                frame.applyAction(new ActionException("spread"));
                SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
                SharedHelper.applyVerticalAnchor(frame.start, this.to.end, 0.0F, 6);
            }
        }

    }
}
