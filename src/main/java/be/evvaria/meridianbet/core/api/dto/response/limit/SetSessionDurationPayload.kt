/*
 * Keeps sessionDuration private and exposes it only through a getter; it starts as null.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

class SetSessionDurationPayload {
    fun getSessionDuration(): String? {
        return sessionDuration
    }

    private var sessionDuration: String? = null
}
