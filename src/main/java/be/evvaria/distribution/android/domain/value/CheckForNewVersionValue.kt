/*
 * Pairs an application id with its current integer version number.
 */
package be.evvaria.distribution.android.domain.value

data class CheckForNewVersionValue(
    val appId: String,
    val currentVersion: Int
)
