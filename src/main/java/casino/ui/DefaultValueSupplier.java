/*
 * Supplies a boxed int on each invoke, raised to at least 1 when mode is 0 and returned unchanged
 * in any other mode.
 */
package casino.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int mode;
    public final int value;

    public DefaultValueSupplier(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                int current = value;
                // Example: value -3 or 0 yields 1, and value 5 yields 5.
                return Integer.valueOf(current <= 0 ? 1 : current);
            default:
                return Integer.valueOf(value);
        }
    }
}
