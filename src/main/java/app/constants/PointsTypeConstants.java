/*
 * Sorts loyalty points transaction types into spent and earned lists. allPointsTypes joins them in
 * order, starting with the single spent type.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PointsTypeConstants {
    public static final List spentPointsTypes = CollectionsKt.listOf("POINTS_SPENT");
    public static final List earnedPointsTypes = CollectionsKt.listOf(new String[]{"POINTS_EARNED", "POINTS_AWARDED_MANUAL"});
    public static final List allPointsTypes = CollectionsKt.listOf(new String[]{"POINTS_SPENT", "POINTS_EARNED", "POINTS_AWARDED_MANUAL"});
}
