/*
 * Token response that holds access, refresh and id tokens under their snake_case JSON names. map
 * copies all three strings, nulls included, into ExchangeCodeForTokenModel under camelCase names.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.ExchangeCodeForTokenModel
import core.mapping.Mapper

class ExchangeCodeForTokenResponse : Mapper<ExchangeCodeForTokenResponse, ExchangeCodeForTokenModel> {
    var access_token: String? = null
        private set
    var refresh_token: String? = null
        private set
    var id_token: String? = null
        private set

    override fun map(value: ExchangeCodeForTokenResponse): ExchangeCodeForTokenModel =
        ExchangeCodeForTokenModel(
            accessToken = access_token,
            refreshToken = refresh_token,
            idToken = id_token
        )
}
