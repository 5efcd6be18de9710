/*
 * Runs one of three repository calls and posts the outcome, picking the call by mode. Modes 0 and
 * 1 treat owner as a GameListViewModel. Mode 0 loads favourites by region into loadingLiveData and
 * then clears isPageLoading, and mode 1 loads outrights by region into filterLiveData. Any other
 * mode treats owner as a GroupGamesViewModel, sets a game favourite and posts to groupsLiveData.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.chat.util.ChatUtils
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByRegionValue
import be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue

class RegionRequestContinuation(
    private val owner: ViewModel,
    private val firstId: Long,
    private val enabled: Boolean,
    private val secondId: Long,
    private val mode: Int,
) {
    /**
     * Fixes mode to 0, so this constructor always takes the favourites branch. It takes secondId
     * before enabled, the reverse of the primary constructor's order.
     */
    constructor(owner: GameListViewModel, firstId: Long, secondId: Long, enabled: Boolean) :
        this(owner, firstId, enabled, secondId, 0)

    suspend fun run() {
        when (mode) {
            0 -> {
                // With mode 0 or 1 the owner must be a GameListViewModel, or this cast throws
                // ClassCastException.
                val receiver = owner as GameListViewModel
                val obj = receiver.favoritesRepository.loadByRegion(
                    GetStandardByRegionRequest(
                        firstId,
                        secondId,
                        enabled,
                        isFavoritesLoading = receiver.isFavoritesLoading,
                        selectedProvider = receiver.selectedProvider,
                    ),
                )
                ChatUtils.postResult(obj, receiver.loadingLiveData)
                // The flag is reset only after the result is posted, and only in this branch.
                receiver.isPageLoading = false
            }
            1 -> {
                val receiver = owner as GameListViewModel
                val obj = receiver.sessionRepository.loadOutrightsByRegion(
                    GetStandardOutrightByRegionValue(
                        firstId,
                        receiver.pendingGames,
                        pendingProviders = receiver.pendingProviders,
                        enabled = enabled,
                        secondId = secondId,
                    ),
                )
                ChatUtils.postResult(obj, receiver.filterLiveData)
            }
            else -> {
                val receiver = owner as GroupGamesViewModel
                val obj = receiver.analytics.setGameFavourite(
                    SetGameFavouriteValue(firstId, enabled, secondId),
                )
                ChatUtils.postResult(obj, receiver.groupsLiveData)
            }
        }
    }
}
