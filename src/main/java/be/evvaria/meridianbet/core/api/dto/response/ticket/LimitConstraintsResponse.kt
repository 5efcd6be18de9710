/*
 * Holds one limit constraint as a nullable type and value.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class LimitConstraintsResponse {
    val type: String? = null
    val value: Double? = null
}
