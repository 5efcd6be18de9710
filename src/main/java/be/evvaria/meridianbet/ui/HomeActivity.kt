package be.evvaria.meridianbet.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.casino.providers.CasinoProvidersSection
import account.AccountRepositoryImpl
import app.account.AccountService
import app.account2.AppUseCases
import app.action.odds.CasinoSyncUseCase
import app.api.ApiService
import app.auth.email.MyAccountLoader
import app.auth.signin.ScopeFetcher
import app.betting.BettingActionHandler
import app.casino.CasinoGamesRepository
import app.casino.repository2.PaymentAuthController
import app.coroutine.resume.SmsActivationAction
import app.flow.FlowCoordinator
import app.limit.AccessLimitController
import app.limits.MyAccountLimitsUseCase
import app.menu.MenuVisibilityUseCase
import app.payment.PaymentRepository
import app.startup.ConfigurationDataSource
import app.storage.AccountFlows
import app.storage.AuthSessionChecker
import app.storage.BalanceRefresher
import app.storage.EventFlows
import app.storage.GameCacheStore
import app.storage.InitialConfigLoader
import app.storage.PairHolderB
import app.storage.ServiceBundleB
import app.storage.SessionChecker
import app.storage.TicketSyncManager
import app.storage.TimeSyncer
import app.ticket.JalveDorInteractor
import app.ticket.TicketSyncController
import app.ticket.UseCaseHandler
import casino.CasinoPageLoader
import local.LocalDataManager
import repository.SimpleSqlQuery
import retrofit2.Retrofit
import storage.StorageTask
import translation.TranslationSyncRepository
import app.di.AppComponent
import app.result.ErrorState
import app.startup3.AppStartupManager
import app.ui.base.BaseActivity
import app.viewmodel.MenuViewModel
import co.codemind.meridianbet.pe.R
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The launcher activity: lays out the toolbar and the three containers that MainNavigator fills,
 * opens the home screen and starts the delayed version check.
 */
class HomeActivity : BaseActivity() {

    private val menuViewModel: MenuViewModel by ViewModelLazy(
        MenuViewModel::class,
        HomeActivitySpecialInlinedViewModelsDefaultClosure2(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    override fun inject() {
        (generatedComponent() as HomeActivity_GeneratedInjector).injectHomeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        view = window.decorView
        mainContent = R.id.main_content
        leftContent = R.id.left_content
        rightContent = R.id.right_content
        // initBase registers the result launchers and builds the navigator from the ids above.
        initBase()
        initLauncher()
        initMonri()
        initDataFromPushNotification()
        initDeepLink()
        initHomeObserver()
        // The start sequence (navigation, initial configuration, translations) runs from here, as
        // the splash did; its end closes the splash, an error is shown as any other.
        lifecycleScope.launch {
            val result = startupManager().initialize()
            if (result is ErrorState) showError(result.error)
            hideSplashScreen()
        }
        mNavigationController.showHome()
        loadedMainScreen = true
        checkShouldOpenDeepLink()
        lifecycleScope.launch(block = HomeActivityOnCreateClosure(WeakReference(this)))
    }

    /**
     * The home's and the sections' pollers (HomeCollapsingFragment, EventDataSource) may only run
     * while this activity is in the foreground; the flag is raised before the fragments start, so
     * the home's first load sees it.
     */
    override fun onStart() {
        CasinoProvidersSection.isActive = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        CasinoProvidersSection.isActive = false
    }

    /**
     * Each menu delivered refreshes the navigation half a second later.
     */
    fun initHomeObserver() {
        menuViewModel.menuLiveData.observe(this, HomeActivitySamAndroidxLifecycleObserverClosure0 {
            lifecycleScope.launch(block = HomeActivityInitHomeObserverClosure5x1(this))
        })
        menuViewModel.loadMenu()
    }

    /** The start sequence over the application component's repositories. */
    private fun startupManager(): AppStartupManager {
        val component = (generatedComponent() as AppComponent).appModule
        val auth = component.networkProvider.get() as AuthSessionChecker
        val accounts = component.provider64.get() as AccountFlows
        val configLoader = component.provider75.get() as InitialConfigLoader
        val timeSyncer = component.provider130.get() as TimeSyncer
        val games = component.provider54.get() as GameCacheStore
        val pairs = component.provider119.get() as PairHolderB
        val eventFlows = component.eventFlowsProvider.get() as EventFlows
        val preferences = component.createPreferencesStore()
        val tickets = component.provider76.get() as TicketSyncManager
        // Navigation (SETTINGS_CONFIG): the stored and remote navigation items, their region icons
        // refreshed through the controller's config loader and time syncer.
        val navigation = AppUseCases(configLoader, timeSyncer,
            TicketSyncController(tickets, accounts, configLoader, accounts, accounts, component.createWalletService(), timeSyncer, 0),
            AppUseCases.SETTINGS_CONFIG)
        val notifications = AppUseCases(component.provider136.get() as ServiceBundleB, auth, null as Any?,
            AppUseCases.REFRESH_NOTIFICATIONS)
        val balances = FlowCoordinator(MyAccountLoader(accounts, auth, 0), null, null, null,
            FlowCoordinator.KIND_BALANCES)
        val lifetimeNetProfit = UseCaseHandler(0, accounts, eventFlows)
        val accountSetup = UseCaseHandler(16, auth, configLoader)
        val timer = UseCaseHandler(0, AccessLimitController(eventFlows), PaymentAuthController(0))
        val sessionLimits = JalveDorInteractor(accounts, configLoader, timer,
            AppUseCases(PaymentAuthController(0), accounts as Any, timer, 0), component.createRetryingNetworkClient())
        val casinoSaver = BettingActionHandler(7, games, component.createRetryingNetworkClient())
        val casinoPage = CasinoPageLoader(games, auth, configLoader, 0)
        val translations = SimpleSqlQuery(0,
            AccountService(component.provider5.get() as ApiService, component.provider6.get() as Retrofit),
            StorageTask(component.provider118.get(), 28))
        return AppStartupManager(
            ScopeFetcher(auth, 0),
            navigation,
            MenuVisibilityUseCase(component.provider134.get() as BalanceRefresher),
            ConfigurationDataSource(configLoader, preferences, 1),
            balances,
            lifetimeNetProfit,
            navigation,
            MyAccountLoader(accounts, auth, 0),
            CasinoSyncUseCase(games, configLoader, notifications, casinoPage),
            pairs,
            configLoader,
            accountSetup,
            preferences,
            TranslationSyncRepository(translations, 1),
            SmsActivationAction(pairs, 0),
            translations,
            sessionLimits,
            notifications,
            lifetimeNetProfit,
            accounts,
            games,
            CasinoGamesRepository(games, 0),
            MyAccountLimitsUseCase(configLoader, MyAccountLimitsUseCase.MY_ACCOUNT_ROWS),
            balances,
            sessionLimits,
            lifetimeNetProfit,
            casinoSaver,
            AccountRepositoryImpl(pairs, 0),
            accountSetup,
            casinoSaver,
            ConfigurationDataSource(configLoader, preferences, 0),
            UseCaseHandler(18, component.provider157.get() as LocalDataManager, preferences),
            PaymentRepository(component.provider138.get() as SessionChecker, 10),
            casinoPage)
    }
}
