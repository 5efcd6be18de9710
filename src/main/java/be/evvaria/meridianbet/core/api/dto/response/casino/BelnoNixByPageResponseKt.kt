/*
 * Top-level converters that turn decoded section and provider lists into stored models for one
 * page. Each element is copied field by field, with fallbacks for null values. The page id passed
 * in is stamped on every result.
 */
@file:JvmName("BelnoNixByPageResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel

/**
 * Output keeps input order. Null ids, counts and orders become 0 and null type strings become
 * empty. A null gameLimit becomes Int.MAX_VALUE, so a section with gameLimit null and
 * numberOfGames 12 maps to limit 2147483647 and 12 games. Name, picture and logo pass through
 * unchanged, nulls included.
 */
fun List<Section>.mapToModel(pageId: Int, isCasinoSearchContent: Boolean? = false): List<CasinoSectionModel> {
    return emptyList<CasinoSectionModel>().toMutableList().apply {
        this@mapToModel.forEach { sect ->
            add(
                CasinoSectionModel(
                    sectionId = sect.sectionId ?: 0,
                    sectionName = sect.sectionName,
                    casinoPageSectionType = sect.casinoPageSectionType ?: "",
                    casinoPageSectionLayoutType = sect.casinoPageSectionLayoutType ?: "",
                    numberOfGames = sect.numberOfGames ?: 0,
                    displayOrder = sect.displayOrder ?: 0,
                    pageId = pageId,
                    isCasinoSearchContent = isCasinoSearchContent,
                    gameLimit = sect.gameLimit ?: Int.MAX_VALUE,
                    sectionPicture = sect.sectionPicture,
                    logo = sect.logo
                )
            )
        }
    }
}

/**
 * Accepts a null receiver and returns an empty list for it; every provider is marked as not
 * selected.
 */
fun List<Providers>?.mapToProvidersModel(pageId: Int): List<CasinoProvidersModel> {
    if (this == null) return emptyList()
    return buildList {
        this@mapToProvidersModel.forEach {
            // A null id becomes 0, and a null name or slug becomes an empty string.
            add(
                CasinoProvidersModel(
                    providerId = it.providerId ?: 0,
                    providerName = it.providerName ?: "",
                    slugUrl = it.slugUrl ?: "",
                    pageId = pageId,
                    isSelected = false
                )
            )
        }
    }
}
