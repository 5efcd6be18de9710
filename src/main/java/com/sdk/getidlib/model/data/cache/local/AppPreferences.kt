/*
 * Keeps a session token and a token deadline in a private SharedPreferences file, each mirrored by
 * a field read once at construction so later reads never go back to storage. clear resets both
 * values through their setters, so the stored copies change as well.
 */
package com.sdk.getidlib.model.data.cache.local

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context: Context) {

    companion object {
        private const val PREFERENCES_NAME = "preferences_name"
        private const val TOKEN_VALIDATION_TIME = "token_validation_time"
    }


    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)


    // Cached in memory, written through to the preferences on every change
    var jwt: String? = preferences.getString("jwt", null)
        set(value) {
            field = value
            preferences.edit().putString("jwt", value).apply()
        }

    /**
     * Defaults to -1 when nothing is stored, the same value clear writes back.
     */
    private var tokenDeadTime: Long = preferences.getLong(TOKEN_VALIDATION_TIME, -1L)
        set(value) {
            field = value
            preferences.edit().putLong(TOKEN_VALIDATION_TIME, value).apply()
        }


    fun clear() {
        jwt = null
        tokenDeadTime = -1L
    }


}
