/*
 * Report query with balance-type and ticket-status filter lists and a Long start/end range; saving
 * defaults on, simulations off.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ClientReportValue(val balanceType: List<String>, val startTime: Long, val endTime: Long, val ticketStatus: List<String>, val shouldSave: Boolean = true, val enableSimulations: Boolean = false)
