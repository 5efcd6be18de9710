package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.CasinoRepository
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import kotlinx.coroutines.launch

/**
 * Each state starts a fresh load whenever its trigger LiveData receives a value, and emits a
 * loading marker before the result.
 */
class CasinoHomeViewModel(
    val favouritesRepository: CasinoRepository
) : ViewModel() {

    /** Posting Unit loads the favourite casino games again (the home posts it at its first load). */
    val favouritesRequest = MutableLiveData<Unit>()

    /**
     * switchMap drops the previous liveData block when a new trigger arrives, so only the latest
     * request reaches observers.
     */
    val favouritesState: LiveData<StateHandler> = favouritesRequest.switchMap {
        liveData {
            emit(StateHandler(SuccessState(null, true)))
            emit(StateHandler(getFavouriteCasinoGames(gameLimit = 9)))
        }
    }

    /**
     * The game-info sheet's favourite toggle (AddGameToFavourite): adds (PUT v1/favourite) or removes (DELETE
     * v1/favourite) the game, then loads the favourites again.
     */
    fun updateFavourite(add: Boolean, game: HomeCasinoGameUI) {
        viewModelScope.launch {
            val request = AddRemoveCasinoGameToFavouritesRequest(game.gameId, game.casinoProviderId)
            if (add) favouritesRepository.addGameToFavourites(request) else favouritesRepository.removeGameFromFavourites(request)
            favouritesRequest.postValue(Unit)
        }
    }

    /** The player's favourite casino games (GET v1/favourite), the first [gameLimit] of them. */
    suspend fun getFavouriteCasinoGames(gameLimit: Int): SessionBase {
        val result = favouritesRepository.getFavouriteGames()
        val model = (result as? SuccessState)?.data as? RecentlyPlayedCasinoGamesModel ?: return result
        return SuccessState(model.copy(casinoGames = model.casinoGames.take(gameLimit)))
    }
}
