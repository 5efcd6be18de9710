package app.session2;

import be.evvaria.meridianbet.core.room.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared static notification state, plus the search history and bet chip values.
 */
public abstract class NotificationState {
    public static boolean isUnread;
    public static long lastNotificationId;
    public static boolean isMuted;
    public static NotificationModel currentNotification;
    public static boolean isVisible;
    public static long lastShownId;
    public static boolean isPending;
    public static final ArrayList history = new ArrayList<>();
    /**
     * Immutable ascending chip amounts from 1 to 5,000,000 in 1-2-5 steps.
     */
    public static final List betChipValues = CollectionsKt.listOf(new Double[]{Double.valueOf(1.0), Double.valueOf(2.0), Double.valueOf(5.0), Double.valueOf(10.0), Double.valueOf(20.0), Double.valueOf(50.0), Double.valueOf(100.0), Double.valueOf(200.0), Double.valueOf(500.0), Double.valueOf(1000.0), Double.valueOf(2000.0), Double.valueOf(5000.0), Double.valueOf(10000.0), Double.valueOf(20000.0), Double.valueOf(50000.0), Double.valueOf(100000.0), Double.valueOf(200000.0), Double.valueOf(500000.0), Double.valueOf(1000000.0), Double.valueOf(2000000.0), Double.valueOf(5000000.0)});
    public static boolean isQuickBetEnabled = true;
    // Cleared when the stream screen's short ticket sends a pay-in (ShortTicketWidget.submitPayin).
    public static boolean isActive;
    // When the last ticket was submitted and the last express simulation ran, in ms.
    public static long lastSubmitTime;
    public static long lastSimulationTime;
    // True while a ticket submission is running (set around JalveDorInteractor.submitTicket).
    public static boolean isSubmitting;

    /**
     * Exact, case-sensitive match against history entries.
     */
    public static boolean isInHistory(String search) {
        return history.contains(search);
    }
}
