/*
 * Holds a tournament id and RewardUI list; data-class equality also compares the list's elements.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI

data class GetCasinoTournamentPlayersValue(
    val id: Int,
    val rewards: List<RewardUI>
)
