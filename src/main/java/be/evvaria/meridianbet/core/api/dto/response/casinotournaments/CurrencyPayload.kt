/*
 * Holds a currency's alphabetic and numeric codes, both nullable strings.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class CurrencyPayload(
    val alphabeticCode: String? = null,
    val numericCode: String? = null
)
