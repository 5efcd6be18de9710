/*
 * Builds feature objects for one screen scope by combining shared dependencies from a parent
 * AppComponent2 with objects it constructs fresh on each call. Instance accessors read
 * parentGraph, call get() on its provider fields or call its factory methods such as apiService(),
 * resourceProvider(), homeSource() and workflowLoader(), and pass the results into a new object.
 * Accessors also call one another, so one call can build a whole tree: startupFlowViewModel alone
 * makes nineteen calls to other accessors. No accessor stores its result, so repeated calls never
 * return the same top-level object, while whatever the parent's providers hand back may be shared.
 * The constructor only prepares 44 IndexedProvider fields tied to both graphs and resolves nothing
 * itself.
 */
package app.di;

import app.account.AccountService;

import app.casino.repository2.SportsServiceHolder;

import android.app.Application;

import be.evvaria.meridianbet.common.util.ThemeUtil;

import app.database2.ListDaoHolder;

import lazy.LazyHolder;

import app.limits.PaymentCoordinator;

import query.SimpleSqlQuery;

import app.startup3.AppStartupViewModel;

import region.RegionItemsLoader;

import retrofit2.Retrofit;

import api.ApiService;

import app.storage.BalanceRefresher;
import app.storage.BalanceSyncer;
import app.storage.BiometricSampleStore;
import app.storage.CoroutineHolder;
import app.storage.ConfigHolder;
import app.storage.EventRepository;
import app.storage.FavoriteLeagueStore;
import app.storage.GameCacheStore;
import app.storage.InitialConfigLoader;
import app.storage.NameSaver;
import app.storage.PairHolder;
import app.storage.PairHolderB;
import repository.ProviderHolder;
import app.storage.RepositoryBundle;
import app.storage.ServiceBundleB;
import repository.ServiceHolder;
import app.storage.SessionChecker;
import app.storage.SessionHolder;
import app.storage.SourceHolderB;
import app.storage.TicketSyncManager;
import app.storage.TimeSyncer;
import app.storage.VirtualEventResolver;

import app.betting.BettingActionHandler;

import app.sync2.DatabaseHolder;
import app.sync2.DatabaseWriter;

/**
 * View-model scoped graph: every accessor builds a new instance from the parent graph's providers.
 */
public final class AppGraph
implements ey.g_2,
hy.a_2 {
    /**
     * Source of every shared dependency used below. It is final and set once in the constructor,
     * so every object built by one AppGraph draws from the same parent; accessors either query its
     * provider fields or call its factory methods.
     */
    public final AppComponent2 parentGraph;
    /**
     * These 44 fields are created once in the constructor and never reassigned. Each pairs the
     * parent graph and this graph with a fixed index, lazyProviderK holding index K - 1.
     */
    public final IndexedProvider lazyProvider1;
    public final IndexedProvider lazyProvider2;
    public final IndexedProvider lazyProvider3;
    public final IndexedProvider lazyProvider4;
    public final IndexedProvider lazyProvider5;
    public final IndexedProvider lazyProvider6;
    public final IndexedProvider lazyProvider7;
    public final IndexedProvider lazyProvider8;
    public final IndexedProvider lazyProvider9;
    public final IndexedProvider lazyProvider10;
    public final IndexedProvider lazyProvider11;
    public final IndexedProvider lazyProvider12;
    public final IndexedProvider lazyProvider13;
    public final IndexedProvider lazyProvider14;
    public final IndexedProvider lazyProvider15;
    public final IndexedProvider lazyProvider16;
    public final IndexedProvider lazyProvider17;
    public final IndexedProvider lazyProvider18;
    public final IndexedProvider lazyProvider19;
    public final IndexedProvider lazyProvider20;
    public final IndexedProvider lazyProvider21;
    public final IndexedProvider lazyProvider22;
    public final IndexedProvider lazyProvider23;
    public final IndexedProvider lazyProvider24;
    public final IndexedProvider lazyProvider25;
    public final IndexedProvider lazyProvider26;
    public final IndexedProvider lazyProvider27;
    public final IndexedProvider lazyProvider28;
    public final IndexedProvider lazyProvider29;
    public final IndexedProvider lazyProvider30;
    public final IndexedProvider lazyProvider31;
    public final IndexedProvider lazyProvider32;
    public final IndexedProvider lazyProvider33;
    public final IndexedProvider lazyProvider34;
    public final IndexedProvider lazyProvider35;
    public final IndexedProvider lazyProvider36;
    public final IndexedProvider lazyProvider37;
    public final IndexedProvider lazyProvider38;
    public final IndexedProvider lazyProvider39;
    public final IndexedProvider lazyProvider40;
    public final IndexedProvider lazyProvider41;
    public final IndexedProvider lazyProvider42;
    public final IndexedProvider lazyProvider43;
    public final IndexedProvider lazyProvider44;

    /**
     * The constructor hands this to every IndexedProvider before the later fields are assigned.
     * Nothing here calls into the providers, so the graph is fully built before any caller can
     * reach them.
     */
    public AppGraph(AppComponent2 parentGraph, BaseFragment2 baseFragment) {
        // Set before any provider is created, so parentGraph is already assigned by the time this
        // escapes into them.
        this.parentGraph = parentGraph;
        // One switching provider per index, 0 to 43.
        int n = 0;
        // n++ yields the current value and then increments: lazyProvider1 gets 0, lazyProvider2
        // gets 1 and lazyProvider44 gets 43. The index a field receives depends only on its
        // position in this sequence, so inserting or removing a line renumbers every provider
        // after it.
        this.lazyProvider1 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider2 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider3 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider4 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider5 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider6 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider7 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider8 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider9 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider10 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider11 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider12 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider13 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider14 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider15 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider16 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider17 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider18 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider19 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider20 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider21 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider22 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider23 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider24 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider25 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider26 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider27 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider28 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider29 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider30 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider31 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider32 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider33 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider34 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider35 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider36 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider37 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider38 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider39 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider40 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider41 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider42 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider43 = new IndexedProvider(parentGraph, this, n++);
        this.lazyProvider44 = new IndexedProvider(parentGraph, this, n++);
    }

    /**
     * Static because it needs nothing from either graph. It nests three fresh CommonTask objects,
     * built from 8, 6 and 5, inside an outer CommonTask. journalViewModel and lotteryLoader each
     * call it, so each of them receives its own chain of four objects rather than a shared one.
     */
    public static common.CommonTask commonTaskChain() {
        return new common.CommonTask(new common.CommonTask(8), new common.CommonTask(6), new common.CommonTask(5));
    }

    /**
     * The TicketStore comes from the parent's provider. ticketInteractor0, 1, 3 and 4 differ only
     * in the trailing integer, while the TicketInteractor with 2 is only built inline, inside
     * ticketFlow and ticketFlow2.
     */
    public final ticket.TicketInteractor ticketInteractor1() {
        return new ticket.TicketInteractor((repository.TicketStore) parentGraph.ticketStoreProvider.get(), 1);
    }

    /**
     * A one-dependency builder over the parent's TicketSyncManager. sportsStateLoader,
     * sportsObserver and the numbered sportsServiceHolder accessors follow the same
     * single-argument pattern, each returning a new object per call.
     */
    public final sports.SportsListLoader sportsListLoader() {
        return new sports.SportsListLoader((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    /**
     * Fetches the RepositoryBundle and pairs it with 14. The other actionInteractorN accessors use
     * the same two-argument form with their own integer. ActionInteractor objects with 7 and 15
     * are only built inline, in appStartupViewModel and walletViewModel.
     */
    public final action.ActionInteractor actionInteractor14() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 14);
    }

    /**
     * Fetches four shared stores in argument order and adds a new LazyHolder. regionItemsLoader0
     * is identical except for its trailing 0, and each call creates its own LazyHolder over the
     * PreferenceStore.
     */
    public final RegionItemsLoader regionItemsLoader1() {
        // Declared without a value and assigned inside the first constructor argument. Java
        // evaluates arguments left to right, so every later argument reads the assigned local. The
        // same idiom recurs in many accessors below, and the assignment has to stay in the
        // leftmost use or the compiler rejects later reads as not definitely assigned.
        AppComponent2 parentGraph;
        return new RegionItemsLoader((GameCacheStore) (parentGraph = this.parentGraph).gameCacheStoreProvider.get(), (BalanceSyncer) parentGraph.balanceSyncerProvider.get(), (SessionChecker) parentGraph.sessionCheckerProvider.get(), (BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get(), lazyHolder(), 1);
    }

    /**
     * historyLoader, historyLoader2, historyLoader3 and historyLoader4 share this exact shape over
     * the parent's LocalStore. Each call returns a new HistoryLoader.
     */
    public final history.HistoryLoader historyLoader() {
        return new history.HistoryLoader((repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    /**
     * Builds a two-level chain: an outer handler with 0 wraps an inner handler with 2, and each
     * level makes its own providerHolderProvider.get() call. The inner level also receives a new
     * HomeInteractor from homeInteractor26. One call therefore fetches ProviderHolder twice and
     * TicketSyncManager, UserStore and NameSaver once each.
     */
    public final BettingActionHandler bettingActionHandler0() {
        AppComponent2 parentGraph;
        return new BettingActionHandler(0, (ProviderHolder) (parentGraph = this.parentGraph).providerHolderProvider.get(), new BettingActionHandler(2, (ProviderHolder) parentGraph.providerHolderProvider.get(), homeInteractor26()));
    }

    /**
     * Returns a SportsTask with 17 that wraps a freshly built SportsTask with 15. The inner task
     * needs nothing from the parent graph.
     */
    public final sports.SportsTask sportsTask17() {
        EventRepository eventRepository = (EventRepository) parentGraph.eventRepositoryProvider.get();
        sports.SportsTask sportsTask = new sports.SportsTask(15);
        return new sports.SportsTask(sportsTask, 17);
    }

    /**
     * PromoInteractor accessors 0, 1, 2, 3 and 6 share this one-fetch form over LocalStore.
     * Variants 4 and 5 are built inline only, inside resultCoordinator2 and alertInteractor13.
     */
    public final promo.PromoInteractor promoInteractor1() {
        return new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 1);
    }

    public final sports.SportsStateLoader sportsStateLoader() {
        return new sports.SportsStateLoader((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final common.CommonTask commonTask3() {
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        return new common.CommonTask(3);
    }

    /**
     * PaymentInteractor accessors exist for 4, 5 and 7, all over SessionChecker. Variants 1, 2 and
     * 3 are built inline in the view-model builders. Variant 6 appears inline in homeInteractor7,
     * notificationLoader and alertInteractor10.
     */
    public final payment.PaymentInteractor paymentInteractor5() {
        return new payment.PaymentInteractor((SessionChecker) parentGraph.sessionCheckerProvider.get(), 5);
    }

    /**
     * sportsServiceHolder and its numbered copies up to sportsServiceHolder13 are interchangeable.
     * Each wraps the parent's TicketSyncManager in a new SportsServiceHolder.
     */
    public final SportsServiceHolder sportsServiceHolder() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    /**
     * Runs homeInteractor26 before returning, so each call makes TicketSyncManager, UserStore and
     * NameSaver lookups on top of its two ProviderHolder fetches. bonusCoordinator6 and
     * bonusAggregator3 trigger all of this once per call through this accessor.
     */
    public final navigation.NavigationInteractor navigationInteractor9() {
        AppComponent2 parentGraph = this.parentGraph;
        ProviderHolder providerHolder = (ProviderHolder) parentGraph.providerHolderProvider.get();
        ProviderHolder providerHolder2 = (ProviderHolder) parentGraph.providerHolderProvider.get();
        homeInteractor26();
        return new navigation.NavigationInteractor(providerHolder, 9);
    }

    /**
     * Fourteen of the twenty arguments need nothing from the parent: thirteen CommonTask objects
     * and a FilterLoader made with its no-argument constructor, unlike filterLoader() and
     * filterLoader2(). InitialConfigLoader is fetched twice, once for each of two separate
     * EventInteractor objects with 5; the second of these is wrapped in an EngineTask with 4.
     * LocalStore is fetched four times: three times for DisplayInteractor objects with 14, 13 and
     * 0, and once passed directly.
     */
    public final lobby.LobbyMapper lobbyMapper() {
        AppComponent2 parentGraph;
        return new lobby.LobbyMapper(new common.CommonTask(13), new common.CommonTask(19), new filter.FilterLoader(), new common.CommonTask(20), new common.CommonTask(9), new common.CommonTask(15),
                new common.CommonTask(16), new common.CommonTask(18), new common.CommonTask(17), new common.CommonTask(14), new common.CommonTask(11),
                new event.EventInteractor((InitialConfigLoader) (parentGraph = this.parentGraph).initialConfigLoaderProvider.get(), 5), new common.CommonTask(23), new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 14),
                new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 13), new engine.EngineTask(new event.EventInteractor((InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get(), 5), 4), new common.CommonTask(22),
                new common.CommonTask(10), new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 0), (repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    /**
     * AgendaInteractor accessors with 0 to 5, 7, 8 and 10 to 14 take this form over
     * EventRepository. agendaInteractor() differs: it passes a SportsTask with 2 instead of an
     * integer.
     */
    public final agenda.AgendaInteractor agendaInteractor12() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 12);
    }

    /**
     * navigationInteractor0, 1, 4, 5 and 8 are plain one-fetch builders over ProviderHolder.
     * matchInteractor calls this one. The NavigationInteractor with 7 is only built inline, in
     * appStartupViewModel.
     */
    public final navigation.NavigationInteractor navigationInteractor4() {
        return new navigation.NavigationInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), 4);
    }

    public final action.ActionInteractor actionInteractor23() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 23);
    }

    /**
     * Each displayInteractorN accessor wraps the parent's LocalStore with its integer.
     * DisplayInteractor objects with 0, 2, 3, 7, 8, 13, 14, 17, 18, 21 and 23 appear only inline,
     * inside larger builders such as lobbyMapper, alertInteractor5 and homeInteractor0.
     */
    public final display.DisplayInteractor displayInteractor20() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 20);
    }

    /**
     * marketLoader and marketLoader2 are identical builders over BalanceSyncer. marketObserver,
     * marketObserver2 and the MarketObserver inside sportsSyncer use the same dependency.
     */
    public final market.MarketLoader marketLoader() {
        return new market.MarketLoader((BalanceSyncer) parentGraph.balanceSyncerProvider.get());
    }

    /**
     * casinoCoordinator3 calls this to get its own CasinoLoader, next to a separate ServiceHolder
     * fetch of its own.
     */
    public final casino.CasinoLoader casinoLoader() {
        return new casino.CasinoLoader((ServiceHolder) parentGraph.serviceHolderProvider.get());
    }

    public final sports.SportsTask sportsTask0() {
        TicketSyncManager ticketSyncManager = (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get();
        return new sports.SportsTask(0);
    }

    /**
     * Fetches three provider values in argument order: ProviderHolder, PreferenceStore and
     * TimeSyncer. The TimeSyncer goes into an EngineTask with 0 rather than straight to the
     * interactor.
     */
    public final home.HomeInteractor homeInteractor23() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((ProviderHolder) (parentGraph = this.parentGraph).providerHolderProvider.get(), (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get(), new engine.EngineTask((TimeSyncer) parentGraph.timeSyncerProvider.get(), 0), 23);
    }

    /**
     * Most BonusInteractor builds take the integer first, as here. bonusInteractor14 and
     * bonusInteractor15 are the exceptions: they pass it last, after a single SportsInteractor.
     * This variant pairs 8 with ServiceBundleB and LocalStore.
     */
    public final bonus.BonusInteractor bonusInteractor8() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(8, (ServiceBundleB) (parentGraph = this.parentGraph).serviceBundleBProvider.get(), (repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    public final exchange.ExchangeLoader exchangeLoader() {
        return new exchange.ExchangeLoader((EventRepository) parentGraph.eventRepositoryProvider.get());
    }

    public final jackpot.JackpotLoader jackpotLoader() {
        return new jackpot.JackpotLoader((repository.CacheStore) parentGraph.cacheStoreProvider.get());
    }

    /**
     * filterObserver, filterObserver2, filterObserver3 and filterObserver4 are identical one-fetch
     * builders over UserStore.
     */
    public final filter.FilterObserver filterObserver() {
        return new filter.FilterObserver((repository.UserStore) parentGraph.userStoreProvider.get());
    }

    /**
     * EventInteractor accessors exist for 1 to 4, each over InitialConfigLoader. The variant with
     * 0 is built inline in the two startup view-model builders, and the one with 5 inside
     * lobbyMapper.
     */
    public final event.EventInteractor eventInteractor3() {
        return new event.EventInteractor((InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get(), 3);
    }

    /**
     * SportsInteractor accessors cover 0, 1, 3 to 7, 13, 14 and 16. The other integers seen in
     * this class (2, 8 to 12 and 15) are only built inline, inside larger builders.
     */
    public final sports.SportsInteractor sportsInteractor0() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 0);
    }

    /**
     * One call builds two BettingActionHandler chains with 0: one from bettingActionHandler0
     * directly and one inside homeInteractor27. ProviderHolder is fetched seven times: once here,
     * twice in each handler chain, once in homeInteractor27 itself and once in its
     * bettingValidator2.
     */
    public final bonus.BonusCoordinator bonusCoordinator2() {
        AppComponent2 parentGraph;
        return new bonus.BonusCoordinator((ProviderHolder) (parentGraph = this.parentGraph).providerHolderProvider.get(), (TimeSyncer) parentGraph.timeSyncerProvider.get(), bettingActionHandler0(), lazyHolder(), homeInteractor27(), 2);
    }

    /**
     * Pairs ServiceBundleB and LocalStore with a new LazyHolder. The lazyHolder() call sits
     * between the two provider lookups, so its PreferenceStore fetch runs second.
     */
    public final home.HomeInteractor homeInteractor2() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((ServiceBundleB) (parentGraph = this.parentGraph).serviceBundleBProvider.get(), lazyHolder(), (repository.LocalStore) parentGraph.localStoreProvider.get(), 2);
    }

    public final agenda.AgendaInteractor agendaInteractor5() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 5);
    }

    public final SportsServiceHolder sportsServiceHolder2() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final sports.SportsInteractor sportsInteractor3() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 3);
    }

    public final sports.SportsInteractor sportsInteractor1() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 1);
    }

    /**
     * Like bonusCoordinator2, this holds two independent BettingActionHandler chains with 0, one
     * passed directly and one inside homeInteractor27. ProviderHolder is fetched seven times per
     * call, and two separate HomeInteractor objects with 26 are created.
     */
    public final home.HomeInteractor homeInteractor24() {
        return new home.HomeInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), bettingActionHandler0(), homeInteractor27(), 24);
    }

    /**
     * LocalStore is fetched twice. One value goes to the nested JournalInteractor with 1, which
     * also gets its own LazyHolder; the other goes to the loader itself.
     */
    public final ledger.LedgerLoader ledgerLoader() {
        AppComponent2 parentGraph;
        return new ledger.LedgerLoader(new journal.JournalInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), lazyHolder(), 1), (repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    public final exchange.ExchangeLoader exchangeLoader2() {
        return new exchange.ExchangeLoader((EventRepository) parentGraph.eventRepositoryProvider.get());
    }

    public final exchange.ExchangeLoader exchangeLoader3() {
        return new exchange.ExchangeLoader((EventRepository) parentGraph.eventRepositoryProvider.get());
    }

    public final display.DisplayInteractor displayInteractor26() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 26);
    }

    /**
     * ticketFlow2 builds exactly the same pair. TicketStore is fetched twice, once for the flow
     * and once for its inner TicketInteractor with 2, so every call gets its own inner interactor.
     */
    public final ticket.TicketFlow ticketFlow() {
        AppComponent2 parentGraph;
        return new ticket.TicketFlow((repository.TicketStore) (parentGraph = this.parentGraph).ticketStoreProvider.get(), new ticket.TicketInteractor((repository.TicketStore) parentGraph.ticketStoreProvider.get(), 2));
    }

    /**
     * Builds a three-level chain: DetailInteractor with 5 wraps DetailInteractor with 6, which
     * wraps a SearchLoader. CoroutineHolder is fetched once per level, three times in all.
     */
    public final detail.DetailInteractor detailInteractor5() {
        AppComponent2 parentGraph;
        return new detail.DetailInteractor(5, (CoroutineHolder) (parentGraph = this.parentGraph).coroutineHolderProvider.get(), new detail.DetailInteractor(6, (CoroutineHolder) parentGraph.coroutineHolderProvider.get(), new search.SearchLoader((CoroutineHolder) parentGraph.coroutineHolderProvider.get())));
    }

    public final agenda.AgendaInteractor agendaInteractor11() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 11);
    }

    /**
     * digestLoader and digestLoader2 are identical builders over CacheStore. digestObserver and
     * the DigestObserver objects inside bonusCoordinator use the same dependency.
     */
    public final digest.DigestLoader digestLoader() {
        return new digest.DigestLoader((repository.CacheStore) parentGraph.cacheStoreProvider.get());
    }

    public final digest.DigestLoader digestLoader2() {
        return new digest.DigestLoader((repository.CacheStore) parentGraph.cacheStoreProvider.get());
    }

    /**
     * The nested DisplayInteractor with 21 gets its own LocalStore fetch, separate from the
     * LocalStore passed as the second argument.
     */
    public final bonus.BonusInteractor bonusInteractor20() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(20, (repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 21));
    }

    public final action.ActionInteractor actionInteractor1() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 1);
    }

    /**
     * Reads three provider values in argument order: TicketSyncManager, LocalStore and
     * PairHolderB.
     */
    public final home.HomeInteractor homeInteractor15() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((TicketSyncManager) (parentGraph = this.parentGraph).ticketSyncManagerProvider.get(), (repository.LocalStore) parentGraph.localStoreProvider.get(), (PairHolderB) parentGraph.pairHolderBProvider.get(), 15);
    }

    public final exchange.ExchangeLoader exchangeLoader4() {
        return new exchange.ExchangeLoader((EventRepository) parentGraph.eventRepositoryProvider.get());
    }

    public final history.HistoryLoader historyLoader2() {
        return new history.HistoryLoader((repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    /**
     * helpLoader, helpLoader2, helpLoader3 and helpLoader4 are identical builders over
     * RepositoryBundle.
     */
    public final help.HelpLoader helpLoader() {
        return new help.HelpLoader((RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    /**
     * Each call runs preferenceInteractor0, which fetches LocalStore and PreferenceStore. The
     * result therefore carries a PreferenceInteractor of its own next to the SourceHolderB.
     */
    public final bonus.BonusInteractor bonusInteractor21() {
        return new bonus.BonusInteractor(21, (SourceHolderB) parentGraph.sourceHolderBProvider.get(), preferenceInteractor0());
    }

    /**
     * Built with the no-argument constructor; the SessionHolder is then set through the public
     * field. The object is complete only after that assignment, and callers receive it already
     * filled. profileLoader2, kioskLoader, widgetLoader and profileResolver use the same pattern.
     */
    public final profile.ProfileLoader profileLoader() {
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        profile.ProfileLoader profileLoader = new profile.ProfileLoader();
        profileLoader.sessionHolder = sessionHolder;
        return profileLoader;
    }

    /**
     * documentInteractor1 and documentInteractor2 differ only in the integer. The variant with 0
     * is built inline inside documentCoordinator and documentCoordinator2.
     */
    public final document.DocumentInteractor documentInteractor1() {
        return new document.DocumentInteractor((repository.UserStore) parentGraph.userStoreProvider.get(), 1);
    }

    /**
     * promoLoader and promoLoader2 are identical builders over SourceHolderB.
     */
    public final promo.PromoLoader promoLoader() {
        return new promo.PromoLoader((SourceHolderB) parentGraph.sourceHolderBProvider.get());
    }

    public final action.ActionInteractor actionInteractor17() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 17);
    }

    public final inbox.InboxLoader inboxLoader() {
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        return new inbox.InboxLoader();
    }

    public final display.DisplayInteractor displayInteractor16() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 16);
    }

    public final promo.PromoInteractor promoInteractor2() {
        return new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 2);
    }

    /**
     * ruleLoader() is the third argument, so it runs after the PairHolderB and TicketSyncManager
     * lookups and fetches PairHolderB again for its own RuleLoader. The PreferenceStore is fetched
     * last.
     */
    public final alert.AlertInteractor alertInteractor12() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor((PairHolderB) (parentGraph = this.parentGraph).pairHolderBProvider.get(), (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), ruleLoader(), (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get(), 12);
    }

    public final promo.PromoLoader promoLoader2() {
        return new promo.PromoLoader((SourceHolderB) parentGraph.sourceHolderBProvider.get());
    }

    /**
     * searchLoader and its numbered copies up to searchLoader4 each wrap a CoroutineHolder fetch.
     * The SearchLoader objects nested in detailInteractor5 and walletViewModel are built inline in
     * the same way.
     */
    public final search.SearchLoader searchLoader() {
        return new search.SearchLoader((CoroutineHolder) parentGraph.coroutineHolderProvider.get());
    }

    public final history.HistoryLoader historyLoader3() {
        return new history.HistoryLoader((repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    /**
     * Wraps homeInteractor9, so LocalStore and SessionChecker are each fetched twice per call, and
     * one LazyHolder is built for the inner interactor.
     */
    public final home.HomeInteractor homeInteractor10() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (SessionChecker) parentGraph.sessionCheckerProvider.get(), homeInteractor9(), 10);
    }

    public final agenda.AgendaInteractor agendaInteractor0() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 0);
    }

    /**
     * Pairs 29 with the HistoryStore and BalanceSyncer, fetched in that order.
     */
    public final bonus.BonusInteractor bonusInteractor29() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(29, (repository.HistoryStore) (parentGraph = this.parentGraph).historyStoreProvider.get(), (BalanceSyncer) parentGraph.balanceSyncerProvider.get());
    }

    public final promo.PromoInteractor promoInteractor3() {
        return new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 3);
    }

    /**
     * Returns a KenoInteractor over GameCacheStore with 0. kenoInteractor1 uses the same
     * two-argument constructor with 1.
     */
    public final keno.KenoInteractor kenoInteractor0() {
        AppComponent2 parentGraph = this.parentGraph;
        GameCacheStore gameCacheStore = (GameCacheStore) parentGraph.gameCacheStoreProvider.get();
        PairHolder pairHolder = (PairHolder) parentGraph.pairHolderProvider.get();
        return new keno.KenoInteractor(gameCacheStore, 0);
    }

    /**
     * engineLoader and engineLoader2 are identical builders over ProviderHolder.
     */
    public final engine.EngineLoader engineLoader() {
        return new engine.EngineLoader((ProviderHolder) parentGraph.providerHolderProvider.get());
    }

    public final profile.ProfileLoader profileLoader2() {
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        profile.ProfileLoader profileLoader = new profile.ProfileLoader();
        profileLoader.sessionHolder = sessionHolder;
        return profileLoader;
    }

    /**
     * bettingValidator, bettingValidator2 and bettingValidator3 are identical. Other accessors in
     * this class call bettingValidator2 specifically, for example homeInteractor27,
     * bonusCoordinator6 and bonusAggregator3.
     */
    public final betting.BettingValidator bettingValidator() {
        return new betting.BettingValidator((ProviderHolder) parentGraph.providerHolderProvider.get());
    }

    /**
     * CommonInteractor accessors exist for 2, 4, 5 and 6, all over RepositoryBundle. The variant
     * with 0 is built inline in the startup view-model builders, and the one with 1 inline in
     * journalViewModel.
     */
    public final common.CommonInteractor commonInteractor4() {
        return new common.CommonInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 4);
    }

    public final SportsServiceHolder sportsServiceHolder3() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final keno.KenoInteractor kenoInteractor1() {
        return new keno.KenoInteractor((GameCacheStore) parentGraph.gameCacheStoreProvider.get(), 1);
    }

    /**
     * commonLoader, commonLoader2 and commonLoader3 are identical one-fetch builders over
     * RepositoryBundle.
     */
    public final common.CommonLoader commonLoader() {
        return new common.CommonLoader((RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    public final action.ActionInteractor actionInteractor24() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 24);
    }

    public final agenda.AgendaInteractor agendaInteractor14() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 14);
    }

    public final navigation.NavigationInteractor navigationInteractor1() {
        return new navigation.NavigationInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), 1);
    }

    public final SportsServiceHolder sportsServiceHolder4() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    /**
     * KenoLoader is built from three different dependency types: GameCacheStore here,
     * CoroutineHolder in kenoLoader2 and LeagueStore in kenoLoader3.
     */
    public final keno.KenoLoader kenoLoader() {
        return new keno.KenoLoader((GameCacheStore) parentGraph.gameCacheStoreProvider.get());
    }

    /**
     * Builds the 34 constructor arguments as locals in the same order the constructor lists them,
     * so dependencies are created in the order an inline call would create them. SessionChecker is
     * fetched six times and apiService() is called five times. Nested accessors such as
     * bonusCoordinator, journalBonusCoordinator and alertInteractor9 bring whole subtrees of their
     * own.
     */
    public final startup.StartupFlowViewModel startupFlowViewModel() {
        AppComponent2 parentGraph = this.parentGraph;
        parentGraph.apiService();
        repository.PreferenceStore preferenceStore = (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get();
        // JournalTask receives the PreferenceStore and 2. appStartupViewModel builds an equal one
        // in the same way.
        journal.JournalTask journalTask = new journal.JournalTask(preferenceStore, 2);
        home.HomeInteractor homeInteractor16 = homeInteractor16();
        BiometricSampleStore biometricSampleStore = (BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get();
        quickbet.QuickBetLoader quickBetLoader = new quickbet.QuickBetLoader(biometricSampleStore);
        SessionChecker sessionChecker = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        ApiService apiService = parentGraph.apiService();
        // GatewayInteractor objects with 1 and, further down, with 0 each get their own
        // SessionChecker fetch and their own apiService() result.
        gateway.GatewayInteractor gatewayInteractor1 = new gateway.GatewayInteractor(sessionChecker, apiService, 1);
        alert.AlertInteractor alertInteractor10 = alertInteractor10();
        bonus.BonusInteractor bonusInteractor10 = bonusInteractor10();
        SessionChecker sessionChecker2 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        GameCacheStore gameCacheStore = (GameCacheStore) parentGraph.gameCacheStoreProvider.get();
        alert.AlertInteractor alertInteractor11 = alertInteractor11();
        // HomeInteractor with 5 is built inline from another SessionChecker fetch, the
        // GameCacheStore and a fresh alertInteractor11, which brings its own LazyHolder.
        home.HomeInteractor homeInteractor5 = new home.HomeInteractor(sessionChecker2, gameCacheStore, alertInteractor11, 5);
        preference.PreferenceInteractor preferenceInteractor1 = preferenceInteractor1();
        detail.DetailCoordinator detailCoordinator2 = detailCoordinator2();
        InitialConfigLoader initialConfigLoader = (InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get();
        SessionChecker sessionChecker3 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        bonus.BonusInteractor bonusInteractor16 = bonusInteractor16();
        ApiService apiService2 = parentGraph.apiService();
        // simpleSqlQuery27 runs twice in this method. The first result feeds GuideInteractor and
        // the second is passed on its own, so the view model ends up with two distinct
        // SimpleSqlQuery objects, each with its own AccountService and StorageTask.
        SimpleSqlQuery simpleSqlQuery27 = simpleSqlQuery27();
        guide.GuideInteractor guideInteractor = new guide.GuideInteractor(simpleSqlQuery27, 1);
        InitialConfigLoader initialConfigLoader2 = (InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get();
        news.NewsInteractor newsInteractor0 = new news.NewsInteractor(initialConfigLoader2, 0);
        SimpleSqlQuery simpleSqlQuery = simpleSqlQuery27();
        bonus.BonusCoordinator bonusCoordinator = bonusCoordinator();
        home.HomeInteractor homeInteractor9 = homeInteractor9();
        bonus.BonusInteractor bonusInteractor24 = bonusInteractor24();
        repository.LocalStore localStore = (repository.LocalStore) parentGraph.localStoreProvider.get();
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        RepositoryBundle repositoryBundle2 = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        common.CommonInteractor commonInteractor0 = new common.CommonInteractor(repositoryBundle2, 0);
        SessionChecker sessionChecker4 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        payment.PaymentInteractor paymentInteractor1 = new payment.PaymentInteractor(sessionChecker4, 1);
        alert.AlertInteractor alertInteractor9 = alertInteractor9();
        bonus.BonusCoordinator journalBonusCoordinator = journalBonusCoordinator();
        bonus.BonusInteractor bonusInteractor17 = bonusInteractor17();
        telvenex.LeagueStore leagueStore = (telvenex.LeagueStore) parentGraph.leagueStoreProvider.get();
        SessionChecker sessionChecker5 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        // BettingActionHandler with 6 takes the LeagueStore and a SessionChecker. The handler with
        // 7 comes later from bettingActionHandler7, built over RepositoryBundle and a LazyHolder.
        BettingActionHandler bettingActionHandler6 = new BettingActionHandler(6, leagueStore, sessionChecker5);
        InitialConfigLoader initialConfigLoader3 = (InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get();
        event.EventInteractor eventInteractor0 = new event.EventInteractor(initialConfigLoader3, 0);
        LazyHolder lazyHolder = lazyHolder();
        core.CoreSettings coreSettings = (core.CoreSettings) parentGraph.coreSettingsProvider.get();
        // BonusInteractor with 22 pairs a new LazyHolder with the parent's CoreSettings.
        bonus.BonusInteractor bonusInteractor22 = new bonus.BonusInteractor(22, lazyHolder, coreSettings);
        BettingActionHandler bettingActionHandler7 = bettingActionHandler7();
        core.CoreManager coreManager = (core.CoreManager) parentGraph.coreManagerProvider.get();
        SessionChecker sessionChecker6 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        ApiService apiService3 = parentGraph.apiService();
        gateway.GatewayInteractor gatewayInteractor0 = new gateway.GatewayInteractor(sessionChecker6, apiService3, 0);
        DatabaseHolder databaseHolder = (DatabaseHolder) parentGraph.databaseHolderProvider.get();
        ApiService apiService4 = parentGraph.apiService();
        // BonusInteractor with 18 takes the DatabaseHolder and an ApiService from a separate
        // apiService() call.
        bonus.BonusInteractor bonusInteractor18 = new bonus.BonusInteractor(18, databaseHolder, apiService4);
        agenda.AgendaInteractor agendaInteractor10 = agendaInteractor10();
        game.GameInteractor gameInteractor0 = gameInteractor0();
        // Arguments must stay in StartupFlowViewModel's constructor order. Many of them share
        // static types: three SessionChecker-derived objects, seven BonusInteractor or
        // BonusCoordinator objects, and two GatewayInteractor objects. Swapping two of the same
        // type would still compile, so check positions when editing.
        return new startup.StartupFlowViewModel(journalTask, homeInteractor16, quickBetLoader, gatewayInteractor1, alertInteractor10, bonusInteractor10, homeInteractor5, preferenceInteractor1, detailCoordinator2, initialConfigLoader,
                sessionChecker3, bonusInteractor16, apiService2, guideInteractor, newsInteractor0, simpleSqlQuery, bonusCoordinator, homeInteractor9, bonusInteractor24, localStore,
                repositoryBundle, commonInteractor0, paymentInteractor1, alertInteractor9, journalBonusCoordinator, bonusInteractor17, bettingActionHandler6, eventInteractor0, bonusInteractor22, bettingActionHandler7,
                gatewayInteractor0, bonusInteractor18, agendaInteractor10, gameInteractor0);
    }

    /**
     * helpObserver, helpObserver2, helpObserver3 and helpObserver4 are identical, each built from
     * a fresh apiService() result.
     */
    public final help.HelpObserver helpObserver() {
        return new help.HelpObserver(parentGraph.apiService());
    }

    public final agenda.AgendaInteractor agendaInteractor4() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 4);
    }

    /**
     * VirtualEventResolver is fetched three times: for the nested BonusInteractor with 6, as a
     * direct argument, and inside an EngineTask with 7. TicketSyncManager is fetched twice.
     * gameInteractor1 and matchResolver each call this, so each gets a separate coordinator tree.
     */
    public final result.ResultCoordinator resultCoordinator() {
        AppComponent2 parentGraph;
        return new result.ResultCoordinator((TicketSyncManager) (parentGraph = this.parentGraph).ticketSyncManagerProvider.get(), new rule.RuleLoader((PairHolderB) parentGraph.pairHolderBProvider.get()),
                new filter.FilterResolver((repository.UserStore) parentGraph.userStoreProvider.get(), (NameSaver) parentGraph.nameSaverProvider.get()), new bonus.BonusInteractor(6, (VirtualEventResolver) parentGraph.virtualEventResolverProvider.get(), (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get()),
                (VirtualEventResolver) parentGraph.virtualEventResolverProvider.get(), new engine.EngineTask((VirtualEventResolver) parentGraph.virtualEventResolverProvider.get(), 7));
    }

    public final SportsServiceHolder sportsServiceHolder5() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final news.NewsInteractor newsInteractor1() {
        return new news.NewsInteractor((InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get(), 1);
    }

    /**
     * Builds the 47 arguments of AppStartupViewModel in constructor order. It overlaps with
     * startupFlowViewModel but adds homeInteractor24, a BonusAggregator with 2, an InsightLoader,
     * engineTask6, an EngineTask with 8, navigation and action interactors with 7,
     * alertInteractor4 and a FeedLoader. It also adds a HomeInteractor with 14 that holds a whole
     * JournalViewModel. One call therefore builds that 26-argument journal tree too, with its own
     * bonusCoordinator, alertInteractor9 and journalBonusCoordinator, separate from the ones
     * passed here directly.
     */
    public final AppStartupViewModel appStartupViewModel() {
        AppComponent2 parentGraph = this.parentGraph;
        parentGraph.apiService();
        repository.PreferenceStore preferenceStore = (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get();
        journal.JournalTask journalTask = new journal.JournalTask(preferenceStore, 2);
        home.HomeInteractor homeInteractor16 = homeInteractor16();
        // homeInteractor24 adds two BettingActionHandler chains with 0 and a homeInteractor27 to
        // this tree.
        home.HomeInteractor homeInteractor24 = homeInteractor24();
        BiometricSampleStore biometricSampleStore = (BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get();
        quickbet.QuickBetLoader quickBetLoader = new quickbet.QuickBetLoader(biometricSampleStore);
        SessionChecker sessionChecker = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        ApiService apiService = parentGraph.apiService();
        gateway.GatewayInteractor gatewayInteractor1 = new gateway.GatewayInteractor(sessionChecker, apiService, 1);
        alert.AlertInteractor alertInteractor10 = alertInteractor10();
        bonus.BonusInteractor bonusInteractor10 = bonusInteractor10();
        SessionChecker sessionChecker2 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        GameCacheStore gameCacheStore = (GameCacheStore) parentGraph.gameCacheStoreProvider.get();
        alert.AlertInteractor alertInteractor11 = alertInteractor11();
        home.HomeInteractor homeInteractor5 = new home.HomeInteractor(sessionChecker2, gameCacheStore, alertInteractor11, 5);
        preference.PreferenceInteractor preferenceInteractor1 = preferenceInteractor1();
        detail.DetailCoordinator detailCoordinator2 = detailCoordinator2();
        // gameInteractor0 is created here, right after detailCoordinator2, because
        // AppStartupViewModel takes it as its eleventh argument, while startupFlowViewModel takes
        // it last.
        game.GameInteractor gameInteractor0 = gameInteractor0();
        InitialConfigLoader initialConfigLoader = (InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get();
        SessionChecker sessionChecker3 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        // PaymentInteractor with 2 is specific to this builder. The one with 1, built further
        // down, is shared in form with startupFlowViewModel.
        payment.PaymentInteractor paymentInteractor2 = new payment.PaymentInteractor(sessionChecker3, 2);
        SessionChecker sessionChecker4 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        bonus.BonusInteractor bonusInteractor16 = bonusInteractor16();
        PairHolder pairHolder = (PairHolder) parentGraph.pairHolderProvider.get();
        BalanceSyncer balanceSyncer = (BalanceSyncer) parentGraph.balanceSyncerProvider.get();
        SessionChecker sessionChecker5 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        feed.FeedLoader feedLoader = feedLoader();
        rule.RuleLoader ruleLoader = ruleLoader();
        alert.AlertInteractor aggregatorAlertInteractor = alertInteractor11();
        GameCacheStore gameCacheStore2 = (GameCacheStore) parentGraph.gameCacheStoreProvider.get();
        // The aggregator gets its own feedLoader, ruleLoader and alertInteractor11 results, so
        // PairHolderB is fetched once by each of the first two. A second FeedLoader is built
        // separately at the end of this method for the last argument.
        bonus.BonusAggregator bonusAggregator2 = new bonus.BonusAggregator(pairHolder, balanceSyncer, sessionChecker5, feedLoader, ruleLoader, aggregatorAlertInteractor, gameCacheStore2, 2);
        ApiService apiService2 = parentGraph.apiService();
        FavoriteLeagueStore favoriteLeagueStore = (FavoriteLeagueStore) parentGraph.favoriteLeagueStoreProvider.get();
        SessionChecker sessionChecker6 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        insight.InsightLoader insightLoader = new insight.InsightLoader(favoriteLeagueStore, sessionChecker6);
        SimpleSqlQuery simpleSqlQuery27 = simpleSqlQuery27();
        guide.GuideInteractor guideInteractor = new guide.GuideInteractor(simpleSqlQuery27, 1);
        engine.EngineTask engineTask6 = engineTask6();
        // HomeInteractor with 14 gets its Application from the context module through bq.a_2.c0,
        // the same route homeInteractor16 and engineTask6 use.
        Application application = bq.a_2.c0(parentGraph.contextModule.e);
        ApiService apiService3 = parentGraph.apiService();
        // The JournalViewModel built here goes only into HomeInteractor with 14. It is a fresh
        // instance with its own full dependency tree.
        journal.JournalViewModel journalViewModel = journalViewModel();
        home.HomeInteractor homeInteractor14 = new home.HomeInteractor(application, apiService3, journalViewModel, 14);
        InitialConfigLoader initialConfigLoader2 = (InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get();
        news.NewsInteractor newsInteractor0 = new news.NewsInteractor(initialConfigLoader2, 0);
        SimpleSqlQuery simpleSqlQuery = simpleSqlQuery27();
        bonus.BonusCoordinator bonusCoordinator = bonusCoordinator();
        home.HomeInteractor homeInteractor9 = homeInteractor9();
        bonus.BonusInteractor bonusInteractor24 = bonusInteractor24();
        repository.LocalStore localStore = (repository.LocalStore) parentGraph.localStoreProvider.get();
        PairHolder pairHolder2 = (PairHolder) parentGraph.pairHolderProvider.get();
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        RepositoryBundle repositoryBundle2 = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        common.CommonInteractor commonInteractor0 = new common.CommonInteractor(repositoryBundle2, 0);
        SessionChecker sessionChecker7 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        payment.PaymentInteractor paymentInteractor1 = new payment.PaymentInteractor(sessionChecker7, 1);
        alert.AlertInteractor alertInteractor9 = alertInteractor9();
        bonus.BonusCoordinator journalBonusCoordinator = journalBonusCoordinator();
        bonus.BonusInteractor bonusInteractor17 = bonusInteractor17();
        telvenex.LeagueStore leagueStore = (telvenex.LeagueStore) parentGraph.leagueStoreProvider.get();
        SessionChecker sessionChecker8 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        BettingActionHandler bettingActionHandler6 = new BettingActionHandler(6, leagueStore, sessionChecker8);
        InitialConfigLoader initialConfigLoader3 = (InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get();
        event.EventInteractor eventInteractor0 = new event.EventInteractor(initialConfigLoader3, 0);
        // Two LazyHolders are created from this point: the first goes into BonusInteractor with 22
        // and the second is passed on its own as lazyHolder2.
        LazyHolder lazyHolder = lazyHolder();
        core.CoreSettings coreSettings = (core.CoreSettings) parentGraph.coreSettingsProvider.get();
        bonus.BonusInteractor bonusInteractor22 = new bonus.BonusInteractor(22, lazyHolder, coreSettings);
        BettingActionHandler bettingActionHandler7 = bettingActionHandler7();
        repository.HistoryStore historyStore = (repository.HistoryStore) parentGraph.historyStoreProvider.get();
        // EngineTask with 8 wraps the parent's HistoryStore.
        engine.EngineTask engineTask8 = new engine.EngineTask(historyStore, 8);
        LazyHolder lazyHolder2 = lazyHolder();
        ProviderHolder providerHolder = (ProviderHolder) parentGraph.providerHolderProvider.get();
        navigation.NavigationInteractor navigationInteractor7 = new navigation.NavigationInteractor(providerHolder, 7);
        RepositoryBundle repositoryBundle3 = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        action.ActionInteractor actionInteractor7 = new action.ActionInteractor(repositoryBundle3, 7);
        SessionChecker sessionChecker9 = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        ApiService apiService4 = parentGraph.apiService();
        gateway.GatewayInteractor gatewayInteractor0 = new gateway.GatewayInteractor(sessionChecker9, apiService4, 0);
        DatabaseHolder databaseHolder = (DatabaseHolder) parentGraph.databaseHolderProvider.get();
        ApiService apiService5 = parentGraph.apiService();
        bonus.BonusInteractor bonusInteractor18 = new bonus.BonusInteractor(18, databaseHolder, apiService5);
        alert.AlertInteractor alertInteractor4 = alertInteractor4();
        agenda.AgendaInteractor agendaInteractor10 = agendaInteractor10();
        PairHolderB pairHolderB = (PairHolderB) parentGraph.pairHolderBProvider.get();
        TicketSyncManager ticketSyncManager = (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get();
        // The final FeedLoader is built directly rather than through feedLoader(), from
        // PairHolderB and TicketSyncManager.
        feed.FeedLoader feedLoader2 = new feed.FeedLoader(pairHolderB, ticketSyncManager);
        // Arguments must stay in AppStartupViewModel's constructor order. Several types repeat:
        // five HomeInteractor objects, eight BonusInteractor or BonusCoordinator objects and four
        // AlertInteractor objects. A swap between two of the same type would compile unnoticed.
        return new AppStartupViewModel(journalTask, homeInteractor16, homeInteractor24, quickBetLoader, gatewayInteractor1, alertInteractor10, bonusInteractor10, homeInteractor5, preferenceInteractor1, detailCoordinator2,
                gameInteractor0, initialConfigLoader, paymentInteractor2, sessionChecker4, bonusInteractor16, bonusAggregator2, apiService2, insightLoader, guideInteractor, engineTask6,
                homeInteractor14, newsInteractor0, simpleSqlQuery, bonusCoordinator, homeInteractor9, bonusInteractor24, localStore, pairHolder2, repositoryBundle, commonInteractor0,
                paymentInteractor1, alertInteractor9, journalBonusCoordinator, bonusInteractor17, bettingActionHandler6, eventInteractor0, bonusInteractor22, bettingActionHandler7, engineTask8, lazyHolder2,
                navigationInteractor7, actionInteractor7, gatewayInteractor0, bonusInteractor18, alertInteractor4, agendaInteractor10, feedLoader2);
    }

    /**
     * DocumentLoader has two constructor forms in use: this one over UserStore, and
     * documentLoader2's over an EnvironmentLoader built from the Application.
     */
    public final document.DocumentLoader documentLoader() {
        return new document.DocumentLoader((repository.UserStore) parentGraph.userStoreProvider.get());
    }

    public final agenda.AgendaInteractor agendaInteractor7() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 7);
    }

    public final common.CommonInteractor commonInteractor5() {
        return new common.CommonInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 5);
    }

    public final SportsServiceHolder sportsServiceHolder6() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final engine.EngineLoader engineLoader2() {
        return new engine.EngineLoader((ProviderHolder) parentGraph.providerHolderProvider.get());
    }

    public final navigation.NavigationInteractor navigationInteractor8() {
        return new navigation.NavigationInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), 8);
    }

    /**
     * The alertInteractor11 result brings its own LazyHolder, so each call creates two LazyHolder
     * objects, both over the PreferenceStore.
     */
    public final home.HomeInteractor homeInteractor4() {
        return new home.HomeInteractor((BalanceSyncer) parentGraph.balanceSyncerProvider.get(), lazyHolder(), alertInteractor11(), 4);
    }

    /**
     * newsLoader and its numbered copies up to newsLoader5 are identical builders over
     * SessionChecker.
     */
    public final news.NewsLoader newsLoader() {
        return new news.NewsLoader((SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    /**
     * Pairs 24 with LocalStore and CacheStore. The startup view models and journalViewModel each
     * call this for an instance of their own.
     */
    public final bonus.BonusInteractor bonusInteractor24() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(24, (repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (repository.CacheStore) parentGraph.cacheStoreProvider.get());
    }

    public final SportsServiceHolder sportsServiceHolder7() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final common.CommonTask commonTask2() {
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        return new common.CommonTask(2);
    }

    public final quickbet.QuickBetObserver quickBetObserver() {
        return new quickbet.QuickBetObserver((BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get());
    }

    /**
     * Includes a complete resultCoordinator tree per call, so VirtualEventResolver is fetched
     * three times and TicketSyncManager twice in addition to LocalStore and UserStore.
     */
    public final game.GameInteractor gameInteractor1() {
        AppComponent2 parentGraph;
        return new game.GameInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (repository.UserStore) parentGraph.userStoreProvider.get(), resultCoordinator(), 1);
    }

    public final common.CommonTask commonTask25() {
        ProviderHolder providerHolder = (ProviderHolder) parentGraph.providerHolderProvider.get();
        return new common.CommonTask(25);
    }

    public final agenda.AgendaInteractor agendaInteractor1() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 1);
    }

    public final news.NewsLoader newsLoader2() {
        return new news.NewsLoader((SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    public final action.ActionInteractor actionInteractor19() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 19);
    }

    /**
     * Reads FavoriteLeagueStore, BalanceSyncer and GameCacheStore, in that order.
     */
    public final insight.InsightCoordinator insightCoordinator() {
        AppComponent2 parentGraph;
        return new insight.InsightCoordinator((FavoriteLeagueStore) (parentGraph = this.parentGraph).favoriteLeagueStoreProvider.get(), (BalanceSyncer) parentGraph.balanceSyncerProvider.get(), (GameCacheStore) parentGraph.gameCacheStoreProvider.get());
    }

    /**
     * SessionChecker is fetched twice: once for the interactor and once for its nested
     * PaymentInteractor with 6.
     */
    public final home.HomeInteractor homeInteractor7() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (SessionChecker) parentGraph.sessionCheckerProvider.get(), new payment.PaymentInteractor((SessionChecker) parentGraph.sessionCheckerProvider.get(), 6), 7);
    }

    public final display.DisplayInteractor displayInteractor28() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 28);
    }

    public final agenda.AgendaInteractor agendaInteractor2() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 2);
    }

    public final action.ActionInteractor actionInteractor8() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 8);
    }

    public final action.ActionInteractor actionInteractor20() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 20);
    }

    /**
     * EventRepository is fetched four times: for the coordinator, for BonusInteractor with 4, for
     * the nested BonusInteractor with 5 and for the TransferLoader. DeviceStore is fetched twice,
     * inside WorkflowLoader and as a direct argument. preferenceInteractor0 adds another
     * LocalStore and PreferenceStore pair.
     */
    public final PaymentCoordinator paymentCoordinator() {
        AppComponent2 parentGraph;
        return new PaymentCoordinator((EventRepository) (parentGraph = this.parentGraph).eventRepositoryProvider.get(), preferenceInteractor0(), parentGraph.apiService(), new workflow.WorkflowLoader((repository.DeviceStore) parentGraph.deviceStoreProvider.get()), (repository.LocalStore) parentGraph.localStoreProvider.get(),
                new bonus.BonusInteractor(4, (EventRepository) parentGraph.eventRepositoryProvider.get(), new bonus.BonusInteractor(5, (EventRepository) parentGraph.eventRepositoryProvider.get(), bq.a_2.c0(parentGraph.contextModule.e))),
                (repository.DeviceStore) parentGraph.deviceStoreProvider.get(), new transfer.TransferLoader((EventRepository) parentGraph.eventRepositoryProvider.get()));
    }

    /**
     * verificationLoader and verificationLoader2 are identical builders over ConfigHolder.
     */
    public final verification.VerificationLoader verificationLoader() {
        return new verification.VerificationLoader((ConfigHolder) parentGraph.configHolderProvider.get());
    }

    public final navigation.NavigationInteractor navigationInteractor0() {
        return new navigation.NavigationInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), 0);
    }

    public final agenda.AgendaInteractor agendaInteractor3() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 3);
    }

    public final SportsServiceHolder sportsServiceHolder8() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final action.ActionInteractor actionInteractor21() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 21);
    }

    /**
     * preferenceInteractor0 runs third, so its LocalStore and PreferenceStore fetches happen after
     * the EventRepository lookup and the apiService() call.
     */
    public final home.HomeInteractor homeInteractor29() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((EventRepository) (parentGraph = this.parentGraph).eventRepositoryProvider.get(), parentGraph.apiService(), preferenceInteractor0(), 29);
    }

    public final jackpot.JackpotLoader jackpotLoader2() {
        return new jackpot.JackpotLoader((repository.CacheStore) parentGraph.cacheStoreProvider.get());
    }

    public final agenda.AgendaInteractor agendaInteractor13() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 13);
    }

    public final exchange.ExchangeObserver exchangeObserver() {
        return new exchange.ExchangeObserver((EventRepository) parentGraph.eventRepositoryProvider.get());
    }

    /**
     * Uses the no-argument constructor and sets apiService afterwards, while engineObserver2 to
     * engineObserver9 pass the ApiService to the constructor. Callers receive the field already
     * set either way.
     */
    public final engine.EngineObserver engineObserver() {
        ApiService apiService = parentGraph.apiService();
        engine.EngineObserver engineObserver = new engine.EngineObserver();
        engineObserver.apiService = apiService;
        return engineObserver;
    }

    public final engine.EngineObserver engineObserver2() {
        return new engine.EngineObserver(parentGraph.apiService());
    }

    /**
     * Takes five arguments; preferenceInteractor0 runs after the apiService() call, so the
     * LocalStore provider is hit twice, once directly and once inside it.
     */
    public final alert.AlertInteractor alertInteractor16() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor((EventRepository) (parentGraph = this.parentGraph).eventRepositoryProvider.get(), (repository.LocalStore) parentGraph.localStoreProvider.get(), parentGraph.apiService(), preferenceInteractor0(), 16);
    }

    public final common.CommonInteractor commonInteractor2() {
        return new common.CommonInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 2);
    }

    public final action.ActionInteractor actionInteractor18() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 18);
    }

    public final event.EventInteractor eventInteractor4() {
        return new event.EventInteractor((InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get(), 4);
    }

    public final detail.DetailInteractor detailInteractor1() {
        AppComponent2 parentGraph;
        return new detail.DetailInteractor(1, (repository.UserStore) (parentGraph = this.parentGraph).userStoreProvider.get(), (VirtualEventResolver) parentGraph.virtualEventResolverProvider.get());
    }

    public final engine.EngineObserver engineObserver3() {
        return new engine.EngineObserver(parentGraph.apiService());
    }

    /**
     * Pulls in bonusInteractor10, detailInteractor and detailCoordinator2. RepositoryBundle is
     * fetched seven times per call: once here, once in detailInteractor and five times inside
     * detailCoordinator2.
     */
    public final detail.DetailCoordinator detailCoordinator() {
        return new detail.DetailCoordinator((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), bonusInteractor10(), detailInteractor(), detailCoordinator2());
    }

    public final engine.EngineObserver engineObserver4() {
        return new engine.EngineObserver(parentGraph.apiService());
    }

    /**
     * Pairs 16 with PreferenceStore and SessionChecker. The startup view models and
     * journalViewModel each call this for a fresh instance.
     */
    public final bonus.BonusInteractor bonusInteractor16() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(16, (repository.PreferenceStore) (parentGraph = this.parentGraph).preferenceStoreProvider.get(), (SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    public final display.DisplayInteractor displayInteractor24() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 24);
    }

    public final filter.FilterObserver filterObserver2() {
        return new filter.FilterObserver((repository.UserStore) parentGraph.userStoreProvider.get());
    }

    public final engine.EngineObserver engineObserver5() {
        return new engine.EngineObserver(parentGraph.apiService());
    }

    /**
     * homeInteractor17 fetches ConfigHolder, PreferenceStore and CoroutineHolder, so ConfigHolder
     * is fetched twice per call.
     */
    public final detail.DetailInteractor detailInteractor7() {
        return new detail.DetailInteractor(7, (ConfigHolder) parentGraph.configHolderProvider.get(), homeInteractor17());
    }

    /**
     * Takes LocalStore first and a PaymentInteractor with 6 second. alertInteractor10 builds its
     * NotificationLoader with these two in the opposite order, so both constructor forms are in
     * use.
     */
    public final notification.NotificationLoader notificationLoader() {
        AppComponent2 parentGraph;
        return new notification.NotificationLoader((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), new payment.PaymentInteractor((SessionChecker) parentGraph.sessionCheckerProvider.get(), 6));
    }

    public final region.RegionLoader regionLoader() {
        return new region.RegionLoader((PairHolder) parentGraph.pairHolderProvider.get());
    }

    public final display.DisplayInteractor displayInteractor25() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 25);
    }

    public final filter.FilterObserver filterObserver3() {
        return new filter.FilterObserver((repository.UserStore) parentGraph.userStoreProvider.get());
    }

    public final common.CommonLoader commonLoader2() {
        return new common.CommonLoader((RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    /**
     * The local contextModule is captured inside the first argument and reused by the nested
     * HomeInteractor with 11, so both levels get their Application from the same context module
     * field. homeSource() is called twice, one result per level.
     */
    public final home.HomeInteractor homeInteractor16() {
        AppComponent2 parentGraph;
        co.f_2 contextModule;
        return new home.HomeInteractor(bq.a_2.c0((contextModule = (parentGraph = this.parentGraph).contextModule).e),
                new home.HomeInteractor(bq.a_2.c0(contextModule.e), (repository.LocalStore) parentGraph.localStoreProvider.get(), parentGraph.homeSource(), 11), parentGraph.homeSource(), 16);
    }

    /**
     * Two fields are set after construction: the SessionHolder and an EnvironmentLoader built from
     * the Application. The observer is returned only after both are assigned.
     */
    public final profile.ProfileObserver profileObserver() {
        AppComponent2 parentGraph = this.parentGraph;
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        Application application = bq.a_2.c0(parentGraph.contextModule.e);
        environment.EnvironmentLoader environmentLoader = new environment.EnvironmentLoader(application);
        profile.ProfileObserver profileObserver = new profile.ProfileObserver();
        profileObserver.sessionHolder = sessionHolder;
        profileObserver.environmentLoader = environmentLoader;
        return profileObserver;
    }

    /**
     * SettingsInteractor with 0 and 1 are built inline in matchCoordinator and bonusInteractor27,
     * in the same TicketSyncManager and PairHolder form with a different integer.
     */
    public final settings.SettingsInteractor settingsInteractor2() {
        AppComponent2 parentGraph;
        return new settings.SettingsInteractor((TicketSyncManager) (parentGraph = this.parentGraph).ticketSyncManagerProvider.get(), (PairHolder) parentGraph.pairHolderProvider.get(), 2);
    }

    public final navigation.NavigationInteractor navigationInteractor5() {
        return new navigation.NavigationInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), 5);
    }

    /**
     * FilterLoader has three constructor forms in use: this one over VirtualEventResolver,
     * filterLoader2's over FavoriteLeagueStore, and the no-argument form in lobbyMapper.
     */
    public final filter.FilterLoader filterLoader() {
        return new filter.FilterLoader((VirtualEventResolver) parentGraph.virtualEventResolverProvider.get());
    }

    /**
     * Builds two separate BonusInteractor objects with 19, each with its own DigestObserver, and
     * three separate SportsTask objects with 7. CacheStore and LocalStore are each fetched twice,
     * SessionChecker once, and one LazyHolder is added last.
     */
    public final bonus.BonusCoordinator bonusCoordinator() {
        AppComponent2 parentGraph;
        return new bonus.BonusCoordinator((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (SessionChecker) parentGraph.sessionCheckerProvider.get(),
                new bonus.BonusInteractor(19, new digest.DigestObserver((repository.CacheStore) parentGraph.cacheStoreProvider.get()), new sports.SportsTask(7)),
                new home.HomeInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), new bonus.BonusInteractor(19, new digest.DigestObserver((repository.CacheStore) parentGraph.cacheStoreProvider.get()), new sports.SportsTask(7)),
                new sports.SportsTask(7), 8), lazyHolder());
    }

    public final event.EventInteractor eventInteractor2() {
        return new event.EventInteractor((InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get(), 2);
    }

    public final engine.EngineObserver engineObserver6() {
        return new engine.EngineObserver(parentGraph.apiService());
    }

    /**
     * Builds the same FeedLoader shape as feedLoader2, from PairHolderB and TicketSyncManager.
     * appStartupViewModel and matchObserver2 call this accessor.
     */
    public final feed.FeedLoader feedLoader() {
        AppComponent2 parentGraph = this.parentGraph;
        PairHolderB pairHolderB = (PairHolderB) parentGraph.pairHolderBProvider.get();
        TicketSyncManager ticketSyncManager = (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get();
        PairHolder pairHolder = (PairHolder) parentGraph.pairHolderProvider.get();
        return new feed.FeedLoader(pairHolderB, ticketSyncManager);
    }

    /**
     * apiService() is called twice: the first result feeds HelpResolver and the second
     * SimpleSqlQuery with 4. resourceProvider() is also called more than once, so the interactor
     * and its query hold separately obtained ResourceProvider values.
     */
    public final alert.AlertInteractor alertInteractor9() {
        AppComponent2 parentGraph = this.parentGraph;
        SessionChecker sessionChecker = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        ApiService apiService = parentGraph.apiService();
        help.HelpResolver helpResolver = new help.HelpResolver(apiService);
        common.ResourceProvider resourceProvider = parentGraph.resourceProvider();
        ApiService apiService2 = parentGraph.apiService();
        common.ResourceProvider resourceProvider2 = parentGraph.resourceProvider();
        lazyHolder();
        parentGraph.resourceProvider();
        repository.LocalStore localStore = (repository.LocalStore) parentGraph.localStoreProvider.get();
        SimpleSqlQuery simpleSqlQuery = new SimpleSqlQuery(4, apiService2, resourceProvider2);
        return new alert.AlertInteractor(sessionChecker, helpResolver, resourceProvider, simpleSqlQuery, 9);
    }

    /**
     * scheduleLoader, scheduleLoader2 and scheduleLoader3 are identical builders over
     * BalanceRefresher.
     */
    public final schedule.ScheduleLoader scheduleLoader() {
        return new schedule.ScheduleLoader((BalanceRefresher) parentGraph.balanceRefresherProvider.get());
    }

    /**
     * CasinoInteractor is built in three forms: 1 over ApiService, LocalStore and ConfigHolder; 2
     * over OfferStore, RepositoryBundle and a LazyHolder; and 3 over BalanceSyncer, GameCacheStore
     * and PairHolder.
     */
    public final casino.CasinoInteractor casinoInteractor1() {
        AppComponent2 parentGraph;
        return new casino.CasinoInteractor((parentGraph = this.parentGraph).apiService(), (repository.LocalStore) parentGraph.localStoreProvider.get(), (ConfigHolder) parentGraph.configHolderProvider.get(), 1);
    }

    /**
     * documentCoordinator2 repeats this exactly. UserStore is fetched twice, once for the
     * coordinator and once for its DocumentInteractor with 0.
     */
    public final document.DocumentCoordinator documentCoordinator() {
        AppComponent2 parentGraph;
        return new document.DocumentCoordinator((repository.UserStore) (parentGraph = this.parentGraph).userStoreProvider.get(), new document.DocumentInteractor((repository.UserStore) parentGraph.userStoreProvider.get(), 0));
    }

    /**
     * kioskLoader, kioskLoader2, kioskLoader3 and the copy inlined in journalViewModel all fill
     * sessionHolder by field assignment after the no-argument constructor.
     */
    public final kiosk.KioskLoader kioskLoader() {
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        kiosk.KioskLoader kioskLoader = new kiosk.KioskLoader();
        kioskLoader.sessionHolder = sessionHolder;
        return kioskLoader;
    }

    /**
     * The LazyHolder sits between LocalStore and SessionChecker in argument order, so its
     * PreferenceStore fetch runs between those two lookups.
     */
    public final home.HomeInteractor homeInteractor9() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), lazyHolder(), (SessionChecker) parentGraph.sessionCheckerProvider.get(), 9);
    }

    /**
     * Makes three separate LocalStore fetches: one for the interactor and one each for the
     * DisplayInteractor objects with 7 and 8.
     */
    public final home.HomeInteractor homeInteractor0() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 7),
                new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 8), 0);
    }

    public final schedule.ScheduleLoader scheduleLoader2() {
        return new schedule.ScheduleLoader((BalanceRefresher) parentGraph.balanceRefresherProvider.get());
    }

    /**
     * Creates two LazyHolders: one for the interactor and one inside the EngineResolver with 1,
     * which is wrapped in an EngineTask with 1. engineResolver0 is the accessor form of that
     * resolver with 0.
     */
    public final alert.AlertInteractor alertInteractor4() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor((RepositoryBundle) (parentGraph = this.parentGraph).repositoryBundleProvider.get(), (repository.LocalStore) parentGraph.localStoreProvider.get(), lazyHolder(),
                new engine.EngineTask(new engine.EngineResolver((TimeSyncer) parentGraph.timeSyncerProvider.get(), lazyHolder(), 1), 1), 4);
    }

    /**
     * homeInteractor26 runs four times per call: directly for the nested coordinator with 5,
     * inside navigationInteractor9, and inside each of the two bettingActionHandler0 calls.
     * engineInteractor1 runs twice, giving two EngineInteractor objects, each with its own
     * LazyHolder and TimeSyncer fetch.
     */
    public final bonus.BonusCoordinator bonusCoordinator6() {
        AppComponent2 parentGraph;
        return new bonus.BonusCoordinator((ProviderHolder) (parentGraph = this.parentGraph).providerHolderProvider.get(), new bonus.BonusCoordinator((ProviderHolder) parentGraph.providerHolderProvider.get(), navigationInteractor9(), homeInteractor26(), bettingValidator2(), engineInteractor1(), 5),
                new chat.ChatInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), bettingActionHandler0(), 6), new home.HomeInteractor((repository.HistoryStore) parentGraph.historyStoreProvider.get(), bettingActionHandler0(), (ProviderHolder) parentGraph.providerHolderProvider.get(), 20),
                engineInteractor1(), 6);
    }

    /**
     * Builds 26 constructor arguments as locals in constructor order. Most come from other
     * accessors, each producing a new subtree. DetailInteractor and KioskLoader are assembled by
     * field assignment, and two JournalInteractor objects, with 2 and 0, each get their own
     * LazyHolder.
     */
    public final journal.JournalViewModel journalViewModel() {
        AppComponent2 parentGraph = this.parentGraph;
        repository.PreferenceStore preferenceStore = (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get();
        // commonTaskChain is static, so it produces a new chain of four CommonTask objects
        // independent of this graph's state.
        common.CommonTask commonTaskChain = commonTaskChain();
        agenda.AgendaInteractor agendaInteractor10 = agendaInteractor10();
        preference.PreferenceInteractor preferenceInteractor1 = preferenceInteractor1();
        home.HomeInteractor homeInteractor17 = homeInteractor17();
        alert.AlertInteractor alertInteractor10 = alertInteractor10();
        engine.EngineTask engineTask6 = engineTask6();
        SessionChecker sessionChecker = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        payment.PaymentInteractor paymentInteractor3 = new payment.PaymentInteractor(sessionChecker, 3);
        bonus.BonusCoordinator bonusCoordinator = bonusCoordinator();
        payment.PaymentTask paymentTask = new payment.PaymentTask(0);
        bonus.BonusInteractor bonusInteractor16 = bonusInteractor16();
        bonus.BonusInteractor bonusInteractor24 = bonusInteractor24();
        bonus.BonusCoordinator journalBonusCoordinator = journalBonusCoordinator();
        repository.LocalStore localStore = (repository.LocalStore) parentGraph.localStoreProvider.get();
        display.DisplayInteractor displayInteractor23 = new display.DisplayInteractor(localStore, 23);
        BettingActionHandler bettingActionHandler7 = bettingActionHandler7();
        alert.AlertInteractor alertInteractor11 = alertInteractor11();
        core.CoreSettings coreSettings = (core.CoreSettings) parentGraph.coreSettingsProvider.get();
        page.PageLoader pageLoader = new page.PageLoader(coreSettings);
        bonus.BonusInteractor bonusInteractor10 = bonusInteractor10();
        alert.AlertInteractor alertInteractor9 = alertInteractor9();
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        // A second SessionHolder fetch, used only for the KioskLoader; the first one goes to the
        // DetailInteractor.
        SessionHolder kioskSessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        kiosk.KioskLoader kioskLoader = new kiosk.KioskLoader();
        kioskLoader.sessionHolder = kioskSessionHolder;
        // DetailInteractor is built with its no-argument constructor and is complete only once
        // both field assignments below have run, before it is passed on.
        detail.DetailInteractor detailInteractor = new detail.DetailInteractor();
        detailInteractor.sessionHolder = sessionHolder;
        detailInteractor.kioskLoader = kioskLoader;
        repository.LocalStore localStore2 = (repository.LocalStore) parentGraph.localStoreProvider.get();
        repository.LocalStore localStore3 = (repository.LocalStore) parentGraph.localStoreProvider.get();
        // LimitsInteractor with 2 gets its own LocalStore fetch. A LimitsInteractor with 3 appears
        // in bonusInteractor26 and resultCoordinator2.
        limits.LimitsInteractor limitsInteractor2 = new limits.LimitsInteractor(localStore3, 2);
        repository.LocalStore localStore4 = (repository.LocalStore) parentGraph.localStoreProvider.get();
        LazyHolder lazyHolder = lazyHolder();
        journal.JournalInteractor journalInteractor2 = new journal.JournalInteractor(localStore4, lazyHolder, 2);
        repository.LocalStore localStore5 = (repository.LocalStore) parentGraph.localStoreProvider.get();
        LazyHolder lazyHolder2 = lazyHolder();
        journal.JournalInteractor journalInteractor0 = new journal.JournalInteractor(localStore5, lazyHolder2, 0);
        alert.AlertInteractor alertInteractor4 = alertInteractor4();
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        common.CommonInteractor commonInteractor1 = new common.CommonInteractor(repositoryBundle, 1);
        RepositoryBundle repositoryBundle2 = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        // Arguments must match the JournalViewModel constructor order. It takes four
        // AlertInteractor arguments, three BonusInteractor arguments and two JournalInteractor
        // arguments, so swapping two of the same type would still compile.
        return new journal.JournalViewModel(preferenceStore, commonTaskChain, agendaInteractor10, preferenceInteractor1, homeInteractor17, alertInteractor10, engineTask6, paymentInteractor3, bonusCoordinator, paymentTask, bonusInteractor16, bonusInteractor24, journalBonusCoordinator, displayInteractor23, bettingActionHandler7, alertInteractor11, pageLoader, bonusInteractor10, alertInteractor9, detailInteractor, limitsInteractor2,
                journalInteractor2, journalInteractor0, alertInteractor4, commonInteractor1, repositoryBundle2);
    }

    public final action.ActionInteractor actionInteractor0() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 0);
    }

    /**
     * preferenceInteractor0 and preferenceInteractor1 differ only in the trailing integer. Both
     * fetch LocalStore first, then PreferenceStore.
     */
    public final preference.PreferenceInteractor preferenceInteractor0() {
        AppComponent2 parentGraph;
        return new preference.PreferenceInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get(), 0);
    }

    public final agenda.AgendaInteractor agendaInteractor8() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 8);
    }

    public final filter.FilterLoader filterLoader2() {
        return new filter.FilterLoader((FavoriteLeagueStore) parentGraph.favoriteLeagueStoreProvider.get());
    }

    public final region.RegionObserver regionObserver() {
        return new region.RegionObserver((PairHolder) parentGraph.pairHolderProvider.get());
    }

    /**
     * Uses the parent's workflowLoader() factory, whereas paymentCoordinator and bonusAggregator3
     * build a WorkflowLoader themselves from DeviceStore. homeInteractor24 adds two
     * BettingActionHandler chains with 0.
     */
    public final bonus.BonusCoordinator workflowBonusCoordinator() {
        AppComponent2 parentGraph;
        return new bonus.BonusCoordinator((ProviderHolder) (parentGraph = this.parentGraph).providerHolderProvider.get(), homeInteractor24(), parentGraph.workflowLoader(), homeInteractor26(), engineInteractor1());
    }

    /**
     * Creates a fresh ResourceProvider from the Application instead of calling
     * parentGraph.resourceProvider(). alertInteractor5 and the commonCoordinator accessors do the
     * same.
     */
    public final bonus.BonusInteractor bonusInteractor13() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(13, new display.DisplayInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), 18), new common.ResourceProvider(bq.a_2.c0(parentGraph.contextModule.e)));
    }

    public final document.DocumentCoordinator documentCoordinator2() {
        AppComponent2 parentGraph;
        return new document.DocumentCoordinator((repository.UserStore) (parentGraph = this.parentGraph).userStoreProvider.get(), new document.DocumentInteractor((repository.UserStore) parentGraph.userStoreProvider.get(), 0));
    }

    /**
     * Same construction as ticketFlow; each call yields a separate flow and inner TicketInteractor
     * with 2.
     */
    public final ticket.TicketFlow ticketFlow2() {
        AppComponent2 parentGraph;
        return new ticket.TicketFlow((repository.TicketStore) (parentGraph = this.parentGraph).ticketStoreProvider.get(), new ticket.TicketInteractor((repository.TicketStore) parentGraph.ticketStoreProvider.get(), 2));
    }

    public final engine.EngineObserver engineObserver7() {
        return new engine.EngineObserver(parentGraph.apiService());
    }

    public final casino.CasinoInteractor casinoInteractor2() {
        AppComponent2 parentGraph;
        // lazyHolder() is the third argument, so its PreferenceStore fetch follows the OfferStore
        // and RepositoryBundle lookups.
        return new casino.CasinoInteractor((repository.OfferStore) (parentGraph = this.parentGraph).offerStoreProvider.get(), (RepositoryBundle) parentGraph.repositoryBundleProvider.get(), lazyHolder(), 2);
    }

    public final sports.SportsTask sportsTask10() {
        AppComponent2 parentGraph = this.parentGraph;
        TicketSyncManager ticketSyncManager = (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get();
        BalanceSyncer balanceSyncer = (BalanceSyncer) parentGraph.balanceSyncerProvider.get();
        return new sports.SportsTask(10);
    }

    /**
     * Wraps a HomeInteractor with 21 built from DeviceStore, ProviderHolder and LocalStore,
     * fetched in that order.
     */
    public final match.MatchLoader matchLoader() {
        AppComponent2 parentGraph;
        return new match.MatchLoader(new home.HomeInteractor((repository.DeviceStore) (parentGraph = this.parentGraph).deviceStoreProvider.get(), (ProviderHolder) parentGraph.providerHolderProvider.get(), (repository.LocalStore) parentGraph.localStoreProvider.get(), 21));
    }

    /**
     * Casting every argument to Object makes the compiler choose an AlertInteractor constructor
     * whose first four parameters accept Object, rather than a more specific overload. Removing a
     * cast can change which constructor is picked or break compilation. Two ResourceProvider
     * objects and two DisplayInteractor objects, with 2 and 3, are created per call.
     */
    public final alert.AlertInteractor alertInteractor5() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor((Object) new sports.SportsTask(new common.ResourceProvider(bq.a_2.c0((parentGraph = this.parentGraph).contextModule.e)), 3),
                (Object) new engine.EngineTask(new common.ResourceProvider(bq.a_2.c0(parentGraph.contextModule.e)), 2), (Object) new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 2),
                (Object) new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 3), 5);
    }

    public final action.ActionInteractor actionInteractor12() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 12);
    }

    /**
     * Pairs 17 with SessionChecker and TicketStore, fetched in that order.
     */
    public final bonus.BonusInteractor bonusInteractor17() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(17, (SessionChecker) (parentGraph = this.parentGraph).sessionCheckerProvider.get(), (repository.TicketStore) parentGraph.ticketStoreProvider.get());
    }

    /**
     * Returns a ThemeProvider from the no-argument constructor. commonCoordinator,
     * commonCoordinator0 and commonCoordinator1 each pass this result alongside a second
     * ThemeProvider they build directly.
     */
    public final visual.ThemeProvider themeProvider() {
        Object defaultTheme = visual.ThemeProvider.DEFAULT;
        Application application = bq.a_2.c0(parentGraph.contextModule.e);
        new ThemeUtil(application);
        return new visual.ThemeProvider();
    }

    /**
     * The view model gets RepositoryBundle directly and again inside ActionInteractor with 15 and
     * actionLoader2, each from its own fetch. One LazyHolder goes to the view model and another
     * into BonusInteractor with 9, together with ServiceBundleB.
     */
    public final wallet.WalletViewModel walletViewModel() {
        AppComponent2 parentGraph = this.parentGraph;
        repository.OfferStore offerStore = (repository.OfferStore) parentGraph.offerStoreProvider.get();
        CoroutineHolder coroutineHolder = (CoroutineHolder) parentGraph.coroutineHolderProvider.get();
        CoroutineHolder coroutineHolder2 = (CoroutineHolder) parentGraph.coroutineHolderProvider.get();
        search.SearchLoader searchLoader = new search.SearchLoader(coroutineHolder2);
        LazyHolder lazyHolder = lazyHolder();
        ServiceBundleB serviceBundleB = (ServiceBundleB) parentGraph.serviceBundleBProvider.get();
        LazyHolder lazyHolder2 = lazyHolder();
        bonus.BonusInteractor bonusInteractor9 = new bonus.BonusInteractor(9, serviceBundleB, lazyHolder2);
        repository.LocalStore localStore = (repository.LocalStore) parentGraph.localStoreProvider.get();
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        action.ActionLoader actionLoader2 = actionLoader2();
        RepositoryBundle repositoryBundle2 = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        lazyHolder();
        RepositoryBundle repositoryBundle3 = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        action.ActionInteractor actionInteractor15 = new action.ActionInteractor(repositoryBundle3, 15);
        return new wallet.WalletViewModel(offerStore, coroutineHolder, searchLoader, lazyHolder, bonusInteractor9, localStore, repositoryBundle, actionLoader2, actionInteractor15);
    }

    /**
     * Nests HomeInteractor with 18 inside the one with 19; the inner one gets a sportsSyncer()
     * result. BalanceSyncer is therefore fetched four times and TicketSyncManager three times per
     * call.
     */
    public final home.HomeInteractor homeInteractor19() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((BalanceSyncer) (parentGraph = this.parentGraph).balanceSyncerProvider.get(), (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(),
                new home.HomeInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), (BalanceSyncer) parentGraph.balanceSyncerProvider.get(), sportsSyncer(), 18), 19);
    }

    /**
     * MatchObserver accepts several dependency types: preferenceInteractor1 here, feedLoader in
     * matchObserver2, homeInteractor17 in matchObserver3, and SportsInteractor with 10 or 11 in
     * matchObserver4 and matchObserver5.
     */
    public final match.MatchObserver matchObserver() {
        return new match.MatchObserver(preferenceInteractor1());
    }

    public final promo.PromoInteractor promoInteractor6() {
        return new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 6);
    }

    /**
     * Two HomeInteractor objects with 26 are built per call, one inside navigationInteractor9 and
     * one directly. engineInteractor1 adds a LazyHolder and a TimeSyncer fetch, and the
     * WorkflowLoader is built here from DeviceStore.
     */
    public final bonus.BonusAggregator bonusAggregator3() {
        AppComponent2 parentGraph = this.parentGraph;
        ProviderHolder providerHolder = (ProviderHolder) parentGraph.providerHolderProvider.get();
        navigation.NavigationInteractor navigationInteractor9 = navigationInteractor9();
        home.HomeInteractor homeInteractor26 = homeInteractor26();
        parentGraph.apiService();
        repository.DeviceStore deviceStore = (repository.DeviceStore) parentGraph.deviceStoreProvider.get();
        workflow.WorkflowLoader workflowLoader = new workflow.WorkflowLoader(deviceStore);
        betting.BettingValidator bettingValidator2 = bettingValidator2();
        NameSaver nameSaver = (NameSaver) parentGraph.nameSaverProvider.get();
        engine.EngineInteractor engineInteractor1 = engineInteractor1();
        return new bonus.BonusAggregator(providerHolder, navigationInteractor9, homeInteractor26, workflowLoader, bettingValidator2, nameSaver, engineInteractor1, 3);
    }

    /**
     * Each call returns a new RuleLoader over PairHolderB. alertInteractor12, appStartupViewModel
     * and alertInteractor call it; resultCoordinator, matchCoordinator and alertInteractor also
     * build the same shape inline.
     */
    public final rule.RuleLoader ruleLoader() {
        return new rule.RuleLoader((PairHolderB) parentGraph.pairHolderBProvider.get());
    }

    public final payment.PaymentInteractor paymentInteractor4() {
        return new payment.PaymentInteractor((SessionChecker) parentGraph.sessionCheckerProvider.get(), 4);
    }

    public final history.HistoryLoader historyLoader4() {
        return new history.HistoryLoader((repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    public final sports.SportsTask sportsTask12() {
        AppComponent2 parentGraph = this.parentGraph;
        GameCacheStore gameCacheStore = (GameCacheStore) parentGraph.gameCacheStoreProvider.get();
        BalanceSyncer balanceSyncer = (BalanceSyncer) parentGraph.balanceSyncerProvider.get();
        TicketSyncManager ticketSyncManager = (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get();
        BalanceSyncer balanceSyncer2 = (BalanceSyncer) parentGraph.balanceSyncerProvider.get();
        sportsSyncer();
        return new sports.SportsTask(12);
    }

    public final match.MatchObserver matchObserver2() {
        return new match.MatchObserver(feedLoader());
    }

    /**
     * The nested LimitsInteractor with 3 gets its own LocalStore fetch, separate from the one
     * passed second.
     */
    public final bonus.BonusInteractor bonusInteractor26() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(26, (repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), new limits.LimitsInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 3));
    }

    public final search.SearchLoader searchLoader2() {
        return new search.SearchLoader((CoroutineHolder) parentGraph.coroutineHolderProvider.get());
    }

    /**
     * actionLoader and actionLoader2 are identical. detailCoordinator2 and walletViewModel call
     * actionLoader2.
     */
    public final action.ActionLoader actionLoader() {
        AppComponent2 parentGraph;
        return new action.ActionLoader((RepositoryBundle) (parentGraph = this.parentGraph).repositoryBundleProvider.get(), (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get());
    }

    /**
     * PaymentTask with 0 needs nothing from the parent. journalViewModel and eventAlertInteractor
     * build the same standalone PaymentTask.
     */
    public final lobby.LobbyLoader lobbyLoader() {
        AppComponent2 parentGraph;
        return new lobby.LobbyLoader(new bonus.BonusInteractor(11, (InitialConfigLoader) (parentGraph = this.parentGraph).initialConfigLoaderProvider.get(), (repository.DeviceStore) parentGraph.deviceStoreProvider.get()), new payment.PaymentTask(0));
    }

    public final insight.InsightObserver insightObserver() {
        return new insight.InsightObserver((FavoriteLeagueStore) parentGraph.favoriteLeagueStoreProvider.get());
    }

    public final RegionItemsLoader regionItemsLoader0() {
        AppComponent2 parentGraph;
        return new RegionItemsLoader((GameCacheStore) (parentGraph = this.parentGraph).gameCacheStoreProvider.get(), (BalanceSyncer) parentGraph.balanceSyncerProvider.get(), (SessionChecker) parentGraph.sessionCheckerProvider.get(), (BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get(), lazyHolder(), 0);
    }

    /**
     * Each call builds its own resultCoordinator tree, so TicketSyncManager is fetched three
     * times: once here and twice inside.
     */
    public final match.MatchResolver matchResolver() {
        return new match.MatchResolver((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), resultCoordinator());
    }

    /**
     * engineInteractor0 and engineInteractor1 differ only in the trailing integer; each builds its
     * own LazyHolder.
     */
    public final engine.EngineInteractor engineInteractor0() {
        AppComponent2 parentGraph;
        return new engine.EngineInteractor((ProviderHolder) (parentGraph = this.parentGraph).providerHolderProvider.get(), (TimeSyncer) parentGraph.timeSyncerProvider.get(), lazyHolder(), 0);
    }

    public final agenda.AgendaInteractor agendaInteractor9() {
        EventRepository eventRepository = (EventRepository) parentGraph.eventRepositoryProvider.get();
        preferenceInteractor0();
        return new agenda.AgendaInteractor(eventRepository, 9);
    }

    public final action.ActionInteractor actionInteractor3() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 3);
    }

    public final event.EventInteractor eventInteractor1() {
        return new event.EventInteractor((InitialConfigLoader) parentGraph.initialConfigLoaderProvider.get(), 1);
    }

    public final region.RegionObserver regionObserver2() {
        AppComponent2 parentGraph = this.parentGraph;
        PairHolder pairHolder = (PairHolder) parentGraph.pairHolderProvider.get();
        GameCacheStore gameCacheStore = (GameCacheStore) parentGraph.gameCacheStoreProvider.get();
        SessionChecker sessionChecker = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        return new region.RegionObserver(pairHolder);
    }

    public final sports.SportsTask sportsTask13() {
        AppComponent2 parentGraph = this.parentGraph;
        GameCacheStore gameCacheStore = (GameCacheStore) parentGraph.gameCacheStoreProvider.get();
        BalanceSyncer balanceSyncer = (BalanceSyncer) parentGraph.balanceSyncerProvider.get();
        return new sports.SportsTask(13);
    }

    /**
     * One of the two BonusInteractor builds that pass the integer last, after a SportsInteractor
     * with 12. bonusInteractor15 uses a SportsInteractor with 2.
     */
    public final bonus.BonusInteractor bonusInteractor14() {
        return new bonus.BonusInteractor(new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 12), 14);
    }

    public final display.DisplayInteractor displayInteractor5() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 5);
    }

    /**
     * Receives two separate ThemeProvider objects, one built directly and one from
     * themeProvider(), plus a new ResourceProvider. commonCoordinator1 differs only in its
     * trailing integer. commonCoordinator takes the same inputs in a different order and without
     * an integer.
     */
    public final common.CommonCoordinator commonCoordinator0() {
        AppComponent2 parentGraph;
        return new common.CommonCoordinator((RepositoryBundle) (parentGraph = this.parentGraph).repositoryBundleProvider.get(), (repository.LocalStore) parentGraph.localStoreProvider.get(), new visual.ThemeProvider(), themeProvider(),
                new common.ResourceProvider(bq.a_2.c0(parentGraph.contextModule.e)), 0);
    }

    /**
     * actionInteractor22 fetches RepositoryBundle three times and actionLoader2 once more, so one
     * call makes five RepositoryBundle lookups.
     */
    public final detail.DetailCoordinator detailCoordinator2() {
        AppComponent2 parentGraph = this.parentGraph;
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        SessionChecker sessionChecker = (SessionChecker) parentGraph.sessionCheckerProvider.get();
        parentGraph.apiService();
        action.ActionInteractor actionInteractor22 = actionInteractor22();
        action.ActionLoader actionLoader2 = actionLoader2();
        return new detail.DetailCoordinator(repositoryBundle, sessionChecker, actionInteractor22, actionLoader2);
    }

    public final exchange.ExchangeObserver exchangeObserver2() {
        return new exchange.ExchangeObserver((EventRepository) parentGraph.eventRepositoryProvider.get());
    }

    public final kiosk.KioskLoader kioskLoader2() {
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        kiosk.KioskLoader kioskLoader = new kiosk.KioskLoader();
        kioskLoader.sessionHolder = sessionHolder;
        return kioskLoader;
    }

    public final news.NewsLoader newsLoader3() {
        return new news.NewsLoader((SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    /**
     * Builds two SportsInteractor objects, with 9 and 8, and a SettingsInteractor with 0.
     * TicketSyncManager is fetched three times and PairHolderB and PairHolder once each.
     */
    public final match.MatchCoordinator matchCoordinator() {
        AppComponent2 parentGraph;
        return new match.MatchCoordinator(new rule.RuleLoader((PairHolderB) (parentGraph = this.parentGraph).pairHolderBProvider.get()), new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 9),
                new settings.SettingsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), (PairHolder) parentGraph.pairHolderProvider.get(), 0), new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 8));
    }

    /**
     * LocalStore is fetched eight times per call. preferenceInteractor1 runs twice, once directly
     * and once inside bonusInteractor25's PreferenceResolver. The PromoInteractor objects with 5
     * and 4 match those built in alertInteractor13.
     */
    public final result.ResultCoordinator resultCoordinator2() {
        AppComponent2 parentGraph;
        return new result.ResultCoordinator((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), new limits.LimitsInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 3), bonusInteractor25(),
                new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 5), preferenceInteractor1(), new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 4));
    }

    public final sports.SportsInteractor sportsInteractor4() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 4);
    }

    public final detail.DetailInteractor detailInteractor() {
        AppComponent2 parentGraph;
        return new detail.DetailInteractor((ProviderHolder) (parentGraph = this.parentGraph).providerHolderProvider.get(), (RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    public final action.ActionInteractor actionInteractor6() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 6);
    }

    public final help.HelpResolver helpResolver() {
        return new help.HelpResolver(parentGraph.apiService());
    }

    public final SportsServiceHolder sportsServiceHolder9() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final match.MatchObserver matchObserver3() {
        return new match.MatchObserver(homeInteractor17());
    }

    /**
     * Used twice by bonusCoordinator6 and once each by bonusAggregator3 and
     * workflowBonusCoordinator. Every call creates a new EngineInteractor with a fresh LazyHolder.
     */
    public final engine.EngineInteractor engineInteractor1() {
        AppComponent2 parentGraph;
        return new engine.EngineInteractor((ProviderHolder) (parentGraph = this.parentGraph).providerHolderProvider.get(), (TimeSyncer) parentGraph.timeSyncerProvider.get(), lazyHolder(), 1);
    }

    public final quickbet.QuickBetLoader quickBetLoader() {
        return new quickbet.QuickBetLoader((BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get());
    }

    /**
     * Takes the integer first, like the other BettingActionHandler builds; the handler with 7 gets
     * RepositoryBundle and a new LazyHolder.
     */
    public final BettingActionHandler bettingActionHandler7() {
        return new BettingActionHandler(7, (RepositoryBundle) parentGraph.repositoryBundleProvider.get(), lazyHolder());
    }

    public final schedule.ScheduleLoader scheduleLoader3() {
        return new schedule.ScheduleLoader((BalanceRefresher) parentGraph.balanceRefresherProvider.get());
    }

    public final region.RegionInteractor regionInteractor() {
        AppComponent2 parentGraph;
        return new region.RegionInteractor((TicketSyncManager) (parentGraph = this.parentGraph).ticketSyncManagerProvider.get(), (BalanceSyncer) parentGraph.balanceSyncerProvider.get(), (GameCacheStore) parentGraph.gameCacheStoreProvider.get());
    }

    public final SportsServiceHolder sportsServiceHolder10() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final match.MatchObserver matchObserver4() {
        return new match.MatchObserver(new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 10));
    }

    /**
     * Builds an AccountService from the parent's NetworkClient and Retrofit and pairs it with a
     * StorageTask over ListDaoHolder and 28. Each call makes a new AccountService, so two calls
     * never share one.
     */
    public final SimpleSqlQuery simpleSqlQuery27() {
        AppComponent2 parentGraph;
        return new SimpleSqlQuery(27, new AccountService((network.NetworkClient) (parentGraph = this.parentGraph).networkClientProvider.get(), (Retrofit) parentGraph.retrofitProvider.get()),
                new storage.StorageTask((ListDaoHolder) parentGraph.listDaoHolderProvider.get(), 28));
    }

    /**
     * homeInteractor17 and detailInteractor run in argument order, so ConfigHolder is fetched
     * twice and RepositoryBundle twice per call.
     */
    public final detail.DetailCoordinator detailCoordinator3() {
        AppComponent2 parentGraph;
        return new detail.DetailCoordinator((ConfigHolder) (parentGraph = this.parentGraph).configHolderProvider.get(), homeInteractor17(), detailInteractor(), (RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    public final action.ActionInteractor actionInteractor22() {
        AppComponent2 parentGraph = this.parentGraph;
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        RepositoryBundle repositoryBundle2 = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        RepositoryBundle repositoryBundle3 = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        return new action.ActionInteractor(repositoryBundle, 22);
    }

    public final offer.OfferLoader offerLoader() {
        return new offer.OfferLoader((SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    public final casino.CasinoInteractor casinoInteractor3() {
        AppComponent2 parentGraph;
        return new casino.CasinoInteractor((BalanceSyncer) (parentGraph = this.parentGraph).balanceSyncerProvider.get(), (GameCacheStore) parentGraph.gameCacheStoreProvider.get(), (PairHolder) parentGraph.pairHolderProvider.get(), 3);
    }

    public final history.HistoryObserver historyObserver() {
        return new history.HistoryObserver((ConfigHolder) parentGraph.configHolderProvider.get());
    }

    public final sports.SportsTask sportsTask6() {
        TicketSyncManager ticketSyncManager = (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get();
        return new sports.SportsTask(6);
    }

    public final ticket.TicketInteractor ticketInteractor3() {
        return new ticket.TicketInteractor((repository.TicketStore) parentGraph.ticketStoreProvider.get(), 3);
    }

    /**
     * engineResolver0 is the accessor form; alertInteractor4 builds the same resolver with 1
     * inline, inside an EngineTask.
     */
    public final engine.EngineResolver engineResolver0() {
        return new engine.EngineResolver((TimeSyncer) parentGraph.timeSyncerProvider.get(), lazyHolder(), 0);
    }

    public final sports.SportsInteractor sportsInteractor13() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 13);
    }

    public final ticket.TicketObserver ticketObserver() {
        return new ticket.TicketObserver((repository.TicketStore) parentGraph.ticketStoreProvider.get());
    }

    public final market.MarketObserver marketObserver() {
        return new market.MarketObserver((BalanceSyncer) parentGraph.balanceSyncerProvider.get());
    }

    public final keno.KenoLoader kenoLoader2() {
        return new keno.KenoLoader((CoroutineHolder) parentGraph.coroutineHolderProvider.get());
    }

    public final match.MatchObserver matchObserver5() {
        return new match.MatchObserver(new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 11));
    }

    public final help.HelpObserver helpObserver2() {
        return new help.HelpObserver(parentGraph.apiService());
    }

    /**
     * LocalStore is fetched three times: directly, inside PreferenceResolver, and inside
     * preferenceInteractor1, which also fetches PreferenceStore.
     */
    public final bonus.BonusInteractor bonusInteractor25() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(25, (repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), new preference.PreferenceResolver((repository.LocalStore) parentGraph.localStoreProvider.get(), preferenceInteractor1()));
    }

    /**
     * Pairs 10 with OfferStore and SessionChecker. detailCoordinator, journalViewModel and both
     * startup view models each call this for their own instance.
     */
    public final bonus.BonusInteractor bonusInteractor10() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(10, (repository.OfferStore) (parentGraph = this.parentGraph).offerStoreProvider.get(), (SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    public final ticket.TicketObserver ticketObserver2() {
        return new ticket.TicketObserver((repository.TicketStore) parentGraph.ticketStoreProvider.get());
    }

    public final bonus.BonusInteractor bonusInteractor23() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(23, (BalanceSyncer) (parentGraph = this.parentGraph).balanceSyncerProvider.get(), (GameCacheStore) parentGraph.gameCacheStoreProvider.get());
    }

    public final exchange.ExchangeLoader exchangeLoader5() {
        return new exchange.ExchangeLoader((EventRepository) parentGraph.eventRepositoryProvider.get());
    }

    public final match.MatchInteractor matchInteractor() {
        return new match.MatchInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), navigationInteractor4());
    }

    public final payment.PaymentInteractor paymentInteractor7() {
        return new payment.PaymentInteractor((SessionChecker) parentGraph.sessionCheckerProvider.get(), 7);
    }

    /**
     * The outer handler with 3 wraps the handler with 4, and SessionHolder is fetched once for
     * each level.
     */
    public final BettingActionHandler bettingActionHandler3() {
        AppComponent2 parentGraph;
        return new BettingActionHandler(3, (SessionHolder) (parentGraph = this.parentGraph).sessionHolderProvider.get(), new BettingActionHandler(4, (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get(), (SessionHolder) parentGraph.sessionHolderProvider.get()));
    }

    /**
     * SessionChecker is fetched twice, once for the interactor and once for the PaymentInteractor
     * with 6 inside its NotificationLoader. LocalStore is also fetched twice, and one LazyHolder
     * is created.
     */
    public final alert.AlertInteractor alertInteractor10() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor((SessionChecker) (parentGraph = this.parentGraph).sessionCheckerProvider.get(), lazyHolder(), (repository.LocalStore) parentGraph.localStoreProvider.get(),
                new notification.NotificationLoader(new payment.PaymentInteractor((SessionChecker) parentGraph.sessionCheckerProvider.get(), 6), (repository.LocalStore) parentGraph.localStoreProvider.get()), 10);
    }

    public final quickbet.QuickBetResolver quickBetResolver() {
        return new quickbet.QuickBetResolver((BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get());
    }

    public final market.MarketLoader marketLoader2() {
        return new market.MarketLoader((BalanceSyncer) parentGraph.balanceSyncerProvider.get());
    }

    public final display.DisplayInteractor displayInteractor4() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 4);
    }

    /**
     * One call builds four BettingActionHandler chains with 0: two from homeInteractor24 and two
     * from bonusCoordinator2. Each chain holds a nested handler with 2 and its own HomeInteractor
     * with 26.
     */
    public final match.MatchAggregator matchAggregator() {
        return new match.MatchAggregator((ProviderHolder) parentGraph.providerHolderProvider.get(), homeInteractor24(), bonusCoordinator2());
    }

    public final sports.SportsInteractor sportsInteractor7() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 7);
    }

    /**
     * The DisplayInteractor with 17 is wrapped in an EngineTask with 5. bonusInteractor12 builds
     * an equal DisplayInteractor inline.
     */
    public final engine.EngineTask engineTask5() {
        return new engine.EngineTask(new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 17), 5);
    }

    public final bonus.BonusInteractor bonusInteractor27() {
        AppComponent2 parentGraph;
        // TicketSyncManager is fetched twice, once directly and once for the nested
        // SettingsInteractor with 1, which also fetches PairHolder.
        return new bonus.BonusInteractor(27, (TicketSyncManager) (parentGraph = this.parentGraph).ticketSyncManagerProvider.get(), new settings.SettingsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), (PairHolder) parentGraph.pairHolderProvider.get(), 1));
    }

    public final sports.SportsTask sportsTask1() {
        EventRepository eventRepository = (EventRepository) parentGraph.eventRepositoryProvider.get();
        return new sports.SportsTask(1);
    }

    public final quickbet.QuickBetObserver quickBetObserver2() {
        return new quickbet.QuickBetObserver((BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get());
    }

    public final document.DocumentLoader documentLoader2() {
        return new document.DocumentLoader(new environment.EnvironmentLoader(bq.a_2.c0(parentGraph.contextModule.e)));
    }

    /**
     * ruleLoader() and the inline RuleLoader yield two separate RuleLoader objects, each with its
     * own PairHolderB fetch. The SportsInteractor with 15 is built only here.
     */
    public final alert.AlertInteractor alertInteractor() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor(ruleLoader(), new rule.RuleLoader((PairHolderB) (parentGraph = this.parentGraph).pairHolderBProvider.get()), new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 15));
    }

    public final sports.SportsInteractor sportsInteractor16() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 16);
    }

    public final bonus.BonusInteractor bonusInteractor12() {
        AppComponent2 parentGraph;
        return new bonus.BonusInteractor(12, (repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 17));
    }

    /**
     * ServiceHolder is fetched twice, once directly and once inside casinoLoader.
     */
    public final casino.CasinoCoordinator casinoCoordinator3() {
        AppComponent2 parentGraph;
        return new casino.CasinoCoordinator((ServiceHolder) (parentGraph = this.parentGraph).serviceHolderProvider.get(), casinoLoader(), (repository.UserStore) parentGraph.userStoreProvider.get(), 3);
    }

    public final keno.KenoLoader kenoLoader3() {
        return new keno.KenoLoader((telvenex.LeagueStore) parentGraph.leagueStoreProvider.get());
    }

    public final news.NewsLoader newsLoader4() {
        return new news.NewsLoader((SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    public final engine.EngineObserver engineObserver8() {
        return new engine.EngineObserver(parentGraph.apiService());
    }

    public final bonus.BonusInteractor bonusInteractor15() {
        return new bonus.BonusInteractor(new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 2), 15);
    }

    public final feed.FeedLoader feedLoader2() {
        AppComponent2 parentGraph;
        return new feed.FeedLoader((PairHolderB) (parentGraph = this.parentGraph).pairHolderBProvider.get(), (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    /**
     * Filled by field assignment after the no-argument constructor, like profileLoader and
     * kioskLoader.
     */
    public final widget.WidgetLoader widgetLoader() {
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        widget.WidgetLoader widgetLoader = new widget.WidgetLoader();
        widgetLoader.sessionHolder = sessionHolder;
        return widgetLoader;
    }

    public final preference.PreferenceInteractor preferenceInteractor1() {
        AppComponent2 parentGraph;
        return new preference.PreferenceInteractor((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get(), 1);
    }

    public final offer.OfferLoader offerLoader2() {
        return new offer.OfferLoader((SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    public final SportsServiceHolder sportsServiceHolder11() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    /**
     * Wraps an EnvironmentResolver built from the Application, the LocalStore and a new LazyHolder
     * in an EngineTask with 6.
     */
    public final engine.EngineTask engineTask6() {
        AppComponent2 parentGraph;
        return new engine.EngineTask(new environment.EnvironmentResolver(bq.a_2.c0((parentGraph = this.parentGraph).contextModule.e), (repository.LocalStore) parentGraph.localStoreProvider.get(), lazyHolder()), 6);
    }

    public final sports.SportsInteractor sportsInteractor5() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 5);
    }

    public final display.DisplayInteractor displayInteractor22() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 22);
    }

    /**
     * Receives its own commonTaskChain of four CommonTask objects, placed between the
     * PreferenceStore and SessionHolder fetches.
     */
    public final lottery.LotteryLoader lotteryLoader() {
        AppComponent2 parentGraph;
        return new lottery.LotteryLoader((repository.PreferenceStore) (parentGraph = this.parentGraph).preferenceStoreProvider.get(), commonTaskChain(), (SessionHolder) parentGraph.sessionHolderProvider.get());
    }

    /**
     * homeInteractor26 runs twice per call: once inside bettingActionHandler0 and once passed
     * directly.
     */
    public final home.HomeInteractor homeInteractor22() {
        return new home.HomeInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), bettingActionHandler0(), homeInteractor26(), 22);
    }

    public final help.HelpLoader helpLoader2() {
        return new help.HelpLoader((RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    public final region.RegionObserver regionObserver3() {
        return new region.RegionObserver((PairHolder) parentGraph.pairHolderProvider.get());
    }

    public final display.DisplayInteractor displayInteractor12() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 12);
    }

    public final document.DocumentInteractor documentInteractor2() {
        return new document.DocumentInteractor((repository.UserStore) parentGraph.userStoreProvider.get(), 2);
    }

    public final help.HelpObserver helpObserver3() {
        return new help.HelpObserver(parentGraph.apiService());
    }

    public final ticket.TicketInteractor ticketInteractor0() {
        return new ticket.TicketInteractor((repository.TicketStore) parentGraph.ticketStoreProvider.get(), 0);
    }

    /**
     * Used by detailInteractor7, detailCoordinator3, matchObserver3 and journalViewModel, each of
     * which gets a separate instance.
     */
    public final home.HomeInteractor homeInteractor17() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((ConfigHolder) (parentGraph = this.parentGraph).configHolderProvider.get(), (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get(), (CoroutineHolder) parentGraph.coroutineHolderProvider.get(), 17);
    }

    public final action.ActionInteractor actionInteractor2() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 2);
    }

    public final SportsServiceHolder sportsServiceHolder12() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final engine.EngineObserver engineObserver9() {
        return new engine.EngineObserver(parentGraph.apiService());
    }

    public final common.CommonLoader commonLoader3() {
        return new common.CommonLoader((RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    public final help.HelpObserver helpObserver4() {
        return new help.HelpObserver(parentGraph.apiService());
    }

    public final display.DisplayInteractor displayInteractor1() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 1);
    }

    public final agenda.AgendaInteractor agendaInteractor10() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), 10);
    }

    public final action.ActionInteractor actionInteractor4() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 4);
    }

    public final search.SearchLoader searchLoader3() {
        return new search.SearchLoader((CoroutineHolder) parentGraph.coroutineHolderProvider.get());
    }

    /**
     * Every call returns a new LazyHolder over the PreferenceStore with 4. Accessors that call it
     * more than once, such as journalBonusCoordinator with three calls, hand out separate holders
     * rather than a shared one.
     */
    public final LazyHolder lazyHolder() {
        return new LazyHolder((repository.PreferenceStore) parentGraph.preferenceStoreProvider.get(), 4);
    }

    public final market.MarketObserver marketObserver2() {
        return new market.MarketObserver((BalanceSyncer) parentGraph.balanceSyncerProvider.get());
    }

    /**
     * Needed by bettingActionHandler0, navigationInteractor9, homeInteractor22 and several
     * coordinators. Each use builds a new one from TicketSyncManager, UserStore and NameSaver.
     */
    public final home.HomeInteractor homeInteractor26() {
        AppComponent2 parentGraph;
        return new home.HomeInteractor((TicketSyncManager) (parentGraph = this.parentGraph).ticketSyncManagerProvider.get(), (repository.UserStore) parentGraph.userStoreProvider.get(), (NameSaver) parentGraph.nameSaverProvider.get(), 26);
    }

    /**
     * Calls preferenceInteractor0 as the third argument and builds a standalone PaymentTask with 0
     * before the final CacheStore fetch.
     */
    public final alert.AlertInteractor eventAlertInteractor() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor((EventRepository) (parentGraph = this.parentGraph).eventRepositoryProvider.get(), parentGraph.apiService(), preferenceInteractor0(), new payment.PaymentTask(0), (repository.CacheStore) parentGraph.cacheStoreProvider.get());
    }

    public final game.GameInteractor gameInteractor0() {
        AppComponent2 parentGraph;
        // Reads RepositoryBundle, PreferenceStore and SessionChecker in that order; the startup
        // view models each build one through this accessor.
        return new game.GameInteractor((RepositoryBundle) (parentGraph = this.parentGraph).repositoryBundleProvider.get(), (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get(), (SessionChecker) parentGraph.sessionCheckerProvider.get(), 0);
    }

    public final common.CommonTask commonTask0() {
        RepositoryBundle repositoryBundle = (RepositoryBundle) parentGraph.repositoryBundleProvider.get();
        return new common.CommonTask(0);
    }

    public final reward.RewardInteractor rewardInteractor4() {
        return new reward.RewardInteractor((CoroutineHolder) parentGraph.coroutineHolderProvider.get(), 4);
    }

    public final betting.BettingValidator bettingValidator2() {
        return new betting.BettingValidator((ProviderHolder) parentGraph.providerHolderProvider.get());
    }

    public final sports.SportsInteractor sportsInteractor14() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 14);
    }

    /**
     * Object casts again select the overload whose parameters accept Object. The inputs are the
     * same LocalStore, bonusInteractor25 and PromoInteractor 5 and 4 used in resultCoordinator2,
     * without its limits and preference pieces.
     */
    public final alert.AlertInteractor alertInteractor13() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor((Object) (repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (Object) bonusInteractor25(),
                (Object) new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 5), (Object) new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 4), 13);
    }

    public final kiosk.KioskLoader kioskLoader3() {
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        kiosk.KioskLoader kioskLoader = new kiosk.KioskLoader();
        kioskLoader.sessionHolder = sessionHolder;
        return kioskLoader;
    }

    public final action.ActionLoader actionLoader2() {
        AppComponent2 parentGraph;
        return new action.ActionLoader((RepositoryBundle) (parentGraph = this.parentGraph).repositoryBundleProvider.get(), (repository.PreferenceStore) parentGraph.preferenceStoreProvider.get());
    }

    public final common.CommonInteractor commonInteractor6() {
        return new common.CommonInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 6);
    }

    public final search.SearchLoader searchLoader4() {
        return new search.SearchLoader((CoroutineHolder) parentGraph.coroutineHolderProvider.get());
    }

    public final engine.EngineTask engineTask3() {
        return new engine.EngineTask((ServiceBundleB) parentGraph.serviceBundleBProvider.get(), 3);
    }

    public final sports.SportsTask sportsTask5() {
        BalanceSyncer balanceSyncer = (BalanceSyncer) parentGraph.balanceSyncerProvider.get();
        return new sports.SportsTask(5);
    }

    /**
     * ProviderHolder is fetched four times per call: once here, twice in bettingActionHandler0 and
     * once in bettingValidator2.
     */
    public final home.HomeInteractor homeInteractor27() {
        return new home.HomeInteractor((ProviderHolder) parentGraph.providerHolderProvider.get(), bettingActionHandler0(), bettingValidator2(), 27);
    }

    /**
     * One call yields four BettingActionHandler chains with 0 and five HomeInteractor objects with
     * 26: two chains from homeInteractor24, one from homeInteractor22, one from homeInteractor27,
     * and homeInteractor22 passes one more HomeInteractor with 26 directly. The WorkflowLoader
     * comes from the parent's factory.
     */
    public final bonus.BonusAggregator bonusAggregator0() {
        AppComponent2 parentGraph = this.parentGraph;
        ProviderHolder providerHolder = (ProviderHolder) parentGraph.providerHolderProvider.get();
        repository.LocalStore localStore = (repository.LocalStore) parentGraph.localStoreProvider.get();
        home.HomeInteractor homeInteractor24 = homeInteractor24();
        home.HomeInteractor homeInteractor22 = homeInteractor22();
        preference.PreferenceInteractor preferenceInteractor0 = preferenceInteractor0();
        workflow.WorkflowLoader workflowLoader = parentGraph.workflowLoader();
        ProviderHolder providerHolder2 = (ProviderHolder) parentGraph.providerHolderProvider.get();
        bq.a_2.c0(parentGraph.contextModule.e);
        home.HomeInteractor homeInteractor27 = homeInteractor27();
        return new bonus.BonusAggregator(providerHolder, localStore, homeInteractor24, homeInteractor22, preferenceInteractor0, workflowLoader, homeInteractor27, 0);
    }

    public final help.HelpInteractor helpInteractor() {
        return new help.HelpInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    public final action.ActionInteractor actionInteractor11() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 11);
    }

    public final news.NewsLoader newsLoader5() {
        return new news.NewsLoader((SessionChecker) parentGraph.sessionCheckerProvider.get());
    }

    public final common.CommonCoordinator commonCoordinator1() {
        AppComponent2 parentGraph;
        return new common.CommonCoordinator((RepositoryBundle) (parentGraph = this.parentGraph).repositoryBundleProvider.get(), (repository.LocalStore) parentGraph.localStoreProvider.get(), new visual.ThemeProvider(), themeProvider(),
                new common.ResourceProvider(bq.a_2.c0(parentGraph.contextModule.e)), 1);
    }

    public final digest.DigestObserver digestObserver() {
        return new digest.DigestObserver((repository.CacheStore) parentGraph.cacheStoreProvider.get());
    }

    /**
     * Calls lazyHolder() three times and resourceProvider() twice, and fetches LocalStore three
     * times. The JournalInteractor and the HomeInteractor with 13 therefore each hold their own
     * LazyHolder, and the coordinator gets a third.
     */
    public final bonus.BonusCoordinator journalBonusCoordinator() {
        AppComponent2 parentGraph;
        return new bonus.BonusCoordinator(new journal.JournalInteractor(lazyHolder(), (repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get()), parentGraph.resourceProvider(),
                new home.HomeInteractor(lazyHolder(), parentGraph.resourceProvider(), (repository.LocalStore) parentGraph.localStoreProvider.get(), 13), lazyHolder(), (repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    public final config.ConfigLoader configLoader() {
        return new config.ConfigLoader((core.CoreManager) parentGraph.coreManagerProvider.get());
    }

    public final alert.AlertInteractor alertInteractor11() {
        AppComponent2 parentGraph;
        // Adds a LazyHolder after three provider lookups. homeInteractor4, appStartupViewModel and
        // journalViewModel each build a separate instance through this accessor.
        return new alert.AlertInteractor((BalanceSyncer) (parentGraph = this.parentGraph).balanceSyncerProvider.get(), (GameCacheStore) parentGraph.gameCacheStoreProvider.get(), (BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get(), lazyHolder(), 11);
    }

    public final help.HelpLoader helpLoader3() {
        return new help.HelpLoader((RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    public final verification.VerificationLoader verificationLoader2() {
        return new verification.VerificationLoader((ConfigHolder) parentGraph.configHolderProvider.get());
    }

    /**
     * Same inputs as commonCoordinator0 but in a different order and without a trailing integer,
     * so BonusCoordinator-style overloads are not involved; the ThemeProvider pair is again two
     * separate objects.
     */
    public final common.CommonCoordinator commonCoordinator() {
        AppComponent2 parentGraph;
        return new common.CommonCoordinator((RepositoryBundle) (parentGraph = this.parentGraph).repositoryBundleProvider.get(), new visual.ThemeProvider(), themeProvider(), new common.ResourceProvider(bq.a_2.c0(parentGraph.contextModule.e)),
                (repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    public final sports.SportsInteractor sportsInteractor6() {
        return new sports.SportsInteractor((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), 6);
    }

    public final ticket.TicketInteractor ticketInteractor4() {
        return new ticket.TicketInteractor((repository.TicketStore) parentGraph.ticketStoreProvider.get(), 4);
    }

    public final common.CommonTask commonTask24() {
        ProviderHolder providerHolder = (ProviderHolder) parentGraph.providerHolderProvider.get();
        return new common.CommonTask(24);
    }

    /**
     * BalanceSyncer is fetched twice, once for the syncer and once for its MarketObserver.
     * homeInteractor19 and sportsTask12 call this accessor.
     */
    public final sports.SportsSyncer sportsSyncer() {
        AppComponent2 parentGraph;
        return new sports.SportsSyncer((TicketSyncManager) (parentGraph = this.parentGraph).ticketSyncManagerProvider.get(), (BalanceSyncer) parentGraph.balanceSyncerProvider.get(), new market.MarketObserver((BalanceSyncer) parentGraph.balanceSyncerProvider.get()));
    }

    public final help.HelpLoader helpLoader4() {
        return new help.HelpLoader((RepositoryBundle) parentGraph.repositoryBundleProvider.get());
    }

    public final history.HistoryObserver historyObserver2() {
        return new history.HistoryObserver((ConfigHolder) parentGraph.configHolderProvider.get());
    }

    public final betting.BettingValidator bettingValidator3() {
        return new betting.BettingValidator((ProviderHolder) parentGraph.providerHolderProvider.get());
    }

    public final action.ActionInteractor actionInteractor16() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 16);
    }

    public final promo.PromoInteractor promoInteractor0() {
        return new promo.PromoInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 0);
    }

    /**
     * agendaLoader and agendaLoader2 take LocalStore and EventRepository in opposite orders, so
     * AgendaLoader has both constructor forms in use and the fetch order flips between them.
     */
    public final agenda.AgendaLoader agendaLoader() {
        AppComponent2 parentGraph;
        return new agenda.AgendaLoader((repository.LocalStore) (parentGraph = this.parentGraph).localStoreProvider.get(), (EventRepository) parentGraph.eventRepositoryProvider.get());
    }

    public final sports.SportsObserver sportsObserver() {
        return new sports.SportsObserver((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final action.ActionInteractor actionInteractor5() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 5);
    }

    public final quickbet.QuickBetResolver quickBetResolver2() {
        return new quickbet.QuickBetResolver((BiometricSampleStore) parentGraph.biometricSampleStoreProvider.get());
    }

    public final SportsServiceHolder sportsServiceHolder13() {
        return new SportsServiceHolder((TicketSyncManager) parentGraph.ticketSyncManagerProvider.get());
    }

    public final stats.StatsLoader statsLoader() {
        return new stats.StatsLoader((repository.CacheStore) parentGraph.cacheStoreProvider.get());
    }

    public final agenda.AgendaLoader agendaLoader2() {
        AppComponent2 parentGraph;
        return new agenda.AgendaLoader((EventRepository) (parentGraph = this.parentGraph).eventRepositoryProvider.get(), (repository.LocalStore) parentGraph.localStoreProvider.get());
    }

    public final display.DisplayInteractor displayInteractor15() {
        return new display.DisplayInteractor((repository.LocalStore) parentGraph.localStoreProvider.get(), 15);
    }

    public final region.RegionInteractor regionInteractor2() {
        AppComponent2 parentGraph;
        return new region.RegionInteractor((TicketSyncManager) (parentGraph = this.parentGraph).ticketSyncManagerProvider.get(), (BalanceSyncer) parentGraph.balanceSyncerProvider.get(), (GameCacheStore) parentGraph.gameCacheStoreProvider.get());
    }

    public final action.ActionInteractor actionInteractor13() {
        return new action.ActionInteractor((RepositoryBundle) parentGraph.repositoryBundleProvider.get(), 13);
    }

    /**
     * The Object casts select the Object-parameter overload. The third argument is a
     * BettingActionHandler with 8 whose FilterResolver gets UserStore and NameSaver, fetched after
     * TicketSyncManager.
     */
    public final alert.AlertInteractor alertInteractor18() {
        AppComponent2 parentGraph;
        return new alert.AlertInteractor((Object) (BalanceSyncer) (parentGraph = this.parentGraph).balanceSyncerProvider.get(), (Object) (DatabaseWriter) parentGraph.databaseWriterProvider.get(),
                (Object) new BettingActionHandler(8, (TicketSyncManager) parentGraph.ticketSyncManagerProvider.get(), new filter.FilterResolver((repository.UserStore) parentGraph.userStoreProvider.get(), (NameSaver) parentGraph.nameSaverProvider.get())),
                (Object) (GameCacheStore) parentGraph.gameCacheStoreProvider.get(), 18);
    }

    public final filter.FilterObserver filterObserver4() {
        return new filter.FilterObserver((repository.UserStore) parentGraph.userStoreProvider.get());
    }

    /**
     * Filled by field assignment after the no-argument constructor, so the resolver is returned
     * only after sessionHolder is set.
     */
    public final profile.ProfileResolver profileResolver() {
        SessionHolder sessionHolder = (SessionHolder) parentGraph.sessionHolderProvider.get();
        profile.ProfileResolver profileResolver = new profile.ProfileResolver();
        profileResolver.sessionHolder = sessionHolder;
        return profileResolver;
    }

    /**
     * The only AgendaInteractor build that passes a SportsTask with 2 in place of an integer; the
     * SportsTask needs nothing from the parent.
     */
    public final agenda.AgendaInteractor agendaInteractor() {
        return new agenda.AgendaInteractor((EventRepository) parentGraph.eventRepositoryProvider.get(), new sports.SportsTask(2));
    }
}
