/*
 * Mutable home and away integer scores, which can be updated in place.
 */
package be.evvaria.meridianbet.core.modelui

class TicketItemResults(var home: Int, var away: Int)
