package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import core.mapping.Mapper

class MissionsPerCategoryResponse : Mapper {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: List<MissionsPerCategoryPayload> = listOf()

    /**
     * Untyped entry point of Mapper; any other type fails the cast with ClassCastException.
     */
    override fun map(value: Any): Any {
        return map(value as MissionsPerCategoryResponse)
    }

    /**
     * Every nullable text becomes empty except ctaName, which stays nullable; a missing link
     * becomes a default MissionsCtaLinkUI.
     */
    fun map(value: MissionsPerCategoryResponse): List<MissionsPerCategoryUI> {
        val missionsPerCategoryUIList: MutableList<MissionsPerCategoryUI> = mutableListOf()
        value.payload.forEach {
            missionsPerCategoryUIList.add(MissionsPerCategoryUI(
                id = it.id ?: "",
                category = it.category ?: "",
                name = it.name ?: "",
                description = it.description ?: "",
                awardDescription = it.awardDescription ?: "",
                imageUrl = it.imageUrl ?: "",
                ctaName = it.ctaName,
                ctaLink = it.ctaLink?.mapToUI(it.id ?: "") ?: MissionsCtaLinkUI()
            ))
        }
        return missionsPerCategoryUIList
    }
}
