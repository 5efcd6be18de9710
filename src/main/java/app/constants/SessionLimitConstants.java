/*
 * Lists session limit choices, starting with UNLIMITED_ACCESS and then moving to longer and longer
 * durations. Code that picks a limit by index relies on this order.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SessionLimitConstants {
    public static final List sessionLimits = CollectionsKt.listOf(new String[]{"UNLIMITED_ACCESS", "FIFTEEN_MINUTES", "THIRTY_MINUTES", "FORTY_FIVE_MINUTES", "ONE_HOUR", "TWO_HOURS", "THREE_HOURS", "FOUR_HOURS", "FIVE_HOURS", "SIX_HOURS"});
}
