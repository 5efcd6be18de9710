/*
 * Wraps a number validation code payload; map returns the given instance itself, so the status
 * stays in payload.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

import core.mapping.Mapper

class SendNumberValidationCodeResponse : Mapper<SendNumberValidationCodeResponse, SendNumberValidationCodeResponse> {
    var payload: SendNumberValidationCodePayload? = null

    override fun map(value: SendNumberValidationCodeResponse): SendNumberValidationCodeResponse =
        value
}
