/*
 * Wraps a single tier string; being a data class, equality compares that string.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetHomeMissionsRequest(
    val tier: String
)
