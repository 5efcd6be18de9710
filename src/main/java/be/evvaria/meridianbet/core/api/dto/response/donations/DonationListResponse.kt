/*
 * List of donation responses that is also its own mapper; map returns the argument list unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

import core.mapping.Mapper

import java.util.ArrayList

class DonationListResponse : ArrayList<DonationResponse>(), Mapper<DonationListResponse, DonationListResponse> {
    override fun map(value: DonationListResponse): DonationListResponse {
        return value
    }
}
