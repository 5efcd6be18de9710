package be.evvaria.meridianbet.auth.data.local.dao

import android.content.Context
import be.evvaria.meridianbet.auth.data.local.models.LoginAuth
import be.evvaria.meridianbet.auth.data.local.models.OauthData
import com.google.gson.Gson

/**
 * Keeps the current OauthData (as JSON) and the last logged-in username in private preferences.
 */
class AuthDao(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun save(oauthData: OauthData) {
        prefs.edit().putString(KEY_OAUTH_DATA, Gson().toJson(oauthData)).apply()
    }

    fun read(): OauthData? =
        prefs.getString(KEY_OAUTH_DATA, null)?.let { Gson().fromJson(it, OauthData::class.java) }

    fun getAccessToken(): String? = read()?.accessToken

    fun getRefreshToken(): String? = read()?.refreshToken

    /**
     * The stored token data without account id and scope, as sent along with a login.
     */
    fun getAppAuth(): LoginAuth? = read()?.let {
        LoginAuth(it.accessToken, it.tokenType, it.refreshToken, it.expiresIn, it.expiresAt, it.createdAt, it.sessionId, it.platform)
    }

    /**
     * Only the username is kept; nothing reads the password back.
     */
    @Suppress("UNUSED_PARAMETER")
    fun saveUser(username: String, password: String) {
        prefs.edit().putString(KEY_USERNAME, username).apply()
    }

    fun getUsername(): String? = prefs.getString(KEY_USERNAME, null)

    /**
     * Drops the token data; the username stays.
     */
    fun clear() {
        prefs.edit().remove(KEY_OAUTH_DATA).apply()
    }

    private companion object {
        const val PREFS_NAME = "meridian_auth"
        const val KEY_OAUTH_DATA = "oauth_data"
        const val KEY_USERNAME = "username"
    }
}
