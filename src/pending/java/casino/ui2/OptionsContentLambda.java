/*
 * Captures every argument of a ProvidersScreen.Content call so that the same call can run again
 * later when it is handed a composer. Invoked as a two-argument function, it passes its stored
 * fields straight through and adjusts only the flags word.
 */
package casino.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsContentLambda implements Function2 {
    public final h2.p_2 modifier;
    public final String title;
    public final e10.a_2 onPrimaryClick;
    public final e10.a_2 onSecondaryClick;
    public final e10.a_2 onDismiss;
    public final Function1 onSelect;
    public final List options;
    public final Function1 onValueChange;
    public final List values;
    public final boolean enabled;
    /**
     * flags and changedFlags are caller bit sets forwarded to Content; only flags is altered
     * before the call.
     */
    public final int flags;
    public final int changedFlags;

    public OptionsContentLambda(h2.p_2 modifier, String title, e10.a_2 onPrimaryClick, e10.a_2 onSecondaryClick, e10.a_2 onDismiss, Function1 onSelect, List options, Function1 onValueChange, List values, boolean enabled, int flags, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.options = options;
        this.onValueChange = onValueChange;
        this.values = values;
        this.enabled = enabled;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a t1.r_2 and the second an Integer, or the casts throw
        // ClassCastException; the Integer's value is never used.
        t1.r_2 composer2 = (t1.r_2) composer;
        ((Integer) changed).getClass();
        // Sets bit 0 of flags, so 4 becomes 5 and 5 stays 5, before the result is passed through
        // t1.y_2.u.
        int updatedFlags = t1.y_2.u(flags | 1);
        ProvidersScreen.Content(modifier, title, onPrimaryClick, onSecondaryClick, onDismiss, onSelect, options, onValueChange, values, enabled, composer2, updatedFlags, changedFlags);
        return w00.c0_2.a;
    }
}
