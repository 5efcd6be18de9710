/*
 * Groups the details of violated constraints: errorMessages defaults to an empty list, while the
 * three constraint lists and maximumAllowedPayin may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class ViolatedConstraintsResponse {
    val errorMessages: List<String> = emptyList()
    val selectionConstraints: List<SelectionConstraintsResponse>? = null
    val limitConstraints: List<LimitConstraintsResponse>? = null
    val maximumAllowedPayin: Double? = null
    val alarmConstraints: List<AlarmConstraintsResponse>? = null
}
