package de.zalvenex.mobile.io.ktor.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's empty one-argument lambdas, merged into one class: every kind ignores its argument
 * (13: the casino section's default delete action, 15: the error handler of screens that show no
 * error for an observed result).
 */
public final class a_2 implements Function1 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
