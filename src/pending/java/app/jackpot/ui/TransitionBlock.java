/*
 * Anchors a DrawFrame's edges to the frame's own bounds when called as a Function1, with kind
 * choosing which edges. Kind 0 ties all four edges and kind 1 only top and end; any other kind
 * ties all four in a different call order. Every call uses the same 0.0F and 6 arguments, and
 * BLOCK_A, BLOCK_B and BLOCK_C are shared instances for kinds 0, 1 and 2.
 */
package app.jackpot.ui;

import app.support.SharedHelper;

import canvas.CanvasPainter;

import core.ComposeUnit;

import kotlin.jvm.functions.Function1;

import layout.DrawFrame;

public final class TransitionBlock implements Function1 {
    public static final TransitionBlock BLOCK_A = new TransitionBlock(0);
    public static final TransitionBlock BLOCK_B = new TransitionBlock(1);
    public static final TransitionBlock BLOCK_C = new TransitionBlock(2);

    public final int kind;

    public TransitionBlock(int kind) {
        this.kind = kind;
    }

	/**
	 * Each branch casts to DrawFrame, delegates and returns ComposeUnit.INSTANCE, so kind does not
	 * change the result.
	 */
	@Override
	public final Object invoke(Object param) {
		switch (this.kind) {
			case 0: {
				invoke((DrawFrame) param);
				return ComposeUnit.INSTANCE;
			}
			case 1: {
				invoke((DrawFrame) param);
				return ComposeUnit.INSTANCE;
			}
			default: {
				invoke((DrawFrame) param);
				return ComposeUnit.INSTANCE;
			}
		}
	}

	private void invoke(DrawFrame frame) {
		switch (this.kind) {
			case 0:

				CanvasPainter.drawPainter(frame.top, frame.bounds.top, 0.0F, 6);
				SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
				SharedHelper.applyVerticalAnchor(frame.start, frame.bounds.start, 0.0F, 6);
				CanvasPainter.drawPainter(frame.bottom, frame.bounds.bottom, 0.0F, 6);
				break;
	
			case 1:

				CanvasPainter.drawPainter(frame.top, frame.bounds.top, 0.0F, 6);
				SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
				break;
	
			default:

				SharedHelper.applyVerticalAnchor(frame.start, frame.bounds.start, 0.0F, 6);
				CanvasPainter.drawPainter(frame.bottom, frame.bounds.bottom, 0.0F, 6);
				SharedHelper.applyVerticalAnchor(frame.end, frame.bounds.end, 0.0F, 6);
				CanvasPainter.drawPainter(frame.top, frame.bounds.top, 0.0F, 6);
		}

	}

}
