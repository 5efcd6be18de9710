/*
 * Wraps a single sport id. As a data class, it compares by that id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardOutrightBySportValue(
    val sportId: Long
)
