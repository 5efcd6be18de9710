package app.di;

import app.pridero.PrideRoProcessor;
import account.AccountRepositoryImpl;

import account2.PasswordValidationUseCase;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.account.BraraTroRemoteSource;
import app.account.FavoriteLeagueService;
import app.account.TicketRemoteSource;
import app.account2.AppUseCases;
import app.auth.email.MyAccountLoader;
import app.auth.signin.PostLoginTasks;
import app.betting.AutoCashOutRepository;
import app.betting.BettingActionHandler;
import app.betting.JalveDorStateStore;
import app.casino.repository2.RegionStandardLoader;
import app.cashout2.CashOutUseCase;
import app.coroutine.resume2.TicketReportUseCase;
import app.custombet.CustomBetRemover;
import app.express.RequestHandler;
import app.casino.GameLauncherPage;
import app.flow.FlowCoordinator;
import app.gamesearch.ScopedServiceHolder;
import app.lordenia.StreamingRepository;
import app.arena.streams.ArenaStreamRepository;
import repository.StreamInfoRepository;
import app.region.ValueHolder;
import app.result.SuccessState;
import app.storage.CacheMaintenance;
import app.storage.CoroutineHolder;
import app.storage.ListEventSyncer;
import app.storage.PairHolderB;
import app.storage.ServiceHolder;
import app.storage.SourceHolder;
import app.storage.TicketSyncManager;
import app.ticket.JalveDorInteractor;
import app.ticket.TicketSyncController;
import app.ticket.UseCaseHandler;
import app.account.LocalDataSource;
import app.account.TicketApi;
import app.action.odds.CasinoSyncUseCase;
import app.auth.email.AccountValueLoader;
import app.casino.repository2.EarlyPayoutSportLoader;
import app.casino.repository2.LeagueStandardLoader;
import app.donation.coroutines.SumSubUseCase;
import app.event.DashboardRepository;
import app.sync2.DefaultFooterLinks;
import telvenex.BetBoosterRepository;
import telvenex.LeagueStore;
import app.marketing.ApplicationHolder;
import app.session3.SessionWrapper;
import app.signin.continuation.SignInDialogState;
import app.signin.continuation.SignInFlowState;
import app.signin.continuation.SignInSheetState;
import app.auth.email.AppContextHolder;
import app.auth.email.DefaultPayinUseCase;
import app.auth.email.EmailActivationUseCase;
import app.auth.refresh.SessionEventEmitter;
import app.auth.signin.ScopeFetcher;
import app.auth.signin.SignInUseCase;
import app.casino.CasinoGamesRepository;
import app.casino.RegistrationValidator;
import app.config.state.ConfigStateHolder;
import app.coroutine.resume.SmsActivationAction;
import app.flow.resume.SumSubTokenFetcher;
import app.limits.PaymentAccountHelper;
import app.limits.PaymentCoordinator;
import app.payment.PaymentRepository;
import app.storage.SessionChecker;
import casino.CasinoPageLoader;
import local.CasinoSessionLocalSource;
import repository.SimpleSqlQuery;
import translation.TranslationSyncRepository;
import app.action.odds.SyncTask;
import app.missions5.NotificationFetcher;
import app.notifications.CasinoLinksStore;
import app.storage.GameCacheStore;
import app.storage.ServiceBundleB;
import app.api.CasinoApi;
import app.database2.PaymentDao;
import app.limit.SubmitRequestContinuation;
import app.account.NotificationRemoteSource;
import app.casino.repository2.PaymentAuthController;
import app.casino.repository2.SportsServiceHolder;
import app.limit.AccessLimitController;
import app.missions.continuation.MissionHistoryRepository;
import app.sport2.WcClientHolder;
import app.storage.BiometricSampleStore;
import app.storage.EventFlows;
import app.storage.RepositoryBundle;
import app.viewmodel.DashboardViewModel;
import app.viewmodel.FooterViewModel;
import app.viewmodel.AccountViewModel;
import app.viewmodel.AuthViewModel;
import app.viewmodel.BiometricViewModel;
import app.viewmodel.EventListViewModel;
import app.viewmodel.LeagueViewModel;
import app.viewmodel.LeaguesViewModel;
import app.viewmodel.LoadingViewModel;
import app.viewmodel.PayoutTicketViewModel;
import app.viewmodel.TicketViewModel;
import app.viewmodel.CasinoHomeViewModel;
import app.viewmodel.CheckInViewModel;
import app.viewmodel.GameListViewModel;
import app.viewmodel.NotificationsViewModel;
import app.viewmodel.GroupGamesViewModel;
import app.viewmodel.JalsaNoViewModel;
import app.viewmodel.LookupViewModel;
import app.viewmodel.MissionsViewModel;
import app.viewmodel.JalveDorViewModel;
import app.viewmodel.LiveEventsViewModel;
import app.viewmodel.StateViewModel;
import app.viewmodel.SwitchMapViewModel;
import app.viewmodel.VerificationDocumentViewModel;
import app.casino.repository2.EventDataSource;
import app.casino.repository2.SportEventLoader;
import app.chat.ChatAvailabilityResolver;
import app.coroutine.resume.ConfigSyncTask;
import app.league.data.HomeMissionsLoader;
import app.league.data.LeagueEventsRepository;
import app.league.data.SportsRepository;
import app.limits.MyAccountLimitsUseCase;
import app.menu.LeftMenuEventEmitter;
import app.menu.MenuVisibilityUseCase;
import app.menu.NavigationViewModel;
import app.remote.RemoteDataSource;
import app.storage.AccountFlows;
import app.storage.AuthSessionChecker;
import app.storage.BalanceRefresher;
import app.storage.BalanceSyncer;
import app.storage.EventRepository;
import app.storage.FavoriteLeagueStore;
import app.storage.InitialConfigLoader;
import app.storage.TimeSyncer;
import app.storage.VirtualEventResolver;
import app.viewmodel.AppViewModel;
import app.viewmodel.GalveBexViewModel;
import app.viewmodel.KenoViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.PromotionsViewModel;
import app.viewmodel.RegistrationViewModel;
import app.auth.retry.PlaceAutocompleteFetcher;
import repository.GeoRepository;
import kotlinx.coroutines.Dispatchers;

import base.AddFavouriteContinuation;

import config.ConfigStore;

import security.credentials.CredentialStore;

import sportdata.LiveEventsCache;
import sportdata.PendingTicketPoller;
import sportdata.SportEventsCache;
import sportdata.TicketReportSync;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * View-model component: built by HiltViewModelFactory for each view model whose class is among the
 * activity component's view-model keys, it maps each view-model class name to a provider that
 * builds the view model from the application component's repositories. Use cases are not scoped:
 * each view model gets its own instances, the repositories under them are the shared singletons.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {
  public final ViewModelComponentImpl self = this;

  public final AppComponent2 appModule;

  public final ServiceLocator serviceLocator;

  public final SavedStateHandle savedStateHandle;

  public final ViewModelLifecycle viewModelLifecycle;

  public final Provider<ViewModel> menuViewModelProvider;

  public final Provider<ViewModel> promotionsViewModelProvider;

  public final Provider<ViewModel> kenoViewModelProvider;

  public final Provider<ViewModel> stateViewModelProvider;

  public final Provider<ViewModel> verificationDocumentViewModelProvider;

  public final Provider<ViewModel> gameListViewModelProvider;

  public final Provider<ViewModel> jalveDorViewModelProvider;

  public final Provider<ViewModel> liveEventsViewModelProvider;

  public final Provider<ViewModel> dashboardViewModelProvider;

  public final Provider<ViewModel> footerViewModelProvider;

  public final Provider<ViewModel> missionsViewModelProvider;

  public final Provider<ViewModel> groupGamesViewModelProvider;

  public final Provider<ViewModel> lookupViewModelProvider;

  public final Provider<ViewModel> jalsaNoViewModelProvider;

  public final Provider<ViewModel> casinoHomeViewModelProvider;
  public final Provider<ViewModel> sportsViewModelProvider;

  public final Provider<ViewModel> notificationsViewModelProvider;

  public final Provider<ViewModel> authViewModelProvider;

  public final Provider<ViewModel> accountViewModelProvider;

  public final Provider<ViewModel> biometricViewModelProvider;

  public final Provider<ViewModel> checkInViewModelProvider;

  public final Provider<ViewModel> ticketViewModelProvider;

  public final Provider<ViewModel> payoutTicketViewModelProvider;

  public final Provider<ViewModel> eventListViewModelProvider;

  public final Provider<ViewModel> leaguesViewModelProvider;

  public final Provider<ViewModel> leagueViewModelProvider;

  public final Provider<ViewModel> loadingViewModelProvider;

  public final Provider<ViewModel> registrationViewModelProvider;

  public final Provider<ViewModel> galveBexViewModelProvider;

  public final Provider<ViewModel> appViewModelProvider;

  public final Provider<ViewModel> paymentViewModelProvider;
  public final Provider<ViewModel> limitAvailabilityViewModelProvider;
  public final Provider<ViewModel> contentViewModelProvider;
  public final Provider<ViewModel> casinoTournamentsViewModelProvider;
  public final Provider<ViewModel> reportViewModelProvider;
  public final Provider<ViewModel> dataViewModelProvider;
  public final Provider<ViewModel> switchMapViewModelProvider;

  public ViewModelComponentImpl(AppComponent2 appModule, ServiceLocator serviceLocator, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
    this.appModule = appModule;
    this.serviceLocator = serviceLocator;
    this.savedStateHandle = savedStateHandle;
    this.viewModelLifecycle = viewModelLifecycle;
    this.menuViewModelProvider = new SwitchingProvider(this, 0);
    this.promotionsViewModelProvider = new SwitchingProvider(this, 1);
    this.kenoViewModelProvider = new SwitchingProvider(this, 2);
    this.stateViewModelProvider = new SwitchingProvider(this, 3);
    this.verificationDocumentViewModelProvider = new SwitchingProvider(this, 4);
    this.gameListViewModelProvider = new SwitchingProvider(this, 5);
    this.jalveDorViewModelProvider = new SwitchingProvider(this, 6);
    this.liveEventsViewModelProvider = new SwitchingProvider(this, 7);
    this.dashboardViewModelProvider = new SwitchingProvider(this, 8);
    this.footerViewModelProvider = new SwitchingProvider(this, 9);
    this.missionsViewModelProvider = new SwitchingProvider(this, 10);
    this.groupGamesViewModelProvider = new SwitchingProvider(this, 11);
    this.lookupViewModelProvider = new SwitchingProvider(this, 12);
    this.jalsaNoViewModelProvider = new SwitchingProvider(this, 13);
    this.casinoHomeViewModelProvider = new SwitchingProvider(this, 14);
    this.sportsViewModelProvider = new SwitchingProvider(this, 1014);
    this.notificationsViewModelProvider = new SwitchingProvider(this, 15);
    this.authViewModelProvider = new SwitchingProvider(this, 16);
    this.accountViewModelProvider = new SwitchingProvider(this, 17);
    this.biometricViewModelProvider = new SwitchingProvider(this, 18);
    this.checkInViewModelProvider = new SwitchingProvider(this, 19);
    this.ticketViewModelProvider = new SwitchingProvider(this, 20);
    this.payoutTicketViewModelProvider = new SwitchingProvider(this, 21);
    this.eventListViewModelProvider = new SwitchingProvider(this, 22);
    this.leaguesViewModelProvider = new SwitchingProvider(this, 23);
    this.leagueViewModelProvider = new SwitchingProvider(this, 24);
    this.loadingViewModelProvider = new SwitchingProvider(this, 25);
    this.registrationViewModelProvider = new SwitchingProvider(this, 26);
    this.galveBexViewModelProvider = new SwitchingProvider(this, 27);
    this.appViewModelProvider = new SwitchingProvider(this, 28);
    this.paymentViewModelProvider = new SwitchingProvider(this, 29);
    this.limitAvailabilityViewModelProvider = new SwitchingProvider(this, 30);
    this.contentViewModelProvider = new SwitchingProvider(this, 31);
    this.casinoTournamentsViewModelProvider = new SwitchingProvider(this, 32);
    this.reportViewModelProvider = new SwitchingProvider(this, 33);
    this.dataViewModelProvider = new SwitchingProvider(this, 34);
    this.switchMapViewModelProvider = new SwitchingProvider(this, 35);
  }

  /**
   * Names of the view models this component builds, the keys HiltViewModelFactory looks a view
   * model up by (Class.getName()).
   */
  public static Map<String, Boolean> viewModelKeys() {
    return Map.ofEntries(
        Map.entry("app.viewmodel.MenuViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.PromotionsViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.KenoViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.StateViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.VerificationDocumentViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.GameListViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.JalveDorViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.LiveEventsViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.DashboardViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.FooterViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.MissionsViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.GroupGamesViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.LookupViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.JalsaNoViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.CasinoHomeViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.SportsViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.NotificationsViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.AuthViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.AccountViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.BiometricViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.CheckInViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.TicketViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.PayoutTicketViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.EventListViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.LeaguesViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.LeagueViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.LoadingViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.RegistrationViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.GalveBexViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.AppViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.PaymentViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.LimitAvailabilityViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.ContentViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.CasinoTournamentsViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.ReportViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.DataViewModel", Boolean.TRUE),
        Map.entry("app.viewmodel.SwitchMapViewModel", Boolean.TRUE));
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    return LazyClassKeyMap.of(Map.<String, Provider<ViewModel>>ofEntries(
        Map.entry("app.viewmodel.MenuViewModel", menuViewModelProvider),
        Map.entry("app.viewmodel.PromotionsViewModel", promotionsViewModelProvider),
        Map.entry("app.viewmodel.KenoViewModel", kenoViewModelProvider),
        Map.entry("app.viewmodel.StateViewModel", stateViewModelProvider),
        Map.entry("app.viewmodel.VerificationDocumentViewModel", verificationDocumentViewModelProvider),
        Map.entry("app.viewmodel.GameListViewModel", gameListViewModelProvider),
        Map.entry("app.viewmodel.JalveDorViewModel", jalveDorViewModelProvider),
        Map.entry("app.viewmodel.LiveEventsViewModel", liveEventsViewModelProvider),
        Map.entry("app.viewmodel.DashboardViewModel", dashboardViewModelProvider),
        Map.entry("app.viewmodel.FooterViewModel", footerViewModelProvider),
        Map.entry("app.viewmodel.MissionsViewModel", missionsViewModelProvider),
        Map.entry("app.viewmodel.GroupGamesViewModel", groupGamesViewModelProvider),
        Map.entry("app.viewmodel.LookupViewModel", lookupViewModelProvider),
        Map.entry("app.viewmodel.JalsaNoViewModel", jalsaNoViewModelProvider),
        Map.entry("app.viewmodel.CasinoHomeViewModel", casinoHomeViewModelProvider),
        Map.entry("app.viewmodel.SportsViewModel", sportsViewModelProvider),
        Map.entry("app.viewmodel.NotificationsViewModel", notificationsViewModelProvider),
        Map.entry("app.viewmodel.AuthViewModel", authViewModelProvider),
        Map.entry("app.viewmodel.AccountViewModel", accountViewModelProvider),
        Map.entry("app.viewmodel.BiometricViewModel", biometricViewModelProvider),
        Map.entry("app.viewmodel.CheckInViewModel", checkInViewModelProvider),
        Map.entry("app.viewmodel.TicketViewModel", ticketViewModelProvider),
        Map.entry("app.viewmodel.PayoutTicketViewModel", payoutTicketViewModelProvider),
        Map.entry("app.viewmodel.EventListViewModel", eventListViewModelProvider),
        Map.entry("app.viewmodel.LeaguesViewModel", leaguesViewModelProvider),
        Map.entry("app.viewmodel.LeagueViewModel", leagueViewModelProvider),
        Map.entry("app.viewmodel.LoadingViewModel", loadingViewModelProvider),
        Map.entry("app.viewmodel.RegistrationViewModel", registrationViewModelProvider),
        Map.entry("app.viewmodel.GalveBexViewModel", galveBexViewModelProvider),
        Map.entry("app.viewmodel.AppViewModel", appViewModelProvider),
        Map.entry("app.viewmodel.PaymentViewModel", paymentViewModelProvider),
        Map.entry("app.viewmodel.LimitAvailabilityViewModel", limitAvailabilityViewModelProvider),
        Map.entry("app.viewmodel.ContentViewModel", contentViewModelProvider),
        Map.entry("app.viewmodel.CasinoTournamentsViewModel", casinoTournamentsViewModelProvider),
        Map.entry("app.viewmodel.ReportViewModel", reportViewModelProvider),
        Map.entry("app.viewmodel.DataViewModel", dataViewModelProvider),
        Map.entry("app.viewmodel.SwitchMapViewModel", switchMapViewModelProvider)));
  }

  /**
   * No view model here takes assisted arguments.
   */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Map.of();
  }

  // Repositories, read from the application component's providers (singletons).

  private BalanceRefresher balanceRefresher() {
    return (BalanceRefresher) appModule.provider134.get();
  }

  private InitialConfigLoader initialConfigLoader() {
    return (InitialConfigLoader) appModule.provider75.get();
  }

  private EventRepository eventRepository() {
    return (EventRepository) appModule.provider98.get();
  }

  /**
   * The questionnaires' view model: the deactivation questionnaire (RemoteDataSource's default
   * kind), the self-exclusion one (kind 24), the deactivation form and the self-exclusion with its form.
   */
  public app.viewmodel.ContentViewModel contentViewModel() {
    return new app.viewmodel.ContentViewModel(new RemoteDataSource(accountFlows(), 25), new RemoteDataSource(accountFlows(), 24),
        new RemoteDataSource(accountFlows(), 0), new UseCaseHandler(0, accountFlows(), new RemoteDataSource(accountFlows(), 0)));
  }

  /**
   * The donations' view model: the donors host's lists (through the main API's donation calls), the
   * amount check against the balance, and the donation (ProfileRepository, then the account's refresh).
   */
  public app.viewmodel.DataViewModel dataViewModel() {
    app.donation.coroutines.DonationsUseCase donations = new app.donation.coroutines.DonationsUseCase(new FavoriteLeagueService(apiService(), retrofit()));
    return new app.viewmodel.DataViewModel(donations, donations, new SumSubUseCase(accountFlows(), 0),
        new UseCaseHandler(0, appModule.provider139.get(), new MyAccountLoader(accountFlows(), authSessionChecker(), 0)));
  }

  private AccountFlows accountFlows() {
    return (AccountFlows) appModule.provider64.get();
  }

  private AuthSessionChecker authSessionChecker() {
    return (AuthSessionChecker) appModule.networkProvider.get();
  }

  private BalanceSyncer balanceSyncer() {
    return (BalanceSyncer) appModule.provider93.get();
  }

  private FavoriteLeagueStore favoriteLeagueStore() {
    return (FavoriteLeagueStore) appModule.provider115.get();
  }

  private TimeSyncer timeSyncer() {
    return (TimeSyncer) appModule.provider130.get();
  }

  /** A poller of the event data source's own refresh every 30 s; each has its own running flag. */
  private LiveEventsCache refreshCache() {
    return new LiveEventsCache(new EventDataSource(eventRepository(), 0), LiveEventsCache.KIND_REFRESH, 30000L);
  }

  private TicketSyncManager ticketSyncManager() {
    return (TicketSyncManager) appModule.provider76.get();
  }

  private app.api.ApiService apiService() {
    return (app.api.ApiService) appModule.provider5.get();
  }

  private Retrofit retrofit() {
    return (Retrofit) appModule.provider6.get();
  }

  /**
   * The left menu's view model. Its account rows come from MyAccountLimitsUseCase in
   * MY_ACCOUNT_ROWS mode; the chat entry asks PostLoginTasks for the chat URL (kind 1).
   */
  public MenuViewModel menuViewModel() {
    PostLoginTasks chatSource = new PostLoginTasks(accountFlows(), new AddFavouriteContinuation(authSessionChecker()), 1);
    return new MenuViewModel(
        new NavigationViewModel(balanceRefresher()),
        new MenuVisibilityUseCase(balanceRefresher()),
        new NavigationViewModel(balanceRefresher()),
        new MyAccountLimitsUseCase(initialConfigLoader(), MyAccountLimitsUseCase.MY_ACCOUNT_ROWS),
        new ConfigSyncTask(initialConfigLoader()),
        new LeftMenuEventEmitter(balanceRefresher()),
        new PasswordValidationUseCase(accountFlows()),
        new LeftMenuEventEmitter(balanceRefresher()),
        new MenuVisibilityUseCase(balanceRefresher()),
        new EventDataSource(eventRepository(), 8),
        new ChatAvailabilityResolver(chatSource, accountFlows()),
        new ConfigSyncTask(initialConfigLoader()),
        new RemoteDataSource(accountFlows(), 12),
        new ConfigSyncTask(initialConfigLoader()));
  }

  /**
   * The home screen's sports view model: events by sport, refreshed as live deltas (variant 8)
   * and as top live events (the default variant, 0).
   */
  public PromotionsViewModel promotionsViewModel() {
    return new PromotionsViewModel(
        new SportEventLoader(eventRepository()),
        new SportsRepository(balanceSyncer()),
        new HomeMissionsLoader(balanceSyncer()),
        new HomeMissionsLoader(balanceSyncer()),
        new HomeMissionsLoader(balanceSyncer()),
        new EventDataSource(eventRepository(), 8),
        new EventDataSource(eventRepository(), 0),
        new LeagueEventsRepository(eventRepository(), favoriteLeagueStore(), timeSyncer()));
  }

  /**
   * The keno screens' view model, over the virtual event resolver singleton (provider 163); a pick the server takes is
   * saved as the slip's ticket.
   */
  public KenoViewModel kenoViewModel() {
    TicketSyncManager tickets = ticketSyncManager();
    BettingActionHandler saver = new BettingActionHandler(0, tickets, new BettingActionHandler(2, tickets, new AppUseCases(eventRepository(), (Object) null, (Object) null, 0)));
    return new KenoViewModel((VirtualEventResolver) appModule.provider163.get(), saver, tickets);
  }

  /**
   * The virtual racing list's view model, over the same virtual event resolver (provider 163).
   */
  public GalveBexViewModel galveBexViewModel() {
    return new GalveBexViewModel((VirtualEventResolver) appModule.provider163.get());
  }

  /**
   * The bet builder's view model (SingleEventFragment), over the list syncer (provider 38); its
   * SessionWrapper holds the add-to-ticket use case.
   */
  public AppViewModel appViewModel() {
    app.storage.ListSyncer syncer = (app.storage.ListSyncer) appModule.provider38.get();
    app.session3.PellaDexSyncUseCase sync = new app.session3.PellaDexSyncUseCase(syncer, app.session3.PellaDexSyncUseCase.SYNCHRONOUS);
    app.session3.RemoveBetUseCase remove = new app.session3.RemoveBetUseCase(syncer, sync);
    // The bet builder's add-to-ticket use case, with the ticket saver built as in jalveDorViewModel().
    TicketSyncManager tickets = ticketSyncManager();
    AppUseCases selections = new AppUseCases(eventRepository(), (Object) null, (Object) null, 0);
    BettingActionHandler saver = new BettingActionHandler(0, tickets, new BettingActionHandler(2, tickets, selections));
    return new AppViewModel(remove, remove, sync, new app.session3.SessionWrapper(new AppUseCases(syncer, tickets, saver, 0)), new account2.ClientHolder(syncer));
  }

  /**
   * The payment screens' view model (deposit, withdraw, Monri, LorvaNor, Fenretia, phone numbers), over
   * the payment session checker (provider 138). Slots per the view model's use: deposit methods
   * reload with kingdom 10, withdraw reservations cancel with kingdom 9; postPayment runs through
   * PaymentCoordinator; vivaUseCase syncs the account limits and cardMapper the balances.
   */
  public app.viewmodel.PaymentViewModel paymentViewModel() {
    app.storage.SessionChecker session = (app.storage.SessionChecker) appModule.provider138.get();
    EventFlows events = (EventFlows) appModule.eventFlowsProvider.get();
    MyAccountLoader balances = new MyAccountLoader(accountFlows(), authSessionChecker(), 0);
    UseCaseHandler welbeVia = new UseCaseHandler(0, session, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule.appContext));
    app.limits.PaymentCoordinator coordinator = new app.limits.PaymentCoordinator(
        // the preferences store keeps a deposit's payment for its status check (checkActivePayment)
        session, balances, appModule.createPreferencesStore(),
        new app.analytics2.DepositLogService((CacheMaintenance) appModule.walletServiceProvider.get()),
        // startWelbeViaProcess hands the Atlas charge to its service (chargeWelbeViaAtlas, as the view model's welbeVia)
        accountFlows(), new UseCaseHandler(0, session, welbeVia),
        new app.database.AnalyticsDaoImpl((be.evvaria.meridianbet.core.room.MeridianDatabase) appModule.provider3.get()),
        new app.payment3.LorvaNorPaymentHandler(session));
    return new app.viewmodel.PaymentViewModel(
        new app.payment.PaymentRepository(session, 0),
        new app.payment2.PaymentStatusHolder(session),
        new app.payment2.PaymentStatusHolder(session),
        coordinator,
        new app.payment.PaymentRepository(session, 10),
        accountLimitsSync(),
        new AppUseCases(appModule.createPreferencesStore(), balances, session, 0),
        new PaymentAuthController(0),
        new app.payment2.PaymentStatusWrapper(session),
        new PaymentAuthController(0),
        new app.payment.PaymentRepository(session, 9),
        new app.payment2.PaymentStatusHolder(session),
        new app.payment.MonriPaymentUseCase(accountFlows(), session),
        new app.payment2.PaymentStatusWrapper(session),
        new SubmitRequestContinuation(events),
        welbeVia,
        new AccessLimitController(events),
        new app.payment2.PaymentStatusHolder(session),
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        new FlowCoordinator(balances, null, null, null, FlowCoordinator.KIND_BALANCES),
        new PaymentAuthController(0),
        new app.payment.MonriPaymentUseCase(accountFlows(), session),
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        new app.payment2.PaymentStatusHolder(session),
        welbeVia,
        new app.payment.PaymentRepository(session, 0),
        new app.payment.PaymentRepository(session, 0),
        Dispatchers.getIO());
  }

  /**
   * The external-verification view model (itsme / Blinking / Sumsub): the account repository in
   * mode 2, the logged-in verify endpoint (provider 119 holds its AccountRepository).
   */
  public StateViewModel stateViewModel() {
    return new StateViewModel(new AccountRepositoryImpl((PairHolderB) appModule.provider119.get(), 2));
  }

  /**
   * The bank accounts' view model: the accounts through ListEventSyncer (provider 1), the bank
   * configuration through FavoriteLeagueService.
   */
  public VerificationDocumentViewModel verificationDocumentViewModel() {
    return new VerificationDocumentViewModel((ListEventSyncer) appModule.provider1.get(), new FavoriteLeagueService(apiService(), retrofit()));
  }

  /**
   * The region screens' view model: standard events of a region (RegionStandardLoader), the
   * region's leagues (FavoriteLeagueStore) and outright leagues (TimeSyncer's database).
   */
  public GameListViewModel gameListViewModel() {
    AppUseCases selections = new AppUseCases(eventRepository(), (Object) null, (Object) null, 0);
    return new GameListViewModel(
        timeSyncer(),
        new RegionStandardLoader(eventRepository()),
        new ValueHolder(eventRepository()),
        favoriteLeagueStore(),
        selections,
        timeSyncer(),
        favoriteLeagueStore(),
        selections);
  }

  /**
   * The bet slip / my-bets view model. Its ticket use cases share one TicketSyncManager (provider
   * 76): tickets are saved through BettingActionHandler (kind 0), which then refreshes the current
   * ticket and its selection marks (kind 2, through AppUseCases.updateSelection); adding, removing
   * and submitting go through JalveDorInteractor (variant 2 runs the express simulation); a
   * submitted ticket is polled by TicketSyncController, whose first action re-reads the ticket
   * from the server (AppUseCases TIME_FRESH) and whose follow-up is the abandoned bets check
   * (FIREBASE_ABANDONED_DEPOSITS_AND_BETS); reports go through TicketReportUseCase (kind 3 for
   * the ticket details, which returns the UI model without saving).
   */
  public JalveDorViewModel jalveDorViewModel() {
    TicketSyncManager tickets = ticketSyncManager();
    AuthSessionChecker auth = authSessionChecker();
    JalveDorStateStore stateStore = new JalveDorStateStore(tickets);
    // The slip marks the picked odds in the stored games (ListSyncer) and selections (NameSaver).
    AppUseCases selections = new AppUseCases(eventRepository(), appModule.provider38.get(), appModule.provider107.get(), 0);
    BettingActionHandler refresher = new BettingActionHandler(2, tickets, selections);
    BettingActionHandler saver = new BettingActionHandler(0, tickets, refresher);
    AppUseCases abandonedBets = new AppUseCases(tickets, (CacheMaintenance) appModule.walletServiceProvider.get(), (Object) null, AppUseCases.FIREBASE_ABANDONED_DEPOSITS_AND_BETS);
    AppUseCases payin = new AppUseCases(saver, stateStore, tickets, 0);
    AppUseCases ticketRefresh = new AppUseCases(tickets, saver, selections, AppUseCases.TIME_FRESH);
    AppUseCases braraTro = new AppUseCases(saver, tickets, (SourceHolder) appModule.provider113.get(), 0);
    AppUseCases report = new AppUseCases(new RequestHandler((ServiceHolder) appModule.provider149.get(), 0), tickets, auth, 0);
    MyAccountLoader balances = new MyAccountLoader(accountFlows(), auth, 0);
    TicketSyncController validator = new TicketSyncController(tickets, accountFlows(), ticketRefresh, abandonedBets, balances, appModule.createWalletService(), payin, 0);
    TicketSyncController cleanup = new TicketSyncController(tickets, accountFlows(), tickets.ticketRepository, abandonedBets, balances, appModule.createWalletService(), payin, 0);
    JalveDorInteractor addSelection = new JalveDorInteractor(tickets, saver, selections, stateStore, refresher, 0);
    // submitTicket checks the stake against the stored account's balance (AccountFlows).
    JalveDorInteractor submit = new JalveDorInteractor(tickets, auth, abandonedBets, accountFlows(), validator, 0);
    JalveDorInteractor remove = new JalveDorInteractor(tickets, cleanup, abandonedBets, selections, refresher, 0);
    JalveDorInteractor simulation = new JalveDorInteractor(tickets, (TicketRemoteSource) appModule.provider150.get(), saver, appModule.createRetryingNetworkClient(), payin, 2);
    // A slip item taken off: a builder bet by its group, a bet boost by its group, a plain one through addSelection.
    JalveDorInteractor removal = new JalveDorInteractor(tickets, addSelection, new CustomBetRemover(tickets, saver), braraTro, refresher, 0);
    TicketReportUseCase reports = new TicketReportUseCase(tickets, 0);
    TicketReportUseCase details = new TicketReportUseCase(tickets, 3);
    // The cash-out's refetch after a refusal stores the ticket (kind 4), so the new offer shows.
    CashOutUseCase cashOut = new CashOutUseCase(tickets, new TicketReportUseCase(tickets, 4), payin);
    UseCaseHandler boosts = new UseCaseHandler(0, (BraraTroRemoteSource) appModule.provider114.get(), tickets);
    AutoCashOutRepository autoCashOut = new AutoCashOutRepository(tickets, reports);
    // A replayed ticket empties the slip (JalveDorInteractor.removeTicket) and saves the server's copy.
    AppUseCases replay = new AppUseCases(saver, remove, tickets, 0);
    return new JalveDorViewModel(
        addSelection, submit, submit, payin, replay, payin, cashOut, removal, braraTro, remove,
        reports, cashOut, selections, selections, tickets, tickets, reports, details, reports, reports,
        reports, boosts, report, selections, boosts, selections, reports, reports, selections, tickets,
        tickets, reports, selections, reports, selections, reports, addSelection, selections, addSelection, tickets,
        selections, selections, reports, addSelection, simulation, reports, selections, cashOut, autoCashOut, autoCashOut,
        cashOut, cashOut, cashOut, tickets, new PrideRoProcessor(tickets, saver, 1));
  }

  /**
   * The live / bet-boost view model, over EventDataSource: the home's offer refresh (variant 1,
   * sportFilterRepository), the top standard events prefetch (variant 2, configRepository) and the
   * top live events (the default variant, 0); live events by sport and a league's bet boosts go
   * through UseCaseHandler, the filter options read the plain preferences.
   */
  public LiveEventsViewModel liveEventsViewModel() {
    EventDataSource events = new EventDataSource(eventRepository(), 0);
    // The streaming store (kind 3 over the streaming and misc APIs) behind the stream lookups.
    CoroutineHolder streamingApi = new CoroutineHolder(((StreamInfoRepository) appModule.provider102.get()).getService());
    StreamingRepository streaming = new StreamingRepository(streamingApi);
    ScopedServiceHolder preferences = new ScopedServiceHolder(appModule.createPreferencesStore());
    RequestHandler requests = new RequestHandler((ServiceHolder) appModule.provider149.get(), 0);
    return new LiveEventsViewModel(
        events, events, events, events, events, events,
        new EventDataSource(eventRepository(), 2),
        eventRepository(),
        new FlowCoordinator(favoriteLeagueStore(), authSessionChecker(), null, null, FlowCoordinator.KIND_FAVORITE_LEAGUES),
        streaming,
        events,
        new AppUseCases(eventRepository(), (Object) null, (Object) null, 0),
        events, events, events,
        new ArenaStreamRepository(streamingApi, eventRepository()),
        new SuccessState(null, false),
        new UseCaseHandler(0, eventRepository(), events),
        new EventDataSource(eventRepository(), 1),
        events, events,
        requests,
        events, events,
        preferences, preferences, preferences, preferences, preferences,
        requests,
        events,
        preferences, preferences,
        new UseCaseHandler(0, (BraraTroRemoteSource) appModule.provider114.get(), favoriteLeagueStore()));
  }

  /**
   * The home's polling view model: the sport page's standard deltas (LiveEventsCache
   * KIND_STANDARD_DELTA, every 8 s), live deltas (KIND_LIVE_DELTA over EventDataSource variant 8,
   * every 5 s) and plain refreshes (KIND_REFRESH, every 30 s); favourite leagues and balances through
   * FlowCoordinator; pending tickets polled by PendingTicketPoller (refresh from the server through
   * AppUseCases TIME_FRESH, or the express simulation through JalveDorInteractor variant 2); ticket
   * reports saved through TicketReportUseCase kind 4.
   */
  public DashboardViewModel dashboardViewModel() {
    TicketSyncManager tickets = ticketSyncManager();
    AppUseCases selections = new AppUseCases(eventRepository(), (Object) null, (Object) null, 0);
    BettingActionHandler saver = new BettingActionHandler(0, tickets, new BettingActionHandler(2, tickets, selections));
    AppUseCases payin = new AppUseCases(saver, new JalveDorStateStore(tickets), tickets, 0);
    return new DashboardViewModel(
        new LiveEventsCache(new EventDataSource(eventRepository(), 0), LiveEventsCache.KIND_STANDARD_DELTA, 8000L),
        new LiveEventsCache(new EventDataSource(eventRepository(), 8), LiveEventsCache.KIND_LIVE_DELTA, 5000L),
        new LiveEventsCache(new EventDataSource(eventRepository(), 8), LiveEventsCache.KIND_LIVE_DELTA, 5000L),
        new FlowCoordinator(favoriteLeagueStore(), authSessionChecker(), null, null, FlowCoordinator.KIND_FAVORITE_LEAGUES),
        new FlowCoordinator(new MyAccountLoader(accountFlows(), authSessionChecker(), 0), null, null, null, FlowCoordinator.KIND_BALANCES),
        refreshCache(),
        new SportEventsCache(new EventDataSource(eventRepository(), 8)),
        new PendingTicketPoller(
            tickets,
            new AppUseCases(tickets, saver, selections, AppUseCases.TIME_FRESH),
            new JalveDorInteractor(tickets, (TicketRemoteSource) appModule.provider150.get(), saver, appModule.createRetryingNetworkClient(), payin, 2)),
        new TicketReportSync(tickets, new TicketReportUseCase(tickets, 4)),
        refreshCache(), refreshCache(), refreshCache(), refreshCache(), refreshCache());
  }

  /**
   * The home's footer / casino view model: its sections come from SportsServiceHolder (account
   * flows and the notifications endpoint, provider 137), the sports from SportsRepository, the
   * events from EventRepository; the session timer use case is UseCaseHandler over
   * AccessLimitController.
   */
  public FooterViewModel footerViewModel() {
    SportsServiceHolder services = new SportsServiceHolder(accountFlows(), (NotificationRemoteSource) appModule.provider137.get());
    return new FooterViewModel(
        services, services, services, services, services, services, services,
        new ConfigStore(),
        new SportsRepository(balanceSyncer()),
        new UseCaseHandler(0, new AccessLimitController((EventFlows) appModule.eventFlowsProvider.get()), new PaymentAuthController(0)),
        eventRepository(), (app.account.CasinoRepository) appModule.provider55.get(),
        new promo.PromoHomeLoader((app.storage.PairHolder) appModule.provider125.get(), (app.storage.InitialConfigLoader) appModule.provider75.get()),
        new promo.PromoListLoader((app.storage.PairHolder) appModule.provider125.get()),
        new promo.PromoOpenResolver((app.storage.PairHolder) appModule.provider125.get(),
            (app.storage.FavoriteLeagueStore) appModule.provider115.get(), (app.storage.TimeSyncer) appModule.provider130.get()),
        new UseCaseHandler(0, (app.account.CasinoTournamentService) appModule.provider83.get(), new lazy.LazyHolder(authSessionChecker(), 4)),
        accountFlows());
  }

  /**
   * The missions view model: missions, tiers and configuration through MissionHistoryRepository
   * over the missions endpoint and the stored mission points (RepositoryBundle, provider 121).
   */
  public MissionsViewModel missionsViewModel() {
    MissionHistoryRepository missions = new MissionHistoryRepository((RepositoryBundle) appModule.provider121.get());
    BiometricSampleStore biometrics = (BiometricSampleStore) appModule.provider42.get();
    CredentialStore credentials = new CredentialStore();
    credentials.keyStore = biometrics;
    return new MissionsViewModel(
        missions,
        accountFlows(),
        new ValueHolder(appModule.provider123.get()),
        missions, missions, missions,
        new SyncTask(biometrics, credentials),
        missions,
        new WcClientHolder());
  }

  /** The game groups' view model, over the delta endpoints (LocalDataSource). */
  public GroupGamesViewModel groupGamesViewModel() {
    return new GroupGamesViewModel(new LocalDataSource(apiService(), retrofit()));
  }

  /** The ticket lookup view model: the ticket endpoints (provider 77) and the event flows. */
  public LookupViewModel lookupViewModel() {
    return new LookupViewModel((TicketApi) appModule.provider77.get(), new SubmitRequestContinuation((EventFlows) appModule.eventFlowsProvider.get()));
  }

  /** The virtual games view model: the virtual games table (provider 155) and the casino API (provider 47). */
  public JalsaNoViewModel jalsaNoViewModel() {
    return new JalsaNoViewModel((PaymentDao) appModule.provider155.get(), (CasinoApi) appModule.provider47.get());
  }

  /**
   * The casino tournaments' view model: a tournament (AppUseCases over the login, the stored account and the
   * tournaments service, provider 82) and the join (RequestHandler over the same service).
   */
  public app.viewmodel.CasinoTournamentsViewModel casinoTournamentsViewModel() {
    Object tournaments = appModule.provider82.get();
    return new app.viewmodel.CasinoTournamentsViewModel(
        new AppUseCases(new lazy.LazyHolder(authSessionChecker(), 4), (Object) accountFlows(), tournaments, 0),
        new RequestHandler(tournaments, 0), accountFlows());
  }

  /**
   * The transaction reports' view model: the client report (AppUseCases over the report requests,
   * as the slip's), the account transactions (TicketReportUseCase kind 0) and the casino ones (kind 1).
   */
  public app.viewmodel.ReportViewModel reportViewModel() {
    TicketSyncManager tickets = ticketSyncManager();
    return new app.viewmodel.ReportViewModel(
        new AppUseCases(new RequestHandler((ServiceHolder) appModule.provider149.get(), 0), tickets, authSessionChecker(), 0),
        new TicketReportUseCase(tickets, 0), new TicketReportUseCase(tickets, 1));
  }

  /** The home's favourite casino games: the casino endpoints (app.account.CasinoRepository, provider 55). */
  public CasinoHomeViewModel casinoHomeViewModel() {
    return new CasinoHomeViewModel((app.account.CasinoRepository) appModule.provider55.get(), (TicketApi) appModule.provider77.get());
  }

  /**
   * The notifications popup's view model: the notification refresh (AppUseCases
   * REFRESH_NOTIFICATIONS over ServiceBundleB, provider 136), the casino sync over the game cache
   * (provider 54) with the casino promotion refresh after an accepted promotion (BettingActionHandler 7), and the
   * notification fetchers over the same ServiceBundleB.
   */
  public NotificationsViewModel notificationsViewModel() {
    ServiceBundleB notifications = (ServiceBundleB) appModule.provider136.get();
    AppUseCases refresh = new AppUseCases(notifications, authSessionChecker(), (Object) null, AppUseCases.REFRESH_NOTIFICATIONS);
    BettingActionHandler promotionRefresh = new BettingActionHandler(7, (GameCacheStore) appModule.provider54.get(), appModule.createRetryingNetworkClient());
    BiometricSampleStore biometrics = (BiometricSampleStore) appModule.provider42.get();
    CredentialStore credentials = new CredentialStore();
    credentials.keyStore = biometrics;
    return new NotificationsViewModel(
        refresh,
        new CasinoLinksStore(),
        new CasinoSyncUseCase(notifications, refresh, promotionRefresh, (GameCacheStore) appModule.provider54.get()),
        new SyncTask(biometrics, credentials),
        new CasinoLinksStore(),
        new NotificationFetcher(notifications),
        new NotificationFetcher(notifications));
  }

  // The login chain's use cases (SignInUseCase, EmailActivationUseCase), as their owners read
  // their branches: the session timer use case, the session-limit interactor (JalveDorInteractor
  // variant 3) and the submitted-ticket poller.

  private UseCaseHandler sessionTimer() {
    return new UseCaseHandler(0, new AccessLimitController((EventFlows) appModule.eventFlowsProvider.get()), new PaymentAuthController(0));
  }

  /** JalveDorInteractor variant 3: the session-duration limit after a sign-in (runSimulationAndSessionLimits). */
  private JalveDorInteractor sessionLimits() {
    UseCaseHandler timer = sessionTimer();
    // AccountFlows is passed as Object so the primary constructor keeps it in the second slot
    // (setSessionDuration reads secondary as AccountFlows, tertiary as the timer).
    AppUseCases sessionDuration = new AppUseCases(new PaymentAuthController(0), (Object) accountFlows(), timer, 0);
    return new JalveDorInteractor(accountFlows(), initialConfigLoader(), timer, sessionDuration, appModule.createRetryingNetworkClient());
  }

  /** Polls a submitted ticket (TicketSyncController.validateTicket), as the bet slip does. */
  private TicketSyncController ticketValidator(TicketSyncManager tickets) {
    AppUseCases selections = new AppUseCases(eventRepository(), (Object) null, (Object) null, 0);
    BettingActionHandler saver = new BettingActionHandler(0, tickets, new BettingActionHandler(2, tickets, selections));
    AppUseCases abandonedBets = new AppUseCases(tickets, (CacheMaintenance) appModule.walletServiceProvider.get(), (Object) null, AppUseCases.FIREBASE_ABANDONED_DEPOSITS_AND_BETS);
    AppUseCases payin = new AppUseCases(saver, new JalveDorStateStore(tickets), tickets, 0);
    return new TicketSyncController(tickets, accountFlows(), new AppUseCases(tickets, saver, selections, AppUseCases.TIME_FRESH), abandonedBets,
        new MyAccountLoader(accountFlows(), authSessionChecker(), 0), appModule.createWalletService(), payin, 0);
  }

  private AppUseCases notificationsRefresh() {
    return new AppUseCases((ServiceBundleB) appModule.provider136.get(), authSessionChecker(), (Object) null, AppUseCases.REFRESH_NOTIFICATIONS);
  }

  private FlowCoordinator accountLimitsSync() {
    return new FlowCoordinator(initialConfigLoader(), accountFlows(), new MyAccountLimitsUseCase(initialConfigLoader(), MyAccountLimitsUseCase.MY_ACCOUNT_ROWS), authSessionChecker(), FlowCoordinator.KIND_ACCOUNT_LIMITS);
  }

  private CredentialStore credentialStore() {
    CredentialStore credentials = new CredentialStore();
    credentials.keyStore = (BiometricSampleStore) appModule.provider42.get();
    return credentials;
  }

  /**
   * The logout (PaymentCoordinator.logout): the session check logs out and back in as a guest, the
   * preferences store forgets the player's payment (EventBatcher kind 7 and ScopedServiceHolder, as
   * the analytics tracker's and AccountViewModel's), the local account, notification and ticket
   * data are cleared (TicketSyncController mode 1), the casino navigation is refreshed
   * (UseCaseHandler kind 10), the stored analytics are cleared in the background (DepositLogService)
   * and the game cache's pending queries are dropped.
   */
  private PaymentCoordinator logoutUseCase() {
    TicketSyncController localData = new TicketSyncController(appModule.accountRepositoryProvider.get(),
        appModule.databaseBatchWriterProvider.get(), appModule.ticketDaoProvider.get(), appModule.notificationDaoProvider.get(),
        appModule.initialConfigurationSyncProvider.get(), appModule.createWalletService(), appModule.createPreferencesStore(), 1);
    return new PaymentCoordinator(appModule.eventFlowsProvider.get(), authSessionChecker(), localData, appModule.createWalletService(),
        new ScopedServiceHolder(appModule.createPreferencesStore()), new UseCaseHandler(10, appModule.provider78.get(), initialConfigLoader()),
        new events.EventBatcher(7, appModule.createPreferencesStore(), appModule.createSessionScope()), appModule.provider54.get());
  }

  /**
   * The limit screens' view model (availability period, session duration, transaction limits,
   * exclusion, pause): the limits the player sets (MyAccountLimitsUseCase LIMITS_TO_SET_BY_USER),
   * syncTickets (secondary MyAccountLimitsUseCase, tertiary AccountFlows), setSessionDuration
   * (PaymentAuthController, AccountFlows, the session timer) and setAvailabilityPeriod (the
   * RELEVANT_INFO_ACCESS_LTMIT re-read of the periods, AccountFlows, InitialConfigLoader).
   */
  public app.viewmodel.LimitAvailabilityViewModel limitAvailabilityViewModel() {
    MyAccountLimitsUseCase limits = new MyAccountLimitsUseCase(initialConfigLoader(), MyAccountLimitsUseCase.LIMITS_TO_SET_BY_USER);
    AppUseCases relevantInfo = new AppUseCases(accountFlows(), new lazy.LazyHolder(authSessionChecker(), 4), initialConfigLoader(), AppUseCases.RELEVANT_INFO_ACCESS_LTMIT);
    return new app.viewmodel.LimitAvailabilityViewModel(limits, new AppUseCases((Object) null, limits, accountFlows(), 0),
        new AppUseCases(new PaymentAuthController(0), (Object) accountFlows(), sessionTimer(), 0), new MyAccountLimitsUseCase(initialConfigLoader(), 3), accountFlows(),
        new AppUseCases(relevantInfo, (Object) accountFlows(), initialConfigLoader(), 0));
  }

  /** The sign-in and its post-login steps, in SignInUseCase's order. */
  private SignInUseCase signInUseCase() {
    AuthSessionChecker auth = authSessionChecker();
    TicketSyncManager tickets = ticketSyncManager();
    JalveDorInteractor limits = sessionLimits();
    FlowCoordinator favouriteLeagues = new FlowCoordinator(favoriteLeagueStore(), auth, null, null, FlowCoordinator.KIND_FAVORITE_LEAGUES);
    GameCacheStore games = (GameCacheStore) appModule.provider54.get();
    return new SignInUseCase(
        auth,
        new RegistrationValidator(7),
        new PaymentRepository((SessionChecker) appModule.provider138.get(), 10),
        new MyAccountLoader(accountFlows(), auth, 1),
        notificationsRefresh(),
        favouriteLeagues,
        new RequestHandler((ServiceHolder) appModule.provider149.get(), 0),
        new MyAccountLimitsUseCase(initialConfigLoader(), MyAccountLimitsUseCase.MY_ACCOUNT_ROWS),
        limits,
        new PaymentAccountHelper(),
        new UseCaseHandler(17, initialConfigLoader(), (CasinoSessionLocalSource) appModule.provider52.get()),
        new UseCaseHandler(0, tickets, ticketValidator(tickets)),
        limits,
        new RemoteDataSource(accountFlows(), 23),
        new BettingActionHandler(7, games, appModule.createRetryingNetworkClient()),
        new FlowCoordinator(new MyAccountLoader(accountFlows(), auth, 0), null, null, null, FlowCoordinator.KIND_BALANCES),
        new ConfigStateHolder(appModule.socketManager()),
        new UseCaseHandler(16, auth, initialConfigLoader()),
        accountLimitsSync(),
        new SyncTask((BiometricSampleStore) appModule.provider42.get(), credentialStore()),
        new SumSubTokenFetcher(accountFlows(), 2),
        new PostLoginTasks(accountFlows(), new AddFavouriteContinuation(auth), 0),
        new PostLoginTasks(new AddFavouriteContinuation(auth), accountFlows()),
        favouriteLeagues,
        new CasinoGamesRepository(games, 0),
        games);
  }

  /** The e-mail activation and its post-login steps (the same steps as the sign-in). */
  private EmailActivationUseCase emailActivationUseCase() {
    AuthSessionChecker auth = authSessionChecker();
    TicketSyncManager tickets = ticketSyncManager();
    JalveDorInteractor limits = sessionLimits();
    return new EmailActivationUseCase(
        new AppContextHolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule.appContext)),
        new MyAccountLoader(accountFlows(), auth, 1),
        (PairHolderB) appModule.provider119.get(),
        new PaymentRepository((SessionChecker) appModule.provider138.get(), 10),
        notificationsRefresh(),
        new FlowCoordinator(favoriteLeagueStore(), auth, null, null, FlowCoordinator.KIND_FAVORITE_LEAGUES),
        limits,
        new UseCaseHandler(17, initialConfigLoader(), (CasinoSessionLocalSource) appModule.provider52.get()),
        new UseCaseHandler(0, tickets, ticketValidator(tickets)),
        limits,
        new RemoteDataSource(accountFlows(), 23),
        new BettingActionHandler(7, (GameCacheStore) appModule.provider54.get(), appModule.createRetryingNetworkClient()),
        new FlowCoordinator(new MyAccountLoader(accountFlows(), auth, 0), null, null, null, FlowCoordinator.KIND_BALANCES),
        new ConfigStateHolder(appModule.socketManager()),
        new UseCaseHandler(16, auth, initialConfigLoader()),
        accountLimitsSync());
  }

  /**
   * The login screen's view model: the Unico inputs and the account through RemoteDataSource kind 6,
   * the full account refresh through MyAccountLoader mode 1.
   */
  public AuthViewModel authViewModel() {
    FlowCoordinator favouriteLeagues = new FlowCoordinator(favoriteLeagueStore(), authSessionChecker(), null, null, FlowCoordinator.KIND_FAVORITE_LEAGUES);
    return new AuthViewModel(
        favouriteLeagues,
        new RemoteDataSource(accountFlows(), 6),
        new RemoteDataSource(accountFlows(), 0),
        new PaymentAuthController(0),
        new MyAccountLoader(accountFlows(), authSessionChecker(), 1),
        favouriteLeagues);
  }

  /**
   * The account view model (home, login, account screens): the sign-in and e-mail activation
   * chains, balances (MyAccountLoader mode 0) and the full account (mode 1), SMS activation
   * (SmsActivationAction kind 0) and its resend (kind 2), the lifetime net profit (UseCaseHandler
   * over AccountFlows and EventFlows), the account rows and sign-in limits (MyAccountLimitsUseCase
   * MY_ACCOUNT_ROWS), the account update (CasinoPageLoader over MyAccountLoader and RemoteDataSource).
   */
  public AccountViewModel accountViewModel() {
    AuthSessionChecker auth = authSessionChecker();
    EventFlows eventFlows = (EventFlows) appModule.eventFlowsProvider.get();
    PairHolderB accounts = (PairHolderB) appModule.provider119.get();
    AppUseCases notifications = notificationsRefresh();
    ScopedServiceHolder preferences = new ScopedServiceHolder(appModule.createPreferencesStore());
    MyAccountLoader balances = new MyAccountLoader(accountFlows(), auth, 0);
    MyAccountLoader account = new MyAccountLoader(accountFlows(), auth, 1);
    UseCaseHandler lifetimeNetProfit = new UseCaseHandler(0, accountFlows(), eventFlows);
    MyAccountLimitsUseCase accountRows = new MyAccountLimitsUseCase(initialConfigLoader(), MyAccountLimitsUseCase.MY_ACCOUNT_ROWS);
    RemoteDataSource remote = new RemoteDataSource(accountFlows(), 0);
    SumSubTokenFetcher terms = new SumSubTokenFetcher(accountFlows(), 2);
    PostLoginTasks postLogin = new PostLoginTasks(accountFlows(), new AddFavouriteContinuation(auth), 0);
    CredentialStore credentials = credentialStore();
    RegistrationValidator validator = new RegistrationValidator(7);
    return new AccountViewModel(
        signInUseCase(),
        notifications,
        new ScopeFetcher(auth, 0),
        preferences,
        preferences,
        logoutUseCase(),
        postLogin,
        new WcClientHolder(),
        new ConfigStore(),
        appModule.createRetryingNetworkClient(),
        account,
        lifetimeNetProfit,
        new PasswordValidationUseCase(accountFlows()),
        new PasswordValidationUseCase(accountFlows()),
        new AccountRepositoryImpl(accounts, 0),
        preferences,
        new TranslationSyncRepository(new SimpleSqlQuery(0, null, null), 0),
        new SyncTask((BiometricSampleStore) appModule.provider42.get(), credentials),
        emailActivationUseCase(),
        new SmsActivationAction(accounts, 0),
        new SmsActivationAction(accounts, 2),
        balances,
        new AccountValueLoader(accountFlows(), initialConfigLoader()),
        accountRows,
        preferences,
        new CasinoPageLoader(account, remote, new LocalDataSource(apiService(), retrofit()), 0),
        new DefaultPayinUseCase(accountFlows(), account),
        validator,
        validator,
        accountRows,
        new SubmitRequestContinuation(eventFlows),
        notifications,
        lifetimeNetProfit,
        new app.services.ServiceHolder(eventFlows),
        new SessionEventEmitter(eventFlows),
        remote,
        terms,
        terms,
        new ScopeFetcher(auth, 1),
        remote,
        credentials,
        credentials,
        remote,
        terms,
        new WcClientHolder(),
        new WcClientHolder(),
        remote,
        postLogin,
        new UseCaseHandler(7, initialConfigLoader(), accountFlows()));
  }

  /**
   * The login screen's biometric view model: the stored biometric samples (provider 42) behind the
   * sign-in states and the credential store, the application for the device capability check.
   */
  public BiometricViewModel biometricViewModel() {
    BiometricSampleStore samples = (BiometricSampleStore) appModule.provider42.get();
    SignInSheetState sheetState = new SignInSheetState();
    sheetState.state = samples;
    SignInDialogState dialogState = new SignInDialogState();
    dialogState.state = samples;
    SignInFlowState flowState = new SignInFlowState();
    flowState.state = samples;
    flowState.handler = new ApplicationHolder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule.appContext));
    CredentialStore credentials = credentialStore();
    TicketSyncManager tickets = ticketSyncManager();
    TicketReportUseCase reports = new TicketReportUseCase(tickets, 0);
    return new BiometricViewModel(
        sheetState,
        credentials,
        new CashOutUseCase(tickets, reports, new AppUseCases(eventRepository(), (Object) null, (Object) null, 0)),
        new SessionWrapper(flowState.handler),
        credentials,
        new BettingActionHandler(7, (GameCacheStore) appModule.provider54.get(), appModule.createRetryingNetworkClient()),
        dialogState,
        authSessionChecker(),
        dialogState,
        flowState,
        credentials);
  }

  /**
   * The check-in view model: startCheckInFlow takes the SDK's token (RemoteDataSource 18) and starts the GetID SDK
   * from the application (GameLauncherPage); the check-in by code reads the application (RemoteDataSource 0).
   */
  public CheckInViewModel checkInViewModel() {
    UseCaseHandler timer = sessionTimer();
    UseCaseHandler checkIn = new UseCaseHandler(0, new RemoteDataSource(accountFlows(), 18),
        new GameLauncherPage(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule.appContext)));
    return new CheckInViewModel(checkIn, timer, new RemoteDataSource(accountFlows(), 0), new RequestHandler(new RemoteDataSource(accountFlows(), 0), 0));
  }

  /** The ticket details' cash-out view model: CashOutUseCase and AutoCashOutRepository over the ticket store. */
  public TicketViewModel ticketViewModel() {
    TicketSyncManager tickets = ticketSyncManager();
    TicketReportUseCase reports = new TicketReportUseCase(tickets, 0);
    BettingActionHandler saver = new BettingActionHandler(0, tickets, new BettingActionHandler(2, tickets, new AppUseCases(eventRepository(), (Object) null, (Object) null, 0)));
    AppUseCases payin = new AppUseCases(saver, new JalveDorStateStore(tickets), tickets, 0);
    return new TicketViewModel(new AutoCashOutRepository(tickets, reports), new CashOutUseCase(tickets, new TicketReportUseCase(tickets, 4), payin));
  }

  /** The retail payout view model: the client report (AppUseCases over RequestHandler, the ticket store and the session). */
  public PayoutTicketViewModel payoutTicketViewModel() {
    return new PayoutTicketViewModel(new AppUseCases(new RequestHandler((ServiceHolder) appModule.provider149.get(), 0), ticketSyncManager(), authSessionChecker(), 0));
  }

  /** The early payout sports list: the active sports (SportsRepository) and the early payout sports loader. */
  public EventListViewModel eventListViewModel() {
    return new EventListViewModel(new SportsRepository(balanceSyncer()), new EarlyPayoutSportLoader(eventRepository()), new PaymentAuthController(0));
  }

  /** The region screens' leagues view model: a league's events (getEventsByLeague), the region's leagues with them (getRegionsAndLeagues), the league store and the league events repository. */
  public LeaguesViewModel leaguesViewModel() {
    BetBoosterRepository boosts = new BetBoosterRepository((DefaultFooterLinks) appModule.provider116.get());
    AppUseCases eventsByLeague = new AppUseCases(favoriteLeagueStore(),
        new LeagueStandardLoader(eventRepository(), favoriteLeagueStore(), boosts), eventRepository(), 0);
    return new LeaguesViewModel(
        eventsByLeague,
        new LeagueStore(favoriteLeagueStore()),
        new LeagueEventsRepository(eventRepository(), favoriteLeagueStore(), timeSyncer()),
        new AppUseCases(eventRepository(), eventsByLeague, favoriteLeagueStore(), 0));
  }

  /**
   * The league screens' view model: standard events of a league (LeagueStandardLoader over the
   * event repository, the league store and the bet boosts), outrights by league (LocalDataSource),
   * a league starred or not (changeFavoriteLeague: the league store, the session check).
   */
  /** LeftMenuSettingsFragment's language header: its language change stores through the preferences. */
  public SwitchMapViewModel switchMapViewModel() {
    BetBoosterRepository boosts = new BetBoosterRepository((DefaultFooterLinks) appModule.provider116.get());
    ScopedServiceHolder preferences = new ScopedServiceHolder(appModule.createPreferencesStore());
    return new SwitchMapViewModel(new LeagueStandardLoader(eventRepository(), favoriteLeagueStore(), boosts),
        preferences, preferences, preferences, new WcClientHolder());
  }

  public LeagueViewModel leagueViewModel() {
    BetBoosterRepository boosts = new BetBoosterRepository((DefaultFooterLinks) appModule.provider116.get());
    LeagueStandardLoader standard = new LeagueStandardLoader(eventRepository(), favoriteLeagueStore(), boosts);
    return new LeagueViewModel(
        standard,
        standard,
        new LocalDataSource(apiService(), retrofit()),
        boosts,
        new AppUseCases(eventRepository(), favoriteLeagueStore(), new lazy.LazyHolder(authSessionChecker(), 4), 0),
        new LeagueStore(favoriteLeagueStore()),
        boosts);
  }

  /** The loading screen's view model. */
  public LoadingViewModel loadingViewModel() {
    AuthSessionChecker auth = authSessionChecker();
    return new LoadingViewModel(
        new DashboardRepository(new DefaultPayinUseCase(accountFlows(), new MyAccountLoader(accountFlows(), auth, 1)), accountFlows()),
        new SumSubUseCase(accountFlows(), 0),
        new FlowCoordinator(favoriteLeagueStore(), auth, null, null, FlowCoordinator.KIND_FAVORITE_LEAGUES),
        sessionTimer());
  }

  /**
   * The registration steps' view model: address lookups through PlaceAutocompleteFetcher over the
   * geo repository (provider 143); the arguments whose members it never calls are null or plain
   * instances.
   */
  public RegistrationViewModel registrationViewModel() {
    PairHolderB accounts = (PairHolderB) appModule.provider119.get();
    RemoteDataSource remote = new RemoteDataSource(accountFlows(), 0);
    PlaceAutocompleteFetcher places = new PlaceAutocompleteFetcher((GeoRepository) appModule.provider143.get());
    return new RegistrationViewModel(
        new SmsActivationAction(accounts, 0),
        remote,
        new PaymentAccountHelper(),
        null,
        places, places, places,
        null,
        new AccountRepositoryImpl(accounts, 0),
        new WcClientHolder(),
        new WcClientHolder(),
        remote, remote,
        Dispatchers.getIO(),
        null);
  }

  /**
   * Builds one view model per get(), chosen by the id fixed at construction.
   */
  static final class SwitchingProvider implements Provider<ViewModel> {
    private final ViewModelComponentImpl component;

    private final int id;

    SwitchingProvider(ViewModelComponentImpl component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    public ViewModel get() {
      switch (id) {
        case 0:
          return component.menuViewModel();
        case 1:
          return component.promotionsViewModel();
        case 2:
          return component.kenoViewModel();
        case 3:
          return component.stateViewModel();
        case 4:
          return component.verificationDocumentViewModel();
        case 5:
          return component.gameListViewModel();
        case 6:
          return component.jalveDorViewModel();
        case 7:
          return component.liveEventsViewModel();
        case 8:
          return component.dashboardViewModel();
        case 9:
          return component.footerViewModel();
        case 10:
          return component.missionsViewModel();
        case 11:
          return component.groupGamesViewModel();
        case 12:
          return component.lookupViewModel();
        case 13:
          return component.jalsaNoViewModel();
        case 14:
          return component.casinoHomeViewModel();
        case 1014:
        {
          // the Expanse jackpots' socket loader, on the casino store's channel (the view model's cancelFeed starts and closes it)
          GameCacheStore store = (GameCacheStore) component.appModule.provider54.get();
          app.jackpot.ServiceHolder expanse = new app.jackpot.ServiceHolder(new app.socket.JackpotFeedLoader(
              new app.casino.repository.CasinoDataSource(store, 0), new app.casino.repository.CasinoDataSource(store, 1)));
          return new app.viewmodel.SportsViewModel((app.account.CasinoRepository) component.appModule.provider55.get(), expanse, expanse);
        }
        case 15:
          return component.notificationsViewModel();
        case 16:
          return component.authViewModel();
        case 17:
          return component.accountViewModel();
        case 18:
          return component.biometricViewModel();
        case 19:
          return component.checkInViewModel();
        case 20:
          return component.ticketViewModel();
        case 21:
          return component.payoutTicketViewModel();
        case 22:
          return component.eventListViewModel();
        case 23:
          return component.leaguesViewModel();
        case 24:
          return component.leagueViewModel();
        case 25:
          return component.loadingViewModel();
        case 26:
          return component.registrationViewModel();
        case 27:
          return component.galveBexViewModel();
        case 28:
          return component.appViewModel();
        case 29:
          return component.paymentViewModel();
        case 30:
          return component.limitAvailabilityViewModel();
        case 31:
          return component.contentViewModel();
        case 32:
          return component.casinoTournamentsViewModel();
        case 33:
          return component.reportViewModel();
        case 34:
          return component.dataViewModel();
        case 35:
          return component.switchMapViewModel();
        default:
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Builder handed to HiltViewModelFactory by the activity component; it sets the saved state
   * and lifecycle of one view model before build().
   */
  public static final class Builder implements ViewModelComponentBuilder {
    private final AppComponent2 appModule;

    private final ServiceLocator serviceLocator;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public Builder(AppComponent2 appModule, ServiceLocator serviceLocator) {
      this.appModule = appModule;
      this.serviceLocator = serviceLocator;
    }

    @Override
    public Builder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public Builder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = lifecycle;
      return this;
    }

    @Override
    public ViewModelComponentImpl build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appModule, serviceLocator, savedStateHandle, viewModelLifecycle);
    }
  }
}
