/*
 * Stateless shared callback: given a DrawFrame, it passes the painter with bounds.paintEdge to
 * CanvasPainter.attachTo and the link with bounds.linkEdge to SharedHelper.attachTo, each with
 * 0.0F and 6.
 */
package app.casino.ui2;

import painting.CanvasPainter;

import frames.DrawBounds;
import frames.DrawFrame;

import kotlin.jvm.functions.Function1;

import app.support.SharedHelper;

import runtime.VoidResult;

public final class LayoutAction implements Function1 {
   public static final LayoutAction INSTANCE = new LayoutAction();

   @Override
   public Object invoke(Object arg) {
      DrawFrame frame = (DrawFrame)arg;
      DrawBounds bounds = frame.bounds;
      CanvasPainter.attachTo(frame.painter, bounds.paintEdge, 0.0F, 6);
      SharedHelper.attachTo(frame.link, bounds.linkEdge, 0.0F, 6);
      return VoidResult.INSTANCE;
   }
}
