/*
 * Maps a mission history reply to UI rows, handing each transfer to List<Transfers>.mapToUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import core.mapping.Mapper

class MissionHistoryReportResponse : Mapper<MissionHistoryReportResponse, List<MissionHistoryReportUI>> {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: MissionHistoryReportPayload = MissionHistoryReportPayload()

    override fun map(value: MissionHistoryReportResponse): List<MissionHistoryReportUI> {
        // A missing transfers list yields an empty list, and batchResult is never read here.
        return value.payload.transfers?.mapToUI() ?: emptyList()
    }
}
