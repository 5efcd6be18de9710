/*
 * Captures the arguments of one GameCardsKt.GameImageWithFade call and replays that call, with the
 * Composer it receives, each time it is invoked, then returns the Unit singleton.
 */
package app.casino.ui6;

import e10.a_2;
import h2.p_2;

import kotlin.jvm.functions.Function2;

import t1.Composer;
import t1.y_2;
import w00.Unit;

public final class ButtonRenderer implements Function2 {
    public final String title;
    public final p_2 state;
    public final a_2 icon;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final a_2 onClick;

    public ButtonRenderer(String title, p_2 state, a_2 icon, boolean enabled, float width, float height, a_2 onClick, int unused) {
        this.title = title;
        this.state = state;
        this.icon = icon;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
    }

    /**
     * The second argument must be a Number; its value is read and dropped, and any other type
     * fails the cast with a ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composeer = (Composer) p0;
        ((Number) p1).intValue();
        GameCardsKt.GameImageWithFade(this.title, this.state, this.icon, this.enabled, this.width, this.height, this.onClick, $composeer, y_2.u(14159233));
        return Unit.INSTANCE;
    }
}
