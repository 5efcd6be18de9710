/*
 * List of donator responses that is also its own mapper; map returns the argument list unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

import core.mapping.Mapper

import java.util.ArrayList

class DonatorsListResponse : ArrayList<DonatorResponse>(), Mapper<DonatorsListResponse, DonatorsListResponse> {
    override fun map(value: DonatorsListResponse): DonatorsListResponse {
        return value
    }
}
