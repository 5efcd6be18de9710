/*
 * Holds a start time, an end time and a list of transaction types.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetMissionHistoryReportsValue(
    val startTime: Long,
    val endTime: Long,
    val transactionType : List<String>
)
