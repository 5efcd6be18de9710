/*
 * Builds a NotificationHelper by hand from the providers and factory methods of the shared
 * AppComponent2. createConfig sets its text fields to empty strings and its ids to -1, then wires
 * each dependency. Its userRepo comes from createRepository, which calls createHelper twice. Every
 * object here is made with new, so two createConfig calls yield two separate graphs; only what the
 * component itself returns can be shared between them.
 */
package app.di;

import app.account.AccountService;

import app.database2.ListDaoHolder;

import app.limits.PaymentCoordinator;

import query.SimpleSqlQuery;

import retrofit2.Retrofit;

import network.ApiService;

import app.storage.DependencyBundle;
import app.storage.FavoriteLeagueStore;
import app.storage.BalanceRefresher;
import app.storage.ServiceBundle;
import app.storage.SessionChecker;
import app.storage.TimeSyncer;
import app.storage.NameSaver;
import app.storage.TicketSyncManager;
import app.storage.GameCacheStore;
import app.storage.InitialConfigLoader;
import app.storage.EventRepository;
import app.storage.AccountFlows;
import app.storage.EventFlows;
import app.storage.CacheMaintenance;
import app.storage.AuthSessionChecker;
import app.storage.ListSyncer;

import app.notification.NotificationHelper;
import app.auth.signin.PostLoginTasks;
import app.ticket.JalveDorInteractor;
import app.analytics2.DepositLogService;
import app.limits.PaymentAccountHelper;
import app.payment.PaymentRepository;
import app.auth.email.MyAccountLoader;
import app.flow.FlowCoordinator;
import app.ticket.UseCaseHandler;
import app.config.state.ConfigStateHolder;
import events.EventBatcher;
import app.util3.ActionHandler;
import app.translation.TranslationLoader;
import app.account2.AppUseCases;
import app.limits.TicketRefresher;
import app.betting.BettingActionHandler;

import core.Logger;
import http.HttpSettings;
import messaging.MessagingServiceInjector;
import preferences.AppSettings;
import push.PushServiceInjector;

/**
 * The single field is the component that every method reads from; no method keeps state between
 * calls.
 */
public final class ConfigModule implements PushServiceInjector, MessagingServiceInjector, Logger {
	public final AppComponent2 component;

	public ConfigModule(AppComponent2 component) {
		this.component = component;
	}

	/**
	 * All fields are assigned before the helper is returned. An exception from any provider or
	 * factory call propagates, and no helper is returned.
	 */
	public final NotificationHelper createConfig() {
		AppComponent2 component = this.component;
		// createRepository calls createPreferencesStore twice more. Whether those calls return
		// this same ApiService is decided by AppComponent2, not here.
		ApiService service = component.createPreferencesStore();
		NotificationHelper configM = new NotificationHelper();
		configM.sessionStore = service;
		configM.title = "";
		configM.body = "";
		configM.imageUrl = "";
		configM.url = "";
		configM.eventGame = "";
		configM.eventId = -1L;
		configM.leagueId = -1L;
		configM.sportId = -1;
		configM.regionId = -1;
		configM.sectionId = "";
		configM.googleAnalyticsTitle = "";
		configM.target = "";
		// For this one field, accountFlowsProvider.get() and createRetryingNetworkClient() are
		// each called three times and createSessionScope() twice. Whether those calls return
		// shared objects depends on AppComponent2.
		configM.session = new JalveDorInteractor(
			new PostLoginTasks(
				component.createRetryingNetworkClient(),
				(AccountFlows) component.accountFlowsProvider.get()
			),
			component.createSessionScope(),
			new AppUseCases(
				component.createRetryingNetworkClient(),
				component.createSessionScope(),
				(AccountFlows) component.accountFlowsProvider.get(),
				13
			),
			component.createRetryingNetworkClient(),
			(AccountFlows) component.accountFlowsProvider.get()
		);
		configM.analytics = new DepositLogService(
			(EventFlows) component.eventFlowsProvider.get()
		);
		configM.configRepo = new PaymentAccountHelper(0);
		// Builds a complete new PaymentCoordinator graph on every createConfig call; see
		// createRepository.
		configM.userRepo = createRepository();
		// The SimpleSqlQuery combines an AccountService, built from the HTTP settings and
		// Retrofit, with an ActionHandler over the list DAO holder.
		configM.gameRepo = new TranslationLoader(
			new SimpleSqlQuery(
				27,
				new AccountService(
					(HttpSettings) component.httpSettingsProvider.get(),
					(Retrofit) component.retrofitProvider.get()
				),
				new ActionHandler((ListDaoHolder) component.listDaoHolderProvider.get(), 28)
			),
			2
		);
		// The value is unused; the provider is still resolved here.
		CacheMaintenance cacheMaintenance = (CacheMaintenance) component.cacheMaintenanceProvider.get();
		// eventRepo and sportRepo are two separate MyAccountLoader objects built from the same two
		// providers; they differ only in the last int, 0 here and 1 below.
		configM.eventRepo = new MyAccountLoader(
			(AccountFlows) component.accountFlowsProvider.get(),
			(AuthSessionChecker) component.authSessionCheckerProvider.get(),
			0
		);
		configM.sportRepo = new MyAccountLoader(
			(AccountFlows) component.accountFlowsProvider.get(),
			(AuthSessionChecker) component.authSessionCheckerProvider.get(),
			1
		);
		configM.playerRepo = new PaymentRepository(
			(SessionChecker) component.sessionCheckerProvider.get(),
			15
		);
		return configM;
	}

	/**
	 * Public, so a direct call also builds a fresh graph, separate from the one createConfig
	 * assigns to userRepo.
	 */
	public final PaymentCoordinator createRepository() {
		AppComponent2 component = this.component;
		PaymentCoordinator updater;
		// For this graph, ticketSyncManagerProvider.get() is called four times, and
		// initialConfigLoaderProvider.get() and gameCacheStoreProvider.get() twice each. The
		// BettingActionHandler with 0 wraps the one with 2, which wraps a createHelper result.
		updater = new PaymentCoordinator(
			(CacheMaintenance) component.cacheMaintenanceProvider.get(),
			(AuthSessionChecker) component.authSessionCheckerProvider.get(),
			new TicketRefresher(
				(AccountFlows) component.accountFlowsProvider.get(),
				(SessionChecker) component.sessionCheckerProvider.get(),
				(TicketSyncManager) component.ticketSyncManagerProvider.get(),
				(ServiceBundle) component.serviceBundleProvider.get(),
				(InitialConfigLoader) component.initialConfigLoaderProvider.get(),
				new AppUseCases(
					(TicketSyncManager) component.ticketSyncManagerProvider.get(),
					new BettingActionHandler(
						0,
						(TicketSyncManager) component.ticketSyncManagerProvider.get(),
						new BettingActionHandler(
							2,
							(TicketSyncManager) component.ticketSyncManagerProvider.get(),
							createHelper()
						)
					),
					createHelper(),
					22
				),
				component.createWalletService(),
				component.createPreferencesStore(),
				(GameCacheStore) component.gameCacheStoreProvider.get()
			),
			new FlowCoordinator(
				(FavoriteLeagueStore) component.favoriteLeagueStoreProvider.get(),
				(TimeSyncer) component.timeSyncerProvider.get(),
				(BalanceRefresher) component.balanceRefresherProvider.get(),
				component.createRetryingNetworkClient(),
				11
			),
			new ConfigStateHolder((AppSettings) component.appSettingsProvider.get()),
			new UseCaseHandler(
				10,
				(DependencyBundle) component.dependencyBundleProvider.get(),
				(InitialConfigLoader) component.initialConfigLoaderProvider.get()
			),
			new EventBatcher(
				7,
				component.createPreferencesStore(),
				component.createSessionScope()
			),
			(GameCacheStore) component.gameCacheStoreProvider.get()
		);
		return updater;
	}

	public final AppUseCases createHelper() {
		AppComponent2 component = this.component;
		// Returns a new AppUseCases on each call. The two calls in createRepository therefore give
		// the inner BettingActionHandler and the outer AppUseCases different objects.
		return new AppUseCases(
			(EventRepository) component.eventRepositoryProvider.get(),
			(ListSyncer) component.listSyncerProvider.get(),
			(NameSaver) component.nameSaverProvider.get(),
			26
		);
	}
}
