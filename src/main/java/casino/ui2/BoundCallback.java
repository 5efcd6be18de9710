/*
 * Binds one argument to a one-argument callback so that it can later run as a no-argument function
 * that returns Unit.
 */
package casino.ui2;

import kotlin.jvm.functions.Function1;

public final class BoundCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Function1 callback;
    public final Object argument;

    public BoundCallback(Object argument, Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches call the callback with the stored argument, so every mode value gives the
        // same result; the callback's own return value is discarded.
        switch (mode) {
            case 0: {
                callback.invoke(argument);
                break;
            }
            default: {
                callback.invoke(argument);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
