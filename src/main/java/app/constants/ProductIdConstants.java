/*
 * Holds a list of three product ids and a count set to 4. The count is assigned in the static
 * block, so it is not a compile-time constant.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProductIdConstants {
    /**
     * The ids are in the order 1025, 1027, 1026, not in sorted order.
     */
    public static final List productIds = CollectionsKt.listOf(new Integer[]{1025, 1027, 1026});
    public static final int defaultCount;

    static {
        defaultCount = 4;
    }
}
