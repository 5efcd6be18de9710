/*
 * Five shared instances, one per kind 0 to 4, each tie edges of a DrawFrame to the matching edges
 * of its parent DrawBounds. invoke casts its argument to DrawFrame, then calls
 * CanvasPainter.applyHorizontalAnchor for the top and bottom edges and
 * SharedHelper.applyVerticalAnchor for the start and end edges. Every call passes the same 0.0F
 * and 6 arguments, and every branch returns Unit.
 */
package app.ui2;

import i1.CanvasPainter;

import j4.DrawBounds;
import j4.DrawFrame;

import kotlin.jvm.functions.Function1;

import app.support.SharedHelper;

import w00.Unit;

public final class LayoutAlignment implements Function1 {
	public static final LayoutAlignment ROW_START;
	public static final LayoutAlignment ROW_END;
	public static final LayoutAlignment COLUMN_TOP;
	public static final LayoutAlignment COLUMN_BOTTOM;
	public static final LayoutAlignment BOX_CENTER;

	static {
		ROW_START = new LayoutAlignment(0);
		ROW_END = new LayoutAlignment(1);
		COLUMN_TOP = new LayoutAlignment(2);
		COLUMN_BOTTOM = new LayoutAlignment(3);
		BOX_CENTER = new LayoutAlignment(4);
	}

	/**
	 * Chooses the branch in invoke; the constructor is public, so a kind other than 0 to 4 can be
	 * created and takes the default branch.
	 */
	public final int kind;

	public LayoutAlignment(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			case 0: {
				DrawFrame frame = (DrawFrame) value;
				CanvasPainter painter = frame.top;
				DrawBounds bounds = frame.parent;
				// Kind 0 anchors top, start and end, leaving bottom unset.
				CanvasPainter.applyHorizontalAnchor(painter, bounds.top, 0.0F, 6);
				SharedHelper.applyVerticalAnchor(frame.start, bounds.start, 0.0F, 6);
				SharedHelper.applyVerticalAnchor(frame.end, bounds.end, 0.0F, 6);
				return Unit.INSTANCE;
			}
			case 1: {
				DrawFrame frame = (DrawFrame) value;
				CanvasPainter painter = frame.top;
				DrawBounds bounds = frame.parent;
				// Kind 1 anchors top, bottom and end, leaving start unset.
				CanvasPainter.applyHorizontalAnchor(painter, bounds.top, 0.0F, 6);
				CanvasPainter.applyHorizontalAnchor(frame.bottom, bounds.bottom, 0.0F, 6);
				SharedHelper.applyVerticalAnchor(frame.end, bounds.end, 0.0F, 6);
				return Unit.INSTANCE;
			}
			case 2: {
				DrawFrame frame = (DrawFrame) value;
				SharedHelper sharedHelper = frame.start;
				DrawBounds bounds = frame.parent;
				// Kind 2 anchors only start and top.
				SharedHelper.applyVerticalAnchor(sharedHelper, bounds.start, 0.0F, 6);
				CanvasPainter.applyHorizontalAnchor(frame.top, bounds.top, 0.0F, 6);
				return Unit.INSTANCE;
			}
			case 3: {
				DrawFrame frame = (DrawFrame) value;
				SharedHelper sharedHelper = frame.start;
				DrawBounds bounds = frame.parent;
				// Kind 3 makes the same two calls as kind 2, start then top, so both kinds give
				// the same result.
				SharedHelper.applyVerticalAnchor(sharedHelper, bounds.start, 0.0F, 6);
				CanvasPainter.applyHorizontalAnchor(frame.top, bounds.top, 0.0F, 6);
				return Unit.INSTANCE;
			}
			default: {
				DrawFrame frame = (DrawFrame) value;
				CanvasPainter painter = frame.top;
				DrawBounds bounds = frame.parent;
				// Kind 4 and any other kind anchor top, end and bottom, the same edges as kind 1
				// in a different order.
				CanvasPainter.applyHorizontalAnchor(painter, bounds.top, 0.0F, 6);
				SharedHelper.applyVerticalAnchor(frame.end, bounds.end, 0.0F, 6);
				CanvasPainter.applyHorizontalAnchor(frame.bottom, bounds.bottom, 0.0F, 6);
				return Unit.INSTANCE;
			}
		}
	}
}
