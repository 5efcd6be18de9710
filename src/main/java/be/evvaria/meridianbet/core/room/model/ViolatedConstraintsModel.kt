/*
 * Collects three constraint lists, empty by default, a nullable payin ceiling that starts at 0.0
 * rather than null, and an optional message.
 */
package be.evvaria.meridianbet.core.room.model

class ViolatedConstraintsModel(
    var alarmConstraints: List<AlarmConstraintsModel> = emptyList(),
    var limitConstraints: List<LimitConstraintsModel> = emptyList(),
    var selectionConstraints: List<SelectionConstraintsModel> = emptyList(),
    var maximumAllowedPayin: Double? = 0.0,
    var errorMessage: String? = null
)
