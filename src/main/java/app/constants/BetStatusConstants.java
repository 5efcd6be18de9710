/*
 * Groups bet status and bet type strings into named lists that callers check with contains, so
 * membership is exact and case-sensitive. Several groups repeat the same values under different
 * names, and three fields at the end share their list with an earlier group.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BetStatusConstants {
    public static final List casinoBonusTypes = CollectionsKt.listOf(new String[]{"BONUS", "REGISTRATION_BONUS", "DEPOSIT_BONUS", "CASINO_PROMOTION"});
    public static final List bonusTypesNoPromotion = CollectionsKt.listOf(new String[]{"BONUS", "REGISTRATION_BONUS", "DEPOSIT_BONUS"});
    public static final List winnerStatuses = CollectionsKt.listOf(new String[]{"WINNER", "PAID_OUT"});
    /**
     * Holds the same two values as confirmedStatuses, but it is a separate list object.
     */
    public static final List activeStatuses = CollectionsKt.listOf(new String[]{"CONFIRMED", "IN_PROGRESS"});
    public static final List loserStatuses = CollectionsKt.listOf(new String[]{"LOSER", "KILLED", "HALF_LOSER"});
    /**
     * Counts HALF_LOSER as settled but leaves out KILLED, although loserStatuses includes KILLED.
     */
    public static final List<String> settledStatuses = CollectionsKt.listOf(new String[]{"HALF_LOSER", "WINNER", "LOSER", "PAID_OUT"});
    public static final List cancelledStatuses = CollectionsKt.listOf(new String[]{"REJECTED", "GAVE_UP", "CANCELED", "EXPIRED", "FAILED"});
    /**
     * None of the cancelledStatuses values appear here, so cancelled bets are not part of this
     * group.
     */
    public static final List allBetStatuses = CollectionsKt.listOf(new String[]{"CONFIRMED", "IN_PROGRESS", "HALF_LOSER", "WINNER", "LOSER", "PAID_OUT", "KILLED", "REVOKED", "WINNER_NO_MORE"});
    public static final List<String> betTypes = CollectionsKt.listOf(new String[]{"STANDARD", "BONUS", "SPORTBONUS"});
    public static final List<String> confirmedStatuses = CollectionsKt.listOf(new String[]{"CONFIRMED", "IN_PROGRESS"});
    /**
     * Holds the same values as bonusTypesNoPromotion; casinoBonusTypes is this group plus
     * CASINO_PROMOTION.
     */
    public static final List depositBonusTypes = CollectionsKt.listOf(new String[]{"BONUS", "REGISTRATION_BONUS", "DEPOSIT_BONUS"});
    /**
     * The bet-boost status groups TicketItemViewHolder2 reads: its price text takes textColorFor's
     * confirmed/loser/winner colours for the same status, so the groups are those lists.
     */
    public static final List noChangeStatuses = confirmedStatuses;
    /**
     * These three fields point to the same list instances as the lists they are assigned from, not
     * to copies.
     */
    public static final List priceDownStatuses = loserStatuses;
    public static final List priceUpStatuses = winnerStatuses;
}
