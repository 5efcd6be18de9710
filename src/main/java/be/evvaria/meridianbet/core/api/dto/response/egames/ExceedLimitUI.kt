/*
 * UI payload for an exceeded limit, with an optional status and description.
 */
package be.evvaria.meridianbet.core.api.dto.response.egames

data class ExceedLimitUI(
    val status: String? = null,
    val description: String? = null
)
