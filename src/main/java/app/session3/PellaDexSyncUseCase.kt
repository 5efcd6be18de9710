/*
 * Fetches the games for an id and recalculates the totals of the current selections through
 * store.listScheduler, publishing the totals to store.listStore. fetchPellaDex turns a successful
 * list of GameModel into header items for the UI. In SYNCHRONOUS mode, syncPellaDex sends every
 * selection to calculatePellaDex and submits a PellaDexUI rebuilt from the reply. Any other mode
 * instead clears the selections, the totals and RecentSearches. Responses that are neither success
 * nor error are passed back unchanged.
 */
package app.session3

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.mapWithOutMyId
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import app.storage.ListSyncer
import app.base.BaseRepository
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.mapper.UiMapper
import app.session2.RecentSearches
import be.evvaria.meridianbet.core.room.model.GameModel

class PellaDexSyncUseCase(
    private val store: ListSyncer,
    private val mode: Int
) : BaseRepository() {
    companion object {
        /**
         * Only the value 0 takes the calculating branch of syncPellaDex; any other mode value
         * takes the clearing branch.
         */
        const val SYNCHRONOUS: Int = 0
    }

    suspend fun fetchPellaDex(id: Long): SessionBase{
        return when (val response = store.listScheduler.getPellaDexGames(id) as SessionBase) {
            is SuccessState -> {
                @Suppress("UNCHECKED_CAST")
                val result = (response.data as List<GameModel>?).orEmpty()
                SuccessState(data = result.let { UiMapper.toGameHeaderItems(3, 0, null, it) })
            }
            else -> response
        }
    }

    suspend fun syncPellaDex(): SessionBase {
        return when (mode) {
            SYNCHRONOUS -> {
                val request = PellaDexListRequest().apply {
                    // Each selection is cast to PellaDexRequest, so a selection of another type
                    // throws ClassCastException before any request is sent.
                    addAll(store.listStore.selections.map { item -> (item as PellaDexRequest).mapWithOutMyId() })
                }
                when (val response = store.listScheduler.calculatePellaDex(store.listStore.selectedId, request) as SessionBase) {
                    is ErrorState -> {
                        // On failure the totals are reset to an empty PellaDexUI so stale prices
                        // are not shown.
                        store.listStore.submit(PellaDexUI())
                        // Only the error is carried over into a new ErrorState.
                        ErrorState(response.error)
                    }

                    is SuccessState -> {
                        // Missing fields fall back to 0.0, 0 and an empty list, so a null payload
                        // submits PellaDexUI(0.0, 0, []).
                        val data = response.data as PellaDexUI?
                        val totalPrice = data?.totalPrice ?: 0.0
                        val calculatedItems =
                            data?.calculatedItems ?: 0
                        val conflictedMarkets =
                            data?.conflictedMarkets ?: mutableListOf()
                        store.listStore.submit(
                            PellaDexUI(
                                totalPrice = totalPrice,
                                calculatedItems = calculatedItems,
                                conflictedMarkets = conflictedMarkets
                            )
                        )
                        // The success carries no data, so callers read the new totals from
                        // listStore.
                        SuccessState()
                    }

                    else -> response
                }
            }

            else -> {
                // The selections, the totals and the recent searches are all reset, and no server
                // call is made.
                store.listStore.selections.clear()
                store.listStore.submit(PellaDexUI())
                RecentSearches.searches.clear()
                SuccessState()
            }
        }
    }
}
