/*
 * Turns a search payload into CasinoSearchGamesModel. Games become CasinoGameModel with
 * title-cased names, categories and providers become UI items, and paging and spelling hints are
 * copied. Missing games and hasMore default to empty and false, while missing categories or
 * providers stay null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.usecase.model.SearchCasinoProviderUI
import core.mapping.Mapper

class CasinoSearchGamesResponse : Mapper<CasinoSearchGamesResponse, CasinoSearchGamesModel> {
    val payload: SearchedPayload = SearchedPayload()

    override fun map(value: CasinoSearchGamesResponse): CasinoSearchGamesModel {

        val games =  value.payload.games?.map {
            // The name is lowercased, split on single spaces, and each word's first character is
            // uppercased, so "BOOK OF dead" becomes "Book Of Dead". A null name stays null, and
            // repeated spaces are kept as empty words. sectionId is always -1, and a null provider
            // id becomes 0.
            CasinoGameModel(
                id = it.id,
                name = it.name?.lowercase()?.split(" ")?.joinToString(" ", transform = { sentence->
                    sentence.replaceFirstChar { it.uppercase() }
                }),
                slugUrl = it.slugUrl,
                images = it.images?: listOf(),
                favourite = it.favourite,
                minBet = it.minBet,
                maxBet = it.maxBet,
                lines = it.lines,
                casinoProviderName = it.casinoProviderName,
                casinoProviderId = it.casinoProviderId ?: 0,
                funMode = it.funMode,
                displayOrder = it.displayOrder,
                rtp = it.rtp,
                url = it.url,
                sectionId = -1,
                isIncludedInPromotion = it.isIncludedInPromotion,
                casinoCategoriesIds = it.casinoCategoriesIds
            )
        }

        // Each category keeps only its id, display name and image URL.
        val categories = value.payload.casinoCategories?.map {
            it ->
            SearchCasinoCategoryUI(id = it.id, displayName = it.displayName, imageUrl = it.imageUrl)
        }

        val sc = value.payload.casinoProviders?.map {
            val id = it.providerId
            val name = it.providerName
            val slugUrl = it.slugUrl
            SearchCasinoProviderUI(id = id, displayName = name, slugUrl = slugUrl)
        }

        return CasinoSearchGamesModel(
            games = games ?: emptyList(),
            hasMore = value.payload.hasMore ?: false,
            casinoCategories = categories,
            casinoProviders = sc,
            correctedSearchTerm = payload.correctedSearchTerm

        )
    }
}
