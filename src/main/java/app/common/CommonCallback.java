package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument callbacks that only acknowledge a result, merged into one class (7: a
 * successful favourite-league toggle, whose star the row has already redrawn).
 */
public final class CommonCallback implements Function1 {
    public final int kind;

    public CommonCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
