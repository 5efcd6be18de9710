/*
 * Holds an optional alphabetic currency code and defaults it to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.configuration

data class MainCurrency(
    val alphabeticCode: String? = null
)
