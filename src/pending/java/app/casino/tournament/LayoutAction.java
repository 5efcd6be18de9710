/*
 * Holds a j4.d_2 captured at construction and, on invoke, applies one of thirty branches selected
 * by switching_field to the j4.c_2 frame passed in. Each branch sends frame field e or g to
 * i1.o_2.F and field d or f to sw.i.t, pairing it with either a field of the captured bounds or a
 * field of the frame's own c. When the value comes from the frame's c the pairing never varies: e
 * with c.d, g with c.f, d with c.c and f with c.e. Every branch returns the same unit value.
 */
package app.casino.tournament;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

public final class LayoutAction implements Function1 {
    /**
     * Picks the branch; values above 28 and negative values fall to the default branch.
     */
    public final int switching_field;
    /**
     * Shared by every branch; its c, d, e and f fields supply the values not taken from the frame
     * itself.
     */
    public final j4.d_2 bounds;

    public LayoutAction(j4.d_2 drawBounds, int i) {
        this.switching_field = i;
        this.bounds = drawBounds;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once before the switch so each branch can return the same c0_2.a value.
        c0_2 unit = c0_2.a;
        j4.d_2 drawBounds = this.bounds;
        switch (this.switching_field) {
            case 0:
                // Each branch casts obj to j4.c_2, so passing any other type throws
                // ClassCastException before any call runs.
                j4.c_2 drawFrame = (j4.c_2) obj;
                // Unlike DefaultLayoutFunction, field g here takes bounds.d rather than the
                // frame's c.f; d and f still use the frame's c.
                i1.o_2.F(drawFrame.g, drawBounds.d, 0.0f, 6);
                sw.i.t(drawFrame.d, drawFrame.c.c, 0.0f, 6);
                sw.i.t(drawFrame.f, drawFrame.c.e, 0.0f, 6);
                return unit;
            case 1:
                j4.c_2 drawFrame2 = (j4.c_2) obj;
                // Every value in this branch comes from the bounds: e with d, d with c and f with
                // e.
                i1.o_2.F(drawFrame2.e, drawBounds.d, 0.0f, 6);
                sw.i.t(drawFrame2.d, drawBounds.c, 0.0f, 6);
                sw.i.t(drawFrame2.f, drawBounds.e, 0.0f, 6);
                return unit;
            case 2:
                j4.c_2 drawFrame3 = (j4.c_2) obj;
                // Branches 2 and 3 share the e and g calls and differ only in the last one: d with
                // bounds.e here, f with bounds.c in branch 3.
                i1.o_2.F(drawFrame3.e, drawBounds.d, 0.0f, 6);
                i1.o_2.F(drawFrame3.g, drawBounds.f, 0.0f, 6);
                sw.i.t(drawFrame3.d, drawBounds.e, 0.0f, 6);
                return unit;
            case 3:
                j4.c_2 drawFrame4 = (j4.c_2) obj;
                i1.o_2.F(drawFrame4.e, drawBounds.d, 0.0f, 6);
                i1.o_2.F(drawFrame4.g, drawBounds.f, 0.0f, 6);
                sw.i.t(drawFrame4.f, drawBounds.c, 0.0f, 6);
                return unit;
            case 4:
                j4.c_2 drawFrame5 = (j4.c_2) obj;
                // Makes the same three calls as branch 0, as do branches 5, 15 to 17, 27, 28 and
                // the default, some in a different order.
                i1.o_2.F(drawFrame5.g, drawBounds.d, 0.0f, 6);
                sw.i.t(drawFrame5.d, drawFrame5.c.c, 0.0f, 6);
                sw.i.t(drawFrame5.f, drawFrame5.c.e, 0.0f, 6);
                return unit;
            case 5:
                j4.c_2 drawFrame6 = (j4.c_2) obj;
                i1.o_2.F(drawFrame6.g, drawBounds.d, 0.0f, 6);
                sw.i.t(drawFrame6.d, drawFrame6.c.c, 0.0f, 6);
                sw.i.t(drawFrame6.f, drawFrame6.c.e, 0.0f, 6);
                return unit;
            case 6:
                j4.c_2 drawFrame7 = (j4.c_2) obj;
                // Matches branches 19, 22, 23 and 25 minus their sw.i.t call on f.
                i1.o_2.F(drawFrame7.e, drawBounds.f, 0.0f, 6);
                sw.i.t(drawFrame7.d, drawFrame7.c.c, 0.0f, 6);
                return unit;
            case 7:
                j4.c_2 drawFrame8 = (j4.c_2) obj;
                i1.o_2.F(drawFrame8.g, drawBounds.f, 0.0f, 6);
                sw.i.t(drawFrame8.f, drawBounds.e, 0.0f, 6);
                return unit;
            case 8:
                j4.c_2 drawFrame9 = (j4.c_2) obj;
                // Branches 8, 9 and 14 pass an integer literal with 4 instead of 0.0f with 6;
                // here, for example, e gets 23 and f gets 13.
                i1.o_2.F(drawFrame9.e, drawBounds.d, 23, 4);
                sw.i.t(drawFrame9.f, drawBounds.e, 13, 4);
                return unit;
            case 9:
                j4.c_2 drawFrame10 = (j4.c_2) obj;
                i1.o_2.F(drawFrame10.e, drawBounds.d, 19, 4);
                sw.i.t(drawFrame10.f, drawBounds.e, 10, 4);
                return unit;
            case 10:
                j4.c_2 drawFrame11 = (j4.c_2) obj;
                i1.o_2.F(drawFrame11.e, drawFrame11.c.d, 0.0f, 6);
                sw.i.t(drawFrame11.f, drawBounds.c, 0.0f, 6);
                return unit;
            case 11:
                j4.c_2 drawFrame12 = (j4.c_2) obj;
                i1.o_2.F(drawFrame12.e, drawFrame12.c.d, 0.0f, 6);
                sw.i.t(drawFrame12.d, drawFrame12.c.c, 0.0f, 6);
                sw.i.t(drawFrame12.f, drawBounds.c, 0.0f, 6);
                // Branches 11 and 12 also hand the frame a j4.l_2 built from the string spread
                // after the field calls.
                drawFrame12.a(new j4.l_2("spread"));
                return unit;
            case 12:
                j4.c_2 drawFrame13 = (j4.c_2) obj;
                i1.o_2.F(drawFrame13.e, drawFrame13.c.d, 0.0f, 6);
                sw.i.t(drawFrame13.f, drawFrame13.c.e, 0.0f, 6);
                sw.i.t(drawFrame13.d, drawBounds.e, 0.0f, 6);
                drawFrame13.a(new j4.l_2("spread"));
                return unit;
            case 13:
                j4.c_2 drawFrame14 = (j4.c_2) obj;
                // Only branch 13 sends d with a literal, 30 with 4, while its e and g calls use
                // the frame's c.
                sw.i.t(drawFrame14.d, drawBounds.c, 30, 4);
                i1.o_2.F(drawFrame14.g, drawFrame14.c.f, 0.0f, 6);
                i1.o_2.F(drawFrame14.e, drawFrame14.c.d, 0.0f, 6);
                return unit;
            case 14:
                j4.c_2 drawFrame15 = (j4.c_2) obj;
                i1.o_2.F(drawFrame15.e, drawBounds.d, 5, 4);
                sw.i.t(drawFrame15.f, drawBounds.e, 10, 4);
                return unit;
            case 15:
                j4.c_2 drawFrame16 = (j4.c_2) obj;
                i1.o_2.F(drawFrame16.g, drawBounds.d, 0.0f, 6);
                sw.i.t(drawFrame16.f, drawFrame16.c.e, 0.0f, 6);
                sw.i.t(drawFrame16.d, drawFrame16.c.c, 0.0f, 6);
                return unit;
            case 16:
                j4.c_2 drawFrame17 = (j4.c_2) obj;
                i1.o_2.F(drawFrame17.g, drawBounds.d, 0.0f, 6);
                sw.i.t(drawFrame17.f, drawFrame17.c.e, 0.0f, 6);
                sw.i.t(drawFrame17.d, drawFrame17.c.c, 0.0f, 6);
                return unit;
            case 17:
                j4.c_2 drawFrame18 = (j4.c_2) obj;
                i1.o_2.F(drawFrame18.g, drawBounds.d, 0.0f, 6);
                sw.i.t(drawFrame18.f, drawFrame18.c.e, 0.0f, 6);
                sw.i.t(drawFrame18.d, drawFrame18.c.c, 0.0f, 6);
                return unit;
            case 18:
                j4.c_2 drawFrame19 = (j4.c_2) obj;
                i1.o_2.F(drawFrame19.e, drawFrame19.c.d, 0.0f, 6);
                i1.o_2.F(drawFrame19.g, drawFrame19.c.f, 0.0f, 6);
                // Same as branch 10 plus a g call taken from the frame's c.f.
                sw.i.t(drawFrame19.f, drawBounds.c, 0.0f, 6);
                return unit;
            case 19:
                j4.c_2 drawFrame20 = (j4.c_2) obj;
                // Same three calls as branches 22, 23 and 25, with e taking bounds.f.
                i1.o_2.F(drawFrame20.e, drawBounds.f, 0.0f, 6);
                sw.i.t(drawFrame20.d, drawFrame20.c.c, 0.0f, 6);
                sw.i.t(drawFrame20.f, drawFrame20.c.e, 0.0f, 6);
                return unit;
            case 20:
                j4.c_2 drawFrame21 = (j4.c_2) obj;
                // Mixes sources: d comes from bounds.e and e from the frame's c.d.
                sw.i.t(drawFrame21.d, drawBounds.e, 0.0f, 6);
                i1.o_2.F(drawFrame21.e, drawFrame21.c.d, 0.0f, 6);
                return unit;
            case 21:
                j4.c_2 drawFrame22 = (j4.c_2) obj;
                // Same calls as branch 3 in a different order.
                sw.i.t(drawFrame22.f, drawBounds.c, 0.0f, 6);
                i1.o_2.F(drawFrame22.e, drawBounds.d, 0.0f, 6);
                i1.o_2.F(drawFrame22.g, drawBounds.f, 0.0f, 6);
                return unit;
            case 22:
                j4.c_2 drawFrame23 = (j4.c_2) obj;
                i1.o_2.F(drawFrame23.e, drawBounds.f, 0.0f, 6);
                sw.i.t(drawFrame23.f, drawFrame23.c.e, 0.0f, 6);
                sw.i.t(drawFrame23.d, drawFrame23.c.c, 0.0f, 6);
                return unit;
            case 23:
                j4.c_2 drawFrame24 = (j4.c_2) obj;
                i1.o_2.F(drawFrame24.e, drawBounds.f, 0.0f, 6);
                sw.i.t(drawFrame24.f, drawFrame24.c.e, 0.0f, 6);
                sw.i.t(drawFrame24.d, drawFrame24.c.c, 0.0f, 6);
                return unit;
            case 24:
                j4.c_2 drawFrame25 = (j4.c_2) obj;
                i1.o_2.F(drawFrame25.e, drawBounds.d, 0.0f, 6);
                sw.i.t(drawFrame25.d, drawFrame25.c.c, 0.0f, 6);
                return unit;
            case 25:
                j4.c_2 drawFrame26 = (j4.c_2) obj;
                i1.o_2.F(drawFrame26.e, drawBounds.f, 0.0f, 6);
                sw.i.t(drawFrame26.f, drawFrame26.c.e, 0.0f, 6);
                sw.i.t(drawFrame26.d, drawFrame26.c.c, 0.0f, 6);
                return unit;
            case 26:
                // The only branch that makes a single call: e with bounds.f.
                i1.o_2.F(((j4.c_2) obj).e, drawBounds.f, 0.0f, 6);
                return unit;
            case 27:
                j4.c_2 drawFrame27 = (j4.c_2) obj;
                sw.i.t(drawFrame27.d, drawFrame27.c.c, 0.0f, 6);
                sw.i.t(drawFrame27.f, drawFrame27.c.e, 0.0f, 6);
                i1.o_2.F(drawFrame27.g, drawBounds.d, 0.0f, 6);
                return unit;
            case 28:
                j4.c_2 drawFrame28 = (j4.c_2) obj;
                sw.i.t(drawFrame28.d, drawFrame28.c.c, 0.0f, 6);
                sw.i.t(drawFrame28.f, drawFrame28.c.e, 0.0f, 6);
                i1.o_2.F(drawFrame28.g, drawBounds.d, 0.0f, 6);
                return unit;
            default:
                j4.c_2 drawFrame29 = (j4.c_2) obj;
                sw.i.t(drawFrame29.d, drawFrame29.c.c, 0.0f, 6);
                sw.i.t(drawFrame29.f, drawFrame29.c.e, 0.0f, 6);
                i1.o_2.F(drawFrame29.g, drawBounds.d, 0.0f, 6);
                return unit;
        }
    }
}
