package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.api.CasinoApi
import app.callbacks.MultiLambda
import app.core.model.ExceptionError
import app.database2.DaoTransactionLambda
import app.database2.PaymentDao
import app.result.ErrorState
import app.result.SessionBase
import app.result.StateHandler
import app.result.SuccessState
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoGamesPayload
import be.evvaria.meridianbet.core.modelui.JalsaNoUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import core.mapping.ResponseMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The virtual games screen (JalsaNoFragment): the games kept in the virtual_games table, refreshed
 * from their casino page sections, and the launch of a picked game.
 */
class JalsaNoViewModel(
    val gamesDao: PaymentDao,
    val casinoApi: CasinoApi
) : ViewModel() {

    /** Each value reads the stored games again into [resultLiveData]. */
    val queryLiveData = MutableLiveData<Unit>()

    /** The stored virtual games in display order. */
    val resultLiveData: LiveData<List<JalsaNoUI>> = queryLiveData.switchMap {
        liveData(Dispatchers.IO) { emit(readGames().sortedBy { it.displayOrder ?: 0 }.map(::toUI)) }
    }

    private val launchState = MutableLiveData<StateHandler>()

    /**
     * The picked game's launch: StateHandler(SuccessState(LaunchCasinoGameUI)) with its URL or
     * HTML, or the error (the observers unwrap the StateHandler).
     */
    @Suppress("UNCHECKED_CAST")
    val gamesLiveData: LiveData<LaunchCasinoGameUI> get() = launchState as LiveData<LaunchCasinoGameUI>

    @Suppress("UNCHECKED_CAST")
    private suspend fun readGames(): List<JalsaNoModel> =
        performSuspending(gamesDao.database, true, false, MultiLambda(gamesDao, 22)) as List<JalsaNoModel>

    private fun toUI(item: JalsaNoModel) = JalsaNoUI(
        item.id, item.name, item.slugUrl, item.images, item.favourite, item.minBet, item.maxBet, item.lines,
        item.casinoProviderName, item.casinoProviderId, item.funMode, item.displayOrder,
        rtp = item.rtp, url = item.url, sectionId = item.sectionId, casinoPageId = item.casinoPageId
    )

    private suspend fun <T> request(call: suspend () -> retrofit2.Response<T>): SessionBase = try {
        ResponseMapper(call()).toErrorResult()
    } catch (e: Exception) {
        ErrorState(ExceptionError(e))
    }

    /**
     * Refreshes the stored games, one request per casino page section they belong to (a failed
     * section keeps its stored games); with [switchResult] the list is then read again.
     */
    suspend fun query(switchResult: Boolean) {
        readGames().map { it.casinoPageId to it.sectionId }.distinct().forEach { (pageId, sectionId) ->
            val result = request { casinoApi.getJalsaNo(pageId, sectionId, PAGE_SIZE, 0) }
            if (result is SuccessState) {
                @Suppress("UNCHECKED_CAST")
                val games = (result.data as List<JalsaNoModel>?).orEmpty().onEach {
                    it.sectionId = sectionId
                    it.casinoPageId = pageId
                }
                performSuspending(gamesDao.database, false, true, DaoTransactionLambda(26, gamesDao, games))
            }
        }
        if (switchResult) queryLiveData.postValue(Unit)
    }

    /** Launches [game] in the selected language; the result goes to [gamesLiveData]. */
    fun launchGame(game: JalsaNoUI) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = request {
                casinoApi.launchCasinoGame(game.id, LanguageUtil.selectedLanguage(), game.casinoPageId, game.sectionId, null)
            }
            val state = if (result is SuccessState) {
                val payload = result.data as CasinoGamesPayload?
                SuccessState(LaunchCasinoGameUI(payload?.url, payload?.html, game.id))
            } else result
            launchState.postValue(StateHandler(state))
        }
    }

    companion object {
        /** Games asked for per section in one refresh. */
        const val PAGE_SIZE = 100
    }
}
