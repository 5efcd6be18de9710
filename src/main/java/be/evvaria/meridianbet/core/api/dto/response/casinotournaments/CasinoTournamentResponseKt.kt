/*
 * Helpers that turn tournament payloads into UI models. Players keep their received order, and
 * each player's rank is its list index plus one. That rank picks a reward label, or "/" when no
 * reward fits. Game payloads are title-cased and given defaults, and providers are then taken from
 * the mapped games.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.PlayerUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI
import be.evvaria.meridianbet.core.modelui.casinotournaments.RewardUI

/**
 * Expects rewards sorted by position so that pairing by index matches ranks.
 */
fun mapToPlayerUI(players: List<PlayerPayload>, rewards: List<Reward>): List<PlayerUI> {
    var currentIndex = 1
    return players.mapIndexed { index, it ->
        val name = it.name ?: ""
        // Rounds to two decimals: 7.126 becomes 712.6, then 713, then 7.13.
        val score = Math.rint((it.score ?: 0.0) * 100.0) / 100.0
        val accountId = it.accountId ?: 0
        val tournamentId = it.tournamentId ?: 0
        val isBlocked = it.blocked ?: false
        val updateAt = it.updatedAt ?: ""
        // When this is null, as when there are more players than rewards, the comparison below is
        // false and the range search runs.
        val currentReward = rewards.getOrNull(index)
        // Unless the reward at the same index disables ranges, look up the reward whose range holds the 1-based position
        val reward = if (currentReward?.isPositionRangeEnabled == false)  currentReward.descriptions?.getOrNull(0)?.value ?: "/" else {
            var counterInternal = 0
            val position = currentIndex + index
            rewards.find {
                counterInternal = (it.fromPosition?.also { counterInternal = it } ?: 0)
                // Missing bounds count as 0, so the third player (index 2, position 3) matches a
                // reward from 2 to 5, while a reward with no upper bound matches no one.
                position in (counterInternal..(it.toPosition ?: 0))
            }?.descriptions?.getOrNull(0)?.value ?: "/"
        }
        PlayerUI(it.id ?: 0, name, score, accountId, tournamentId, isBlocked, updateAt, reward)
    }
}

/**
 * Picks rewards the same way from already mapped rewards, and marks the row whose account id
 * equals the given one.
 */
fun mapToPlayerUI2(players: List<PlayerPayload>, rewards: List<RewardUI>, accountId: Int): List<PlayerUI> = players.mapIndexed { index, it ->
    val name = it.name ?: ""
    val score = Math.rint((it.score ?: 0.0) * 100.0) / 100.0
    val playerAccountId = it.accountId ?: 0
    val tournamentId = it.tournamentId ?: 0
    val isBlocked = it.blocked ?: false
    val updateAt = it.updatedAt ?: ""
    val currentReward = rewards.getOrNull(index)
    val reward = if (currentReward?.isPositionRangeEnabled == false) currentReward?.descriptions?.getOrNull(0)?.value ?: "/" else {
        val position = index + 1
        rewards.find {
            position in (it.fromPosition..it.toPosition)
        }?.descriptions?.getOrNull(0)?.value ?: "/"
    }
    val isCurrentPlayer = it.accountId == accountId
    PlayerUI(it.id ?: 0, name, score, playerAccountId, tournamentId, isBlocked, updateAt, reward, isCurrentPlayer)
}

/**
 * Keeps the first game seen for each provider id, so games mapped without a provider all share id
 * 0 and a single entry.
 */
fun mapToProvidersUI(gameList: List<GameUI>): List<ProviderUI> = gameList.distinctBy {
    it.casinoProviderId
}.map {
    ProviderUI(it.casinoProviderName, it.casinoProviderId)
}

fun mapToUI(gameList: List<GamesPayload>): List<GameUI> {
    val game: MutableList<GameUI> = mutableListOf()
    gameList.forEach { subItem ->
        subItem.game?.let {
            game.add(mapToUI(it))
        }
    }
    return game
}

fun mapToUI(game: GamePayload): GameUI {
    val id = game.id ?: 0
    // Title-cases each space-separated word, so "BOOK OF dead" becomes "Book Of Dead". Empty words
    // from repeated spaces are kept as they are.
    val name = game.name?.lowercase()?.split(" ")?.joinToString(" ") { if (it.isNotEmpty()) "${it[0].uppercase()}${it.substring(1)}" else it } ?: ""
    val desktopCode = game.desktopCode ?: ""
    val funMode = game.funMode ?: false
    val images = game.images ?: HashMap()
    val lines = game.lines ?: 0
    val mobileCode = game.mobileCode ?: ""
    val slugUrl = game.slugUrl ?: ""
    val casinoProviderId = game.casinoProviderId ?: 0
    val casinoProviderName = game.casinoProviderName ?: ""
    val betInfo = game.betInfo
    val rtp = game.rtp ?: 0.0
    return GameUI(betInfo, name, desktopCode, funMode, id, images, lines, mobileCode, slugUrl, casinoProviderId, casinoProviderName, rtp)
}
