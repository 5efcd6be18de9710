/*
 * Produces a value from a captured list on demand. Index 0 computes path segments through Url.
 * Indexes 1 and 2 return the classifier of the first KType. Any higher index returns the list
 * itself.
 */
package de.zalvenex.mobile.io.ktor.http;

import java.util.List;

import functions.Producer;

import kotlin.reflect.KType;

public final class ListValueSupplier implements Producer {
    public final int caseIndex;
    public final List list;

    public ListValueSupplier(List list, int i) {
        this.caseIndex = i;
        this.list = list;
    }

    @Override // functions.Producer
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Url.computePathSegments(this.list);
            case 1:
                // Requires a non-empty list whose first element is a KType. An empty list throws
                // IndexOutOfBoundsException, and another element type throws ClassCastException.
                return ((KType) this.list.get(0)).getClassifier();
            case 2:
                return ((KType) this.list.get(0)).getClassifier();
            default:
                return this.list;
        }
    }
}
