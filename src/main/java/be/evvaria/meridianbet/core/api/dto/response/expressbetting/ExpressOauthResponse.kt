/*
 * Holds a token and its user, both null until assigned; the setters are private, so outside code
 * can only read them.
 */
package be.evvaria.meridianbet.core.api.dto.response.expressbetting

import core.mapping.Mapper

class ExpressOauthResponse : Mapper<ExpressOauthResponse, ExpressOauthResponse> {
    var token: String? = null
        private set

    var user: ExpressOauthUser? = null
        private set

    /**
     * Returns the same instance, so mapping does no conversion.
     */
    override fun map(value: ExpressOauthResponse): ExpressOauthResponse {
        return value
    }

   }
