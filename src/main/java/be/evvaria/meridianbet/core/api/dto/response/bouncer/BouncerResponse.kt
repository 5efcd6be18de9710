/*
 * Holds a bouncer check result: status, domain details and a suggested correction.
 */
package be.evvaria.meridianbet.core.api.dto.response.bouncer

import core.mapping.Mapper

class BouncerResponse: Mapper<BouncerResponse, BouncerResponse> {

    var status: String? = null

    var domain: BouncerDomainResult? = BouncerDomainResult()

    var didYouMean: String? = null

    /**
     * Returns the given argument itself, not this instance, so mapping does no conversion.
     */
    override fun map(value: BouncerResponse): BouncerResponse {
        return value

    }

}
