/*
 * Holds two fixed integer lists. The order is not sorted, and pairNumbers is the first two values
 * of rangeNumbers.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NumberListConstants {
    public static final List rangeNumbers = CollectionsKt.listOf(new Integer[]{6, 10, 9, 4, 5});
    public static final List pairNumbers = CollectionsKt.listOf(new Integer[]{6, 10});
}
