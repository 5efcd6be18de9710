package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI
import core.mapping.Mapper

class MissionBuyAwardResponse : Mapper {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: MissionBuyAwardPayload = MissionBuyAwardPayload()

    /**
     * Untyped entry point of Mapper; a value of any other type fails the cast with
     * ClassCastException.
     */
    override fun map(value: Any): Any {
        return map(value as MissionBuyAwardResponse)
    }

    /**
     * Only payload fields reach the UI; errorCode and parameters are dropped, and null properties
     * stay null rather than becoming an empty list.
     */
    fun map(value: MissionBuyAwardResponse): MissionBuyAwardUI {
        return MissionBuyAwardUI(
            awardType = value.payload.awardType,
            numberOfSpins = value.payload.numberOfSpins,
            properties = value.payload.properties?.mapToUI()
        )
    }
}
