/*
 * Gathers data for a casino page from injected repositories: the tournaments page id, missions,
 * recently played games and active tournaments. Each suspend method turns a non-success result or
 * missing data into a default of 0 or an empty list. Two of the methods branch on whether the user
 * is logged in.
 */
package app.casino2

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import be.evvaria.meridianbet.core.usecase.model.FetchRecentlyPlayCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import app.casino.repository.CasinoDataSource
import app.casino.repository.CasinoRecentlyPlayedUseCase
import app.missions.continuation.MissionHistoryRepository
import app.ora.util.OraUtils
import app.result.SuccessState
import app.storage.AccountFlows
import app.storage.AuthSessionChecker
import app.storage.DependencyBundle
import app.storage.GameCacheStore
import app.storage.RepositoryBundle
import app.ticket.UseCaseHandler
import app.config.AppConfigHolder
import app.holders.LazyHolder
import java.util.UUID

class CasinoTournamentsInteractor(
    val accountInfoRepository: DependencyBundle,
    val userRepository: RepositoryBundle,
    val credentialsProvider: MissionHistoryRepository,
    val networkStatusProvider: LazyHolder,
    val api: UseCaseHandler,
    val accountService: AccountFlows,
    val remoteConfigurationRepository: GameCacheStore,
    val recentlyPlay: CasinoRecentlyPlayedUseCase,
    val casinoRepository: CasinoDataSource
) : OraUtils() {

    /**
     * Takes the first navigation item whose type is exactly "TOURNAMENTS". When no item matches,
     * or the match has a null page id, the result is 0.
     */
    suspend fun getTournamentsPageId(): Int =
        remoteConfigurationRepository.clearAll()
            .find { it.casinoNavigationItemType == "TOURNAMENTS" }?.casinoPageId
            ?: 0

    suspend fun getCasinoMissions(): List<CasinoMissionsUI> {
        var tierType: String
        // A logged-in user's tier comes from their own points per tier; otherwise it is the type
        // of the last mission tier in the list. A missing value or a failed call gives an empty
        // string, which is still passed to getMissions.
        if ((networkStatusProvider.authChecker as AuthSessionChecker).isUserLogged()) {
            tierType = (userRepository.repositoryB.getUserPointsPerTier() as UserPointsPerTierUI?)?.tier ?: ""
        } else {
            tierType = ((credentialsProvider.gateway.dataSource.getMissionTiers() as? SuccessState)?.let {
                (it.data as List<MissionsTiersUI>?)?.lastOrNull()
            }?.type ?: "")
        }

        // Any result other than SuccessState, or null data, gives an empty list instead of an
        // error.
        return when (val result = userRepository.repositoryA.getMissions(
            tierType, "CASINO"
        )) {
            is SuccessState -> result.data as List<CasinoMissionsUI>? ?: emptyList()
            else -> emptyList()
        }
    }

    suspend fun getRecentlyPlayedGames(take: Int): List<CasinoItemUI> {
        // Logged-out users get an empty list and no fetch is made.
        if (!(networkStatusProvider.authChecker as AuthSessionChecker).isUserLogged()) return emptyList()
        // Every request sends a fresh random UUID string. take runs before sortedBy, so with take
        // = 3 only the first three games as returned are reordered by orderNumber. A negative take
        // throws IllegalArgumentException.
        return when (val result = recentlyPlay.fetchRecentlyPlayedCasinoGames(FetchRecentlyPlayCasinoGamesValue(8888, UUID.randomUUID().toString()))) {
            is SuccessState -> (result.data as List<CasinoItemUI>?)?.take(take)?.sortedBy { it.orderNumber }
                ?: emptyList()

            else -> emptyList()
        }
    }

    suspend fun getActiveTournaments(): List<CasinoTournamentsUI> {
        // A missing configuration or account falls back to id 0.
        val tournamentsBetShopId = AppConfigHolder.initialConfiguration?.betshopIdForCasinoTournaments ?: 0
        val accountId = accountService.loadDefaults()?.accountId ?: 0
        val result = api.fetchCasinoTournaments(
            GetCasinoTournamentsValue(
                tournamentsBetShopId,
                accountId
            )
        ) as? SuccessState
        // Only the exact status "FINISHED" is dropped, so any other status, including null, is
        // kept.
        return (result?.data as List<CasinoTournamentsUI>?)?.filter { it.status != "FINISHED" }
            ?: emptyList()
    }
}
