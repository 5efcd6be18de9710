/*
 * Holds provider games ready for the UI and a hasMore flag, defaulting to empty and false.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.CasinoProvidersGamesUI

class CasinoProviderGamesModel(
    val games: List<CasinoProvidersGamesUI> = listOf(),
    val hasMore: Boolean = false
)
