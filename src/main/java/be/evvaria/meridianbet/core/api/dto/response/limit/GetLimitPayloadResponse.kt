/*
 * Describes a stored limit: its type, period and currency, its current and next values, and the
 * timestamps around the current time frame and the next limit start, where every numeric value is
 * nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse

class GetLimitPayloadResponse {
    val currentTimeFrameEndTime: Long? = null
    val currentTimeFrameStartTime: Long? = null
    val limitStartTime: Long? = null
    val nextLimitStartTime: Long? = null
    val nextValue: Double? = null
    val value: Double? = null
    val timePeriod: String = ""
    val currency: CurrencyResponse = CurrencyResponse()
    val limitType: String = ""
}
