package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import core.mapping.Mapper

class MissionCategoriesResponse : Mapper {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: List<MissionCategoriesPayload> = listOf()

    /**
     * Untyped entry point of Mapper; any other type fails the cast with ClassCastException.
     */
    override fun map(value: Any): Any {
        return map(value as MissionCategoriesResponse)
    }

    /**
     * Nulls become empty strings or zero, so the UI never sees null; output keeps payload order
     * and size.
     */
    fun map(value: MissionCategoriesResponse): List<MissionsCategoriesPerTierUI> {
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
