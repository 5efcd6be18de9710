/*
 * Defines fixed integer ranges, built once in the static initializer. Kotlin IntRange includes
 * both ends, so 1..48 holds 48 numbers and 1..80 holds 80.
 */
package app.constants;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public abstract class LotteryRangeConstants {
    public static final IntRange rangeOneToFortyEight;
    public static final IntRange rangeOneToEighty;
    public static final IntRange rangeOneToTwenty;
    public static final IntRange rangeTwentyOneToForty;
    public static final IntRange rangeFortyOneToSixty;

    static {
        IntRange intRange = new IntRange(1, 48);
        // The resulting array is not kept
        CollectionsKt.toIntArray(CollectionsKt.toList(intRange));
        rangeOneToFortyEight = new IntRange(1, 48);
        rangeOneToEighty = new IntRange(1, 80);
        rangeOneToTwenty = new IntRange(1, 20);
        // The three twenty-number ranges 1..20, 21..40 and 41..60 fit together with no gap or
        // overlap and cover 1 to 60.
        rangeTwentyOneToForty = new IntRange(21, 40);
        rangeFortyOneToSixty = new IntRange(41, 60);
    }
}
