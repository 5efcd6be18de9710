/*
 * Holds one limit's type, time period, currency and value; omitted fields default to empty
 * strings, CurrencyModel() and zero.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.room.model.CurrencyModel

data class SetTransactionLimitRequest(
    val timePeriod: String = "",
    val currency: CurrencyModel = CurrencyModel(),
    val limitType: String = "",
    val value: Double = 0.0
)
