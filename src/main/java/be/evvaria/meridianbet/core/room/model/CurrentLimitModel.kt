/*
 * Holds the current and next limit values with their start times, plus the bounds of the current
 * time frame; every field is nullable.
 */
package be.evvaria.meridianbet.core.room.model

data class CurrentLimitModel(
    var value: Double? = null,
    var limitStartTime: Long? = null,
    var nextValue: Double? = null,
    var nextLimitStartTime: Long? = null,
    var currentTimeFrameStartTime: Long? = null,
    var currentTimeFrameEndTime: Long? = null
)
