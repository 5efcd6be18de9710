/*
 * Wraps a single tier id string in a data value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetMissionCategoriesPerTierValue(val tierId : String)
