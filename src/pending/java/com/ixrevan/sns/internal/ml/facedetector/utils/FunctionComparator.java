/*
 * Adapts a two-argument Kotlin function to a Comparator, with kind choosing the mode. Kinds 0 and
 * 1 pass the function and both objects to CollectionUtils helpers, and any other kind uses the
 * function's own result as the order.
 */
package com.ixrevan.sns.internal.ml.facedetector.utils;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Function2 function;

    public FunctionComparator(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CollectionUtils.compareEntries(this.function, obj, obj2);
            case 1:
                return CollectionUtils.compareValues(this.function, obj, obj2);
            default:
                return ((Number) this.function.invoke(obj, obj2)).intValue();
        }
    }
}
