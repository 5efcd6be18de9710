/*
 * Captures the arguments of one GameCardsKt.GameListContent call and makes that call, in
 * constructor order, on every invocation with a Composer, then returns the Unit singleton.
 */
package app.casino.ui6;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.Composer;
import t1.y_2;
import w00.Unit;

public final class ToggleRenderer implements Function2 {
    public final boolean enabled;
    public final List options;
    public final boolean checked;
    public final Function1 onToggle;
    public final Function1 onDismiss;
    public final int flags;

    public ToggleRenderer(boolean enabled, List options, boolean checked, Function1 onToggle, Function1 onDismiss, int flags) {
        this.enabled = enabled;
        this.options = options;
        this.checked = checked;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * flags is combined with 1 before y_2.u, so 2 becomes 3; the second argument is read as a
     * Number but its value is not used.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composeer = (Composer) p0;
        ((Number) p1).intValue();
        GameCardsKt.GameListContent(this.enabled, this.options, this.checked, this.onToggle, this.onDismiss, $composeer, y_2.u(this.flags | 1));
        return Unit.INSTANCE;
    }
}
