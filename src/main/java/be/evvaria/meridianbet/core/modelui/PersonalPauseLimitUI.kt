/*
 * Holds an exclusion end value as a Long and a duration label, defaulting to zero and empty.
 */
package be.evvaria.meridianbet.core.modelui

data class PersonalPauseLimitUI(
    val excludedUntil: Long = 0L,
    val exclusionDuration: String = ""
)
