/*
 * Immutable use-case input that pairs a tier id with a category string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetMissionsPerCategoryValue(
    val tierId: String, val
    category: String,
)
