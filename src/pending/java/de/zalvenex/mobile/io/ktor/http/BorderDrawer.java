/*
 * A one-argument function with two unrelated jobs, selected by caseIndex. With 0, it forwards the
 * captured flag and a CharPair to CookieKt.filterCookie and returns that result. Otherwise, it
 * treats the argument as a DrawingScope and strokes a rounded-rectangle border filled by a
 * three-stop gradient, then returns the unit value. The filled flag only changes the first two
 * gradient colours.
 */
package de.zalvenex.mobile.io.ktor.http;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import graphics.ColorConverter;
import graphics.ColorStop;
import graphics.JackpotBrush;

import gradient.BaseConverter;

import drawing.DrawingScope;
import drawing.StrokeStyle;

import core.CharPair;
import core.UnitValue;

public final class BorderDrawer implements Function1 {
    public final int caseIndex;
    public final boolean filled;

    public BorderDrawer(boolean z, int i) {
        this.caseIndex = i;
        this.filled = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CharPair regexHandlers = (CharPair) obj;
                return CookieKt.filterCookie(this.filled, regexHandlers);
            default:
                DrawingScope scope = (DrawingScope) obj;
                boolean filled = this.filled;
                // The first two stops use the highlight colour when filled is true, and a fixed
                // colour when it is false. The third stop is always highlight. The high 32 bits of
                // packedSize, reinterpreted as a float, are passed as the gradient extent.
                JackpotBrush brush = BaseConverter.createGradient(CollectionsKt.listOf((Object[]) new ColorStop[]{new ColorStop(filled ? ColorStop.highlight : ColorConverter.colorOf(4288888825L)), new ColorStop(filled ? ColorStop.highlight : ColorConverter.colorOf(4288888825L)), new ColorStop(ColorStop.highlight)}), Float.intBitsToFloat((int) (scope.packedSize() >> 32)), 8);
                long size = scope.packedSize();
                // The stroke width is 1 dp converted to pixels by the scope, so the line keeps the
                // same physical thickness on every screen density.
                StrokeStyle stroke = new StrokeStyle(scope.dpToPx(1), 0, 0.0f, 0, 30);
                // both corner radii are half the height
                DrawingScope.drawRoundedRect(scope, brush, 0L, size, (4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.packedSize() & 4294967295L)) / 2)) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.packedSize() & 4294967295L)) / 2)) << 32), stroke, 210);
                return UnitValue.INSTANCE;
        }
    }
}
