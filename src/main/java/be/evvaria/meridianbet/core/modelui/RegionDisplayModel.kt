/*
 * Wraps a single display name for a region.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionDisplayModel(
    val displayName: String
)
