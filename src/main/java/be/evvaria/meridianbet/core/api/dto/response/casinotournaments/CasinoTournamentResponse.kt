/*
 * Turns a tournament response into the UI model, putting an empty string, zero, false or an empty
 * list in place of each missing field. Games are mapped first because the provider list is built
 * from the mapped games. Rewards are sorted by position both for display and before they are
 * paired with players.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import core.mapping.Mapper

class CasinoTournamentResponse : Mapper<CasinoTournamentResponse, CasinoTournamentsUI> {

    val id: Int? = null

    val name: String? = null

    val startTime: String? = null

    val endTime: String? = null

    val status: String? = null

    val type: String? = null

    val position: Int? = null

    val rules: List<Rule>? = null

    val description: Description? = null

    val rewards: List<Reward>? = null

    val isPlayerJoined: Boolean? = null

    val isPlayerBlocked: Boolean? = null

    val players: List<PlayerPayload>? = null

    val games: List<GamesPayload> = emptyList()

    val numberOfPlayers: Int? = null

    /**
     * Reads only from the argument and never from this instance's own fields, so any response
     * object can serve as the mapper.
     */
    override fun map(from: CasinoTournamentResponse): CasinoTournamentsUI {
        val id = from.id ?: 0
        val games = mapToUI(from.games)
        val name = from.name ?: ""
        val startTime = from.startTime ?: ""
        val endTime = from.endTime ?: ""
        val status = from.status.mapStatus()
        val type = from.type ?: ""
        val position = from.position ?: 0
        val rules = from.rules.mapToRuleUI()
        val description = from.description.mapToDescriptionUI()
        val rewards = from.rewards.mapToRewardUI().sortedBy {
            it.position
        }
        val isPlayerEnrolled = from.isPlayerJoined ?: false
        val isPlayerBlocked = from.isPlayerBlocked ?: false
        // Raw rewards are sorted with a missing position counted as 0, so the reward at each index
        // lines up with the player at the same rank. A null player list gives an empty list.
        val players = if (from.players != null) mapToPlayerUI(from.players, from.rewards.orEmpty().sortedBy { it.position ?: 0 }) ?: emptyList() else emptyList()
        val providers = mapToProvidersUI(games)
        val numberOfPlayers = from.numberOfPlayers ?: 0
        // The empty and null arguments are UI fields that this response does not fill.
        return CasinoTournamentsUI(id, name, startTime, endTime, status, type, position, rules, description, rewards, isPlayerEnrolled, "", "", "", isPlayerBlocked, players, games, providers, null, numberOfPlayers)
    }

}
