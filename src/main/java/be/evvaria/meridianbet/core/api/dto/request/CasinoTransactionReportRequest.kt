/*
 * Carries a start and end time, as Long values, bounding a casino transaction report.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class CasinoTransactionReportRequest(
    val startTime: Long,
    val endTime: Long,
)
