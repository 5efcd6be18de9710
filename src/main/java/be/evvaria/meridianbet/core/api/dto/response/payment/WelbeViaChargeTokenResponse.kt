/*
 * Holds a nullable charge token and ACS redirect form; map returns the given argument itself, not
 * this instance or a copy.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import core.mapping.Mapper

class WelbeViaChargeTokenResponse : Mapper<WelbeViaChargeTokenResponse, WelbeViaChargeTokenResponse> {
    var chargeToken: String? = null
        private set
    var redirectToACSForm: String? = null
        private set


    override fun map(value: WelbeViaChargeTokenResponse): WelbeViaChargeTokenResponse {
        return value
    }
}
