/*
 * Mutable holder for a ticket id, amount and change option, each defaulting to an empty value.
 */
package be.evvaria.meridianbet.core.usecase.model

class RequestCashOutValue(
    var ticketId: String = "",
    var amount: Double = 0.0,
    var changeOption: String = ""
)
