/*
 * Holds the result of an email activation: either a payload with a message and token data, or an
 * error code with untyped parameters and messages. map passes the instance through unchanged.
 * Payload wraps TokenResponse, which in turn carries an Account.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class EmailActivationResponse: Mapper<EmailActivationResponse, EmailActivationResponse> {
    var payload: Payload? = null
        private set
    var errorCode: String? = null
        private set
    /**
     * Typed Any?, so reading parameters or errorMessages needs a type check or cast.
     */
    var parameters: Any? = null
        private set
    var errorMessages: Any? = null
        private set

    /**
     * Returns the same object it was given, not a copy, so callers share one instance.
     */
    override fun map(value: EmailActivationResponse): EmailActivationResponse {
        return value
    }

    /**
     * Every field defaults to null, so a missing field leaves that part of the account empty.
     */
    data class Account(
        val country: String? = null,
        val affiliate_id: String? = null,
        val enable_automatic_cash_out: Boolean? = null,
        val bonus_balance: Int? = null,
        val standard_balance: Int? = null,
        val last_name: String? = null,
        val default_payin: Int? = null,
        val enable_cash_out: Boolean? = null,
        val reserved_balance: Int? = null,
        val enable_notifications: Boolean? = null,
        val account_id: String? = null,
        val currency: String? = null,
        val casino_promo_balance: Int? = null,
        val currency_v2: CurrencyResponse? = null,
        val first_name: String? = null
    )

    data class TokenResponse(
        val access_token: String? = null,
        val refresh_token: String? = null,
        val expires_at: Long? = null,
        val scope: String? = null,
        val created_at: Long? = null,
        val session_id: String? = null,
        val token_type: String? = null,
        val expires_in: Int? = null,
        val platform: String? = null,
        val account: Account? = null
    )

    data class Payload(
        val message: String? = null,
        val tokenResponse: TokenResponse? = null
    )

}
