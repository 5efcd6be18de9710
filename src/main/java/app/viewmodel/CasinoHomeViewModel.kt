package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.account.CasinoRepository
import app.account.TicketApi
import app.casino.report.SealedState
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each state starts a fresh load whenever its trigger LiveData receives a value, and emits a
 * loading marker before the result.
 */
class CasinoHomeViewModel(
    val favouritesRepository: CasinoRepository,
    val reportsRepository: TicketApi
) : ViewModel() {

    /** The promotion-progress report's events for its dialog (CasinoPromotionProgressReportsDialog). */
    val uiEvent = MutableLiveData<SealedState>()

    /** Posting Unit loads the player's casino promotions progress report again. */
    val getProgressReports = MutableLiveData<Unit>()

    /** The promotion whose details the report shows (a header's tap); empty: none. */
    private var expandedPromotionId = ""

    /**
     * The report's rows (POST v2/client-report/casino-promotion-progress): a placeholder first, then each promotion's
     * header and its progress item, the chosen promotion's expanded.
     */
    val promotionProgressReports: LiveData<StateHandler> = getProgressReports.switchMap {
        liveData(Dispatchers.IO) {
            val result = reportsRepository.getBalanceHistory()
            if (result !is SuccessState) return@liveData emit(StateHandler(result))
            @Suppress("UNCHECKED_CAST")
            val reports = (result.data as List<CasinoPromotionProgressReportModel>?) ?: emptyList()
            val rows = reports.flatMap {
                val expanded = it.playerPromotionId == expandedPromotionId
                listOf(CasinoPromotionProgresHeaderUI(it.playerPromotionId, it.promotionName, it.promotionStatus,
                    it.promotionState, expanded),
                    CasinoPromotionProgressItemUI(it.accountId, it.promotionStatus, it.promotionState, it.promotionId,
                        it.playerPromotionId, it.promotionName, it.participationStartedTime, it.participationUntilTime,
                        it.rolloverCount, it.participationPercentageProgress, it.participationReleasedFunds, it.bonusAmount,
                        it.currency, it.playerInvestedAmount, expanded))
            }
            emit(StateHandler(SuccessState(listOf(EmptyPlaceholder("")) + rows)))
        }
    }

    /** The player's promotions progress, loaded again (after a quit, and when the report opens). */
    fun getPromotionsProgressList() = getProgressReports.postValue(Unit)

    /** Opens the details of [playerPromotionId] in the report (empty: closes them) and loads it again. */
    fun loadGames(playerPromotionId: String) {
        expandedPromotionId = playerPromotionId
        getProgressReports.postValue(Unit)
    }

    /** The casino home's own data (the player's favourites) loaded again. */
    fun initCasinoHome() = favouritesRequest.postValue(Unit)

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
