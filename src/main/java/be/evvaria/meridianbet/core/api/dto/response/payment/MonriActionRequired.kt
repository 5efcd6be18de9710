/*
 * Holds optional redirect and ACS URLs, both null by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

class MonriActionRequired(
    val redirect_to: String? = null,
    val acs_url: String? = null
)
