/*
 * Carries a check-in response code and token; map returns the given instance itself as the result.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

import core.mapping.Mapper

class CheckInTokenResponse : Mapper<CheckInTokenResponse, CheckInTokenResponse> {

    var responseCode: String? = null
    var token: String? = null


    override fun map(value: CheckInTokenResponse): CheckInTokenResponse {
        return value
    }

}
