/*
 * Describes one exclusion limit option; displayName is null when it is not passed.
 */
package be.evvaria.meridianbet.core.modelui.limit

data class ExclusionLimitUI(
    val id: String,
    val timeToChange: Long,
    val displayName: String? = null
)
