package app.session3

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.mapWithOutMyId
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import app.storage.ListSyncer
import h3.BaseRepository
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.mapper.UiMapper
import app.session2.RecentSearches

class PellaDexSyncUseCase(
    private val store: ListSyncer,
    private val mode: Int
) : BaseRepository() {
    companion object {
        const val SYNCHRONOUS: Int = 0
    }

    suspend fun fetchPellaDex(id: Long): SessionBase{
        return when (val response = store.listScheduler.fetch(id)) {
            is ErrorState -> ErrorState(response.error)
            is SuccessState -> {
                // A null payload becomes an empty list before mapping.
                val result = response.data?.let { response.data }.orEmpty()
                SuccessState(data = result.let { UiMapper.toGameHeaderItems(it) })
            }
        }
    }

    suspend fun syncPellaDex(): SessionBase {
        // Any mode other than SYNCHRONOUS clears local state instead of calling the scheduler.
        return when (mode) {
            SYNCHRONOUS -> {
                val s = PellaDexListRequest().apply {
                    // Selections are sent without their own ids, in list order.
                    addAll(store.listStore.selections.map { item -> (item).mapWithOutMyId() })
                }
                when (val response = store.listScheduler.schedule(store.listStore.selectedId, s)) {
                    is ErrorState -> {
                        // On failure the totals are reset to an empty PellaDexUI so stale prices
                        // are not shown.
                        store.listStore.submit(PellaDexUI())
                        ErrorState(response.error)
                    }

                    is SuccessState -> {
                        // Missing fields fall back to zero or empty, so a success with no data
                        // also clears totals.
                        val totalPrice = response.data?.totalPrice ?: 0.0
                        val calculatedItems =
                            response.data?.calculatedItems ?: 0
                        val conflictedMarkets =
                            response.data?.conflictedMarkets ?: emptyList()
                        store.listStore.submit(
                            PellaDexUI(
                                totalPrice = totalPrice,
                                calculatedItems = calculatedItems,
                                conflictedMarkets = conflictedMarkets
                            )
                        )
                        SuccessState()
                    }
                }
            }

            else -> {
                // Clears selections, totals and recent searches together and always reports
                // success.
                store.listStore.selections.clear()
                store.listStore.submit(PellaDexUI())
                RecentSearches.searches.clear()
                SuccessState()
            }
        }
    }
}
