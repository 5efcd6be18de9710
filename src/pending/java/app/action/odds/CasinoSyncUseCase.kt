package app.action.odds

import app.account2.AppUseCases
import be.evvaria.meridianbet.core.api.dto.request.ChangeNotificationStateRequest
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import be.evvaria.meridianbet.core.room.model.CasinoNavigationModel
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import be.evvaria.meridianbet.core.usecase.model.FetchRecentlyPlayCasinoGamesValue
import app.casino.repository.CasinoRecentlyPlayedUseCase
import app.config2.CodeLists
import database.CoroutineHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import launchers.CasinoRefreshJob
import app.constants2.SliderHeights
import app.mapper.KeyResolver
import queries.DaoQuery
import queries.SectionDaoQuery
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.GameCacheStore
import storage.NavigationStore
import app.storage.ServiceBundleB
import usecase.BaseUseCase
import java.util.UUID

/**
 * Casino use case: section games, navigation and notification state.
 * The fields hold different collaborators depending on the constructor used.
 */
class CasinoSyncUseCase : BaseUseCase {
    val repository: Any
    val dependency: Any
    val delegateUseCase: BaseUseCase
    val gameCacheStore: GameCacheStore

    /**
     * The casts below fail unless the fields hold the types the second constructor takes, or the
     * types each method casts to.
     */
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
        val sections = gameCacheStore.getBelnoNix(casinoPageId)
        sections.forEach { section ->
            if (section.casinoPageSectionType == "RECENTLY_PLAYED") {
                (delegateUseCase as CasinoRecentlyPlayedUseCase).fetchRecentlyPlayedCasinoGames(FetchRecentlyPlayCasinoGamesValue(casinoPageId, UUID.randomUUID().toString()))
            } else {
                val sectionId = section.sectionId
                val rows = SliderHeights.getHeight(section.casinoPageSectionLayoutType)
                // The request asks for page 0 with as many rows as the section layout's slider
                // height.
                val result = gameCacheStore.api.fetchCasinoGamesBySectionAndPage(FetchCasinoGamesBySectionAndPageValue(sectionId, casinoPageId, 0, rows, emptyList()))
                if (result is SuccessState) {
                    // Stored games for this section are cleared only after a successful fetch, so
                    // a failed request keeps the cached rows.
                    CoroutineHelper.execute(gameCacheStore.daos.gamesDao.database, false, true, SectionDaoQuery(section.sectionId, 1))
                    val games = (result.data as CasinoGamesModel?)?.games ?: emptyList()
                    // Each game is tagged with its section before saving, since the fetch result
                    // does not carry it.
                    games.forEach { it.sectionId = section.sectionId }
                    gameCacheStore.saveCasinoGames(games)
                }
            }
        }
    }

    suspend fun changeNotificationState(value: ChangeNotificationStateValue): SessionBase {
        (repository as ServiceBundleB).notificationDao.updateStatus(value.notificationId, if (value.action == "ACCEPT") "ACCEPTED" else value.action)
        // The local status is updated before the server call so the change shows at once; on
        // ErrorState it is set back to value.oldStatus.
        return when (val result = repository.notificationApi.changeNotificationState(
            ChangeNotificationStateRequest(
                value.notificationId,
                value.bulkId,
                value.action,
                value.overrideOtherBonuses
            ))) {
            is ErrorState -> {
                repository.notificationDao.updateStatus(value.notificationId, value.oldStatus)
                ErrorState(result.error)
            }
            else -> {
                if (value.type == "CASINO_PROMOTION") (delegateUseCase as CasinoPromotionUseCase).refreshPromotions()
                // The two-second pause separates the promotion refresh from the refresh request
                // below; both run only for "CASINO_PROMOTION".
                delay(2000L)
                if (value.type == "CASINO_PROMOTION") gameCacheStore.requestRefresh(UUID.randomUUID().toString())
                (dependency as AppUseCases).refresh()
                SuccessState(Unit)
            }
        }
    }

    suspend fun fetchAndSaveNavigation(value: FetchAndSaveCasinoNavigationValue): SessionBase {
        // Only navigation items whose resolved internal URL is a supported type are kept.
        val navigationItems = (repository as NavigationStore).getNavigationItems().filter { CodeLists.supportedTypes.contains(KeyResolver.resolve(it.internalUrl)) }
        return when (val result = gameCacheStore.api.fetchCasinoNavigation()) {
            is ErrorState -> ErrorState(result.error)
            else -> {
                val navs = (result as SuccessState).data as List<CasinoNavigationModel>? ?: emptyList()
                // Stored navigation is cleared after the fetch succeeds and before the per-page
                // saves, so an ErrorState leaves the old navigation in place.
                CoroutineHelper.execute(gameCacheStore.daos.navigationDao.database, false, true, DaoQuery(16))
                navigationItems.forEach { nav ->
                    val displayPages = nav.casinoPageId ?: 0
                    val filteredNavs = navs.filter { displayPages in it.displayOnPages }
                    gameCacheStore.saveCasinoNavigation(filteredNavs, nav.internalUrl)
                    if (value.shouldFetchFirstSectionsByEveryPage && displayPages != 0 && filteredNavs.isNotEmpty()) {
                        // Section fetches run detached, so this function returns SuccessState
                        // without waiting for them.
                        GlobalScope.launch { fetchSectionGames(displayPages) }
                    }
                }
                SuccessState(Unit)
            }
        }
    }

    suspend fun refreshNavigation(): SessionBase {
        CoroutineHelper.execute(gameCacheStore.daos.pagesDao.database, false, true, DaoQuery(20))
        gameCacheStore.api.fetchCasinoPages()
        // The refresh job is started without awaiting it; navigation is then fetched through the
        // delegate with default values.
        GlobalScope.async(block = CasinoRefreshJob(this, null, 16))
        (delegateUseCase as CasinoSyncUseCase).fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue())
        return SuccessState(Unit)
    }
}
