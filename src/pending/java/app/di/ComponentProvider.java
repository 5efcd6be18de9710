package app.di;

import account.AccountLoader;

import actions.BundleAction;

import analytics.AnalyticsEventBuilder;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.api.CasinoApi;
import app.api.CasinoTournamentApi;
import app.api.GeoApi;
import app.api.MeridianApiService;
import app.api.MiscApi;
import app.api.PaymentApi;
import app.api.PaymentConfirmApi;
import app.api.StreamingApi;
import app.api.TicketSimulationApi;
import app.api.TokenAuthenticator;
import app.api.TokenRefreshInterceptor;
import app.api.UnicoApi;
import app.api.VerificationApi;

import appcontext.AppConfigHolder;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;
import be.evvaria.meridianbet.core.room.MeridianDatabase;

import bundle.BundleReader;

import cache.GameCacheAction;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import converter.BaseConverter;

import dao.AnalyticsEventDao;
import dao.AnalyticsParamDao;
import dao.AuthSettingDao;
import dao.AuthTokenDao;
import dao.AuthUserDao;
import dao.CasinoBannerDao;
import dao.CasinoCategoryDao;
import dao.CasinoFavoriteDao;
import dao.CasinoGameDao;
import dao.CasinoJackpotDao;
import dao.CasinoLobbyDao;
import dao.CasinoLobbySectionDao;
import dao.CasinoProviderDao;
import dao.CasinoRecentDao;
import dao.CasinoSavedGameDao;
import dao.CasinoSessionDao;
import dao.ConfigurationDao;
import dao.CountryDao;
import dao.DataBridgeDao;
import dao.DataBridgeStateDao;
import dao.EntryDao;
import app.database2.EventDao;
import dao.EventDetailDao;
import dao.GameProviderDao;
import dao.GatewayDao;
import dao.HistoryDao;
import app.database2.LeagueDao;
import dao.LeagueGroupDao;
import dao.LeaguePromoDao;
import dao.LeaguePromoItemDao;
import dao.ListEntryDao;
import app.database2.MarketDao;
import dao.MatchDao;
import dao.MyAccountDao;
import dao.NotificationDao;
import dao.OutcomeDao;
import app.database2.PaymentDao;
import app.database2.PromotionReportDao;
import app.database2.SportDao;
import dao.SportLeagueDao;
import dao.SportLeagueEntryDao;
import dao.StatisticsDao;
import dao.StatisticsEntryDao;
import app.sync2.TicketDao;

import device.ApplicationInfoProvider;
import app.marketing.BiometricPromptFactory;

import geo.GeoRemoteSource;

import holders.PaymentApiHolder;

import home.HomeUseCase;

import inject.LazyProvider;

import java.io.File;
import java.util.concurrent.TimeUnit;

import lazyload.LazyHolder;

import lobby.LobbyAction;

import local.AuthLocalSource;
import app.sync2.CasinoGameSaver;
import local.CasinoLobbyLocalSource;
import local.CasinoLocalSource;
import local.CasinoSessionLocalSource;
import app.sync2.ConfigurationRegistrar;
import local.DataBridgeFactory;
import app.sync2.EntryStore;
import local.EventRepository;
import local.GameProviderLocalSource;
import local.LeagueLocalSource;
import local.LeaguePromoRepository;
import local.ListDatabaseWriter;
import local.LocalDataManager;
import local.MatchLocalSource;
import local.NotificationLocalSource;
import local.PaymentLocalSource;
import local.PromotionReportRepository;
import app.sync2.ProviderGateway;
import local.SessionCache;
import local.SportLeagueLocalSource;
import local.StatisticsLocalSource;
import local.TicketLocalSource;
import local.VideoLoader;

import m40.g0;
import m40.g_2;
import m40.h0_2;

import app.network.RetrofitFactory2;
import app.network.WalletConfig;

import app.state.MonriErrorCodes;

import remote.AccountRepository;
import app.account.AccountService;
import app.account.AuthApiCalls;
import app.account.BraraTroRemoteSource;
import app.account.CasinoRemoteDataSource;
import app.account.CasinoRemoteSource;
import remote.CasinoSessionRemoteSource;
import app.account.CasinoTournamentService;
import remote.DeviceInfoSource;
import app.account.FavoriteLeagueService;
import app.account.GeneralService;
import app.account.NotificationRemoteSource;
import app.account.PaymentRemoteDataSource;
import app.account.RemoteDataSource;
import app.account.SportLeagueService;
import app.account.SportsRepository;
import app.account.TicketApi;
import app.account.TicketRemoteSource;

import app.storage.AccountFlows;
import repository.AnalyticsRepository;
import repository.AuthRepository;
import app.storage.AuthSessionChecker;
import repository.BetBoostRepository;
import app.casino.repository.CasinoDataSource;
import repository.CasinoGameRepository;
import repository.CasinoListRepository;
import repository.CasinoLobbyRepository;
import repository.CasinoSessionRepository;
import repository.CasinoTournamentRepository;
import repository.ConfigurationRepository;
import repository.EntryRepository;
import app.storage.EventFlows;
import repository.FavoriteLeagueRepository;
import app.storage.GameCacheStore;
import repository.GameProviderRepository;
import repository.GatewayRepository;
import repository.GeoRepository;
import repository.LocationRepository;
import repository.MatchRepository;
import repository.NotificationRepository;
import repository.OfflineFirstFactory;
import repository.PaymentHistoryRepository;
import repository.PaymentRepository;
import repository.PromoRepository;
import app.storage.RepositoryBundle;
import repository.SportsEventRepository;
import repository.StatisticsRepository;
import repository.StreamInfoRepository;
import repository.StreamRepository;
import repository.TicketRepository;
import repository.TicketSimulationRepository;
import repository.UserAccountRepository;

import retrofit2.Retrofit;

import service.ApiService;

import startup.AppInitializer;
import startup.CacheSyncUseCase;

import t30.s0_2;
import t30.y_2;

import app.account2.AppUseCases;

/**
 * Resolves one dependency for the component, chosen by the id fixed at construction. This class
 * keeps no cache, so each call to get() runs its branch again and builds a fresh object unless the
 * branch only reads a field.
 */
public final class ComponentProvider implements LazyProvider {
    public final AppComponent2 component;
    public final int id;

    /**
     * The id must be one of the cases handled in get(), 0 to 168. No check runs here; an unknown
     * id fails only when get() is first called.
     */
    public ComponentProvider(AppComponent2 component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Dispatch is two-level: the block number is id / 100, then the exact id. For example, id
        // 156 gives block 1 and reaches case 156 in the second switch. Java truncates toward zero,
        // so a negative id such as -5 also lands in block 0 and then fails in its default branch.
        int id = this.id;
        // Provider ids are handled in blocks of one hundred.
        switch (id / 100) {
            case 0:
                switch (id) {
                    case 0: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return new BiometricPromptFactory();
                    }
                    case 1: {
                        // The data-bridge factory and the account repository are built in place
                        // for each call, so two OfflineFirstFactory instances never share them
                        // through this branch.
                        DataBridgeFactory dataBridgeFactory = new DataBridgeFactory((DataBridgeDao) this.component.dataBridgeDaoProvider.get(), (DataBridgeStateDao) this.component.dataBridgeStateDaoProvider.get());
                        MeridianApiService apiService = (MeridianApiService) this.component.apiServiceProvider.get();
                        Retrofit retrofit = (Retrofit) this.component.retrofitProvider.get();
                        AccountRepository repository = new AccountRepository(apiService, retrofit);
                        return new OfflineFirstFactory(dataBridgeFactory, repository);
                    }
                    case 2: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        DataBridgeDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).dataBridgeDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 3: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        // Room falls back to a destructive migration, so a schema version change
                        // with no migration drops and recreates the tables, and all locally stored
                        // rows are lost. Renaming "meridian.db" opens a new, empty file instead of
                        // the existing one.
                        MeridianDatabase database = Room.databaseBuilder(AppConfigHolder.toApplication(this.component.appContext.context), MeridianDatabase.class, "meridian.db").fallbackToDestructiveMigration().build();
                        d4_2.k(database);
                        return database;
                    }
                    case 4: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        DataBridgeStateDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).dataBridgeStateDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 5: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.retrofitProvider.get()).create(MeridianApiService.class);
                    }
                    case 6: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.httpClientProvider.get(), (String) this.component.hostUrlProvider.get(), (Gson) this.component.gsonProvider.get());
                    }
                    case 7: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        // The Stetho interceptor is resolved but not added to the client.
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        TokenAuthenticator authenticator = (TokenAuthenticator) this.component.tokenAuthenticatorProvider.get();
                        TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) this.component.tokenRefreshInterceptorProvider.get();
                        // The same setup is repeated for the casino, tournament and payment
                        // clients. A change to the auth chain here must be copied to those
                        // branches for them to stay consistent.
                        g0 builder = new g0();
                        // The token refresh interceptor and the authenticator come from the shared
                        // providers, so every client built this way refreshes through the same
                        // instances.
                        builder.c.add(interceptor);
                        builder.h = authenticator;
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(15L, unit);
                        builder.c(15L, unit);
                        builder.d(15L, unit);
                        return new h0_2(builder);
                    }
                    case 8: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return new StethoInterceptor();
                    }
                    case 9: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.contextProvider.get();
                        AppUseCases tracker = this.component.createAnalyticsTracker();
                        return new TokenAuthenticator(context, tracker);
                    }
                    case 10: {
                        BaseConverter baseConverter = this.component.prefsSource;
                        // Returns the application-wide Context rather than an Activity one, so
                        // objects that keep it do not hold a screen alive.
                        return AppConfigHolder.toApplication(this.component.appContext.context).getApplicationContext();
                    }
                    case 11:
                        return new EventFlows();
                    case 12: {
                        ConfigurationDao configurationDao = (ConfigurationDao) this.component.configurationDaoProvider.get();
                        MyAccountDao myAccountDao = (MyAccountDao) this.component.myAccountDaoProvider.get();
                        return new VideoLoader(myAccountDao);
                    }
                    case 13: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        ConfigurationDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).configurationDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 14: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        MyAccountDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).myAccountDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 15:
                        return new PaymentLocalSource((PaymentDao) this.component.paymentDaoProvider.get(), (y_2) this.component.dispatcherProvider.get());
                    case 16: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        PaymentDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).paymentDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 17: {
                        BaseConverter baseConverter = this.component.prefsSource;
                        a40.e_2 dispatchers = s0_2.a;
                        Object dispatcher = a40.d_2.d;
                        d4_2.k(dispatcher);
                        return dispatcher;
                    }
                    case 18:
                        return new TicketLocalSource((TicketDao) this.component.ticketDaoProvider.get());
                    case 19: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        TicketDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).ticketDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 20:
                        return new NotificationLocalSource((NotificationDao) this.component.notificationDaoProvider.get());
                    case 21: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        NotificationDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).notificationDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 22:
                        return new LeagueLocalSource((LeagueDao) this.component.leagueDaoProvider.get(), (SportDao) this.component.sportDaoProvider.get(), (MatchDao) this.component.matchDaoProvider.get(), (MarketDao) this.component.marketDaoProvider.get(), (CountryDao) this.component.countryDaoProvider.get(), (OutcomeDao) this.component.outcomeDaoProvider.get(), (LeagueGroupDao) this.component.leagueGroupDaoProvider.get());
                    case 23: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        LeagueDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).leagueDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 24: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        SportDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).sportDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 25: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        MatchDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).matchDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 26: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        MarketDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).marketDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 27: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CountryDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).countryDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 28: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        OutcomeDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).outcomeDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 29: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        LeagueGroupDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).leagueGroupDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 30: {
                        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder(2, (AnalyticsEventDao) this.component.analyticsEventDaoProvider.get(), (AnalyticsParamDao) this.component.analyticsParamDaoProvider.get());
                        return new AnalyticsRepository(eventBuilder);
                    }
                    case 31: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        AnalyticsEventDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).analyticsEventDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 32: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        AnalyticsParamDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).analyticsParamDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 33: {
                        BaseConverter baseConverter = this.component.prefsSource;
                        // Mode 0 is Context.MODE_PRIVATE. The file name is the storage key, so
                        // changing it leaves previously saved preferences unread.
                        return AppConfigHolder.toApplication(this.component.appContext.context).getSharedPreferences("com.meridian.preference.general", 0);
                    }
                    case 34: {
                        BaseConverter baseConverter = this.component.prefsSource;
                        // Stored separately from the general preferences file, so clearing one
                        // does not affect the other.
                        return AppConfigHolder.toApplication(this.component.appContext.context).getSharedPreferences("biometric_prefs", 0);
                    }
                    case 35: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.contextProvider.get();
                        return new TokenRefreshInterceptor(context);
                    }
                    case 36: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.contextProvider.get();
                        MeridianConfig config = com.bumptech.glide.f_2.a_5;
                        // The configuration must be set before this URL is first requested.
                        // Otherwise resolving the main Retrofit chain throws here.
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String hostUrl = config.getHostUrl();
                        d4_2.k(hostUrl);
                        return hostUrl;
                    }
                    case 37: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return new GsonBuilder().create();
                    }
                    case 38: {
                        GameProviderLocalSource providerLocalSource = (GameProviderLocalSource) this.component.providerLocalSourceProvider.get();
                        MeridianApiService meridianApiService = (MeridianApiService) this.component.apiServiceProvider.get();
                        Retrofit retrofit = (Retrofit) this.component.retrofitProvider.get();
                        AccountRepository repository = new AccountRepository(meridianApiService, retrofit);
                        SessionCache sessionCache = (SessionCache) this.component.sessionCacheProvider.get();
                        return new GameProviderRepository(providerLocalSource, repository, sessionCache);
                    }
                    case 39: {
                        GameProviderDao gameProviderDao = (GameProviderDao) this.component.providerDaoProvider.get();
                        return new GameProviderLocalSource(gameProviderDao);
                    }
                    case 40: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        GameProviderDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).gameProviderDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 41:
                        return new SessionCache();
                    case 42: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        ApiService apiService = this.component.createApiService();
                        return new StreamRepository(apiService);
                    }
                    case 43: {
                        DeviceInfoSource deviceInfoSource = (DeviceInfoSource) this.component.deviceInfoSourceProvider.get();
                        Application application = AppConfigHolder.toApplication(this.component.appContext.context);
                        ApplicationInfoProvider infoProvider = new ApplicationInfoProvider(application);
                        return new AuthSessionChecker(deviceInfoSource, infoProvider);
                    }
                    case 44: {
                        Context context = (Context) this.component.contextProvider.get();
                        return new DeviceInfoSource(context);
                    }
                    case 45: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        return new CasinoSessionRepository((CasinoSessionRemoteSource) this.component.casinoSessionRemoteSourceProvider.get(), (CasinoSessionLocalSource) this.component.casinoSessionLocalSourceProvider.get());
                    }
                    case 46:
                        return new CasinoSessionRemoteSource((CasinoApi) this.component.casinoApiProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    case 47: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.casinoRetrofitProvider.get()).create(CasinoApi.class);
                    }
                    case 48: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.casinoHttpClientProvider.get(), (String) this.component.casinoHostUrlProvider.get(), (Gson) this.component.gsonProvider.get());
                    }
                    case 49: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        g_2 cache = (g_2) this.component.cacheProvider.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) this.component.tokenRefreshInterceptorProvider.get();
                        TokenAuthenticator authenticator = (TokenAuthenticator) this.component.tokenAuthenticatorProvider.get();
                        g0 builder = new g0();
                        builder.c.add(interceptor);
                        builder.h = authenticator;
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(15L, unit);
                        builder.c(15L, unit);
                        builder.d(15L, unit);
                        return new h0_2(builder);
                    }
                    case 50: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        File cacheDir = AppConfigHolder.toApplication(this.component.appContext.context).getCacheDir();
                        // The size argument is 10485760 = 10 × 1024 × 1024. The directory is the
                        // app cache directory, which the system may clear.
                        return new g_2(cacheDir, 10485760);
                    }
                    case 51: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.contextProvider.get();
                        // Same precondition as the main host: the configuration must be set before
                        // the casino client is first built, or this throws.
                        MeridianConfig config = com.bumptech.glide.f_2.a_5;
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String casinoHostUrl = config.getCasinoHostUrl();
                        d4_2.k(casinoHostUrl);
                        return casinoHostUrl;
                    }
                    case 52:
                        return new CasinoSessionLocalSource((CasinoSessionDao) this.component.casinoSessionDaoProvider.get());
                    case 53: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoSessionDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoSessionDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 54:
                        return new GameCacheStore((CasinoRemoteDataSource) this.component.casinoRemoteDataSourceProvider.get(), (CasinoLocalSource) this.component.casinoLocalSourceProvider.get());
                    case 55:
                        return new CasinoRemoteDataSource((CasinoApi) this.component.casinoApiProvider.get(), (Retrofit) this.component.casinoRetrofitProvider.get());
                    case 56:
                        return new CasinoLocalSource((CasinoGameDao) this.component.casinoGameDaoProvider.get(), (CasinoCategoryDao) this.component.casinoCategoryDaoProvider.get(), (CasinoProviderDao) this.component.casinoProviderDaoProvider.get(), (CasinoFavoriteDao) this.component.casinoFavoriteDaoProvider.get(), (CasinoRecentDao) this.component.casinoRecentDaoProvider.get(), (CasinoJackpotDao) this.component.casinoJackpotDaoProvider.get(), (CasinoBannerDao) this.component.casinoBannerDaoProvider.get());
                    case 57: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoGameDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoGameDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 58: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoCategoryDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoCategoryDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 59: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoProviderDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoProviderDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 60: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoFavoriteDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoFavoriteDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 61: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoRecentDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoRecentDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 62: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoJackpotDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoJackpotDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 63: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoBannerDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoBannerDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 64: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        Object messagingCompanion = com.google.firebase.messaging.w_2.i_3;
                        MeridianApiService apiService = (MeridianApiService) this.component.apiServiceProvider.get();
                        UnicoApi unicoApi = (UnicoApi) this.component.unicoApiProvider.get();
                        VerificationApi verificationApi = (VerificationApi) this.component.verificationApiProvider.get();
                        MiscApi miscApi = (MiscApi) this.component.miscApiProvider.get();
                        Retrofit retrofit = (Retrofit) this.component.retrofitProvider.get();
                        com.google.firebase.messaging.w_2 messagingClient = new com.google.firebase.messaging.w_2(apiService, unicoApi, verificationApi, miscApi, retrofit);
                        VideoLoader videoLoader = (VideoLoader) this.component.videoLoaderProvider.get();
                        return new AccountFlows(messagingClient, videoLoader);
                    }
                    case 65: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.lenientRetrofitProvider.get()).create(UnicoApi.class);
                    }
                    case 66: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        h0_2 client = (h0_2) this.component.httpClientProvider.get();
                        String baseUrl = (String) this.component.hostUrlProvider.get();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Only this Retrofit differs from the main one in its Gson setup. It
                        // reuses the main client and host, so UnicoApi goes through the same auth
                        // chain.
                        gsonBuilder.g = true;
                        return RetrofitFactory2.createRetrofit(client, baseUrl, gsonBuilder.create());
                    }
                    case 67: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.verificationRetrofitProvider.get()).create(VerificationApi.class);
                    }
                    case 68: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Gson gson = (Gson) this.component.gsonProvider.get();
                        // The base URL is fixed here, not read from the configuration, so it
                        // cannot be changed without changing this line.
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.verificationHttpClientProvider.get(), "https://stage.ipification.com/auth/", gson);
                    }
                    case 69: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        g_2 cache = (g_2) this.component.cacheProvider.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        g0 builder = new g0();
                        // Unlike the main client, this one is given the cache and no token
                        // interceptor or authenticator.
                        builder.l = cache;
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(30L, unit);
                        builder.c(30L, unit);
                        builder.d(30L, unit);
                        return new h0_2(builder);
                    }
                    case 70: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.miscRetrofitProvider.get()).create(MiscApi.class);
                    }
                    case 71: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.miscHttpClientProvider.get(), (String) this.component.miscHostUrlProvider.get(), (Gson) this.component.gsonProvider.get());
                    }
                    case 72: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        g0 builder = new g0();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(15L, unit);
                        builder.c(15L, unit);
                        builder.d(15L, unit);
                        return new h0_2(builder);
                    }
                    case 73: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        // The host is a constant, not read from the configuration.
                        return "https://stream-relay.example/";
                    }
                    case 74: {
                        GameCacheStore gameCacheStore = (GameCacheStore) this.component.gameCacheStoreProvider.get();
                        // Both actions share the store from the same provider and differ only in
                        // the int argument, 9 and 10. Swapping the arguments swaps which action
                        // the use case receives first.
                        GameCacheAction firstAction = new GameCacheAction(gameCacheStore, 9);
                        GameCacheStore gameCacheStore2 = (GameCacheStore) this.component.gameCacheStoreProvider.get();
                        GameCacheAction secondAction = new GameCacheAction(gameCacheStore2, 10);
                        return new CacheSyncUseCase(firstAction, secondAction);
                    }
                    case 75: {
                        FavoriteLeagueService leagueService = new FavoriteLeagueService((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                        LeagueLocalSource leagueLocalSource = (LeagueLocalSource) this.component.leagueLocalSourceProvider.get();
                        return new FavoriteLeagueRepository(leagueService, leagueLocalSource);
                    }
                    case 76: {
                        TicketLocalSource ticketLocalSource = (TicketLocalSource) this.component.ticketLocalSourceProvider.get();
                        TicketApi ticketApi = (TicketApi) this.component.ticketApiProvider.get();
                        return new TicketRepository(ticketLocalSource, ticketApi);
                    }
                    case 77:
                        return new TicketApi((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    case 78: {
                        CasinoLobbyLocalSource lobbyLocalSource = (CasinoLobbyLocalSource) this.component.casinoLobbyLocalSourceProvider.get();
                        CasinoRemoteDataSource remoteDataSource = (CasinoRemoteDataSource) this.component.casinoRemoteDataSourceProvider.get();
                        return new CasinoLobbyRepository(lobbyLocalSource, remoteDataSource);
                    }
                    case 79:
                        return new CasinoLobbyLocalSource((CasinoLobbyDao) this.component.casinoLobbyDaoProvider.get(), (CasinoLobbySectionDao) this.component.casinoLobbySectionDaoProvider.get());
                    case 80: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoLobbyDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoLobbyDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 81: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoLobbySectionDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoLobbySectionDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 82:
                        return new CasinoTournamentRepository((CasinoTournamentService) this.component.casinoTournamentServiceProvider.get());
                    case 83:
                        return new CasinoTournamentService((CasinoTournamentApi) this.component.casinoTournamentApiProvider.get(), (Retrofit) this.component.tournamentRetrofitProvider.get());
                    case 84: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.tournamentRetrofitProvider.get()).create(CasinoTournamentApi.class);
                    }
                    case 85: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.tournamentHttpClientProvider.get(), (String) this.component.tournamentHostUrlProvider.get(), (Gson) this.component.gsonProvider.get());
                    }
                    case 86: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        g_2 cache = (g_2) this.component.cacheProvider.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) this.component.tokenRefreshInterceptorProvider.get();
                        TokenAuthenticator authenticator = (TokenAuthenticator) this.component.tokenAuthenticatorProvider.get();
                        g0 builder = new g0();
                        builder.c.add(interceptor);
                        builder.h = authenticator;
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(15L, unit);
                        builder.c(15L, unit);
                        builder.d(15L, unit);
                        return new h0_2(builder);
                    }
                    case 87: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        MeridianConfig config = com.bumptech.glide.f_2.a_5;
                        // Missing configuration still throws, but a null tournaments URL becomes
                        // an empty string. Retrofit then receives "" as its base URL, and that is
                        // where any failure will surface.
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String casinoTournamentsHostUrl = config.getCasinoTournamentsHostUrl();
                        if (casinoTournamentsHostUrl == null) {
                            return "";
                        }
                        return casinoTournamentsHostUrl;
                    }
                    case 88: {
                        MeridianApiService apiService = (MeridianApiService) this.component.apiServiceProvider.get();
                        PaymentApi paymentApi = (PaymentApi) this.component.paymentApiProvider.get();
                        Retrofit retrofit = (Retrofit) this.component.retrofitProvider.get();
                        // The holder's fields are set after construction, so both must be assigned
                        // before the repository uses them.
                        PaymentApiHolder apiHolder = new PaymentApiHolder();
                        apiHolder.apiService = apiService;
                        apiHolder.paymentApi = paymentApi;
                        return new PaymentRepository(apiHolder);
                    }
                    case 89: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.paymentRetrofitProvider.get()).create(PaymentApi.class);
                    }
                    case 90: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.paymentHttpClientProvider.get(), (String) this.component.paymentHostUrlProvider.get(), (Gson) this.component.gsonProvider.get());
                    }
                    case 91: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        g_2 cache = (g_2) this.component.cacheProvider.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) this.component.tokenRefreshInterceptorProvider.get();
                        g0 builder = new g0();
                        // The payment client gets the cache and the refresh interceptor but no
                        // authenticator, so a 401 here is not retried through TokenAuthenticator.
                        builder.l = cache;
                        builder.c.add(interceptor);
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(30L, unit);
                        builder.c(30L, unit);
                        builder.d(30L, unit);
                        return new h0_2(builder);
                    }
                    case 92: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.contextProvider.get();
                        MeridianConfig config = com.bumptech.glide.f_2.a_5;
                        // Same configuration precondition as the other host URLs: it throws if the
                        // configuration is unset.
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String paymentHostUrl = config.getPaymentHostUrl();
                        d4_2.k(paymentHostUrl);
                        return paymentHostUrl;
                    }
                    case 93: {
                        CasinoGameSaver saver = (CasinoGameSaver) this.component.casinoGameSaverProvider.get();
                        GeneralService service = (GeneralService) this.component.generalServiceProvider.get();
                        return new CasinoGameRepository(saver, service);
                    }
                    case 94: {
                        CasinoSavedGameDao savedGameDao = (CasinoSavedGameDao) this.component.casinoSavedGameDaoProvider.get();
                        EventDao eventDao = (EventDao) this.component.eventDaoProvider.get();
                        return new CasinoGameSaver(savedGameDao);
                    }
                    case 95: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        CasinoSavedGameDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).casinoSavedGameDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 96: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        EventDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).eventDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 97:
                        return new GeneralService((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    case 98: {
                        EventRepository eventRepository = (EventRepository) this.component.eventRepositoryProvider.get();
                        SportsRepository sportsRepository = (SportsRepository) this.component.sportsRepositoryProvider.get();
                        return new SportsEventRepository(eventRepository, sportsRepository);
                    }
                    case 99: {
                        EventDao eventDao = (EventDao) this.component.eventDaoProvider.get();
                        EventDetailDao eventDetailDao = (EventDetailDao) this.component.eventDetailDaoProvider.get();
                        ApiService apiService = this.component.createApiService();
                        return new EventRepository(eventDao, eventDetailDao, apiService);
                    }
                    default:
                        // Reached only for an id in 0..99 that has no case. The id is put in the
                        // AssertionError so it can be traced.
                        throw new AssertionError(this.id);
                }
            case 1:
                switch (id) {
                    case 100: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        EventDetailDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).eventDetailDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 101:
                        return new SportsRepository((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    case 102: {
                        StreamingApi streamingApi = (StreamingApi) this.component.streamingApiProvider.get();
                        MiscApi miscApi = (MiscApi) this.component.miscApiProvider.get();
                        Retrofit retrofit = (Retrofit) this.component.miscRetrofitProvider.get();
                        ApiService service = new ApiService(streamingApi, miscApi, retrofit);
                        return new StreamInfoRepository(service);
                    }
                    case 103: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.streamingRetrofitProvider.get()).create(StreamingApi.class);
                    }
                    case 104: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.streamingHttpClientProvider.get(), (String) this.component.streamingHostUrlProvider.get(), (Gson) this.component.gsonProvider.get());
                    }
                    case 105: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        g0 builder = new g0();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(15L, unit);
                        builder.c(15L, unit);
                        builder.d(15L, unit);
                        return new h0_2(builder);
                    }
                    case 106: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return "https://media-relay.example/";
                    }
                    case 107: {
                        EntryStore entryStore = (EntryStore) this.component.entryStoreProvider.get();
                        return new EntryRepository(entryStore);
                    }
                    case 108: {
                        EntryDao entryDao = (EntryDao) this.component.entryDaoProvider.get();
                        return new EntryStore(entryDao);
                    }
                    case 109: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        EntryDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).entryDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 110: {
                        ProviderGateway providerGateway = (ProviderGateway) this.component.providerGatewayProvider.get();
                        return new GatewayRepository(providerGateway);
                    }
                    case 111: {
                        GatewayDao gatewayDao = (GatewayDao) this.component.gatewayDaoProvider.get();
                        return new ProviderGateway(gatewayDao);
                    }
                    case 112: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        GatewayDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).gatewayDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 113: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        BraraTroRemoteSource boostRemoteSource = (BraraTroRemoteSource) this.component.braraTroRemoteSourceProvider.get();
                        return new BetBoostRepository(boostRemoteSource);
                    }
                    case 114:
                        return new BraraTroRemoteSource((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    case 115: {
                        LeaguePromoRepository promoRepository = (LeaguePromoRepository) this.component.leaguePromoRepositoryProvider.get();
                        MeridianApiService apiService = (MeridianApiService) this.component.apiServiceProvider.get();
                        Retrofit retrofit = (Retrofit) this.component.retrofitProvider.get();
                        FavoriteLeagueService favoriteLeagueService = new FavoriteLeagueService(apiService, retrofit);
                        return new PromoRepository(promoRepository, favoriteLeagueService);
                    }
                    case 116: {
                        LeaguePromoDao leaguePromoDao = (LeaguePromoDao) this.component.leaguePromoDaoProvider.get();
                        return new LeaguePromoRepository(leaguePromoDao, (LeaguePromoItemDao) this.component.leaguePromoItemDaoProvider.get());
                    }
                    case 117: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        LeaguePromoDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).leaguePromoDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 118: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        LeaguePromoItemDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).leaguePromoItemDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 119: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        AccountRepository repository = new AccountRepository((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                        ConfigurationRegistrar registrar = (ConfigurationRegistrar) this.component.configurationRegistrarProvider.get();
                        return new ConfigurationRepository(repository, registrar);
                    }
                    case 120: {
                        ConfigurationRegistrar registrar = new ConfigurationRegistrar((ConfigurationDao) this.component.configurationDaoProvider.get());
                        return registrar;
                    }
                    case 121: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        RepositoryBundle repositoryBundle = new RepositoryBundle((RemoteDataSource) this.component.remoteDataSourceProvider.get(), (PromotionReportRepository) this.component.promotionReportRepositoryProvider.get());
                        return repositoryBundle;
                    }
                    case 122:
                        return new RemoteDataSource((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    case 123:
                        return new PromotionReportRepository((PromotionReportDao) this.component.promotionReportDaoProvider.get());
                    case 124: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        PromotionReportDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).promotionReportDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 125:
                        return new CasinoDataSource((SportLeagueLocalSource) this.component.sportLeagueLocalSourceProvider.get(), (SportLeagueService) this.component.sportLeagueServiceProvider.get());
                    case 126:
                        return new SportLeagueLocalSource((SportLeagueDao) this.component.sportLeagueDaoProvider.get(), (SportLeagueEntryDao) this.component.sportLeagueEntryDaoProvider.get());
                    case 127: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        SportLeagueDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).sportLeagueDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 128: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        SportLeagueEntryDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).sportLeagueEntryDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 129:
                        return new SportLeagueService((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    case 130:
                        return new StatisticsRepository((StatisticsLocalSource) this.component.statisticsLocalSourceProvider.get());
                    case 131:
                        return new StatisticsLocalSource((StatisticsDao) this.component.statisticsDaoProvider.get(), (StatisticsEntryDao) this.component.statisticsEntryDaoProvider.get());
                    case 132: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        StatisticsDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).statisticsDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 133: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        StatisticsEntryDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).statisticsEntryDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 134: {
                        MatchLocalSource matchLocalSource = (MatchLocalSource) this.component.matchLocalSourceProvider.get();
                        return new MatchRepository(matchLocalSource);
                    }
                    case 135: {
                        MatchDao matchDao = (MatchDao) this.component.matchDaoProvider.get();
                        return new MatchLocalSource(matchDao);
                    }
                    case 136: {
                        NotificationRemoteSource notificationRemoteSource = (NotificationRemoteSource) this.component.notificationRemoteSourceProvider.get();
                        NotificationLocalSource notificationLocalSource = (NotificationLocalSource) this.component.notificationLocalSourceProvider.get();
                        return new NotificationRepository(notificationRemoteSource, notificationLocalSource);
                    }
                    case 137:
                        return new NotificationRemoteSource((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    case 138: {
                        PaymentLocalSource paymentLocalSource = (PaymentLocalSource) this.component.paymentLocalSourceProvider.get();
                        PaymentRemoteDataSource paymentRemoteDataSource = (PaymentRemoteDataSource) this.component.paymentRemoteDataSourceProvider.get();
                        return new PaymentHistoryRepository(paymentLocalSource, paymentRemoteDataSource);
                    }
                    case 139:
                        return new PaymentRemoteDataSource((PaymentApi) this.component.paymentApiProvider.get(), (PaymentConfirmApi) this.component.paymentConfirmApiProvider.get(), (Retrofit) this.component.paymentRetrofitProvider.get());
                    case 140: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.paymentConfirmRetrofitProvider.get()).create(PaymentConfirmApi.class);
                    }
                    case 141: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Gson gson = (Gson) this.component.gsonProvider.get();
                        // The base URL comes from a constant, not from the configuration.
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.paymentConfirmHttpClientProvider.get(), MonriErrorCodes.baseUrl, gson);
                    }
                    case 142: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        g_2 cache = (g_2) this.component.cacheProvider.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        g0 builder = new g0();
                        // The confirmation client has the cache but no token interceptor or
                        // authenticator, so it sends no refreshed token.
                        builder.l = cache;
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(30L, unit);
                        builder.c(30L, unit);
                        builder.d(30L, unit);
                        return new h0_2(builder);
                    }
                    case 143: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        Object geoCompanion = GeoRemoteSource.Companion;
                        GeoApi geoApi = (GeoApi) this.component.geoApiProvider.get();
                        Retrofit retrofit = (Retrofit) this.component.geoRetrofitProvider.get();
                        GeoRemoteSource geoRemoteSource = new GeoRemoteSource(geoApi, retrofit);
                        return new GeoRepository(geoRemoteSource);
                    }
                    case 144: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.geoRetrofitProvider.get()).create(GeoApi.class);
                    }
                    case 145: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.geoHttpClientProvider.get(), (String) this.component.geoHostUrlProvider.get(), (Gson) this.component.gsonProvider.get());
                    }
                    case 146: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        g0 builder = new g0();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(15L, unit);
                        builder.c(15L, unit);
                        builder.d(15L, unit);
                        return new h0_2(builder);
                    }
                    case 147: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        // Fixed host for the geo client. It is not taken from the configuration.
                        return "https://maps.googleapis.com/maps/api/";
                    }
                    case 148: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return new LocationRepository();
                    }
                    case 149: {
                        TicketRemoteSource remoteSource = (TicketRemoteSource) this.component.ticketRemoteSourceProvider.get();
                        return new TicketSimulationRepository(remoteSource);
                    }
                    case 150: {
                        TicketSimulationApi simulationApi = (TicketSimulationApi) this.component.ticketSimulationApiProvider.get();
                        Retrofit retrofit = (Retrofit) this.component.ticketSimulationRetrofitProvider.get();
                        TicketRemoteSource ticketRemoteSource = new TicketRemoteSource(simulationApi, retrofit);
                        return ticketRemoteSource;
                    }
                    case 151: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.ticketSimulationRetrofitProvider.get()).create(TicketSimulationApi.class);
                    }
                    case 152: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((h0_2) this.component.ticketSimulationHttpClientProvider.get(), (String) this.component.expressBettingUrlProvider.get(), (Gson) this.component.gsonProvider.get());
                    }
                    case 153: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.stethoInterceptorProvider.get();
                        g0 builder = new g0();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.a(15L, unit);
                        builder.c(15L, unit);
                        builder.d(15L, unit);
                        return new h0_2(builder);
                    }
                    case 154: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.contextProvider.get();
                        MeridianConfig config = com.bumptech.glide.f_2.a_5;
                        // Missing configuration throws, while a null express betting URL becomes
                        // "". The simulation Retrofit is then built with an empty base URL.
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String expressBettingUrl = config.getExpressBettingUrl();
                        if (expressBettingUrl == null) {
                            return "";
                        }
                        return expressBettingUrl;
                    }
                    case 155: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        HistoryDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).historyDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 156: {
                        // Builds the whole startup graph in one call. Each of the ints 1, 3, 10,
                        // 17, 6 and 12 is passed to a constructor as-is, and changing one changes
                        // only that object.
                        Object initializerCompanion = AppInitializer.Companion;
                        Application application = AppConfigHolder.toApplication(this.component.appContext.context);
                        GameCacheStore gameCacheStore = (GameCacheStore) this.component.gameCacheStoreProvider.get();
                        AccountFlows accountFlows = (AccountFlows) this.component.accountFlowsProvider.get();
                        AuthSessionChecker sessionChecker = (AuthSessionChecker) this.component.authSessionCheckerProvider.get();
                        AccountLoader myAccountLoader = new AccountLoader(accountFlows, sessionChecker, 1);
                        // The store is requested again rather than reused. Whether both references
                        // are the same object depends on the provider behind
                        // gameCacheStoreProvider.
                        GameCacheStore gameCacheStore2 = (GameCacheStore) this.component.gameCacheStoreProvider.get();
                        GameCacheAction cacheAction = new GameCacheAction(gameCacheStore2, 3);
                        CasinoLobbyRepository lobbyRepository = (CasinoLobbyRepository) this.component.casinoLobbyRepositoryProvider.get();
                        FavoriteLeagueRepository favoriteLeagueRepository = (FavoriteLeagueRepository) this.component.favoriteLeagueRepositoryProvider.get();
                        LobbyAction lobbyAction = new LobbyAction(10, lobbyRepository, favoriteLeagueRepository);
                        HomeUseCase homeUseCase = new HomeUseCase(gameCacheStore, myAccountLoader, cacheAction, lobbyAction, 17);
                        AccountFlows accountFlows2 = (AccountFlows) this.component.accountFlowsProvider.get();
                        RepositoryBundle repositoryBundle = (RepositoryBundle) this.component.repositoryBundleProvider.get();
                        // A second bundle is requested for the reader. As with the store, sharing
                        // depends on repositoryBundleProvider.
                        RepositoryBundle repositoryBundle2 = (RepositoryBundle) this.component.repositoryBundleProvider.get();
                        BundleReader bundleReader = new BundleReader(repositoryBundle2);
                        BundleAction bundleAction = new BundleAction(6, repositoryBundle, bundleReader);
                        AppUseCases appUseCases = new AppUseCases(homeUseCase, accountFlows2, bundleAction, 12);
                        LazyHolder lazyHolder = this.component.createRetryingNetworkClient();
                        return new AppInitializer(application, appUseCases, lazyHolder);
                    }
                    case 157: {
                        Context context = (Context) this.component.contextProvider.get();
                        MeridianDatabase db = (MeridianDatabase) this.component.databaseProvider.get();
                        ApiService apiService = this.component.createApiService();
                        return new LocalDataManager(context, db, apiService);
                    }
                    case 158: {
                        AccountService service = new AccountService((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                        return new UserAccountRepository(service);
                    }
                    case 159: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        ListDatabaseWriter databaseWriter = (ListDatabaseWriter) this.component.listDatabaseWriterProvider.get();
                        CasinoRemoteSource source = (CasinoRemoteSource) this.component.casinoRemoteSourceProvider.get();
                        return new CasinoListRepository(databaseWriter, source);
                    }
                    case 160:
                        return new ListDatabaseWriter((ListEntryDao) this.component.listEntryDaoProvider.get());
                    case 161: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        ListEntryDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).listEntryDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 162: {
                        CasinoRemoteSource remoteSource = new CasinoRemoteSource((CasinoApi) this.component.casinoApiProvider.get(), (Retrofit) this.component.casinoRetrofitProvider.get());
                        return remoteSource;
                    }
                    case 163: {
                        AuthLocalSource authLocalSource = (AuthLocalSource) this.component.authLocalSourceProvider.get();
                        AuthApiCalls apiCalls = (AuthApiCalls) this.component.authApiCallsProvider.get();
                        return new AuthRepository(authLocalSource, apiCalls);
                    }
                    case 164: {
                        GameProviderDao gameProviderDao = (GameProviderDao) this.component.providerDaoProvider.get();
                        AuthTokenDao authTokenDao = (AuthTokenDao) this.component.authTokenDaoProvider.get();
                        AuthUserDao authUserDao = (AuthUserDao) this.component.authUserDaoProvider.get();
                        AuthSettingDao authSettingDao = (AuthSettingDao) this.component.authSettingDaoProvider.get();
                        // The provider DAO is passed in as the first argument together with the
                        // three auth DAOs, so AuthLocalSource reads provider rows as well.
                        return new AuthLocalSource(gameProviderDao, authTokenDao, authUserDao, authSettingDao);
                    }
                    case 165: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        AuthTokenDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).authTokenDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 166: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        AuthUserDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).authUserDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 167: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        AuthSettingDao dao = ((MeridianDatabase) this.component.databaseProvider.get()).authSettingDao();
                        d4_2.k(dao);
                        return dao;
                    }
                    case 168:
                        return new AuthApiCalls((MeridianApiService) this.component.apiServiceProvider.get(), (Retrofit) this.component.retrofitProvider.get());
                    default:
                        // Ids 169 to 199 have no case and fail here.
                        throw new AssertionError(this.id);
                }
            default:
                // Any id of 200 or more, or one whose block is outside 0 and 1, fails here.
                throw new AssertionError(this.id);
        }
    }
}
