/*
 * Dispatches on the mode value in run(): mode 0 resets shared global stores, mode 1 emits a fresh
 * refresh token to the query state, and any other mode fetches a named casino section and flattens
 * its games into UI items. The other methods fetch games by providers into a shared item buffer
 * while recording whether more pages exist, read games by section ids, and publish loading section
 * ids. Several methods change process-wide singleton stores, so their effects outlive this
 * repository instance.
 */
package app.casino

import be.evvaria.meridianbet.core.api.dto.response.casino.Section
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesByProvidersValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoGamesFirstTimeValue
import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue
import app.base.BaseRepository
import kotlinx.coroutines.delay
import app.constants2.CacheRegistry
import app.constants2.CounterStore
import app.constants2.FlagStore
import app.constants2.ItemBuffer
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.mapper.UiMapper
import app.storage.GameCacheStore
import java.util.UUID

class CasinoGamesRepository(
    private val service: GameCacheStore,
    private val mode: Int,
) : BaseRepository() {

    suspend fun run(): SessionBase {
        return when (mode) {

            0 -> {
                // Counters, flags, cached values and pending requests are cleared together, so
                // later fetches start from empty shared state.
                CounterStore.clear()
                FlagStore.flags = HashMap<Any?, Any?>()
                CacheRegistry.reset()
                service.queries.pendingRequests.clear()
                SuccessState(Unit)
            }

            1 -> {
                // A new random id on each call gives every refresh emission a distinct value.
                val refreshId = UUID.randomUUID().toString()
                service.queries.queryState.emit(SuccessState(refreshId))
                SuccessState(null)
            }

            else -> {
                val result = service.gateway.fetchCasinoSectionByName("IM_FEELING_LUCKY")
                if (result is ErrorState) {
                    // Only the error is carried over into a new ErrorState, so callers never
                    // receive a partial list.
                    return ErrorState(result.error)
                }
                // A null section list yields an empty success list; sections with no games add
                // nothing, and missing provider or section ids become 0.
                val sections = (result as SuccessState).data as List<Section>?
                val items = ArrayList<CasinoGameUI>()
                sections?.forEach { section ->
                    section.games.orEmpty().forEach { g ->
                        items.add(
                            CasinoGameUI(
                                id = g.id, name = g.name, slugUrl = g.slugUrl,
                                images = g.images.orEmpty(), favourite = g.favourite,
                                minBet = g.minBet, maxBet = g.maxBet, lines = g.lines,
                                casinoProviderName = g.casinoProviderName,
                                casinoProviderId = g.casinoProviderId ?: 0,
                                funMode = g.funMode, displayOrder = g.displayOrder,
                                rtp = g.rtp, sectionId = section.sectionId ?: 0,
                                isIncludedInPromotion = g.isIncludedInPromotion,
                            )
                        )
                    }
                }
                SuccessState(items)
            }
        }
    }

    suspend fun fetchCasinoGamesByProviders(
        value: FetchCasinoGamesByProvidersValue,
    ): SessionBase {
        val result = service.gateway.fetchCasinoGamesByProviders(value)
        if (result is ErrorState) return ErrorState(result.error)
        // The returned list is the shared buffer itself, so results accumulate across calls: 20
        // buffered items plus a fetched page of 10 return 30.
        val fromQueue = ItemBuffer.items
        val data = (result as SuccessState).data as CasinoGamesModel?
        val models = data?.games
        val uiItems = if (models == null) emptyList()
        else UiMapper.toCasinoGameUIs(models)
        // A null response, or a missing hasMore value, is recorded as false both here and in the
        // flag store.
        CacheRegistry.cache["88888888_0"] = data?.hasMore ?: false
        if (result is SuccessState) {
            FlagStore.setFlag(88888888, data?.hasMore ?: false)
        }
        fromQueue.addAll(uiItems)
        return SuccessState(fromQueue)
    }




    suspend fun getCasinoGamesFirstTime(
        value: GetCasinoGamesFirstTimeValue,
    ): SessionBase {
        return SuccessState(service.queries.getGamesBySectionIds(value.sectionsId))
    }




    suspend fun setAllSectionToLoading(value: SetAllSectionToLoadingValue): SessionBase {
        val sections = service.findByCount(value.pageId) as List<CasinoSectionModel>
        // Mark every section of the page as loading, then optionally clear the list after a short delay
        service.publishItems(sections.map { section -> section.sectionId })
        // With the flag set, this call suspends for 600 ms before it returns its result.
        if (value.delayToReturnAllValues) {
            delay(600)
            service.publishItems(emptyList())
        }
        return SuccessState(null)
    }

    suspend fun setLoading(isLoading: Boolean): SessionBase {
        // The store call is passed through, and the result is always a SuccessState carrying Unit.
        service.setLoading(isLoading)
        return SuccessState(Unit)
    }
}
