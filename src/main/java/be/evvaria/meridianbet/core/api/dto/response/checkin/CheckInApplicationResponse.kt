/*
 * Holds a check-in application result: its identifier, overall status, processing state and nested
 * service results. map returns its argument as the mapped value.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

import core.mapping.Mapper

class CheckInApplicationResponse : Mapper<CheckInApplicationResponse, CheckInApplicationResponse> {
    val id: String? = null
    val overallResult: OverallResult? = null
    val processingState: String? = null
    val servicesResults: ServiceResult? = null
    override fun map(value: CheckInApplicationResponse): CheckInApplicationResponse {
        return value
    }
}
