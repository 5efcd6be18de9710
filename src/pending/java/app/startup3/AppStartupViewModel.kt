/*
 * Runs the app's startup sequence and reports the outcome as a SessionBase: an ErrorState from the
 * first required step that fails, otherwise SuccessState. initialize runs the navigation step
 * first, starts the casino-games refresh without waiting for it, sets the UI language and odds
 * format, and then runs five loading steps in parallel on the IO dispatcher. Each parallel step
 * maps errors the same way: FirstError and SecondError pass through as they are, and any other
 * error becomes an ApiError2 built by createError with a message for that step. After they
 * succeed, pending actions sync in the background. Account currency and logging run last, so the
 * configuration loaded in parallel can serve as the currency fallback.
 */
package app.startup3

import android.content.SharedPreferences

import account.AccountRepositoryImpl

import app.util3.ActionHandler

import app.coroutine.resume.SmsActivationAction

import app.analytics.PushEventTracker

import app.arena.streams.ArenaStreamRepository

import base.BaseRepository
import base.LazyHolder

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue

import app.betting.BettingActionHandler

import app.casino.repository.CasinoDataSource
import app.casino.CasinoGamesRepository
import casino.CasinoPageLoader
import app.action.odds.CasinoSyncUseCase

import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.g4_2

import config.AppConfigHolder

import app.startup.ConfigurationDataSource

import app.database2.DatabaseQueryFunction
import app.database2.RegistrationConfigQuery

import database.CoroutineHelper

import app.core.model.ApiError2
import errors.FirstError
import errors.SecondError

import app.express.RequestHandler

import app.flow.FlowCoordinator

import app.format.NameResolver
import app.format.OddsFormatter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import app.limits.MyAccountLimitsUseCase

import app.menu.MenuVisibilityUseCase

import app.auth.email.MyAccountLoader

import network.ApiService

import app.payment.PaymentRepository

import promo.PromoHomeLoader

import query.SimpleSqlQuery

import app.coroutine.resume2.TicketReportUseCase

import network.error.ErrorResponse2

import app.auth.signin.ScopeFetcher

import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState

import app.storage.AccountFlows
import app.storage.BalanceSyncer
import app.storage.GameCacheStore
import storage.IncludedButtonsBinding
import app.storage.InitialConfigLoader

import app.ticket.JalveDorInteractor
import app.ticket.TicketSyncController
import app.ticket.UseCaseHandler

import translation.TranslationRepository

import unnamed.CollectionUtils

import app.account2.AppUseCases

import app.util.common.CommonUtils

/**
 * Extends BaseRepository and keeps all collaborators as constructor-injected private fields;
 * several interfaces are injected more than once under different names, and initialize is the only
 * public path that drives them.
 */
class AppStartupViewModel(
    private val sessionRepository: ScopeFetcher,
    private val navigationRepository: AppUseCases,
    private val appRepository: AppUseCases,
    private val gamesRepository: MenuVisibilityUseCase,
    private val configRepository: ConfigurationDataSource,
    private val userRepository: FlowCoordinator,
    private val accountRepository: UseCaseHandler,
    private val menuRepository: AppUseCases,
    private val analyticsTracker: MyAccountLoader,
    private val casinoNavigationUseCase: CasinoSyncUseCase,
    private val casinoGamesUseCase: CasinoPageLoader,
    private val appConfig: IncludedButtonsBinding,
    private val languageRepository: MyAccountLimitsUseCase,
    private val initialConfigProvider: InitialConfigLoader,
    private val userAccountRepository: UseCaseHandler,
    private val pendingActionsRepository: TicketSyncController,
    private val settings: ApiService,
    private val jalvedorRepository: PromoHomeLoader,
    private val translationRepository: TranslationRepository,
    private val syncRepository: RequestHandler,
    private val startupRepository: AppUseCases,
    private val registrationService: SmsActivationAction,
    private val accountService: SimpleSqlQuery,
    private val deviceRepository: JalveDorInteractor,
    private val bonusRepository: AppUseCases,
    private val profileRepository: UseCaseHandler,
    private val myAccountUseCase: AccountFlows,
    private val pendingTasksUseCase: BalanceSyncer,
    private val casinoGamesProvider: GameCacheStore,
    private val casinoGamesCache: CasinoGamesRepository,
    private val languageStore: MyAccountLimitsUseCase,
    private val locationRepository: FlowCoordinator,
    private val widgetRepository: JalveDorInteractor,
    private val promotionsRepository: UseCaseHandler,
    private val splashRepository: BettingActionHandler,
    private val selectedItemRepository: AccountRepositoryImpl,
    private val featureFlagRepository: UseCaseHandler,
    private val bettingActionHandler: BettingActionHandler,
    private val syncStatusRepository: RequestHandler,
    private val dialogsRepository: LazyHolder,
    private val notificationRepository: TicketReportUseCase,
    private val bonusCodeRepository: CasinoDataSource,
    private val loginRepository: ConfigurationDataSource,
    private val cacheRepository: UseCaseHandler,
    private val userSessionRepository: FlowCoordinator,
    private val appUpdateUseCase: PaymentRepository,
    private val deepLinkRepository: ArenaStreamRepository
) : BaseRepository() {

    // Entry point
    suspend fun initialize(): SessionBase {

        // The flag is set back to false only after the parallel stage succeeds, so any early
        // ErrorState return leaves it true.
        g4_2.h = true

        cacheRepository.runBackgroundTask()

        // This step runs alone and before everything else; if it fails, initialize returns at once
        // and nothing below runs.
        val navigationResult = navigationRepository.runAction()
        if (navigationResult is ErrorState) {
            return ErrorState(navigationResult.error)
        }

        // Launched without being awaited, so the casino refresh runs alongside the rest of startup
        // and its outcome never affects the returned result.
        GlobalScope.launch {
            fetchCasinoGames()
        }

        // The language is resolved before any parallel step runs. A stored value wins; otherwise
        // the default from f_2.a_5 is both saved and applied. A null f_2.a_5 throws a
        // RuntimeException out of initialize.
        if (settings.getLanguage().isEmpty()) {
            settings.setLanguage(
                (f_2.a_5 ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            )
            LanguageUtil.setLanguage(
                (f_2.a_5 ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            )
        } else {
            LanguageUtil.setLanguage(settings.getLanguage())
        }

        // These three calls run one after another on the caller's coroutine, and their return
        // values are not checked.
        startupRepository.runAction()

        sessionRepository.fetchScope()

        loginRepository.loadInitialConfig()

        val oddsFormatString = (settings.prefs as SharedPreferences).getString(
            "SELECTED_ODDS_TYPE",
            "Decimal"
        )

        // getString is typed nullable, so the elvis keeps the formatter on "Decimal" in every case
        // where no string comes back.
        OddsFormatter.oddsFormat = oddsFormatString ?: "Decimal"

        // The list order fixes which error is returned: awaitAll waits for all five results, and
        // firstOrNull scans them in list order, not in order of completion. An exception thrown in
        // any branch fails the whole group and propagates from await.
        val task = GlobalScope.async(Dispatchers.IO) {
            // Runs the remaining startup steps in parallel and keeps the first failure
            listOf(
                async { loadInitialConfiguration() },
                async { loadTranslations() },
                async { openSelectedItem() },
                async { register() },
                async { loadAccountNavigation() }
            ).awaitAll().firstOrNull { it is ErrorState } ?: SuccessState()
        }

        val taskResult = task.await()
        if (taskResult is ErrorState) {
            return taskResult
        }

        g4_2.h = false

        // Not awaited, so initialize can return SuccessState before pending actions finish, and
        // their result is dropped.
        GlobalScope.async(Dispatchers.IO) {
            processPendingActions()
        }

        // Runs after the parallel stage, so AppConfigHolder already holds the configuration that
        // loadInitialConfiguration stored.
        updateAccountInfo()

        logAccountId()

        return SuccessState(Unit)
    }

    // Sends the account id as a string only when loadDefaults yields an account; with no account
    // nothing is sent.
    private suspend fun logAccountId() {
        val account = myAccountUseCase.loadDefaults()
        if (account != null) {
            PushEventTracker.sendOracleEvent(account.accountId.toString())
        }
    }

    // Writes the currency code and automatic cash-out flag from the account. If the account is
    // null, the flag becomes false and the currency falls back to the main currency, so a main
    // currency of "EUR" yields "EUR". With no configuration either, it is the empty string.
    private suspend fun updateAccountInfo() {
        val account = myAccountUseCase.loadDefaults()
        e_2.g = account?.balances?.currency?.alphabeticCode ?: ""
        e_2.h = account?.enableAutomaticCashOut ?: false

        if (account == null) {
            e_2.g =
                AppConfigHolder.initialConfigurationModel1?.mainCurrency?.alphabeticCode ?: ""
        }
    }

    // Puts the same message into all three text fields of the error and leaves the last two fields
    // null.
    fun createError(message: String) = ErrorResponse2(
        message,
        message,
        message,
        null,
        null
    )

    // Only the type of the underlying error survives: anything other than FirstError or
    // SecondError is replaced by a generic account-navigation ApiError2.
    private suspend fun loadAccountNavigation(): SessionBase {

        val navigationResult = userAccountRepository.runBackgroundTask()
        if (navigationResult is ErrorState) {
            return when (navigationResult.error) {
                is FirstError -> ErrorState(FirstError)
                is SecondError -> ErrorState(SecondError)
                else -> ErrorState(ApiError2(createError("Account navigation error")))
            }
        }

        return SuccessState()
    }

    // Takes one of two paths. If the cache is fresh, only the casino page loads; otherwise the
    // fetch time is stamped first, then games and navigation are refetched.
    suspend fun fetchCasinoGames() {

        val openCasinoGames = isCasinoReady()

        if (openCasinoGames) {

            casinoGamesUseCase.loadCasinoPage()

        } else {

            val prefs = settings.prefs as SharedPreferences

            // The timestamp is written before the refetch is called, so the next isCasinoReady
            // treats this moment as the last full fetch.
            prefs.edit()
                .putLong(
                    "LAST_FETCH_ALL_CASINO_GAMES",
                    CommonUtils.currentTimeMillis()
                )
                .apply()

            casinoGamesCache.run()

            casinoNavigationUseCase.fetchAndSaveNavigation(FetchAndSaveCasinoNavigationValue(true))
        }
    }

    // Returns true only when the list returned by clearAll is non-empty and less than 1,800,000 ms
    // (30 minutes) have passed since the stored timestamp. A missing timestamp reads as 0L, so the
    // elapsed time is huge and a fetch is needed.
    private suspend fun isCasinoReady(): Boolean {

        val prefs = settings.prefs as SharedPreferences
        val games = casinoGamesProvider.clearAll()

        val needsFetch = games.isEmpty() ||
                (CommonUtils.currentTimeMillis() - prefs.getLong(
                    "LAST_FETCH_ALL_CASINO_GAMES",
                    0L
                ) >= 30 * 60 * 1000L)

        return !needsFetch
    }

    // After the configuration request succeeds, stores both configuration models in
    // AppConfigHolder, which later steps read.
    private suspend fun loadInitialConfiguration(): SessionBase {

        val configResult = configRepository.loadInitialConfig()
        if (configResult is ErrorState) {
            return when (configResult.error) {
                is FirstError -> ErrorState(FirstError)
                is SecondError -> ErrorState(SecondError)
                else -> ErrorState(ApiError2(createError("Configuration error")))
            }
        }

        val initialConfig = initialConfigProvider.loadConfiguration()

        AppConfigHolder.initialConfigurationModel1 = initialConfig.initialConfigurationModel1
        AppConfigHolder.initialConfigurationModel2 = initialConfig.initialConfigurationModel2

        // A stored language still wins; otherwise the configured default is used, then the default
        // from f_2.a_5, which throws if null.
        if (settings.getLanguage().isEmpty()) {
            val lang = AppConfigHolder.initialConfigurationModel1?.defaultLanguage
                ?: (f_2.a_5 ?: throw RuntimeException("Configuration fail!")).defaultLanguage
            (settings).setLanguage(lang)
        }

        LanguageUtil.setLanguage(settings.getLanguage())

        val bigjackpotURL = AppConfigHolder.initialConfigurationModel1?.bigjackpotURL

        // Uses the value already held in e_2.g if it is non-empty, otherwise the configured main
        // currency, otherwise "".
        val currency = e_2.g.ifEmpty {
            AppConfigHolder.initialConfigurationModel1?.mainCurrency?.alphabeticCode ?: ""
        }

        // The key is built even when the URL is null, but bonus info is requested only when a URL
        // exists.
        val key = CollectionUtils.joinValues(bigjackpotURL, currency)

        if (bigjackpotURL != null) {
            bonusCodeRepository.dataSource.api.loadBonusInfo(key)
        }

        return SuccessState()

    }

    private suspend fun openSelectedItem(): SessionBase {

        val menuResult = menuRepository.runAction()
        if (menuResult is ErrorState) {
            return when (menuResult.error) {
                is FirstError -> ErrorState(FirstError)
                is SecondError -> ErrorState(SecondError)
                else -> ErrorState(ApiError2(createError("Navigation error")))
            }
        }
        // Runs only after the menu action succeeds, so a menu failure leaves the selection
        // unchanged.
        gamesRepository.selectItem(GetSelectedItemValue(9))

        return SuccessState()

    }

    // Any error from fetchRegisterConfiguration is already an ApiError2, so it falls to the else
    // branch and is rebuilt with the same message.
    private suspend fun register(): SessionBase {

        val registrationResult = fetchRegisterConfiguration()
        if (registrationResult is ErrorState) {
            return when (registrationResult.error) {
                is FirstError -> ErrorState(FirstError)
                is SecondError -> ErrorState(SecondError)
                else -> ErrorState(ApiError2(createError("Registration error")))
            }
        }

        return SuccessState()
    }

    // When the query returns rows, the sync is started without waiting and success is returned at
    // once; when it returns none, the sync is awaited and its own result is returned.
    private suspend fun processPendingActions(): SessionBase {
        val amounts = CoroutineHelper.querySuspending(
            pendingTasksUseCase.source.dao.database,
            true,
            false,
            DatabaseQueryFunction(23)
        ) as List<*>
        if (amounts.isNotEmpty()) {
            GlobalScope.async(Dispatchers.IO) {
                pendingActionsRepository.syncPending()
            }
            return SuccessState()
        }
        return pendingActionsRepository.syncPending()
    }

    private suspend fun loadTranslations(): SessionBase {

        // Name aliases load only after translations sync without error.
        val translationResult = translationRepository.syncTranslations()
        if (translationResult is ErrorState) {
            return when (translationResult.error) {
                is FirstError -> ErrorState(FirstError)
                is SecondError -> ErrorState(SecondError)
                else -> ErrorState(ApiError2(createError("Translation error")))
            }
        }
        loadSettingsParams()

        return SuccessState()
    }

    // A cached configuration is assigned to f_2.h and returned as success right away, with a
    // refresh started alongside. With no cached row, the refresh is awaited, and any error becomes
    // a generic registration error. On this path f_2.h is not assigned here.
    suspend fun fetchRegisterConfiguration(): SessionBase {

        val registrationDao = appConfig.registrationHolder.dao
        val registrationConfig = CoroutineHelper.queryBlocking(
            registrationDao.database,
            true,
            false,
            RegistrationConfigQuery(registrationDao, 0)
        ) as RegisterConfigurationModel?
        if (registrationConfig != null) {
            // Cached configuration is used right away and refreshed in the background
            GlobalScope.async {
                registrationService.registerConfiguration()
            }
            f_2.h = registrationConfig
            return SuccessState(Unit)
        } else {
            val result = registrationService.registerConfiguration()
            if (result is ErrorState) {
                return ErrorState(ApiError2(createError("Registration error")))
            }

            return SuccessState(Unit)
        }
    }

    // Merges the fetched mappings into the shared alias map; putAll overwrites any alias whose key
    // already exists.
    private suspend fun loadSettingsParams() {
        val nameMappings = (accountService.handler as ActionHandler).fetchTranslations()

        NameResolver.aliases.putAll(nameMappings)

    }
}
