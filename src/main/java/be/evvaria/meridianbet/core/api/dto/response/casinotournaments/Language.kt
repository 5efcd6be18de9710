/*
 * Holds one language record; every field is nullable and defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class Language(
    val id: Int? = null,
    val code: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
