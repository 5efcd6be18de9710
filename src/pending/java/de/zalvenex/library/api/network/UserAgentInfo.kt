/*
 * Builds a User-Agent style string from the app label, app version, device maker and model,
 * Android release, and a fixed library version. Instances come only from getDeviceInfo. It reads
 * each part from the Context or from Build, and falls back to an empty string for any part it
 * cannot get.
 */
package de.zalvenex.library.api.network

import android.content.Context
import android.os.Build

class UserAgentInfo private constructor(
    val appName: String,
    val appVersionName: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val androidVersion: String,
    val aalVersion: String
) {

    /**
     * Produces, for example, "App/1.2 (Maker Phone; Android 14) AndroidAAL/4.26.0"; empty parts
     * leave their separators in place.
     */
    override fun toString(): String =
        "$appName/$appVersionName (" +
                "$deviceManufacturer $deviceModel; " +
                "Android $androidVersion) " +
                "AndroidAAL/$aalVersion"

    companion object {
        private fun getAppName(context: Context): String =
            try {
                (if (context.applicationInfo.labelRes == 0) context.applicationInfo?.nonLocalizedLabel
                else context.getString(context.applicationInfo.labelRes))?.toString() ?: ""
            } catch (e: Exception) {
                ""
            }

        private fun getVersionName(context: Context): String =
            try {
                // Flags of 0 ask for no extra package data; a missing package or any other
                // exception gives an empty string.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                ""
            }

        fun getDeviceInfo(context: Context): UserAgentInfo =
            UserAgentInfo(
                getAppName(context),
                getVersionName(context),
                Build.MANUFACTURER ?: "",
                Build.MODEL ?: "",
                Build.VERSION.RELEASE ?: "",
                "4.26.0"
            )
    }
}
