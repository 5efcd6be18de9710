/*
 * Holds build values in mutable process-wide fields that stay empty, zero or null until something
 * assigns them; the two checks compare BUILD_TYPE by exact string.
 */
package be.evvaria.meridianbet.common.util

object BuildConfigUtil {
    var BUILD_TYPE = ""
    var logoToolbar = 0
    var FLAVOR = ""
    var VERSION = ""
    var deepLinkHost = ""
    var homeActivityClass: Class<*>? = null
    var casinoActivityClass: Class<*>? = null
    var VERSION_CODE: String = ""
    var VERSION_CODE_INT: Int = 0

    val isReleaseForGoogleOrHuawei: Boolean
        get() {
            // releaseHuawei counts only here, not in the Google check.
            return BUILD_TYPE == "releaseHuawei" || BUILD_TYPE == "releaseGoogle" || BUILD_TYPE == "releaseTzGoogle"
        }

    val isReleaseForGoogle: Boolean
        get() {
            return BUILD_TYPE == "releaseGoogle" || BUILD_TYPE == "releaseTzGoogle"
        }
}
