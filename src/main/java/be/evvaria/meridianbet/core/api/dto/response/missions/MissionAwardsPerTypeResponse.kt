/*
 * Maps the award-per-type payload list to UI items, one for one and in the same order. Null
 * numbers become 0, and null text or tiers become empty values.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import core.mapping.Mapper

class MissionAwardsPerTypeResponse : Mapper<MissionAwardsPerTypeResponse, List<MissionAwardsPerTypeUI>> {
    val errorCode: Int? = null

    val parameters: String? = null

    /**
     * The payload is a top-level JSON list rather than a wrapper object, and it is empty by
     * default.
     */
    val payload: List<MissionAwardsPerTypePayload> = emptyList()

    /**
     * name becomes title. typeAsString is always an empty string. count is passed through even
     * when null, unlike id and price, which default to 0.
     */
    override fun map(value: MissionAwardsPerTypeResponse): List<MissionAwardsPerTypeUI> {
        val missionAwardsPerTypeUI = mutableListOf<MissionAwardsPerTypeUI>()

        value.payload.forEach { item ->
            missionAwardsPerTypeUI.add(
                MissionAwardsPerTypeUI(
                    id = item.id ?: 0,
                    title = item.name.orEmpty(),
                    price = item.price ?: 0,
                    description = item.description.orEmpty(),
                    imageUrl = item.imageUrl.orEmpty(),
                    tiersIncluded = item.tiersIncluded.orEmpty(),
                    typeAsString = "",
                    count = item.count
                )
            )
        }
        return missionAwardsPerTypeUI
    }
}
