/*
 * Immutable pair of casino section providers and provider games, both defaulting to empty lists so
 * a new instance holds no data.
 */
package be.evvaria.meridianbet.viewmodel.models

import be.evvaria.meridianbet.core.modelui.CasinoProvidersGamesUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel

data class CasinoSectionProvidersState(
    val casinoSectionProviders: List<CasinoSectionProviderModel> = listOf(),
    val casinoProviderGames: List<CasinoProvidersGamesUI> = listOf()
)
