/*
 * Holds a Long sportId and an Int sportType as one immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangeEventVisibilityValue(
    val sportId: Long,
    val sportType: Int
)
