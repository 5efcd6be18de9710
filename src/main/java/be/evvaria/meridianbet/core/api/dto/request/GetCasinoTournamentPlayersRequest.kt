/*
 * Asks for a tournament's players, sending its reward list and the account id.
 */
package be.evvaria.meridianbet.core.api.dto.request

import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI

data class GetCasinoTournamentPlayersRequest(
    val id: Int,
    val rewards: List<RewardUI>,
    val accountId: Int
)
