/*
 * Player activity status strings, ACTIVE and MONEY_SPENT, grouped for membership checks.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PlayerActivityConstants {
    public static final List activityStatuses = CollectionsKt.listOf(new String[]{"ACTIVE", "MONEY_SPENT"});
}
