/*
 * As a plain class it has no data-class equality; it holds price text and an item count.
 */
package be.evvaria.meridianbet.core.modelui

class TicketButtonUI(val price: String, val ticketItemCount: Int)
