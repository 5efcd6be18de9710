/*
 * Builds the body for trading an authorization code for a token, with client credentials taken
 * from shared registration config.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.modelui.MeridianConfig
import com.bumptech.glide.RegistrationConfigHolder

/**
 * Unpassed client_id and client_secret defaults are read at each construction. A null config
 * throws RuntimeException, and a missing id or secret becomes an empty string.
 */
data class ExchangeCodeForTokenRequest(
    var redirect_uri: String = "",
    var grant_type: String = "authorization_code",
    var code: String = "",
    var client_id: String = (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!"))
        .ipifClientId ?: "",
    var client_secret: String = (RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!"))
        .ipifClientSecret ?: ""
)
