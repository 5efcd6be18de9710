package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import app.format.TicketFormatUtils
import core.mapping.Mapper

class UserPointsPerTierResponse : Mapper {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: UserPointsPerTierPayload = UserPointsPerTierPayload()

    /**
     * Untyped entry point of Mapper; any other type fails the cast with ClassCastException.
     */
    override fun map(value: Any): Any {
        return map(value as UserPointsPerTierResponse)
    }

    /**
     * Missing values become empty strings both raw and in the formatted fields.
     */
    fun map(value: UserPointsPerTierResponse): MissionPointsModel {
        return MissionPointsModel(
            tierName = value.payload.tier ?: "",
            tierPoints = value.payload.tierPoints ?: "",
            tierPointsStr = TicketFormatUtils.formatThousandsString(value.payload.tierPoints ?: ""),
            missionPoints = value.payload.missionPoints ?: "",
            missionPointsStr = TicketFormatUtils.formatThousandsString(value.payload.missionPoints ?: "")
        )
    }
}
