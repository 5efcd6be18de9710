/*
 * Maps a list of tournament player payloads to UI players, using the rewards list and account id
 * that are fixed when the object is constructed.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.api.dto.response.casinotournaments.PlayerPayload
import be.evvaria.meridianbet.core.api.dto.response.casinotournaments.mapToPlayerUI2
import be.evvaria.meridianbet.core.modelui.casinotournaments.PlayerUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI
import core.mapping.Mapper

class CasinoTournamentPlayersResponse(val rewards: List<RewardUI>, val accountId: Int) : Mapper<List<PlayerPayload>, List<PlayerUI>> {
    val payload = emptyList<PlayerPayload>()

    /**
     * Delegates fully to mapToPlayerUI2 with the argument list; the payload property is not read
     * here and stays empty.
     */
    override fun map(value: List<PlayerPayload>): List<PlayerUI> {
        return mapToPlayerUI2(value, rewards, accountId)
    }

}
