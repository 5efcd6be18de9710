/*
 * Immutable pair of region id and sport id, both Long values.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchStandardByRegionDeltaValue(
    val regionId: Long,
    val sportId: Long
)
