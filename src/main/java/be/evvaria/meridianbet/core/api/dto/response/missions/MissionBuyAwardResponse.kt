/*
 * Wraps a bought-award reply, holding an error code, a parameters string and a payload, which map
 * turns into a MissionBuyAwardUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI
import core.mapping.Mapper

class MissionBuyAwardResponse : Mapper<MissionBuyAwardResponse, MissionBuyAwardUI> {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: MissionBuyAwardPayload = MissionBuyAwardPayload()

    /**
     * Reads only from value, not this. A null properties list stays null rather than becoming a
     * padded list.
     */
    override fun map(value: MissionBuyAwardResponse): MissionBuyAwardUI {
        return MissionBuyAwardUI(
            awardType = value.payload.awardType,
            numberOfSpins = value.payload.numberOfSpins,
            properties = value.payload.properties?.mapToUI()
        )
    }
}
