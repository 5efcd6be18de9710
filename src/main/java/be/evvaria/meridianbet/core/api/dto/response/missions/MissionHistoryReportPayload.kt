/*
 * Carries a mission history reply, made of a batch result and point transfers.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class MissionHistoryReportPayload {
    val batchResult: BatchResult? = null
    val transfers: List<Transfers>? = null
}
