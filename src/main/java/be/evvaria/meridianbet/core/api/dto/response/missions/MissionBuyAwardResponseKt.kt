/*
 * Turns a list of award game properties into rows for a quick casino games list. It copies each
 * game's fields into a QuickCasinoGameUI and frames those rows with an EmptyRow padding entry at
 * each end.
 */
@file:JvmName("MissionBuyAwardResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.missions

import be.evvaria.meridianbet.core.modelui.missions.EmptyRow
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGame
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI

fun List<Property>.mapToUI(): MutableList<QuickCasinoGame> {
    val gamesList = mutableListOf<QuickCasinoGame>()
    // Empty rows pad the games list at both ends
    gamesList.add(EmptyRow(-1))

    this.forEach { game ->
        gamesList.add(
            QuickCasinoGameUI(
                gameId = game.gameId,
                gameName = game.gameName,
                imageUrl = game.imageUrl,
                slugUrl = game.slugUrl,
                launchType = game.launchType,
                wallet = game.wallet,
                gameMode = game.gameMode
            )
        )
    }
    // This is the second padding row. An empty input still yields two EmptyRow entries, so the
    // result has size n + 2; for example, 3 games give 5 rows.
    gamesList.add(EmptyRow(-1))
    return gamesList
}
