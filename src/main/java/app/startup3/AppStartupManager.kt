/*
 * Runs the app's startup work: initialize is one ordered pipeline, and the other suspend methods
 * are separate steps (configuration, registration, translations, navigation, account, casino
 * refresh) that each return SuccessState or ErrorState. Results are shared through global holders
 * rather than return values: StartupFlags, RegistrationConfigHolder, AppConfigHolder,
 * OddsFormatter, SettingsHolder, CashOutConfig, NameResolver and LanguageUtil. Most steps map a
 * failed result the same way. FormErrorNone and FormErrorRetry pass through as they are, and any
 * other error is wrapped in ApiError2 built by createError with a step-specific message. Some
 * steps also start GlobalScope jobs that are never awaited, so their outcome never reaches the
 * caller.
 */
package app.startup3

import android.content.SharedPreferences
import account.AccountRepositoryImpl
import androidx.room.util.performBlocking
import app.account2.AppUseCases
import app.action.odds.CasinoSyncUseCase
import app.auth.email.MyAccountLoader
import app.auth.signin.ScopeFetcher
import app.betting.BettingActionHandler
import app.casino.CasinoGamesRepository
import app.coroutine.resume.SmsActivationAction
import app.core.model.ApiError as ApiError2
import errors.NetworkErrorOrBEDeploy as FormErrorNone
import errors.TryLaterError as FormErrorRetry
import app.database2.RegistrationConfigQuery
import app.flow.FlowCoordinator
import app.format.NameResolver
import app.format.OddsFormatter
import app.constants.OddsFormatConstants
import app.ui.util.SettingsHolder
import be.evvaria.meridianbet.core.modelui.SettingsData
import app.limits.MyAccountLimitsUseCase
import app.menu.MenuVisibilityUseCase
import app.payment.PaymentRepository
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.startup.ConfigurationDataSource
import app.storage.AccountFlows
import app.storage.GameCacheStore
import app.storage.InitialConfigLoader
import app.storage.PairHolderB
import app.ticket.JalveDorInteractor
import app.ticket.UseCaseHandler
import translation.TranslationSyncRepository as TranslationRepository
import app.util.common.CommonUtils
import storage.StorageTask as ActionHandler
import app.base.BaseRepository
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveCasinoNavigationValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectedItemValue
import casino.CasinoPageLoader
import com.bumptech.glide.CashOutConfig
import com.bumptech.glide.RegistrationConfigHolder
import session.StartupState as StartupFlags
import config.AppConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.network.util.ApiService
import network.error.ErrorResponse2
import repository.SimpleSqlQuery

/** Coordinates the app startup sequence. */
class AppStartupManager(
    val resourceProvider: ScopeFetcher,
    val homeNavigator: AppUseCases,
    val selectionUseCase: MenuVisibilityUseCase,
    val configurationRepository: ConfigurationDataSource,
    val walletRepository: FlowCoordinator,
    val balanceRepository: UseCaseHandler,
    val navigationRepository: AppUseCases,
    val analyticsTracker: MyAccountLoader,
    val casinoNavigationUseCase: CasinoSyncUseCase,
    val localeProvider: PairHolderB,
    val initialConfigService: InitialConfigLoader,
    val accountRepository: UseCaseHandler,
    val preferencesStore: ApiService,
    val translationRepository: TranslationRepository,
    val registrationRepository: SmsActivationAction,
    val dictionaryProvider: SimpleSqlQuery,
    val userSessionStore: JalveDorInteractor,
    val startupRepository: AppUseCases,
    val currencyRepository: UseCaseHandler,
    val appConfigRepository: AccountFlows,
    val casinoGamesRepository: GameCacheStore,
    val casinoSyncUseCase: CasinoGamesRepository,
    val deviceInfoProvider: MyAccountLimitsUseCase,
    val cardRepository: FlowCoordinator,
    val sessionStore: JalveDorInteractor,
    val oddsRepository: UseCaseHandler,
    val languageRepository: BettingActionHandler,
    val eventRepository: AccountRepositoryImpl,
    val accountSettingsRepository: UseCaseHandler,
    val languageStore: BettingActionHandler,
    val settingsRepository: ConfigurationDataSource,
    val profileRepository: UseCaseHandler,
    val promotionsUseCase: PaymentRepository,
    val casinoGamesUseCase: CasinoPageLoader
) : BaseRepository() {

    /** The sports sync (TicketSyncController mode 0) that the background job after the list step runs. */
    var sportsSync: app.ticket.TicketSyncController? = null

    /** Main sequential pipeline. */
    suspend fun initialize(): SessionBase? {
        // Set before any other work; only the success path below clears it again.
        StartupFlags.isStarting = true

        profileRepository.execute()

        // An error here ends startup at once, before any background job starts, and the error is
        // rewrapped without type mapping.
        val startup = homeNavigator.runAction()
        if (startup is ErrorState) return ErrorState(startup.error)

        // Fire-and-forget job with mode 1; initialize does not wait for it, so the steps below run
        // while it is still going.
        GlobalScope.launch(block = DataRepository(this, null, 1))

        val defaultLanguage = preferencesStore.getSelectedLanguage()
        // With no stored language, the registration config's default is saved and then applied; a
        // missing config throws RuntimeException instead of returning ErrorState.
        if (defaultLanguage.isEmpty()) {
            preferencesStore.saveSelectedLanguage(
                RegistrationConfigHolder.config?.defaultLanguage
                    ?: throw RuntimeException("Configuration fail!")
            )
            LanguageUtil.setLanguage(
                RegistrationConfigHolder.config?.defaultLanguage
                    ?: throw RuntimeException("Configuration fail!")
            )
        } else {
            // A stored language always wins over the configuration default.
            LanguageUtil.setLanguage(preferencesStore.getSelectedLanguage())
        }

        resourceProvider.fetchScope()

        settingsRepository.loadInitialConfig()

        // The fallback "Decimal" covers a missing key, but getString can still return null for a
        // stored null, which the elvis below handles.
        val savedOddsType =
            (preferencesStore.preferences as SharedPreferences).getString(
                "SELECTED_ODDS_TYPE",
                "Decimal"
            )

        OddsFormatter.oddsFormat = savedOddsType ?: "Decimal"
        // The stored settings (odds format, direct play) that the profile menu waits for.
        @Suppress("UNCHECKED_CAST")
        SettingsHolder.settingsData = SettingsData(
            enableFastBet = (preferencesStore.preferences as SharedPreferences).getBoolean("ENABLE_DIRECT_PLAYING", false),
            selectedOddType = OddsFormatter.oddsFormat,
            oddTypes = OddsFormatConstants.oddsFormats as List<String>
        )

        // async followed directly by await runs the list step on the IO dispatcher and suspends
        // initialize until it finishes, so the odds and settings values above are already set when
        // it runs.
        val listResult = GlobalScope.async(
            Dispatchers.IO,
            block = ListScope(this, null)
        ).await()

        // Unlike the other steps, this error is returned unchanged, with no
        // FormErrorNone/FormErrorRetry mapping.
        if (listResult is ErrorState) return listResult
        // Cleared only after the awaited list step succeeds.
        StartupFlags.isStarting = false

        // The Deferred is dropped, so neither the result nor a failure of this mode-2 job is seen
        // here; account info loads alongside it.
        GlobalScope.async(
            Dispatchers.IO,
            block = DataRepository(this, null, 2)
        )
        loadAccountInfo()

        return SuccessState(Unit)
    }

    suspend fun navigateToAccount(): SessionBase? {
        val outcome = accountRepository.execute()

        // Same error mapping as the other steps: network and try-later errors keep their type, and
        // everything else becomes a generic ApiError2.
        if (outcome is ErrorState) {
            return when (val error = outcome.error) {
                is FormErrorNone -> ErrorState(FormErrorNone)

                is FormErrorRetry -> ErrorState(FormErrorRetry)

                else -> ErrorState(ApiError2(this.createError("Account navigation error")))
            }
        }

        return SuccessState()
    }

    suspend fun checkRegistration(): SessionBase {
        // The DAO comes from the second element of the pair holder and is used for a blocking Room
        // query below.
        val dao = localeProvider.second.client

        // Registration configuration already stored locally
        val cachedConfig = performBlocking(dao.__db, true, false, RegistrationConfigQuery(dao, 0))
            as RegisterConfigurationModel?

        if (cachedConfig != null) {
            // Cache hit: starts the mode-0 job without awaiting it and reports success without any
            // remote call.
            GlobalScope.async(block = DataRepository(this, null, 0))

            RegistrationConfigHolder.registerConfiguration = cachedConfig

            return SuccessState(Unit)
        }

        // Cache miss: the configuration is requested remotely, and any failure becomes the generic
        // "Registration error", whatever its original type.
        val registrationOutcome = registrationRepository.registerConfiguration()

        if (registrationOutcome is ErrorState) {
            return ErrorState(ApiError2(this.createError("Registration error")))
        }

        return SuccessState(Unit)
    }

    suspend fun initConfiguration(): SessionBase {

        // Errors are mapped before the local configuration is read, so a failed load leaves
        // AppConfigHolder unchanged.
        val configOutcome = configurationRepository.loadInitialConfig()

        if (configOutcome is ErrorState) {
            return when (val error = configOutcome.error) {
                is FormErrorNone -> ErrorState(FormErrorNone)

                is FormErrorRetry -> ErrorState(FormErrorRetry)

                else -> ErrorState(ApiError2(this.createError("Configuration error")))
            }
        }

        val initialConfig = initialConfigService.loadConfiguration()

        // Both models from the same load are stored together, so later steps read a consistent
        // pair.
        AppConfigHolder.initialConfiguration = initialConfig.initialConfigurationModel1
        AppConfigHolder.initialConfiguration2 = initialConfig.initialConfigurationModel2

        val currentLanguage = preferencesStore.getSelectedLanguage()

        if (currentLanguage.isEmpty()) {
            // Fallback order: the initial configuration's default language first, then the
            // registration config's; throws if both are absent, for example when
            // initialConfiguration is null and RegistrationConfigHolder.config is also null.
            val defaultLanguage = AppConfigHolder.initialConfiguration?.defaultLanguage
                ?: (RegistrationConfigHolder.config
                    ?: throw RuntimeException("Configuration fail!")).defaultLanguage

            preferencesStore.saveSelectedLanguage(defaultLanguage)
        }

        // Reads the preference again, so the language applied is the stored one, whether it
        // existed before or was just saved.
        val applied = preferencesStore.getSelectedLanguage()

        LanguageUtil.setLanguage(applied)


        return SuccessState()
    }

    suspend fun loadAccountInfo() {
        // A null result means no account is loaded; the cash-out values then take their fallbacks.
        val account = appConfigRepository.loadDefaults() as MyAccountModel?

        CashOutConfig.currencyCode = account?.balances?.currency?.alphabeticCode ?: ""
        // Auto cash-out defaults to false whenever the account or its flag is missing.
        CashOutConfig.isCashOutEnabled = account?.enableAutomaticCashOut ?: false

        // The main-currency fallback applies only when there is no account at all; an account
        // whose balance has no currency keeps "".
        if (account == null) {
            CashOutConfig.currencyCode =
                AppConfigHolder.initialConfiguration?.mainCurrency?.alphabeticCode ?: ""
        }
    }

    suspend fun fetchSelectedItem(): SessionBase? {
        val outcome = navigationRepository.runAction()

        if (outcome is ErrorState) {
            return when (val error = outcome.error) {
                is FormErrorRetry -> ErrorState(FormErrorRetry)

                is FormErrorNone -> ErrorState(FormErrorNone)

                else -> ErrorState(ApiError2(this.createError("Navigation error")))
            }
        }

        // The item is selected only after the navigation action succeeds.
        selectionUseCase.selectItem(GetSelectedItemValue(9))
        return SuccessState()
    }

    suspend fun performRegistration(): SessionBase? {
        // Wraps checkRegistration and applies the shared error mapping to its result.
        val registrationOutcome = checkRegistration()

        if (registrationOutcome is ErrorState) {
            return when (val error = registrationOutcome.error) {
                is FormErrorRetry -> ErrorState(FormErrorRetry)

                is FormErrorNone -> ErrorState(FormErrorNone)

                else -> ErrorState(ApiError2(this.createError("Registration error")))
            }
        }

        return SuccessState()
    }

    suspend fun setupTranslations(): SessionBase? {
        val translationOutcome = translationRepository.syncTranslations()
        if (translationOutcome is ErrorState) {
            return when (val error = translationOutcome.error) {
                is FormErrorNone -> ErrorState(FormErrorNone)

                is FormErrorRetry -> ErrorState(FormErrorRetry)

                else -> ErrorState(ApiError2(this.createError("Translation error")))
            }
        }

        // Dictionary loading runs only after a successful sync, so a failed sync leaves the
        // aliases untouched.
        loadDictionary()
        return SuccessState()
    }

    suspend fun loadDictionary() {
        val translations = (dictionaryProvider.handler as ActionHandler).fetchTranslations()
        // putAll merges the fetched entries: existing keys are overwritten and others are kept.
        NameResolver.aliases.putAll(translations)
    }

    suspend fun refreshCasinoGames(){
        // A missing timestamp reads as 0, so the first run always counts as stale.
        val lastFetchTime = (preferencesStore.preferences as SharedPreferences).getLong("LAST_FETCH_ALL_CASINO_GAMES", 0)

        // The returned list decides whether anything is stored locally; an empty list forces a
        // full refresh.
        val noLocalGames = (casinoGamesRepository.clearAll() as List<*>).isEmpty()
        // Full refresh when nothing is stored or the last fetch is at least 30 minutes old
        if(noLocalGames || (CommonUtils.currentTimeMillis() - lastFetchTime) >= 30 * 60 * 1000){
            (preferencesStore.preferences as SharedPreferences).edit().putLong("LAST_FETCH_ALL_CASINO_GAMES", CommonUtils.currentTimeMillis()).apply()

            // The timestamp is written before the sync, so a sync that fails still starts a new
            // 30-minute window.
            casinoSyncUseCase.run()
            casinoNavigationUseCase.fetchAndSaveNavigation(
                FetchAndSaveCasinoNavigationValue(true)
            )
        }
        else{
            // Fresh local data: only the casino page is loaded, with no full game or navigation
            // fetch.
            casinoGamesUseCase.loadCasinoPage()
        }


    }

    fun createError(message: String): ErrorResponse2 {
        // The same message fills all three text fields, and the last two fields are null.
        return ErrorResponse2(message,message,message,null,null)
    }
}
