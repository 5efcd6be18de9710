// Left out of src/main/java/app/casino/repository/CasinoDataSource.kt: the first commit's members other than the Expanse
// jackpot channel's, moved here unchanged. They wait because they read GameCacheStore members that exist nowhere (api,
// casinoDatabase's DAOs and searchGames, casinoPages, casinoProviders) and app.config.ConfigurationHolder,
// app.format.except, app.mapper.toBelnoNixUI and app.mapper.toCasinoSearchGameUI, which exist nowhere. They come back
// when their part joins.

package app.casino.repository

import android.util.Log
import app.config.ConfigurationHolder
import app.constants2.CacheRegistry
import app.constants2.CounterStore
import app.constants2.FlagStore
import app.constants2.ItemBuffer
import app.format.CasinoSearch
import app.format.convertToUSD
import app.format.except
import app.mapper.toCasinoSearchGameUI
import app.mapper.toBelnoNixUI
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.CasinoProviderCache
import app.storage.GameCacheStore
import app.util2.AppUtils
import be.evvaria.meridianbet.core.api.dto.request.AddRemoveCasinoGameToFavouritesRequest
import be.evvaria.meridianbet.core.api.dto.response.casino.CasinoProviderGamesModel
import be.evvaria.meridianbet.core.api.dto.response.casino.Section
import be.evvaria.meridianbet.core.modelui.CasinoSearchInfoUI
import be.evvaria.meridianbet.core.modelui.CasinoSearchSectionUI
import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import be.evvaria.meridianbet.core.modelui.FetchAndSaveCasinoGamesResponseUI
import be.evvaria.meridianbet.core.modelui.PromotionGamesUI
import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.core.room.model.BelnoNixWithFiltersModel
import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue
import be.evvaria.meridianbet.core.usecase.model.AddSelectedProvidersIdsValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchBelnoNixByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetSearchCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.SetCasinoPromotionProgressReportToExpandValue
import be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue
import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// first commit, the class and its other members
class CasinoDataSource(val dataSource: GameCacheStore, val kind: Int) : AppUtils() {

    // Deletes the stored providers of the page that are no longer in the given list
    suspend fun deleteRemovedProviders(pageId: Int, providers: List<CasinoProvidersModel>) {
        // Each provider returned by except is deleted by its own pageId and providerId, one DAO
        // call per provider.
        val removedProviders = dataSource.casinoProviders(pageId).except(providers)
        for (provider in removedProviders) {
            dataSource.casinoDatabase.casinoProvidersDao
                .deleteProvider(provider.pageId, provider.providerId)
        }
    }

    /**
     * Yields the casinoPageId of the first page whose casinoNavigationItemType is "PROVIDERS", and
     * 0 when no page matches.
     */
    suspend fun getProvidersPageId(): Int {
        val casinoPages = dataSource.casinoPages()
        val providersPageId =
            casinoPages.firstOrNull { it.casinoNavigationItemType == "PROVIDERS" }?.casinoPageId
                ?: 0
        return providersPageId
    }

    /**
     * Kind 0 adds the game to favourites, any other kind removes it. The local game is updated
     * only when the api call succeeds, and a failed request is reported to the caller as an
     * error.
     */
    suspend fun updateFavouriteGame(favouritesValue: AddCasinoGameToFavouritesValue): SessionBase {
        // kind is fixed when the instance is built, so one instance always adds or always removes,
        // whatever the value passed in.
        when (kind) {
            0 -> {
                val result = dataSource.api.addCasinoGameToFavourites(
                    AddRemoveCasinoGameToFavouritesRequest(
                        favouritesValue.casinoGameId,
                        favouritesValue.casinoProviderId
                    )
                )
                // The local flag is written only on SuccessState. A result that is neither state
                // skips the local write and still falls through to SuccessState(Unit).
                if (result is ErrorState) return ErrorState(result.errorBase)
                if (result is SuccessState) {
                    dataSource.updateGame(favouritesValue.casinoGameId, true)
                }
            }

            else -> {
                val result = dataSource.api.removeCasinoGameFromFavourites(
                    AddRemoveCasinoGameToFavouritesRequest(
                        favouritesValue.casinoGameId,
                        favouritesValue.casinoProviderId
                    )
                )
                if (result is ErrorState) return ErrorState(result.errorBase)
                if (result is SuccessState) {
                    dataSource.updateGame(favouritesValue.casinoGameId, false)
                }
            }
        }
        return SuccessState(Unit)
    }

    suspend fun saveSelectedProviders(selectedProvidersValue: AddSelectedProvidersIdsValue): SessionBase {
        // Both shared stores are emptied on every call, before the DAO write, so they are cleared
        // even if that write throws.
        ItemBuffer.items.clear()
        CounterStore.clear()
        val pageId = selectedProvidersValue.pageId
        val selectedProvidersIds = selectedProvidersValue.selectedProvidersIds
        // Marks only the given providers of the page as selected
        dataSource.casinoDatabase.casinoProvidersDao
            .updateSelectedProviders(pageId, selectedProvidersIds)
        return SuccessState(Unit)
    }

    suspend fun fetchCasinoGamesBySectionAndPage(value: FetchCasinoGamesBySectionAndPageValue): SessionBase {
        // The key is sectionId, an underscore, then pageId, so section 12 on page 3 reads "12_3".
        // Only an explicit false stops here. A missing key gives null and goes on to the network.
        if (CacheRegistry.hasMoreGames[value.sectionId.toString() + "_" + value.pageId] == false) {
            return SuccessState(FetchAndSaveCasinoGamesResponseUI(emptyList(), false))
        }

        // The provider filter sent with the request comes from the stored isSelected flags of this
        // page's providers, not from the caller.
        val casinoProviders = dataSource.casinoProviders(value.pageId)
        val selectedProviders =
            casinoProviders.filter { it.isSelected }.map { it.providerId }

        val response = dataSource.api.fetchGamesBySectionAndPage(
            FetchCasinoGamesBySectionAndPageValue(
                sectionId = value.sectionId,
                pageId = value.pageId,
                offset = value.offset,
                size = value.size,
                selectedProviders
            )
        )

        if (response is ErrorState) {
            return ErrorState(response.errorBase)
        }

        // A null body stores hasMore as false, so the next call for the same section and page
        // returns an empty result without a request.
        val gamesModel = (response as SuccessState).data as CasinoGamesModel?
        CacheRegistry.hasMoreGames[value.sectionId.toString() + "_" + value.pageId] =
            gamesModel?.hasMore ?: false

        val games = gamesModel?.games ?: emptyList()
        games.forEach {
            it.sectionId = value.sectionId
        }

        // Offset 0 marks the first page and goes through insertGames with the section id. Any
        // later offset, such as 20, appends to what is already stored.
        if (value.offset == 0) {
            dataSource.insertGames(games, true, value.sectionId)
        } else {
            dataSource.appendGames(games)
        }
        // The hasMore sent back is read from response.data the same way as the value stored in
        // CacheRegistry, so the two agree.
        return SuccessState(
            FetchAndSaveCasinoGamesResponseUI(
                games,
                (response.data as CasinoGamesModel?)?.hasMore ?: false
            )
        )
    }

    /**
     * Kind 5 builds a PromotionGamesUI from two requests. Any other kind syncs the page's sections
     * and providers into the store and returns the sections as UI models.
     */
    suspend fun fetchBelnoNixByPage(value: FetchBelnoNixByPageValue): SessionBase {
        return when (kind) {
            // 5 = promotion
            5 -> {
                // Both requests are made one after the other. Neither result stops the other, so a
                // failed games call still leaves the sections call made.
                val games = dataSource.api.getPromotionGames()
                val container = dataSource.api.fetchSectionsByPage(value)

                // The section id comes only from the first section of a successful container, and
                // is null otherwise.
                val gameSectionId: Int? =
                    ((container as? SuccessState)?.data as BelnoNixWithFiltersModel?)
                        ?.sections?.getOrNull(0)?.sectionId

                if (gameSectionId != null) {
                    val gamesHaveMore =
                        ((games as? SuccessState)?.data as CasinoGamesModel?)?.hasMore ?: false
                    // The key uses page 0, so section 40 gives "40_0". A failed games call stores
                    // false here, while FlagStore below is set only on success.
                    CacheRegistry.hasMoreGames[gameSectionId.toString() + "_0"] = gamesHaveMore
                    if (games is SuccessState) {
                        FlagStore.setHasMore(
                            gameSectionId,
                            (games.data as CasinoGamesModel?)?.hasMore ?: false
                        )
                    }
                }

                if (games is SuccessState) {
                    val gamesModel = games.data as CasinoGamesModel?
                    gamesModel?.games?.forEach { it.sectionId = gameSectionId ?: 0 }
                    val gamesUi = gamesModel?.games ?: emptyList()

                    // With a failed container or no sections, a fixed BelnoNixUI with sectionId
                    // -999_999_999, empty strings and counts of 1 is used instead.
                    val containerUi =
                        ((container as? SuccessState)?.data as BelnoNixWithFiltersModel?)
                            ?.sections?.getOrNull(index = 0)?.run {
                                BelnoNixUI(
                                    sectionId = sectionId,
                                    sectionName = sectionName,
                                    casinoPageSectionType = casinoPageSectionType,
                                    casinoPageSectionLayoutType = casinoPageSectionLayoutType,
                                    numberOfGames = numberOfGames,
                                    displayOrder = displayOrder,
                                    pageId = pageId,
                                    gameLimit = gameLimit,
                                    sectionPicture = sectionPicture,
                                    logo = logo
                                )
                            } ?: BelnoNixUI(
                            sectionId = -999_999_999,
                            sectionName = "",
                            casinoPageSectionType = "",
                            casinoPageSectionLayoutType = "",
                            numberOfGames = 1,
                            displayOrder = 1,
                            pageId = 1,
                            gameLimit = 1,
                            sectionPicture = null,
                            logo = null,
                        )
                    SuccessState(PromotionGamesUI(containerUi, gamesUi))
                } else {
                    // A failed games call gives an empty PromotionGamesUI even when the container
                    // succeeded, so this branch never returns ErrorState.
                    SuccessState(PromotionGamesUI())
                }
            }

            else -> {
                val respond = dataSource.api.fetchSectionsByPage(value)

                if (respond is ErrorState) {
                    return ErrorState(respond.errorBase)
                }

                val data = (respond as SuccessState).data as BelnoNixWithFiltersModel?

                if (data != null) {
                    // Sections stored for the page whose ids are not in the new response are
                    // deleted before the new sections are inserted.
                    val existingSectionIds =
                        dataSource.belnoNix(value.pageId).map { it.sectionId }
                    val newSectionIds = data.sections.map { it.sectionId }
                    val sectionsToDelete = existingSectionIds.except(newSectionIds)
                    dataSource.casinoDatabase.belnoNixDao.deleteSections(sectionsToDelete)

                    dataSource.insertBelnoNix(data.sections)
                }

                if (data != null) {
                    // Each provider is stamped with the requested pageId before it is matched and
                    // stored, so later reads by pageId find it.
                    for (provider in data.providers) {
                        provider.pageId = value.pageId
                    }
                }
                // The stored providers are read before the insert, so a user's choice survives a
                // refresh. A stored provider 7 with isSelected true keeps true even if the server
                // sends false, and a provider not yet stored keeps the server's flag.
                val providers = dataSource.casinoProviders(value.pageId)
                if (data != null) {
                    data.providers.forEach {
                        val provider = providers.find { provider -> provider.providerId == it.providerId }
                        it.isSelected = if (provider != null) provider.isSelected else it.isSelected
                    }
                    dataSource.insertCasinoSectionProvider(data.providers)
                }

                if (data != null) {
                    // This runs after the insert and reads the page's providers again, removing
                    // those the server no longer lists.
                    deleteRemovedProviders(value.pageId, data.providers)
                }

                // A null body still returns SuccessState, holding null.
                SuccessState(data?.sections?.toBelnoNixUI())
            }
        }
    }

    suspend fun getCasinoProviderGames(
        value: GetCasinoProviderGamesValue
    ): SessionBase {
        // This method never returns ErrorState. A failed call stores hasMore as false and gives an
        // empty list.
        val response = dataSource.api.fetchCasinoProviderGamesWithPagination(
            value.providerSlug,
            value.size,
            value.offset
        )
        // The key has the same section and page form as the others, with page 0.
        val games = (response as? SuccessState)?.data as CasinoProviderGamesModel?
        // Provider games are kept under the fixed section id 9999999
        CacheRegistry.hasMoreGames["9999999_0"] = games?.hasMore ?: false
        if (response is SuccessState) {
            FlagStore.setHasMore(9999999, games?.hasMore ?: false)
        }
        if (response is SuccessState) {
            // On success the data may still be null when the body had no games.
            return SuccessState(games?.games)
        }
        return SuccessState(emptyList<Any>())
    }

    suspend fun getSearchCasinoGames(value: GetSearchCasinoGamesValue): Flow<SessionBase> {
        // Filtering is done in memory by CasinoSearch. The result is emitted into the shared flow,
        // and that same flow is returned, so collectors see this result and any later emission.
        val games = CasinoSearch.filter(value.categoryId, value.query)
        dataSource.casinoDatabase.searchGames.emit(SuccessState(games))
        return dataSource.casinoDatabase.searchGames
    }

    suspend fun setPromotionProgressReport(value: SetCasinoPromotionProgressReportToExpandValue): SessionBase {
        // The id is handed to deleteAndInsert as is; the call always reports success.
        dataSource.casinoDatabase.promotionProgressReportsDao
            .deleteAndInsert(value.playerPromotionId)
        return SuccessState(Unit)
    }


    /**
     * Work is chosen by the instance's kind, the same field that steers updateFavouriteGame and
     * fetchBelnoNixByPage. Results mix raw api responses, Unit and SessionBase, hence Any?. Kind
     * 15 re-stamps section providers, 16 clears stored providers, 18 builds search sections, 19
     * fetches search info, and any other kind fetches search suggestions.
     */
    suspend fun dispatchSuspended(): Any? {
        return when (kind) {
            15 -> {
                val response = dataSource.api.fetchSectionProviders()
                val sectionProviders =
                    (response as? SuccessState)?.data as List<CasinoSectionProviderModel>?
                        ?: return response
                // getProvidersPageId reads the pages again for every provider. The providers are
                // changed in place, so the returned response carries the new pageIds.
                sectionProviders.forEach { provider ->
                    provider.pageId = getProvidersPageId()
                }
                response
            }

            16 -> {
                // Returns Unit, not a SessionBase.
                dataSource.casinoDatabase.casinoProvidersDao.clearProviders()
                Unit
            }

            18 -> {
                // The time is taken before the request, so the logged milliseconds cover the fetch
                // and the mapping.
                val time = Date().time
                val sections = dataSource.api.fetchSectionsByPageType("SEARCH_CONTENT")
                if (sections is ErrorState) {
                    ErrorState(sections.errorBase)
                } else {
                    val sectionsUI =
                        ((sections as SuccessState).data as List<Section>? ?: emptyList()).map { section ->
                            val sectionId = section.sectionId
                            CasinoSearchSectionUI(
                                sectionId = sectionId,
                                sectionName = section.sectionName,
                                casinoPageSectionType = section.casinoPageSectionType,
                                casinoPageSectionLayoutType = section.casinoPageSectionLayoutType,
                                numberOfGames = section.numberOfGames,
                                displayOrder = section.displayOrder,
                                games = section.games?.asSequence()
                                    ?.map { it.toCasinoSearchGameUI(sectionId) }
                                    ?.toList()
                            )
                        }
                    // The mapped sections are cached in CasinoProviderCache before they are
                    // returned, on success only.
                    CasinoProviderCache.providers = sectionsUI
                    Log.e("FETCH_SECTIONS_TIME", "TIME ${Date().time - time} MS")
                    SuccessState(sectionsUI)
                }
            }

            19 -> {
                // Without a casinoSearchModal in the loaded configuration, an empty
                // CasinoSearchInfoUI is returned and no request is made.
                val casinoSearchModal =
                    ConfigurationHolder.initialConfiguration?.casinoSearchModal
                        ?: return SuccessState(CasinoSearchInfoUI())
                dataSource.api.fetchCasinoSearchInfo(casinoSearchModal)
            }

            else -> {
                // Without casinoSearchSuggestions in the configuration, an empty list is returned
                // and no request is made.
                val casinoSearchSuggestions =
                    ConfigurationHolder.initialConfiguration?.casinoSearchSuggestions
                        ?: return SuccessState(emptyList<Any>())
                dataSource.api.fetchCasinoSearchSuggestions(casinoSearchSuggestions)
            }
        }
    }
}
