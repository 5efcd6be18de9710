/*
 * Converts a mission categories reply into a list of per-tier category UI models, one per payload
 * entry, replacing every missing field with a default.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import core.mapping.Mapper

class MissionCategoriesResponse : Mapper<MissionCategoriesResponse, List<MissionsCategoriesPerTierUI>> {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: List<MissionCategoriesPayload> = listOf()

    /**
     * Order and size follow value.payload. Null strings become "" and a null numberOfMissions
     * becomes 0, so every UI field is non-null.
     */
    override fun map(value: MissionCategoriesResponse): List<MissionsCategoriesPerTierUI> {
        return value.payload.map {
            MissionsCategoriesPerTierUI(
                category = it.category ?: "",
                categoryName = it.categoryName ?: "",
                categoryDescription = it.categoryDescription ?: "",
                numberOfMissions = it.numberOfMissions ?: 0
            )
        }
    }
}
