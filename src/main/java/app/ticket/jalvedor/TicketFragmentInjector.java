package app.ticket.jalvedor;

/**
 * Type the generated component is cast to when JalveDorFragment is injected; it declares no members.
 */
public interface TicketFragmentInjector {
}
