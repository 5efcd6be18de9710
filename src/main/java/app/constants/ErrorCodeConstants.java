/*
 * Collects error code strings into two groups: cash-out refusals, and bonus or promotion
 * notification overrides that were not accepted.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ErrorCodeConstants {
    public static final List cashOutErrors = CollectionsKt.listOf(new String[]{"CASH_OUT_NOT_ALLOWED", "CASH_OUT_AMOUNT_CHANGED", "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED", "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID"});
    public static final List bonusOverrideErrors = CollectionsKt.listOf(new String[]{"PENDING_BONUS_NOTIFICATION_OVERRIDE_NOT_ACCEPTED", "CURRENT_AND_PENDING_BONUS_NOTIFICATION_OVERRIDE_NOT_ACCEPTED", "CURRENT_BONUS_NOTIFICATION_OVERRIDE_NOT_ACCEPTED", "CURRENT_CASINO_PROMOTION_OVERRIDE_NOT_ACCEPTED"});
}
