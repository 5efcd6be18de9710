/*
 * Holds a limit's period, currency and type, plus nullable value and timing fields that default to
 * null when absent.
 */
package be.evvaria.meridianbet.core.room.model

data class LimitModel(
    val timePeriod: String = "",
    val currency: CurrencyModel = CurrencyModel(),
    val limitType: String = "",

    val value: Double? = null,
    val limitStartTime: Long? = null,
    val nextValue: Double? = null,
    val nextLimitStartTime: Long? = null,
    val currentTimeFrameStartTime: Long? = null,
    val currentTimeFrameEndTime: Long? = null
) {
    /**
     * Passes the six nullable fields in declared order, leaving out period, currency and type.
     */
    fun getCurrentValue() = CurrentLimitModel(
        value,
        limitStartTime,
        nextValue,
        nextLimitStartTime,
        currentTimeFrameStartTime,
        currentTimeFrameEndTime
    )
}
