/*
 * Loads casino page data and applies favourite and account updates. The object holds three untyped
 * dependencies, and each method casts them to the types it needs, so an instance only works for
 * methods whose casts match what it was built with. loadCasinoPage branches on variant: 0 checks
 * login, refreshes settings and reloads recently played games, while any other value reads a page
 * id from the database, fetches that page's sections and loads each section's games. Recently
 * played results also overwrite the shared CasinoGameListCache.games list.
 */
package casino

import app.auth.email.MyAccountLoader
import app.coroutines.casino.CasinoGamesPageLoader
import app.config2.CodeLists
import androidx.room.util.performSuspending
import app.account.AccountRepository
import app.account.LocalDataSource
import app.core.model.ErrorCode
import app.core.model.ExceptionError
import app.database2.DatabaseQueryFunction
import app.mapper.KeyResolver
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.CasinoGameListCache
import app.storage.AccountFlows
import app.remote.RemoteDataSource
import app.storage.AuthSessionChecker
import app.storage.GameCacheStore
import app.storage.InitialConfigLoader
import base.BaseUseCase
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateMyAccountRequest
import be.evvaria.meridianbet.core.room.model.BelnoNixWithFiltersModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import core.mapping.ResponseMapper
import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchBelnoNixByPageValue
import be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import app.account.AccountRepository as FavouriteGamesRepository

// The meaning of the three dependencies depends on the operation; variant selects the behaviour of loadCasinoPage.
class CasinoPageLoader(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val variant: Int,
) : BaseUseCase() {

        /**
         * Puts casinoRepository in primary, gamesPageLoader in secondary and navigationRepository
         * in tertiary, with variant 2, so loadCasinoPage always takes its non-zero branch.
         */
        constructor(
            casinoRepository: GameCacheStore,
            navigationRepository: InitialConfigLoader,
            gamesPageLoader: CasinoGamesPageLoader,
        ) : this(casinoRepository, gamesPageLoader, navigationRepository, 2)

        /**
         * Loads games for every section in a successful sections result, one section after
         * another; null data or null sections loads nothing.
         */
        suspend fun fetchGamesForSections(
            pageId: Int,
            sectionsResult: SessionBase,
        ) {
            // The hard cast requires a SuccessState, which is why loadCasinoPage returns on
            // ErrorState before calling this.
            val sections = (sectionsResult as SuccessState).data as BelnoNixWithFiltersModel?

            sections?.sections?.forEach { section ->
                val fetchValue = FetchCasinoGamesBySectionAndPageValue(
                    section.sectionId,
                    pageId,
                    0,
                    200,
                )
                (secondary as CasinoGamesPageLoader).loadSectionPage(fetchValue)
            }
        }

        suspend fun loadRecentlyPlayed(pageId: Int): SessionBase {
            val casinoRepository = primary as GameCacheStore

            val response = casinoRepository.gateway.fetchCasinoLobby()
            // An error returns before any cache writes, so stored games and CasinoGameListCache
            // stay as they were.
            if (response is ErrorState) return ErrorState(response.error)

            val data = (response as SuccessState).data as RecentlyPlayedCasinoGamesModel?

            data?.casinoGames?.forEach { it.isRecentlyPlayed = true }

            // Providers are stamped with the page id before being handed to deleteEntries.
            data?.casinoProviders?.forEach { it.pageId = pageId }

            val gameIds = data?.casinoGames?.map { it.id }
            if (gameIds != null) {
                casinoRepository.markRecentlyPlayed(ArrayList(gameIds))
            }

            if (data != null) {
                casinoRepository.deleteEntries(data.casinoProviders)
            }

            // Converts only the games to UI models; a null model or game list leaves uiResult
            // null.
            val uiResult = (data as? RecentlyPlayedCasinoGamesModel)
                ?.casinoGames
                ?.let { UiMapper.toCasinoGameUIs(it) }

            val freeBetsGames = uiResult
            val committed = CasinoGameListCache.games
            // Replaces the shared list rather than merging, and a null result clears it to an
            // empty list.
            CasinoGameListCache.games = when (freeBetsGames) {
                null -> emptyList()
                else -> freeBetsGames
            }
            // A response without games still counts as success, with null data.
            return uiResult?.run { SuccessState(this) } ?: SuccessState(null)
        }

        suspend fun loadCasinoPage(): SessionBase {
            return when (variant) {
                0 -> {
                    val isLoggedIn = (secondary as AuthSessionChecker).isUserLogged()

                    // A logged-out user gets success without any settings or network work.
                    if (!isLoggedIn) return SuccessState()

                    val settings = (tertiary as InitialConfigLoader).refreshSettings() as List<NavigationItemModel>

                    val mixedItems = settings.filter {
                        // Keeps navigation items whose resolved internal URL is in CODES_MIXED;
                        // only the first match is used, with a null casinoPageId becoming 0.
                        CodeLists.CODES_MIXED.contains(KeyResolver.resolve(it.internalUrl))
                    }

                    if (mixedItems.isNotEmpty()) {
                        loadRecentlyPlayed(mixedItems[0].casinoPageId ?: 0)
                    }
                    // Success is returned whatever loadRecentlyPlayed returned.
                    SuccessState()
                }

                else -> {
                    // Gets the page id through a Room query on the section store's database; the
                    // result must be a Number.
                    val appResponseId = (performSuspending(
                        (tertiary as InitialConfigLoader).configSource.sectionStore.database,
                        true,
                        false,
                        DatabaseQueryFunction(12)
                    ) as Number).toInt()

                    val sectionsResult = (primary as GameCacheStore).gateway.fetchBelnoNixByPage(
                        FetchBelnoNixByPageValue(appResponseId)
                    )

                    // A failed section fetch is passed on and no section games are loaded.
                    if (sectionsResult is ErrorState) {
                        return ErrorState(sectionsResult.error)
                    }

                    fetchGamesForSections(appResponseId, sectionsResult)

                    SuccessState(Unit)
                }
            }
        }

        suspend fun setGameFavourite(value: SetGameFavouriteValue): SessionBase {
            val favouriteGamesRepository = secondary as FavouriteGamesRepository

            // A null account model is treated as not logged in and stops before any favourite
            // change.
            val schedulerResult = (primary as AccountFlows).loadDefaults() as MyAccountModel?
            if (schedulerResult == null) return ErrorState(ErrorCode.NOT_LOGGED_IN)

            // isFavourite holds the current state, so false adds the game and true removes it.
            if (!value.isFavourite) {
                favouriteGamesRepository.addGameToFavourite(value.gameTemplateId)
            } else {
                favouriteGamesRepository.removeFavoriteGame(value.gameTemplateId)
            }

            (tertiary as LocalDataSource).fetchEventById(
                GetEventByIdRequest(value.eventId)
            )

            // The event fetch result is not checked, so this returns success even if that fetch
            // fails.
            return SuccessState(Unit)
        }

        suspend fun updateMyAccount(value: UpdateMyAccountValue): SessionBase {
            val accountLoader = primary as MyAccountLoader
            var updateValues = value

            // A successful remote update may return replacement values, and a null payload keeps
            // the caller's values.
            val apiResult = (secondary as RemoteDataSource).updateMyAccount(value)
            if (apiResult is SuccessState) {
                updateValues = apiResult.data as UpdateMyAccountValue? ?: updateValues
            }

            accountLoader.refresh()

            val request = UpdateMyAccountRequest().apply {
                // Every key in updatedValues must be a String, or the cast throws.
                updateValues.updatedValues.entries.forEach { (key, fieldValue) ->
                    put(key as String, fieldValue)
                }
            }

            // Exceptions from the second update call become an ExceptionError instead of
            // propagating.
            val result = try {
                ResponseMapper((tertiary as LocalDataSource).api.updateMyAccount(request)).toErrorResult()
            } catch (e: Exception) {
                ErrorState(ExceptionError(e))
            }

            return when (result) {
                is ErrorState -> ErrorState(result.error)
                else -> {
                    // The account is refreshed again only when the second update succeeded.
                    accountLoader.refresh()
                    SuccessState(Unit)
                }
            }
        }
    }
