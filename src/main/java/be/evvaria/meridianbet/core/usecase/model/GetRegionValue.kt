/*
 * Use-case input that carries a region id and a sport id, both as Long.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetRegionValue(
        val regionId: Long,
        val sportId: Long
)
