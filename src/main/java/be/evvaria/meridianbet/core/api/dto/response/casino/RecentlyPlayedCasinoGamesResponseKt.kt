@file:JvmName("RecentlyPlayedCasinoGamesResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel

/**
 * Each game maps one-to-one and starts not recently played with sectionId -1. A null provider id
 * becomes 0.
 */
fun List<CasinoGamesPayload>.mapToGamesModel(): List<CasinoGameModel> {
    return map {
        CasinoGameModel(
            id = it.id,
            name = it.name,
            slugUrl = it.slugUrl,
            images = it.images ?: listOf(),
            favourite = it.favourite,
            minBet = it.minBet,
            maxBet = it.maxBet,
            lines = it.lines,
            casinoProviderName = it.casinoProviderName,
            casinoProviderId = it.casinoProviderId ?: 0,
            funMode = it.funMode,
            rtp = it.rtp,
            displayOrder = it.displayOrder,
            isRecentlyPlayed = false,
            url = it.url,
            sectionId = -1,
            isIncludedInPromotion = it.isIncludedInPromotion
        )
    }
}

/**
 * pageId is always 0 here. A null name or slug becomes an empty string, and each provider
 * starts unselected.
 */
fun List<ProvidersPayload>.mapToProvidersModel(): List<CasinoProvidersModel> {
    return map {
        CasinoProvidersModel(
            providerId = it.providerId,
            providerName = it.providerName ?: "",
            slugUrl = it.slugUrl ?: "",
            pageId = 0,
            isSelected = false
        )
    }
}
