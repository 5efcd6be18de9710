/*
 * Cash-out request whose amount and option default to zero and empty.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class CashOutRequest(var amount: Double = 0.0, var changeOption: String = "")
