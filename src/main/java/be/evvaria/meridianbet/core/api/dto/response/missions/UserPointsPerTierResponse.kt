/*
 * Maps a user points reply into a MissionPointsModel. It keeps each points value both as received
 * and as a thousands-formatted string from TicketFormatUtils.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import app.format.TicketFormatUtils
import core.mapping.Mapper

class UserPointsPerTierResponse : Mapper<UserPointsPerTierResponse, MissionPointsModel> {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: UserPointsPerTierPayload = UserPointsPerTierPayload()

    /**
     * Null strings become "" before formatting, so formatThousandsString always receives a
     * non-null argument. The tier field has no formatted copy.
     */
    override fun map(value: UserPointsPerTierResponse): MissionPointsModel {
        return MissionPointsModel(
            tier = value.payload.tier ?: "",
            tierPoints = value.payload.tierPoints ?: "",
            formatedTierPoints = TicketFormatUtils.formatThousandsString(value.payload.tierPoints ?: ""),
            missionPoints = value.payload.missionPoints ?: "",
            formatedMissionPoints = TicketFormatUtils.formatThousandsString(value.payload.missionPoints ?: "")
        )
    }
}
