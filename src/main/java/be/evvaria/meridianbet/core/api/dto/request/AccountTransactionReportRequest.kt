/*
 * Request body giving a start and end time for a transaction report.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class AccountTransactionReportRequest(val startTime: Long, val endTime: Long)
