/*
 * Turns raw tournament payloads into UI models. Each null is replaced with a neutral default, and
 * backend status names are translated by the helper extensions before the filter status is derived
 * from them.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import core.mapping.Mapper

class CasinoTournamentsResponse :
    Mapper<List<CasinoTournamentsPayload>,List<CasinoTournamentsUI>> {

    /**
     * Starts empty. map works only on the list passed to it, not on this field.
     */
    val payload: List<CasinoTournamentsPayload> = emptyList()

    override fun map(value: List<CasinoTournamentsPayload>): List<CasinoTournamentsUI> {

        val list = mutableListOf<CasinoTournamentsUI>()

        list.addAll(value.map {
            // filterStatus takes the already mapped status. For example, a FINALIZED tournament
            // the player joined gets status FINISHED and filterStatus PLAYED. playerRank is the
            // only field left nullable.
            CasinoTournamentsUI(
                id = it.id ?: 0,
                name = it.name ?: "",
                startTime = it.startTime ?: "",
                endTime = it.endTime ?: "",
                status = it.status.mapStatus(),
                type = it.type ?: "",
                position = it.position ?: 0,
                rules = it.rules.mapToRuleUI(),
                description = it.description.mapToDescriptionUI(),
                rewards = it.rewards.mapToRewardUI(),
                isPlayerJoined = it.isPlayerJoined ?: false,
                filterStatus =getFilterStatus(it.status.mapStatus(),it.isPlayerJoined ?: false ),
                isPlayerBlocked = it.isPlayerBlocked ?: false,
                playerRank = it.playerRank,
                numberOfPlayers = it.numberOfPlayers ?: 0
            )

        })

        return list
    }
}
