/*
 * Holds start and end times as Long values plus a list of transaction type strings.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetMissionHistoryReportsRequest(
    val startTime: Long,
    val endTime: Long,
    val transactionType: List<String>,
)
