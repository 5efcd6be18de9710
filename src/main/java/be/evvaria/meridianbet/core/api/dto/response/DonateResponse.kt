/*
 * map returns its argument unchanged, so the response serves as its own mapped result.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class DonateResponse: Mapper<DonateResponse, DonateResponse>{
    var successfulDonationMessage:String? = null
        private set
    override fun map(value:DonateResponse):DonateResponse{
        return value
    }
}
