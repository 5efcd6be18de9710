/*
 * Holds one rule text with a numeric value; every field defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class Rule(
    val id: Int? = null,
    val rules: String? = null,
    val value: Double? = null
)
