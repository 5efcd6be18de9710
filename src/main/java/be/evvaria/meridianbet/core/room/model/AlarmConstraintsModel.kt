/*
 * Holds one alarm rule's type, action, threshold kind and threshold value.
 */
package be.evvaria.meridianbet.core.room.model

class AlarmConstraintsModel(
    var type: String = "",
    var actionType: String = "",
    var thresholdType: String = "",
    var value: Double? = 0.0
)
