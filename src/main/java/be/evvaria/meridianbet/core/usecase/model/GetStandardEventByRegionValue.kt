/*
 * Holds sport and region ids. addHeader and addBottomPadding are var, so they can be changed after
 * construction.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardEventByRegionValue(
    val sportId: Long,
    val regionId: Long,
    val isTime: Boolean = true,
    var addHeader: Boolean = true,
    var addBottomPadding: Boolean = false
)
