/*
 * Pairs an app id with the installed version number for a new-version lookup.
 */
package be.evvaria.distribution.android.data.api.request

internal data class NewVersionRequest(
    val appId: String,
    val currentVersion: Int
)
