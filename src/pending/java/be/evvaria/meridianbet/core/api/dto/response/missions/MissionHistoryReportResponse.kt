package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionHistoryReportUI
import core.mapping.Mapper

class MissionHistoryReportResponse : Mapper {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: MissionHistoryReportPayload = MissionHistoryReportPayload()

    /**
     * Untyped entry point of Mapper; any other type fails the cast with ClassCastException.
     */
    override fun map(value: Any): Any {
        return map(value as MissionHistoryReportResponse)
    }

    /**
     * A null transfers list yields an empty result rather than null.
     */
    fun map(value: MissionHistoryReportResponse): List<MissionHistoryReportUI> {
        return value.payload.transfers?.mapToUI() ?: emptyList()
    }
}
