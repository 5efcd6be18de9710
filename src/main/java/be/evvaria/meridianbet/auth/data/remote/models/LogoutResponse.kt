/*
 * Maps a logout reply's JSON keys onto three nullable strings, each left null when its key is
 * missing.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import com.google.gson.annotations.SerializedName as JsonKey

data class LogoutResponse(
    @JsonKey("errorCode") val errorCode: String? = null,
    @JsonKey("parameters") val parameters: String? = null,
    @JsonKey("payload") val payload: String? = null
)
