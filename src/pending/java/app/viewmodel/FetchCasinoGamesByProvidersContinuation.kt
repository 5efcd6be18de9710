/*
 * Fetches one page of casino games for a provider and posts the outcome to promotionLiveData. A
 * SuccessState has its data turned into a list, rewrapped and posted inside a StateHandler. Any
 * other result goes through ChatUtils.postResult unchanged.
 */
package app.viewmodel

import app.chat.util.ChatUtils
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue

suspend fun CasinoGamesViewModel.fetchProviderGames(
    page: Int,
    pageSize: Int,
    providerId: Int,
    query: List<Any>
) {
    val liveData = promotionLiveData

    val value = FetchCasinoGamesByProvidersValue(page, pageSize, providerId, query)

    val result = gameLaunchRepository.fetchCasinoGamesByProviders(value)

    if (result is SuccessState) {
        // The safe call keeps null data null in the new SuccessState.
        val filteredList = result.data?.toList()
        val successResult = SuccessState(filteredList)
        liveData.postValue(StateHandler(successResult))
    } else {
        ChatUtils.postResult(result, liveData)
    }
}
