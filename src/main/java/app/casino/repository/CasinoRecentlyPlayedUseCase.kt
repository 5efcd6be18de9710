/*
 * Refreshes a logged-in user's favourite and recently played casino games from the store's gateway
 * and writes the results back into the game cache store. Both methods return success without any
 * request when the user is not logged in. They turn a gateway ErrorState into a new ErrorState
 * with the same error, read the success payload as a nullable RecentlyPlayedCasinoGamesModel,
 * stamp its providers with the caller's pageId and pass games and providers to the store. Only the
 * recently played path also flags games, maps them to UI models and publishes them to
 * CasinoGameListCache.
 */
package app.casino.repository

import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.CasinoGameListCache
import app.storage.AuthSessionChecker
import app.storage.GameCacheStore
import app.base.BaseRepository as AppUtils
import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.FetchRecentlyPlayCasinoGamesValue
import com.bumptech.glide.c_2

class CasinoRecentlyPlayedUseCase(private val casinoGamesRepository: GameCacheStore, private val networkMonitor : AuthSessionChecker) : AppUtils() {

     suspend fun fetchFavouriteCasinoGames(value: FetchFavouritesCasinoGamesValue): SessionBase {
        if(!networkMonitor.isUserLogged()){
             return SuccessState(Unit)
         }
        val modelResponse = casinoGamesRepository.gateway.getFavouriteGames()
        if (modelResponse is ErrorState) {
            return ErrorState(modelResponse.error)
        }
        // A null payload is allowed; every later step uses ?. so it simply ends in
        // SuccessState(Unit).
        val recentlyPlayedCasinoGamesModel = (modelResponse as SuccessState).data as RecentlyPlayedCasinoGamesModel?
        val list = recentlyPlayedCasinoGamesModel?.casinoProviders

        list?.forEach {
            it.pageId = value.pageId
        }

        recentlyPlayedCasinoGamesModel?.let { model ->
            casinoGamesRepository.saveAll(model.casinoGames)
        }

        recentlyPlayedCasinoGamesModel?.let { model ->
            casinoGamesRepository.deleteEntries(model.casinoProviders)
        }

         return SuccessState(Unit)
    }

     suspend fun fetchRecentlyPlayedCasinoGames(value: FetchRecentlyPlayCasinoGamesValue): SessionBase {
         // Skip a fetch that was already started with the same id
         if (c_2.e == value.fetchUuid) {
             return SuccessState()
         }
         c_2.e = value.fetchUuid

         if(!networkMonitor.isUserLogged()){
             return SuccessState()
         }
        val resultState = casinoGamesRepository.gateway.fetchCasinoLobby()
        if (resultState is ErrorState) {
            return ErrorState(resultState.error)
        }

        val recentlyPlayedCasinoGamesModel = (resultState as SuccessState).data as RecentlyPlayedCasinoGamesModel?
        recentlyPlayedCasinoGamesModel?.casinoGames?.forEach {
            // The flag is set on the model objects before the ids are stored and the list is
            // mapped below.
            it.isRecentlyPlayed = true
        }

        val providers = recentlyPlayedCasinoGamesModel?.casinoProviders
        providers?.forEach {
            it.pageId = value.pageId
        }

        recentlyPlayedCasinoGamesModel?.casinoGames?.let { games ->
            casinoGamesRepository.markRecentlyPlayed(ArrayList(games.map { it.id }))
        }

        recentlyPlayedCasinoGamesModel?.let { model ->
            casinoGamesRepository.deleteEntries(model.casinoProviders)
        }

        // A null model or game list leaves games null, so the cache is reset to an empty list
        // while the caller gets SuccessState(null).
        val games = recentlyPlayedCasinoGamesModel?.casinoGames?.let { games -> UiMapper.toCasinoGameUIs(games) }

        // Update cache
        CasinoGameListCache.games = games ?: emptyList<Any?>()
        return SuccessState(games)
    }
}
