/*
 * Holds three fixed lists built with listOf once, when the class is loaded: eight ticket drawable
 * ids, two group ids and fourteen event ids.
 */
package app.ui.util;

import be.evvaria.meridianbet.common.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Ticket icon drawables together with two lists of ids.
 */
public abstract class TicketResources {

    /**
     * The same eight drawables in the same order as LuckyTicketResources.iconIds, but built as a
     * separate list instance.
     */
    public static final List<Integer> iconIds = CollectionsKt.listOf(
            Integer.valueOf(R.drawable.lucky_ticket_0),
            Integer.valueOf(R.drawable.lucky_ticket_1),
            Integer.valueOf(R.drawable.lucky_ticket_2),
            Integer.valueOf(R.drawable.lucky_ticket_3),
            Integer.valueOf(R.drawable.lucky_ticket_4),
            Integer.valueOf(R.drawable.lucky_ticket_5),
            Integer.valueOf(R.drawable.lucky_ticket_6),
            Integer.valueOf(R.drawable.lucky_ticket_7)
    );

    /**
     * Exactly two ids, so only positions 0 and 1 are valid.
     */
    public static final List<Integer> groupIds = CollectionsKt.listOf(
            Integer.valueOf(4587),
            Integer.valueOf(4588)
    );

    /**
     * Fourteen ids kept in their listed, non-ascending order. Any code that indexes this list by
     * position depends on that order, and position 14 or higher throws.
     */
    public static final List<Integer> eventIds = CollectionsKt.listOf(
            Integer.valueOf(4589), Integer.valueOf(4595), Integer.valueOf(4592),
            Integer.valueOf(4590), Integer.valueOf(4593), Integer.valueOf(4596),
            Integer.valueOf(4591), Integer.valueOf(4594), Integer.valueOf(4597),
            Integer.valueOf(4598), Integer.valueOf(4599), Integer.valueOf(4600),
            Integer.valueOf(4601), Integer.valueOf(4602)
    );
}
