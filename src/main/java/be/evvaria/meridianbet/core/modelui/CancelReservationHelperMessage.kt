/*
 * Builds a cancellation message: the text resolved from an alias, then one line per currency
 * giving the amount and that currency's symbol.
 */
package be.evvaria.meridianbet.core.modelui

import app.format.NameResolver
import app.format.TicketFormatUtils

object CancelReservationHelperMessage {
    fun generateMessage(cancelReservation: CancelReservationUI): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(NameResolver.resolveAlias("withdraw_release_successfully_label"))

        // Lines follow HashMap iteration order, which is not guaranteed; an empty map leaves only
        // the label.
        cancelReservation.amountByCurrency.forEach {
            val currencyName = it.key
            val moneyRetrieved = it.value

            stringBuilder.append("\n" + TicketFormatUtils.formatTwoDecimalsCeiling(
                moneyRetrieved
            ) + " " + TicketFormatUtils.currencySymbol(currencyName))
        }

        return stringBuilder.toString()
    }
}
