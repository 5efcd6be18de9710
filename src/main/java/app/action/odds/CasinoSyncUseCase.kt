/*
 * Syncs casino data between a remote gateway and the local cache: it stores each page section's
 * games, sends a notification state change and rolls back the local status if that fails, and
 * rebuilds navigation entries for each page. fetchAndSaveNavigation can start fetchSectionGames in
 * the background for pages that have matching banners. refreshNavigation clears a table and then
 * calls fetchAndSaveNavigation on the delegate. The fields are typed Any and cast where they are
 * used, so each method only works when the constructor was given the collaborator types that
 * method casts to; otherwise the cast throws.
 */
package app.action.odds

import app.account2.AppUseCases
import app.betting.BettingActionHandler
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchRecentlyPlayCasinoGamesValue
import androidx.room.util.performSuspending
import app.dao.ClearEventsQuery
import app.dao.MultiStatementFunction
import casino.CasinoPageLoader
import app.config2.CodeLists
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.constants2.SliderHeights
import app.mapper.KeyResolver
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.GameCacheStore
import app.storage.InitialConfigLoader
import app.storage.ServiceBundleB
import base.BaseUseCase
import java.util.UUID
import app.betting.BettingActionHandler as CasinoPromotionUseCase

/**
 * Casino use case: section games, navigation and notification state.
 * The fields hold different collaborators depending on the constructor used.
 */
class CasinoSyncUseCase : BaseUseCase {
    /**
     * Cast to ServiceBundleB in changeNotificationState and to InitialConfigLoader in
     * fetchAndSaveNavigation.
     */
    val repository: Any
    val dependency: Any
    /**
     * Cast to CasinoPageLoader, BettingActionHandler or CasinoSyncUseCase, depending on which
     * method is running.
     */
    val delegateUseCase: Any
    val gameCacheStore: GameCacheStore

    constructor(gameCacheStore: GameCacheStore,
                repository: Any,
                dependency: BaseUseCase,
                delegateUseCase: BaseUseCase) : super() {
        this.gameCacheStore = gameCacheStore
        this.repository = repository
        this.dependency = dependency
        this.delegateUseCase = delegateUseCase
    }

    constructor(repository: ServiceBundleB,
                dependency: AppUseCases,
                delegateUseCase: CasinoPromotionUseCase,
                gameCacheStore: GameCacheStore) : super() {
        this.repository = repository
        this.dependency = dependency
        this.delegateUseCase = delegateUseCase
        this.gameCacheStore = gameCacheStore
    }

    suspend fun fetchSectionGames(casinoPageId: Int) {
        // This cast to a list of section models is unchecked, so a wrong element type only fails
        // later, when a section is read.
        val sections = gameCacheStore.findByCount(casinoPageId) as List<CasinoSectionModel>
        sections.forEach { section ->
            if (section.casinoPageSectionType == "RECENTLY_PLAYED") {
                (delegateUseCase as CasinoPageLoader).loadRecentlyPlayed(casinoPageId)
            } else {
                val sectionId = section.sectionId
                // The height looked up for the section's layout type is passed as the fourth
                // request argument.
                val rows = SliderHeights.getHeight(section.casinoPageSectionLayoutType)
                val result = gameCacheStore.gateway.fetchCasinoGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(sectionId, casinoPageId, 0, rows, emptyList()))
                if (result is SuccessState) {
                    // This step runs only on success, so a failed fetch leaves the section's
                    // cached games in place; here MultiStatementFunction runs in a writable
                    // transaction before the new games are saved.
                    performSuspending(gameCacheStore.queries.casinoGamesDao.database, false, true, MultiStatementFunction(section.sectionId, 1))
                    val games = (result.data as CasinoGamesModel?)?.games ?: emptyList()
                    // Each game gets the section id so saved rows link back to their section; null
                    // data gives an empty list, and nothing is saved.
                    games.forEach { it.sectionId = section.sectionId }
                    gameCacheStore.saveAll(games)
                }
            }
        }
    }

    /**
     * The local status is set before the server call: "ACCEPT" is stored as "ACCEPTED", and any
     * other action is stored as given.
     */
    suspend fun changeNotificationState(value: ChangeNotificationStateValue): SessionBase {
        (repository as ServiceBundleB).serviceB.updateStatus(value.notificationId, if (value.action == "ACCEPT") "ACCEPTED" else value.action)
        return when (val result = repository.serviceA.changeNotificationState(
            ChangeNotificationStateRequest(
                value.notificationId,
                value.bulkId,
                value.action,
                value.overrideOtherBonuses
            ))) {
            is ErrorState -> {
                // On a server error, the status saved before the call is restored, and the error
                // is passed back.
                repository.serviceB.updateStatus(value.notificationId, value.oldStatus)
                ErrorState(result.error)
            }
            else -> {
                if (value.type == "CASINO_PROMOTION") (delegateUseCase as BettingActionHandler).runTask()
                // The 2000 ms wait runs on every success and also delays the state emission and
                // runAction.
                delay(2000L)
                // A new random UUID gives each emission different data from the one before it.
                if (value.type == "CASINO_PROMOTION") gameCacheStore.queries.queryState.emit(SuccessState(UUID.randomUUID().toString()))
                (dependency as AppUseCases).runAction()
                SuccessState(Unit)
            }
        }
    }

    suspend fun fetchAndSaveNavigation(value: FetchAndSaveCasinoNavigationValue): SessionBase {
        // Keeps only the items whose resolved internalUrl is in CODES_MIXED.
        val navigationItems = ((repository as InitialConfigLoader).refreshSettings() as List<NavigationItemModel>).filter { CodeLists.CODES_MIXED.contains(KeyResolver.resolve(it.internalUrl)) }
        // A banner fetch error returns before anything is cleared, so the stored navigation stays
        // as it was.
        return when (val result = gameCacheStore.gateway.fetchCasinoBanners()) {
            is ErrorState -> ErrorState(result.error)
            else -> {
                val navs = (result as SuccessState).data as List<CasinoNavigationModel>? ?: emptyList()
                // Existing rows are cleared in a transaction before the filtered banners are saved
                // per item.
                performSuspending(gameCacheStore.queries.configDao.__db, false, true, ClearEventsQuery(16))
                navigationItems.forEach { nav ->
                    val displayPages = nav.casinoPageId ?: 0
                    val filteredNavs = navs.filter { displayPages in it.displayOnPages }
                    gameCacheStore.saveFiltered(ArrayList(filteredNavs), nav.internalUrl ?: "")
                    if (value.shouldFetchFirstSectionsByEveryPage && displayPages != 0 && filteredNavs.isNotEmpty()) {
                        // Launched in GlobalScope and not awaited, so SuccessState returns before
                        // these section fetches finish.
                        GlobalScope.launch { fetchSectionGames(displayPages) }
                    }
                }
                SuccessState(Unit)
            }
        }
    }

    suspend fun refreshNavigation(): SessionBase {
        // Active promotion progress reports are marked INACTIVE / PLAYER_QUIT, then the quit is
        // posted (v1/casino-promotion/quit); navigation is then fetched through the delegate with
        // default values.
        performSuspending(gameCacheStore.queries.configDao.__db, false, true, ClearEventsQuery(20))
        // The result of fetchCasinoProviders is ignored, and the method always returns
        // SuccessState once the delegate call returns.
        gameCacheStore.gateway.fetchCasinoProviders()
        (delegateUseCase as CasinoSyncUseCase).fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue())
        return SuccessState(Unit)
    }
}
