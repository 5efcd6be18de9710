/*
 * Builds a ticket button from the formatted maximum price and the number of selection-type items
 * only.
 */
@file:JvmName("TicketUIKt")

package be.evvaria.meridianbet.core.modelui

import app.format.OddsFormatter

fun TicketUI.mapToButton() =
    TicketButtonUI(price = OddsFormatter.formatOdds(maximumPrice, false), ticketItemCount = ticketItems.filter { it is TicketVirtualItemSelectionUI || it is TicketItemSelectionUI }.size)
