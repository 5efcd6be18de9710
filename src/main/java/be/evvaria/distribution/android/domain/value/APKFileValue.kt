/*
 * Holds an APK file's URL path, creation time and version code.
 */
package be.evvaria.distribution.android.domain.value

data class APKFileValue(
    val urlPath: String = "",
    val createdAt: Long = 0,
    val versionCode: Int = 0,
)
