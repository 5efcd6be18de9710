package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.GetReferFriendMissionUI
import core.mapping.Mapper

class ReferAFriendMissionResponse : Mapper {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: Payload = Payload()

    /**
     * Untyped entry point of Mapper; any other type fails the cast with ClassCastException.
     */
    override fun map(value: Any): Any {
        return map(value as ReferAFriendMissionResponse)
    }

    /**
     * Fields are copied without defaults, so nulls reach the UI model.
     */
    fun map(value: ReferAFriendMissionResponse): GetReferFriendMissionUI {
        return GetReferFriendMissionUI(
            id = value.payload.id,
            name = value.payload.name,
            description = value.payload.description,
            awardDescription = value.payload.awardDescription,
            imageUrl = value.payload.imageUrl,
            referralCode = value.payload.referralCode,
            numberOfNewRegistrations = value.payload.numberOfNewRegistrations,
            numberOfFirstDeposits = value.payload.numberOfFirstDeposits,
            numberOfEarnedMissionPoints = value.payload.numberOfEarnedMissionPoints
        )
    }
}
