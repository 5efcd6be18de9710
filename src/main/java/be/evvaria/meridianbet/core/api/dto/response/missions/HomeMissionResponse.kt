/*
 * Builds the home missions UI model. Null point values become 0, and award items come before
 * mission items in one combined list.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.HomeMissionUI
import core.mapping.Mapper

class HomeMissionResponse : Mapper<HomeMissionResponse, HomeMissionUI> {
    val errorCode: Int? = null

    val payload: HomeMissionPayload = HomeMissionPayload()

    override fun map(value: HomeMissionResponse): HomeMissionUI {
        // A null category list adds no items. The list is award rows from mapToUI followed by
        // mission rows from mapAwardsToUI.
        return HomeMissionUI(
            tierPoints = payload.tierPoints ?: 0,
            missionPoints = payload.missionPoints ?: 0,
            itemUIS = (payload.awardCategories?.mapToUI() ?: emptyList())+(payload.missionCategories?.mapAwardsToUI() ?: emptyList())
        )
    }
}
