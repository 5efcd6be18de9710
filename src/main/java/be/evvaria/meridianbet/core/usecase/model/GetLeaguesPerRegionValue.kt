/*
 * Pairs a sport id and a region id in one value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetLeaguesPerRegionValue(val sportId: Long, val regionId: Long)
