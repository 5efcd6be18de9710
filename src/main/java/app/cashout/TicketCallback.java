/*
 * Declares an empty interface with no members in the cashout package.
 */
package app.cashout;

public interface TicketCallback {
}
