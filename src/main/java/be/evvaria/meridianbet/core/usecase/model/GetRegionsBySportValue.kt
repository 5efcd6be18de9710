/*
 * Use-case input that wraps a single sport id of type Long.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetRegionsBySportValue(val sportId: Long)
