/*
 * Keeps the current ticket as static fields: its code, currency and label, a stake selection that
 * starts at 1, a list of string-and-flag pairs, and a ticket model that starts as null.
 */
package app.session2;

import be.evvaria.meridianbet.core.modelui.TicketUI;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class TicketState {
    public static String ticketCode = "";
    public static List<Pair<String, Boolean>> selections = CollectionsKt.emptyList();
    public static int stakeSelection = 1;
    public static String ticketCurrency = "";
    public static String ticketLabel = "";
    public static TicketUI currentTicket;
}
