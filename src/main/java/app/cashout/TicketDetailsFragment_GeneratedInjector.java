/*
 * Empty interface; the legacy Hilt base casts its generated component to it.
 */
package app.cashout;

public interface TicketDetailsFragment_GeneratedInjector {
}
