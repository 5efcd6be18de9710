/*
 * Holds the status code string of a number validation code request.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

class SendNumberValidationCodePayload {
    var statusCode: String? = null
}
