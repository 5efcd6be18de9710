/*
 * Carries an external registration payload; map returns the instance it receives, unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import core.mapping.Mapper

class RegisterExternallyResponse : Mapper<RegisterExternallyResponse, RegisterExternallyResponse> {

    var payload: RegisterExternallyResponsePayload? = null

    override fun map(value: RegisterExternallyResponse): RegisterExternallyResponse =
        value
}
