/*
 * Describes one balance limit in the limit configuration, which BalanceLimitsPayload.mapToModel
 * turns into a BalanceLimitsModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse

class BalanceLimitsPayload {
    val limitMandatory: String? = ""
    val timePeriod: String? = ""
    val currency: CurrencyResponse = CurrencyResponse()
    val defaultValue: Double? = 0.0
    /**
     * Takes defaultValue's initial value, 0.0, when the object is constructed.
     */
    val maxValue: Double? = defaultValue
    val limitType: String? = ""
}
