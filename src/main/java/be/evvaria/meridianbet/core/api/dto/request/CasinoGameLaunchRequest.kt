/*
 * Request for launching a casino game with a provider, game, currency, locale, mode and wallet.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * Section, page and alternative launch type default to null when no value is given.
 */
data class CasinoGameLaunchRequest(
    val casinoProviderId: Int,
    val casinoGameId: Int,
    val currency: CurrencyModel,
    val locale: String,
    val casinoGameMode: String,
    val wallet: String,
    val casinoSectionId: Int? = null,
    val casinoPageId: Int? = null,
    val alternativeLaunchType: String? = null
)
