@file:JvmName("LaunchCasinoGameResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel

/**
 * A null images list becomes an empty list, and a null provider id becomes 0. sectionId is
 * always -1, and fields not passed here keep the model defaults.
 */
fun CasinoGamesPayload.mapToModel(): CasinoGameModel {
    return CasinoGameModel(
        id = id,
        name = name,
        slugUrl = slugUrl,
        images = images ?: listOf(),
        favourite = favourite,
        minBet = minBet,
        maxBet = maxBet,
        lines = lines,
        casinoProviderName = casinoProviderName,
        casinoProviderId = casinoProviderId ?: 0,
        funMode = funMode,
        rtp = rtp,
        displayOrder = displayOrder,
        url = url, sectionId = -1
)}
