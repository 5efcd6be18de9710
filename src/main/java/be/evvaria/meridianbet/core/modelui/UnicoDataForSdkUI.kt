/*
 * Builds one launch URL for an identity-verification SDK page. The user fields are packed into a
 * JSON object. That JSON and microServiceUrl are URL-encoded and added as query parameters beside
 * env and locale.
 */
package be.evvaria.meridianbet.core.modelui

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import org.json.JSONObject

data class UnicoDataForSdkUI(
    val env: String = "uat",
    val locale: String = "sr",
    val microServiceUrl: String,
    val accountId: String,
    val flow: String,
    val duiValue: String,
    val fullName: String,
    val phone: String,
    val email: String,
    val processId : String? = null
) {
    /**
     * Generates the Unico SDK URL dynamically.
     */
    fun buildUnicoUrl(): String {
        // Create JSON object
        val userDataJson = JSONObject().apply {
            put("accountId", accountId)
            put("flow", flow)
            put("duiValue", duiValue)
            put("fullName", fullName)
            put("phone", phone)
            put("email", email)
            // bioTokenId is added only when processId is set and flow is not "iddocs". For
            // example, flow "selfie" with processId "p1" adds it, and flow "iddocs" never does.
            if (processId != null && (flow != "iddocs"))
                put("bioTokenId",processId)
        }.toString()

        // URL-encode parameters
        val encodedMicroServiceUrl = URLEncoder.encode(microServiceUrl, StandardCharsets.UTF_8.toString())
        // Encoding stops the JSON braces, quotes and colons from breaking the query string.
        val encodedUserData = URLEncoder.encode(userDataJson, StandardCharsets.UTF_8.toString())

        // Construct final URL
        return "https://unico.sportsbook.example/?env=$env&locale=$locale&microServiceUrl=$encodedMicroServiceUrl&userData=$encodedUserData"
    }
}
