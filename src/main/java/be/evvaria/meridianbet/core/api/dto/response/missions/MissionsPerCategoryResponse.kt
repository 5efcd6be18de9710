/*
 * Maps a per-category missions reply into UI models, one per payload entry. It defaults missing
 * strings to "" and builds each call-to-action link with the mission's id attached.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import core.mapping.Mapper

class MissionsPerCategoryResponse : Mapper<MissionsPerCategoryResponse, List<MissionsPerCategoryUI>> {
    val errorCode: Int? = null
    val parameters: String? = null
    val payload: List<MissionsPerCategoryPayload> = listOf()

    override fun map(value: MissionsPerCategoryResponse): List<MissionsPerCategoryUI> {
        val missionsPerCategoryUIList: MutableList<MissionsPerCategoryUI> = mutableListOf()
        value.payload.forEach {
            // ctaName is passed through unchanged and may be null. An entry without a ctaLink gets
            // a default MissionsCtaLinkUI(); with one, mapToUI receives the id, or "" if it is
            // missing, as missionsId.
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
