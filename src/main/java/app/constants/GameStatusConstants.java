/*
 * Statuses BLOCKED, CANCELLED, HIDDEN and FINISHED, grouped as hiddenStatuses.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GameStatusConstants {
    public static final List hiddenStatuses = CollectionsKt.listOf(new String[]{"BLOCKED", "CANCELLED", "HIDDEN", "FINISHED"});
}
