/*
 * Builds a model that holds one page's sections and provider filters, with every entry tagged by
 * the page id.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.BelnoNixWithFiltersModel
import core.mapping.Mapper

class BelnoNixByPageResponse : Mapper<BelnoNixByPageResponse, BelnoNixWithFiltersModel> {
    val payload: BelnoNixByPagePayload = BelnoNixByPagePayload()

    /**
     * Sections go through mapToModel with the search flag left at its default of false. A null
     * provider list becomes an empty list, so the model always receives two non-null lists.
     */
    override fun map(value: BelnoNixByPageResponse): BelnoNixWithFiltersModel {
        return BelnoNixWithFiltersModel(
            sections = value.payload.sections.mapToModel(
                pageId = payload.pageId
            ),
            providers = value.payload.filters.providers?.mapToProvidersModel(
                pageId = payload.pageId
            ) ?: emptyList()
        )
    }
}
