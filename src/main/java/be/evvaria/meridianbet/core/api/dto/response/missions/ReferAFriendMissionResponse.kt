/*
 * Maps a refer-a-friend mission reply into its UI model by copying every payload field. Unlike the
 * other mission mappers here, it passes nulls on rather than replacing them with defaults.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.GetReferFriendMissionUI
import core.mapping.Mapper

class ReferAFriendMissionResponse : Mapper<ReferAFriendMissionResponse, GetReferFriendMissionUI> {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: Payload = Payload()

    /**
     * Reads from value, not this. payload starts as Payload() with all fields null, so a
     * default-built reply maps to a UI model full of nulls.
     */
    override fun map(value: ReferAFriendMissionResponse): GetReferFriendMissionUI {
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
