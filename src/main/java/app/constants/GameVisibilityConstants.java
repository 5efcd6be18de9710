/*
 * Statuses BLOCKED, HIDDEN, FINISHED and RESULTED, grouped as visibilityStatuses.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GameVisibilityConstants {
    public static final List visibilityStatuses = CollectionsKt.listOf(new String[]{"BLOCKED", "HIDDEN", "FINISHED", "RESULTED"});
}
