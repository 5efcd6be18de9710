/*
 * Adapts a captured two-argument function into a callback over a name and a list of values. The
 * captured function, the name and the list are forwarded to one of two static helpers chosen by
 * kind.
 */
package de.zalvenex.mobile.io.ktor.client.engine;

import de.zalvenex.mobile.io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class EngineStringListFunction implements Function2 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;
    public final Function2 function;

    public EngineStringListFunction(Function2 function2, int kind) {
        this.kind = kind;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg, Object arg2) {
        int kind = this.kind;
        // Both casts run before the switch, so a non-String name or a non-List value throws
        // ClassCastException whatever the kind.
        String name = (String) arg;
        List values = (List) arg2;
        switch (kind) {
            case 0:
                return UtilsKt.a(function, name, values);
            default:
                return StringValuesKt.a(function, name, values);
        }
    }
}
