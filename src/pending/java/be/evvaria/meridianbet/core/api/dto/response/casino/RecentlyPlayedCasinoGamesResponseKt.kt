@file:JvmName("RecentlyPlayedCasinoGamesResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel

/**
 * Each game maps one-to-one and starts unselected with customCategoryId -1. A null provider id
 * becomes 0, and isIncludedInPromotion feeds isBonusBuySupported.
 */
fun List<CasinoGamesPayload>.mapToGamesModel(): List<CasinoGameModel> {
    return map {
        CasinoGameModel(
            id = it.id,
            name = it.name,
            slug = it.slugUrl,
            images = it.images ?: listOf(),
            favourite = it.favourite,
            minBet = it.minBet,
            maxBet = it.maxBet,
            lines = it.lines,
            casinoProviderName = it.casinoProviderName,
            casinoProviderId = it.casinoProviderId ?: 0,
            funModeEnabled = it.funMode,
            rtp = it.rtp,
            displayOrder = it.displayOrder,
            isSelected = false,
            url = it.url,
            customCategoryId = -1,
            isBonusBuySupported = it.isIncludedInPromotion
        )
    }
}

/**
 * gamesCount is always 0 here. A null name or slug becomes an empty string, and each provider
 * starts unselected.
 */
fun List<ProvidersPayload>.mapToProvidersModel(): List<CasinoProvidersModel> {
    return map {
        CasinoProvidersModel(
            id = it.providerId,
            name = it.providerName ?: "",
            slug = it.slugUrl ?: "",
            gamesCount = 0,
            isSelected = false
        )
    }
}
