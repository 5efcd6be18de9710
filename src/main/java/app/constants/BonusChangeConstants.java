/*
 * Groups bonus-change status strings, auto-risk and change-required reason codes, and cash-out
 * type strings. Callers test membership against these lists.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BonusChangeConstants {
    public static final List changeStatuses = CollectionsKt.listOf(new String[]{"CREATED", "MODIFIED"});
    public static final List autoRiskReasons = CollectionsKt.listOf(new String[]{"AUTO_RISK_RISK_HIGH", "AUTO_RISK_OPERATOR_AUTHORIZATION_REQUIRED", "AUTO_RISK_AUTHORIZATION_REQUIRED", "AUTO_RISK_DUPLICATE_AUTHORIZATION_REQUIRED"});
    /**
     * A list of one element from listOf has a fixed size, like the other lists here.
     */
    public static final List resubmitReasons = CollectionsKt.listOf("BONUS_RESUBMIT_REQUIRED");
    public static final List authorizationReasons = CollectionsKt.listOf("AUTHORIZATION_CHANGE_REQUIRED");
    /**
     * bonusChangeReasons below is a subset of this list, so a BONUS_CHANGE_REQUIRED reason matches
     * both lists.
     */
    public static final List alarmOrBonusReasons = CollectionsKt.listOf(new String[]{"ALARM_CHANGE_REQUIRED", "BONUS_CHANGE_REQUIRED"});
    public static final List bonusChangeReasons = CollectionsKt.listOf("BONUS_CHANGE_REQUIRED");
    public static final List cashOutTypes = CollectionsKt.listOf(new String[]{"CASH_OUT_REGULAR", "CASH_OUT_REVOKE", "CASH_OUT_AUTOMATIC"});
}
