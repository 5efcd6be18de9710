/*
 * Sorts bonus category strings into three lists: active-day, casino and sport. No value appears in
 * more than one of the lists, so at most one list can match a given category.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BonusCategoryConstants {
    public static final List activeDayBonusTypes = CollectionsKt.listOf(new String[]{"ACTIVE_DAYS", "BIRTHDAY", "ANNIVERSARY"});
    public static final List casinoBonusTypes = CollectionsKt.listOf(new String[]{"CASINO", "CASINO_GGR_DAILY", "CASINO_GGR_WEEKLY", "CASINO_GGR_MONTHLY", "CASINO_PAYIN"});
    public static final List sportBonusTypes = CollectionsKt.listOf(new String[]{"SPORT_BONUS", "SPORT", "SPORT_GGR_DAILY", "SPORT_GGR_WEEKLY", "SPORT_GGR_MONTHLY", "TICKET_PLAYED"});
}
