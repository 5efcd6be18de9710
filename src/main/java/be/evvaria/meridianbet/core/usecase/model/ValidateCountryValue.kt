/*
 * Wraps one iso3 string as the sole input for validating a country.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ValidateCountryValue(
    val iso3: String
)
