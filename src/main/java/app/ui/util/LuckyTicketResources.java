/*
 * Holds two fixed lists built with listOf once, when the class is loaded: eight lucky-ticket
 * drawable ids in slot order, and seven numeric ticket ids.
 */
package app.ui.util;

import be.evvaria.meridianbet.common.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Icon drawables for the lucky-ticket slots and a list of ticket ids.
 */
public abstract class LuckyTicketResources {

    /**
     * Positions 0 to 7 map to lucky_ticket_0 through lucky_ticket_7, so asking for position 8 or
     * higher throws IndexOutOfBoundsException.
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
     * Seven ids kept in their listed, non-ascending order, so any lookup by position depends on
     * this exact order.
     */
    public static final List<Integer> ticketIds = CollectionsKt.listOf(
            Integer.valueOf(2655), Integer.valueOf(2666), Integer.valueOf(2661),
            Integer.valueOf(2663), Integer.valueOf(2664), Integer.valueOf(2665),
            Integer.valueOf(2657)
    );
}
