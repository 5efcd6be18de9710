/*
 * Describes the outcome of a payment check; every field except currencyModel has an empty, zero or
 * null default.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel

class CheckPaymentResponseUI(
    val errorCode: String = "",
    val errorMessages: List<String> = listOf(),
    val errorMessage: String = "",
    val amount: Double = 0.0,
    val paymentId: String = "",
    val paymentState: String? = null,
    val currencyModel: CurrencyModel,
    val type: String? = null,
)
