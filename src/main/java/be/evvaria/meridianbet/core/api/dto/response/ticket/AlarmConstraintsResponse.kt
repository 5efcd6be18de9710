/*
 * Holds one alarm constraint as nullable fields, all null by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class AlarmConstraintsResponse {
    val actionType: String? = null
    val thresholdType: String? = null
    val type: String? = null
    val value: Double? = null
}
