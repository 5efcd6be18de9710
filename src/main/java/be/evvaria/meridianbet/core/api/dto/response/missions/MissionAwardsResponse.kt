/*
 * Maps each award payload to a MissionAwardsUI item, in order, turning null text into empty
 * strings and a null award count into 0.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import core.mapping.Mapper

class MissionAwardsResponse : Mapper<MissionAwardsResponse, List<MissionAwardsUI>> {
    val errorCode: Int? = null

    val parameters: String? = null

    val payload: List<MissionAwardPayload> = emptyList()

    /**
     * description becomes desc and numberOfAwards becomes count. An empty payload yields an empty
     * list.
     */
    override fun map(value: MissionAwardsResponse): List<MissionAwardsUI> {
        val missionAwards = mutableListOf<MissionAwardsUI>()

        value.payload.forEach { item ->
            missionAwards.add(
                MissionAwardsUI(
                    type = item.type.orEmpty(),
                    name = item.name.orEmpty(),
                    desc = item.description.orEmpty(),
                    count = item.numberOfAwards ?: 0
                )
            )
        }
        return missionAwards
    }
}
