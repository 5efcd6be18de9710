/*
 * Parses a token-endpoint body into an AuthResponse; any failure, such as text that is not a JSON
 * object, gives null.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

import be.evvaria.meridianbet.auth.data.remote.models.AuthResponse
import com.google.gson.Gson
import org.json.JSONObject

internal object RefreshTokenParser {
    fun parseResponse(result: String): AuthResponse? {
        return try {
            Gson().fromJson(JSONObject(result).toString(), AuthResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
