/*
 * Holds the overall status string of a check-in application result.
 */
package be.evvaria.meridianbet.core.api.dto.response.checkin

class OverallResult {
    val status: String? = null
}
