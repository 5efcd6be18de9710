/*
 * Launches a casino game through the view model's use case and posts the response to the LiveData
 * that type picks: 0 for loading, 1 for games, and any other value for errors.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

class LiveDataFetchJob(
    val casinoGamesViewModel: CasinoGamesViewModel,
    val casinoLaunchGameValue: CasinoLaunchGameValue,
    val type: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val stateHandler = when (type) {
            0 -> casinoGamesViewModel.loadingLiveData
            1 -> casinoGamesViewModel.gamesLiveData
            else -> casinoGamesViewModel.errorLiveData
        }
        val response = casinoGamesViewModel.casinoPromotionsUseCase.launchCasinoGame(casinoLaunchGameValue)
        ChatUtils.postResult(response, stateHandler)
    }
}
