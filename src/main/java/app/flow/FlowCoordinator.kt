package app.flow

import app.auth.email.MyAccountLoader
import app.limits.MyAccountLimitsUseCase
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.storage.AccountFlows
import app.storage.AuthSessionChecker
import app.storage.FavoriteLeagueStore
import app.storage.InitialConfigLoader
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.LimitModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.MeridianDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.database2.MultiActionLambda
import app.database2.NavigationItemQuery

/**
 * R8 merged several small background jobs into this holder (the DI builds it as
 * `FlowCoordinator(a, b, c, d, kind)`); [kind] picks the job [runBackgroundTask] runs and the
 * constructor arguments are cast per job. Many view models and use cases take one in their
 * constructors. The login chain uses:
 * - [KIND_FAVORITE_LEAGUES] (SignInUseCase.walletSync, EmailActivationUseCase.sessionTokenStore):
 *   primary FavoriteLeagueStore, secondary AuthSessionChecker;
 * - [KIND_ACCOUNT_LIMITS] (SignInUseCase.pendingSync, EmailActivationUseCase.walletStore): primary
 *   InitialConfigLoader, secondary AccountFlows, tertiary MyAccountLimitsUseCase, quaternary
 *   AuthSessionChecker; it fills the stored limit configuration that checkLimitsForSignIn reads;
 * - [KIND_BALANCES] (EmailActivationUseCase.cardStore, SignInUseCase.balanceSync): primary a
 *   MyAccountLoader in balance mode (0).
 */
class FlowCoordinator(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val kind: Int
) {

    suspend fun runBackgroundTask(): SessionBase = when (kind) {
        KIND_FAVORITE_LEAGUES -> syncFavoriteLeagues()
        KIND_ACCOUNT_LIMITS -> loadAccountLimits()
        else -> (primary as MyAccountLoader).refresh()
    }

    /**
     * Marks the logged-in player's favourite leagues (the sidebar list the server keeps) as
     * favourites in the local databases. A logged-out player gets a successful no-op.
     */
    private suspend fun syncFavoriteLeagues(): SessionBase {
        if (!(secondary as AuthSessionChecker).isUserLogged()) return SuccessState()
        val store = primary as FavoriteLeagueStore
        val result = store.settings.fetchLeagueHistory()
        if (result is ErrorState) return ErrorState(result.error)
        @Suppress("UNCHECKED_CAST")
        val leagues = (result as SuccessState).data as List<LeagueModel>?
        leagues.orEmpty().forEach { store.syncFavoriteLeague(it.id, true) }
        // The left menu's favourites section: under the side menu's FAVOURITE-LEAGUES item, a
        // "my-league" row per favourite league, or one "empty-league" row when there is none.
        val menu = (store.database.mainDb.database as MeridianDatabase).getLeagueCacheRepository()
        val section = performSuspending(menu.database, true, false, NavigationItemQuery(menu, 4)) as NavigationItemModel?
            ?: return SuccessState()
        val rows = leagues.orEmpty().mapIndexed { index, league ->
            section.copy(itemId = "my-league${league.id}", caption = league.name, type = "LEAGUE", internalUrl = "",
                sportId = league.sportId.toInt(), regionId = league.regionId.toInt(), leagueId = league.id.toInt(),
                itemOrder = section.itemOrder + index + 1, countFavoriteLeagues = leagues!!.size, titleForFavoriteLeague = section.caption)
        }.ifEmpty {
            listOf(section.copy(itemId = "empty-league", type = "EMPTY-LEAGUE", internalUrl = "",
                itemOrder = section.itemOrder + 1, countFavoriteLeagues = 0, titleForFavoriteLeague = section.caption))
        }
        performInTransactionSuspending(menu.database, MultiActionLambda(menu, rows, null, 4))
        return SuccessState()
    }

    /**
     * Stores the limit configuration, then the player's current limit values on top of it.
     * The first failing request ends the task with its error.
     */
    suspend fun loadAccountLimits(): SessionBase {
        if (!(quaternary as AuthSessionChecker).isUserLogged()) return SuccessState()
        val configLoader = primary as InitialConfigLoader
        val configuration = configLoader.configRepository.fetchLeagueOutrights()
        if (configuration is ErrorState) return ErrorState(configuration.error)
        ((configuration as SuccessState).data as LimitConfigurationModel?)?.let {
            configLoader.configSource.sessionDatabase.insertLimitConfiguration(it)
        }
        val limits = (secondary as AccountFlows).profileSource.fetchLimits()
        if (limits is ErrorState) return ErrorState(limits.error)
        @Suppress("UNCHECKED_CAST")
        ((limits as SuccessState).data as List<LimitModel>?)?.let {
            (tertiary as MyAccountLimitsUseCase).applyCurrentLimits(it)
        }
        return SuccessState()
    }

    companion object {
        const val KIND_BALANCES = 0
        const val KIND_FAVORITE_LEAGUES = 1
        const val KIND_ACCOUNT_LIMITS = 2
    }
}
