/*
 * Groups notification type and status strings for membership checks. Some groups hold the same
 * values. newOrPendingStatuses and newPendingStatuses match in order too, while
 * seenNewPendingStatuses and newPendingSeenStatuses differ only in order, which matters only to
 * code that uses positions.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NotificationConstants {
    public static final List allTypes = CollectionsKt.listOf(new String[]{"INFO", "MISSION", "REGISTRATION_BONUS"});
    public static final List infoAndMissionTypes = CollectionsKt.listOf(new String[]{"INFO", "MISSION"});
    public static final List promotionTypes = CollectionsKt.listOf(new String[]{"CASINO_PROMOTION", "BONUS", "FREE_SPINS"});
    public static final List newStatus = CollectionsKt.listOf("NEW");
    public static final List newOrPendingStatuses = CollectionsKt.listOf(new String[]{"NEW", "PENDING"});
    /**
     * The same as seenNewPendingStatuses with ACCEPTED added.
     */
    public static final List readableStatuses = CollectionsKt.listOf(new String[]{"ACCEPTED", "SEEN", "NEW", "PENDING"});
    public static final List seenNewPendingStatuses = CollectionsKt.listOf(new String[]{"SEEN", "NEW", "PENDING"});
    public static final List newPendingStatuses = CollectionsKt.listOf(new String[]{"NEW", "PENDING"});
    public static final List newPendingSeenStatuses = CollectionsKt.listOf(new String[]{"NEW", "PENDING", "SEEN"});
    /**
     * Holds every value in allTypes plus the promotionTypes values except FREE_SPINS.
     */
    public static final List sourceTypes = CollectionsKt.listOf(new String[]{"REGISTRATION_BONUS", "BONUS", "CASINO_PROMOTION", "MISSION", "INFO"});
    public static final List pointsNotificationTypes = CollectionsKt.listOf(new String[]{"TIER_UPGRADED", "POINTS_EARNED"});
}
