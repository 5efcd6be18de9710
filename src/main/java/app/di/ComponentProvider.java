/*
 * Serves as a single switching provider for a Dagger/Hilt component. Each instance holds the
 * component and an integer id, and get() maps that id to the code that builds one dependency.
 * Builders reach their own inputs through the component's numbered provider fields, so one request
 * walks a chain: ApiService (5) asks for Retrofit (6), which asks for the OkHttpClient (7), the
 * host URL (36) and the Gson (37). DAO cases take the Room database from provider3 and return one
 * of its getters, network cases build OkHttp clients, Retrofit instances and API interfaces, and
 * the rest combine these into repositories, sync helpers and finally the AppInitializer of case
 * 156.
 */
package app.di;


import actions.BundleAction;


import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.api.CasinoApi;
import app.api.CasinoTournamentApi;
import app.api.GeoApi;
import app.api.MiscApi;
import app.api.PaymentApi;
import app.api.PaymentConfirmApi;
import app.api.StreamingApi;
import app.api.TicketSimulationApi;
import app.api.TokenAuthenticator;
import app.api.TokenRefreshInterceptor;
import app.api.UnicoApi;
import app.api.VerificationApi;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;
import be.evvaria.meridianbet.core.room.MeridianDatabase;

import bundle.BundleReader;

import cache.GameCacheAction;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import converter.BaseConverter;


import app.marketing.BiometricPromptFactory;

import geo.GeoRemoteSource;

import holders.PaymentApiHolder;

import home.HomeUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.concurrent.TimeUnit;

import lazy.LazyHolder;

import lobby.LobbyAction;

import app.sync2.CasinoGameSaver;
import local.CasinoSessionLocalSource;
import app.sync2.ConfigurationRegistrar;
import app.sync2.EntryStore;
import local.LocalDataManager;
import app.sync2.ProviderGateway;


import app.network.RetrofitFactory2;
import app.network.WalletConfig;

import app.state.MonriErrorCodes;

import app.account.AccountService;
import app.account.AuthApiCalls;
import app.account.BraraTroRemoteSource;
import remote.CasinoSessionRemoteSource;
import app.account.CasinoTournamentService;
import app.account.FavoriteLeagueService;
import app.account.GeneralService;
import app.account.NotificationRemoteSource;
import app.account.RemoteDataSource;
import app.account.SportLeagueService;
import app.account.TicketApi;
import app.account.TicketRemoteSource;

import app.storage.AccountFlows;
import app.storage.AuthSessionChecker;
import repository.CasinoSessionRepository;
import app.storage.EventFlows;
import app.storage.GameCacheStore;
import repository.GeoRepository;
import repository.LocationRepository;
import repository.PaymentRepository;
import app.storage.RepositoryBundle;
import repository.StreamInfoRepository;

import retrofit2.Retrofit;


import startup.AppInitializer;
import startup.CacheSyncUseCase;


import app.account2.AppUseCases;

/**
 * Implements Dagger's Provider<Object> so that one class can stand in for many bindings; the
 * caller casts the Object returned by get() to whatever type its id produces, and a wrong cast
 * there fails with ClassCastException at runtime, not at compile time.
 */
public final class ComponentProvider implements Provider<Object> {
    /**
     * The component whose fields are read on every get(): the numbered providers, named providers
     * such as accountRepositoryProvider, the Hilt application context module and factory methods
     * like createPreferencesStore(). get() reads these only when it runs, so the component must
     * have assigned every field a case uses before that case is asked for.
     */
    public final AppComponent2 component;
    /**
     * Binding id fixed at construction; because it never changes, one ComponentProvider instance
     * always runs the same case, for example an instance with id 6 always returns a Retrofit.
     */
    public final int id;

    /**
     * Stores both values without checking them; an id with no matching case is only detected
     * later, when get() throws AssertionError.
     */
    public ComponentProvider(AppComponent2 component, int id) {
        this.component = component;
        this.id = id;
    }

    /**
     * Builds the object for this id each time it is called; nothing in this method keeps the
     * result, so calling get() twice on the same instance runs the case twice and builds two
     * objects for cases that use new.
     */
    @Override
    public final Object get() {
        // Copies the field into a local so both switch levels test the same value.
        int id = this.id;
        // Provider ids are handled in blocks of one hundred.
        switch (id / 100) {
            // Block 0 covers ids 0 to 99; id 42 gives 42 / 100 = 0 and comes here. Java integer
            // division truncates toward zero, so a negative id such as -5 also gives 0, lands here
            // and then reaches the inner default.
            case 0:
                // The inner switch matches the full id, not the remainder, so id 42 matches case
                // 42 here and id 147 matches case 147 in block 1.
                switch (id) {
                    // Builds BiometricPromptFactory with its no-argument constructor, so this
                    // binding takes nothing from the component.
                    case 0: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return new BiometricPromptFactory();
                    }
                    // Combines the league DAO (provider2) and the ticket DAO holder (provider4)
                    // into a fresh AppModule. An AccountRepository is then built here from the
                    // main ApiService (5) and main Retrofit (6), not taken from a provider, so
                    // each call gets its own repository object.
                    case 1: {
                        app.sync2.AppModule dataBridgeFactory = new app.sync2.AppModule((app.database2.LeagueDao2) this.component.provider2.get(), (app.database2.TicketDaoHolder) this.component.provider4.get());
                        app.api.ApiService apiService = (app.api.ApiService) this.component.provider5.get();
                        Retrofit retrofit = (Retrofit) this.component.provider6.get();
                        app.account.AccountRepository repository = new app.account.AccountRepository(apiService, retrofit);
                        // ListEventSyncer takes the local AppModule first and the remote
                        // AccountRepository second.
                        return new app.storage.ListEventSyncer(dataBridgeFactory, repository);
                    }
                    // Typical DAO case: the Room database comes from provider3 and the DAO is
                    // returned by one of its getters; cases 4, 13, 14, 16, 19, 21 and the others
                    // of this shape differ only in the getter they call.
                    case 2: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.LeagueDao2 dao = ((MeridianDatabase) this.component.provider3.get()).getLeagueDao2();
                        // checkNotNullFromProvides throws NullPointerException when the getter
                        // returns null, so a null DAO fails at this point rather than later inside
                        // a consumer that stored it.
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // The DAO cases in this file reach the database through provider3, so this is
                    // the only place the database builder runs.
                    case 3: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        // Builds the Room database file on the Hilt-provided Application.
                        // fallbackToDestructiveMigration makes Room drop and recreate its tables
                        // when the schema version changes and no migration path exists, so stored
                        // rows are lost instead of the open failing. Each call of this case builds
                        // a new database object; whether the DAO cases share one depends on how
                        // the component wraps provider3.
                        MeridianDatabase database = Room.databaseBuilder(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appContext), MeridianDatabase.class, "meridian.db").fallbackToDestructiveMigration().build();
                        Preconditions.checkNotNullFromProvides(database);
                        return database;
                    }
                    case 4: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.TicketDaoHolder dao = ((MeridianDatabase) this.component.provider3.get()).getTicketDaoHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // Creates the ApiService implementation from the Retrofit of provider6; most
                    // remote sources below receive this interface together with that same
                    // provider6 Retrofit.
                    case 5: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider6.get()).create(app.api.ApiService.class);
                    }
                    case 6: {
                        // Main Retrofit: client from provider7, base URL from provider36 and the
                        // default Gson from provider37. When the registration config is missing,
                        // resolving provider36 throws before createRetrofit is reached.
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider7.get(), (String) this.component.provider36.get(), (Gson) this.component.provider37.get());
                    }
                    // Main authenticated client, also the client behind the serializeNulls
                    // Retrofit of case 66.
                    case 7: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        // The Stetho interceptor is resolved but not added to the client.
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        TokenAuthenticator authenticator = (TokenAuthenticator) this.component.provider9.get();
                        // The TokenRefreshInterceptor runs on every request sent through this
                        // client, while OkHttp consults the TokenAuthenticator only when a
                        // response asks for authentication (HTTP 401).
                        TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) this.component.provider35.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        // Application interceptors run in the order added; this client has exactly
                        // one, so it sees each request before the network call.
                        builder.addInterceptor(interceptor);
                        builder.authenticator(authenticator);
                        // Connect, read and write timeouts are 15 seconds each; a phase that takes
                        // longer fails the call with an IOException such as
                        // SocketTimeoutException. No HTTP cache is set on this client, unlike
                        // clients 69, 91 and 142.
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(15L, unit);
                        builder.readTimeout(15L, unit);
                        builder.writeTimeout(15L, unit);
                        return builder.build();
                    }
                    // Creates a fresh StethoInterceptor on every call of this id.
                    case 8: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return new StethoInterceptor();
                    }
                    // TokenAuthenticator needs the application context from provider10 and an
                    // AppUseCases that comes from the component's createAnalyticsTracker() method,
                    // not from a numbered provider.
                    case 9: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.provider10.get();
                        AppUseCases tracker = this.component.createAnalyticsTracker();
                        return new TokenAuthenticator(context, tracker);
                    }
                    // Application context derived from the Hilt-provided Application; other cases
                    // read it through provider10 as a plain Context.
                    case 10: {
                        BaseConverter baseConverter = this.component.prefsSource;
                        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appContext).getApplicationContext();
                    }
                    // EventFlows has no constructor dependencies.
                    case 11:
                        return new EventFlows();
                    // The sync2 AccountRepository is built from the PromotionStateDao of
                    // provider14.
                    case 12: {
                        app.database2.GameDao configurationDao = (app.database2.GameDao) this.component.provider13.get();
                        app.database2.PromotionStateDao myAccountDao = (app.database2.PromotionStateDao) this.component.provider14.get();
                        return new app.sync2.AccountRepository(myAccountDao);
                    }
                    case 13: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.GameDao dao = ((MeridianDatabase) this.component.provider3.get()).getGameDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 14: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.PromotionStateDao dao = ((MeridianDatabase) this.component.provider3.get()).getPromotionStateDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // DatabaseBatchWriter pairs the navigation DAO of provider16 with the
                    // coroutine dispatcher of provider17.
                    case 15:
                        return new app.sync2.DatabaseBatchWriter((app.database2.NavigationDao) this.component.provider16.get(), (kotlinx.coroutines.CoroutineDispatcher) this.component.provider17.get());
                    case 16: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.NavigationDao dao = ((MeridianDatabase) this.component.provider3.get()).getNavigationDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // Returns Dispatchers.IO, the shared Kotlin coroutine dispatcher meant for
                    // blocking I/O; it is held as Object because the switch's result type is
                    // Object.
                    case 17: {
                        BaseConverter baseConverter = this.component.prefsSource;
                        Object dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                        Preconditions.checkNotNullFromProvides(dispatcher);
                        return dispatcher;
                    }
                    // The sync2 TicketDao built here is a class wrapping the TicketItemRepository
                    // of provider19; other cases reach it through ticketDaoProvider.
                    case 18:
                        return new app.sync2.TicketDao((app.database2.TicketItemRepository) this.component.provider19.get());
                    case 19: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.TicketItemRepository dao = ((MeridianDatabase) this.component.provider3.get()).getTicketItemRepository();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // The sync2 NotificationDao built here is a different type from
                    // database2.NotificationDao of case 24; it wraps the DatabaseDaoHolder of
                    // provider21.
                    case 20:
                        return new app.sync2.NotificationDao((app.database2.DatabaseDaoHolder) this.component.provider21.get());
                    case 21: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.DatabaseDaoHolder dao = ((MeridianDatabase) this.component.provider3.get()).getDatabaseDaoHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // InitialConfigurationSync takes seven DAOs whose argument order follows
                    // providers 23 to 29. Each cast must match what that provider returns, so
                    // swapping two provider ids without swapping the casts would throw
                    // ClassCastException here at runtime.
                    case 22:
                        return new app.sync2.InitialConfigurationSync((app.database2.HomeBelnoNixDao) this.component.provider23.get(), (app.database2.NotificationDao) this.component.provider24.get(), (app.database2.LeagueCacheRepository) this.component.provider25.get(), (app.database2.RegistrationRowDao) this.component.provider26.get(), (app.database2.EventDao) this.component.provider27.get(), (app.database2.QueryExecutor) this.component.provider28.get(), (app.database2.LeagueDao) this.component.provider29.get());
                    case 23: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.HomeBelnoNixDao dao = ((MeridianDatabase) this.component.provider3.get()).getHomeBelnoNixDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 24: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.NotificationDao dao = ((MeridianDatabase) this.component.provider3.get()).getNotificationDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 25: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.LeagueCacheRepository dao = ((MeridianDatabase) this.component.provider3.get()).getLeagueCacheRepository();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 26: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.RegistrationRowDao dao = ((MeridianDatabase) this.component.provider3.get()).getRegistrationRowDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 27: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.EventDao dao = ((MeridianDatabase) this.component.provider3.get()).getEventDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 28: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.QueryExecutor dao = ((MeridianDatabase) this.component.provider3.get()).getQueryExecutorDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 29: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.LeagueDao dao = ((MeridianDatabase) this.component.provider3.get()).getLeagueDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // Builds a DaoRegistry from the analytics DAO holder (31) and the
                    // single-adapter DAO holder (32) and wraps it in CacheMaintenance; the
                    // registry is created per call, not through a provider.
                    case 30: {
                        app.di.DaoRegistry eventBuilder = new app.di.DaoRegistry(2, (app.database2.AnalyticsDaoHolder) this.component.provider31.get(), (app.database2.SingleAdapterDaoHolder) this.component.provider32.get());
                        return new app.storage.CacheMaintenance(eventBuilder);
                    }
                    case 31: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.AnalyticsDaoHolder dao = ((MeridianDatabase) this.component.provider3.get()).getAnalyticsDaoHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 32: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.SingleAdapterDaoHolder dao = ((MeridianDatabase) this.component.provider3.get()).getSingleAdapterDaoHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Android
                    // keeps one SharedPreferences object per file name within a process, so
                    // repeated calls for the same name return the same preferences.
                    case 33: {
                        BaseConverter baseConverter = this.component.prefsSource;
                        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appContext).getSharedPreferences("com.meridian.preference.general", 0);
                    }
                    // A separate preferences file from case 33, so clearing one file leaves the
                    // other untouched.
                    case 34: {
                        BaseConverter baseConverter = this.component.prefsSource;
                        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appContext).getSharedPreferences("biometric_prefs", 0);
                    }
                    // TokenRefreshInterceptor is built from the application context alone; clients
                    // 7, 49, 86 and 91 each add the object that provider35 returns.
                    case 35: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.provider10.get();
                        return new TokenRefreshInterceptor(context);
                    }
                    // Reads the registration config when this provider runs, so the config must
                    // already be registered by then. A null config throws RuntimeException with
                    // "Configuration fail!"; a null host URL throws NullPointerException from
                    // checkNotNullFromProvides.
                    case 36: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.provider10.get();
                        MeridianConfig config = com.bumptech.glide.RegistrationConfigHolder.getConfig();
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String hostUrl = config.getHostUrl();
                        Preconditions.checkNotNullFromProvides(hostUrl);
                        return hostUrl;
                    }
                    // Default Gson: null fields are left out of serialized JSON, unlike the
                    // serializeNulls instance built in case 66.
                    case 37: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return new GsonBuilder().create();
                    }
                    // ListSyncer gets the DatabaseWriter of provider39, a fresh AccountRepository
                    // over the main ApiService and Retrofit, and the PellaDexSelectionStore of
                    // provider41.
                    case 38: {
                        app.sync2.DatabaseWriter providerLocalSource = (app.sync2.DatabaseWriter) this.component.provider39.get();
                        app.api.ApiService meridianApiService = (app.api.ApiService) this.component.provider5.get();
                        Retrofit retrofit = (Retrofit) this.component.provider6.get();
                        app.account.AccountRepository repository = new app.account.AccountRepository(meridianApiService, retrofit);
                        app.sync2.PellaDexSelectionStore sessionCache = (app.sync2.PellaDexSelectionStore) this.component.provider41.get();
                        return new app.storage.ListSyncer(providerLocalSource, repository, sessionCache);
                    }
                    // DatabaseWriter wraps the ProviderDaoHolder of provider40, the same provider
                    // that LocalGameWriter in case 164 reads.
                    case 39: {
                        app.database2.ProviderDaoHolder gameProviderDao = (app.database2.ProviderDaoHolder) this.component.provider40.get();
                        return new app.sync2.DatabaseWriter(gameProviderDao);
                    }
                    case 40: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.ProviderDaoHolder dao = ((MeridianDatabase) this.component.provider3.get()).getProviderDaoHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // PellaDexSelectionStore has no constructor dependencies.
                    case 41:
                        return new app.sync2.PellaDexSelectionStore();
                    // createPreferencesStore() returns an app.network.util.ApiService, a different
                    // type from the app.api.ApiService of provider5.
                    case 42: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.network.util.ApiService apiService = this.component.createPreferencesStore();
                        return new app.storage.BiometricSampleStore(apiService);
                    }
                    // AuthSessionChecker combines the CachedInstance of provider44 with an
                    // ApplicationHolder created here on the Hilt Application; other cases reach it
                    // through networkProvider.
                    case 43: {
                        app.account.CachedInstance deviceInfoSource = (app.account.CachedInstance) this.component.provider44.get();
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appContext);
                        app.marketing.ApplicationHolder infoProvider = new app.marketing.ApplicationHolder(application);
                        return new AuthSessionChecker(deviceInfoSource, infoProvider);
                    }
                    // CachedInstance is built on the application context of provider10.
                    case 44: {
                        Context context = (Context) this.component.provider10.get();
                        return new app.account.CachedInstance(context);
                    }
                    // CasinoSessionRepository pairs the remote source of provider46 with the local
                    // source of provider52.
                    case 45: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        return new CasinoSessionRepository((CasinoSessionRemoteSource) this.component.provider46.get(), (CasinoSessionLocalSource) this.component.provider52.get());
                    }
                    // Takes CasinoApi, which provider47 builds on the casino Retrofit of 48,
                    // together with the main Retrofit of provider6.
                    case 46:
                        return new CasinoSessionRemoteSource((CasinoApi) this.component.provider47.get(), (Retrofit) this.component.provider6.get());
                    // Creates CasinoApi on the casino Retrofit of provider48, not on the main one.
                    case 47: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider48.get()).create(CasinoApi.class);
                    }
                    // Casino Retrofit: client 49, casino host 51 and the shared default Gson of
                    // 37.
                    case 48: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider49.get(), (String) this.component.provider51.get(), (Gson) this.component.provider37.get());
                    }
                    // Set up like the main client of case 7, with TokenRefreshInterceptor,
                    // TokenAuthenticator and 15-second timeouts, but built as a separate
                    // OkHttpClient, so it gets its own connection pool.
                    case 49: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        okhttp3.Cache cache = (okhttp3.Cache) this.component.provider50.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) this.component.provider35.get();
                        TokenAuthenticator authenticator = (TokenAuthenticator) this.component.provider9.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        builder.addInterceptor(interceptor);
                        builder.authenticator(authenticator);
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(15L, unit);
                        builder.readTimeout(15L, unit);
                        builder.writeTimeout(15L, unit);
                        return builder.build();
                    }
                    // HTTP cache used by clients 69, 91 and 142.
                    case 50: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        File cacheDir = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appContext).getCacheDir();
                        // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB limit; OkHttp evicts the
                        // least recently used entries past it. The directory is the app's cache
                        // directory, which Android may clear when storage runs low.
                        return new okhttp3.Cache(cacheDir, 10485760);
                    }
                    // Casino host URL from the registration config, with the same failures as case
                    // 36: RuntimeException for a null config, NullPointerException for a null URL.
                    case 51: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.provider10.get();
                        MeridianConfig config = com.bumptech.glide.RegistrationConfigHolder.getConfig();
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String casinoHostUrl = config.getCasinoHostUrl();
                        Preconditions.checkNotNullFromProvides(casinoHostUrl);
                        return casinoHostUrl;
                    }
                    // CasinoSessionLocalSource wraps the BankDao of provider53.
                    case 52:
                        return new CasinoSessionLocalSource((app.database2.BankDao) this.component.provider53.get());
                    case 53: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.BankDao dao = ((MeridianDatabase) this.component.provider3.get()).getBankDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // GameCacheStore combines two classes with the same simple name: the remote
                    // app.account.CasinoRepository (55) and the local app.sync2.CasinoRepository
                    // (56).
                    case 54:
                        return new GameCacheStore((app.account.CasinoRepository) this.component.provider55.get(), (app.sync2.CasinoRepository) this.component.provider56.get());
                    // The remote casino repository uses CasinoApi (47) together with the casino
                    // Retrofit (48) that created it.
                    case 55:
                        return new app.account.CasinoRepository((CasinoApi) this.component.provider47.get(), (Retrofit) this.component.provider48.get());
                    // The local casino repository takes seven DAOs whose argument order follows
                    // providers 57 to 63.
                    case 56:
                        return new app.sync2.CasinoRepository((app.database2.CacheDao) this.component.provider57.get(), (app.database2.EventGroupDao) this.component.provider58.get(), (app.database2.SyncCoordinator) this.component.provider59.get(), (app.database2.NotificationDao2) this.component.provider60.get(), (app.database2.GameGroupDao) this.component.provider61.get(), (app.database2.CasinoDaoHolder) this.component.provider62.get(), (app.database2.CasinoPromotionReportDao) this.component.provider63.get());
                    case 57: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.CacheDao dao = ((MeridianDatabase) this.component.provider3.get()).getCacheDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 58: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.EventGroupDao dao = ((MeridianDatabase) this.component.provider3.get()).getEventGroupDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 59: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.SyncCoordinator dao = ((MeridianDatabase) this.component.provider3.get()).getSyncCoordinator();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 60: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.NotificationDao2 dao = ((MeridianDatabase) this.component.provider3.get()).getNotificationDao2();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 61: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.GameGroupDao dao = ((MeridianDatabase) this.component.provider3.get()).getGameGroupDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 62: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.CasinoDaoHolder dao = ((MeridianDatabase) this.component.provider3.get()).getCasinoDaoHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 63: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.CasinoPromotionReportDao dao = ((MeridianDatabase) this.component.provider3.get()).getCasinoPromotionReportDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // Builds the messaging client w_2 from the main ApiService, UnicoApi (65),
                    // VerificationApi (67), MiscApi (70) and the main Retrofit, then pairs it with
                    // the sync2 AccountRepository from accountRepositoryProvider to form
                    // AccountFlows.
                    case 64: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        Object messagingCompanion = com.google.firebase.messaging.w_2.i_3;
                        app.api.ApiService apiService = (app.api.ApiService) this.component.provider5.get();
                        UnicoApi unicoApi = (UnicoApi) this.component.provider65.get();
                        VerificationApi verificationApi = (VerificationApi) this.component.provider67.get();
                        MiscApi miscApi = (MiscApi) this.component.provider70.get();
                        Retrofit retrofit = (Retrofit) this.component.provider6.get();
                        com.google.firebase.messaging.w_2 messagingClient = new com.google.firebase.messaging.w_2(apiService, unicoApi, verificationApi, miscApi, retrofit);
                        app.sync2.AccountRepository videoLoader = (app.sync2.AccountRepository) this.component.accountRepositoryProvider.get();
                        return new AccountFlows(messagingClient, videoLoader);
                    }
                    // UnicoApi is created on the serializeNulls Retrofit of provider66, not the
                    // main one.
                    case 65: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider66.get()).create(UnicoApi.class);
                    }
                    // Same client (7) and host (36) as the main Retrofit, but with its own Gson
                    // built per call instead of provider37.
                    case 66: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) this.component.provider7.get();
                        String baseUrl = (String) this.component.provider36.get();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // serializeNulls writes null fields as JSON null instead of dropping them,
                        // so UnicoApi request bodies keep keys whose values are null.
                        gsonBuilder.serializeNulls();
                        return RetrofitFactory2.createRetrofit(client, baseUrl, gsonBuilder.create());
                    }
                    // VerificationApi is created on the Retrofit of provider68.
                    case 67: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider68.get()).create(VerificationApi.class);
                    }
                    // Base URL is a fixed string rather than a value from the registration config,
                    // so changing the host needs a code change; the client comes from provider69.
                    case 68: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Gson gson = (Gson) this.component.provider37.get();
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider69.get(), "https://stage.ipification.com/auth/", gson);
                    }
                    // Client with the shared 10 MiB cache of provider50 and 30-second timeouts,
                    // and no interceptor or authenticator, so TokenRefreshInterceptor does not run
                    // on these requests and a 401 is handed back to the caller.
                    case 69: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        okhttp3.Cache cache = (okhttp3.Cache) this.component.provider50.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        builder.cache(cache);
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(30L, unit);
                        builder.readTimeout(30L, unit);
                        builder.writeTimeout(30L, unit);
                        return builder.build();
                    }
                    // MiscApi is created on the Retrofit of provider71; case 102 reuses that
                    // MiscApi with the same Retrofit.
                    case 70: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider71.get()).create(MiscApi.class);
                    }
                    // Retrofit for MiscApi: client 72 and the constant host of 73.
                    case 71: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider72.get(), (String) this.component.provider73.get(), (Gson) this.component.provider37.get());
                    }
                    // Plain client: 15-second timeouts, no cache, no interceptor and no
                    // authenticator.
                    case 72: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(15L, unit);
                        builder.readTimeout(15L, unit);
                        builder.writeTimeout(15L, unit);
                        return builder.build();
                    }
                    // A constant host, not read from the registration config.
                    case 73: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return "https://stream-relay.example/";
                    }
                    // Asks provider54 twice for a GameCacheStore and builds two GameCacheActions
                    // that differ only in their integer argument, then passes both to
                    // CacheSyncUseCase in that order.
                    case 74: {
                        GameCacheStore gameCacheStore = (GameCacheStore) this.component.provider54.get();
                        GameCacheAction firstAction = new GameCacheAction(gameCacheStore, 9);
                        GameCacheStore gameCacheStore2 = (GameCacheStore) this.component.provider54.get();
                        GameCacheAction secondAction = new GameCacheAction(gameCacheStore2, 10);
                        return new CacheSyncUseCase(firstAction, secondAction);
                    }
                    // InitialConfigLoader gets a FavoriteLeagueService built here over the main
                    // ApiService and Retrofit, plus the InitialConfigurationSync from
                    // initialConfigurationSyncProvider.
                    case 75: {
                        FavoriteLeagueService leagueService = new FavoriteLeagueService((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                        app.sync2.InitialConfigurationSync leagueLocalSource = (app.sync2.InitialConfigurationSync) this.component.initialConfigurationSyncProvider.get();
                        return new app.storage.InitialConfigLoader(leagueService, leagueLocalSource);
                    }
                    // TicketSyncManager pairs the sync2 TicketDao from ticketDaoProvider with the
                    // TicketApi of provider77.
                    case 76: {
                        app.sync2.TicketDao ticketLocalSource = (app.sync2.TicketDao) this.component.ticketDaoProvider.get();
                        TicketApi ticketApi = (TicketApi) this.component.provider77.get();
                        return new app.storage.TicketSyncManager(ticketLocalSource, ticketApi);
                    }
                    // TicketApi is built on the main ApiService and Retrofit.
                    case 77:
                        return new TicketApi((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                    // DependencyBundle pairs the local DatabaseWriter2 (79) with the remote casino
                    // repository (55); case 156 reads it through provider78 for LobbyAction.
                    case 78: {
                        app.sync2.DatabaseWriter2 lobbyLocalSource = (app.sync2.DatabaseWriter2) this.component.provider79.get();
                        app.account.CasinoRepository remoteDataSource = (app.account.CasinoRepository) this.component.provider55.get();
                        return new app.storage.DependencyBundle(lobbyLocalSource, remoteDataSource);
                    }
                    // DatabaseWriter2 takes the CacheResetRepository (80) and PageRepository (81)
                    // DAOs.
                    case 79:
                        return new app.sync2.DatabaseWriter2((app.database2.CacheResetRepository) this.component.provider80.get(), (app.database2.PageRepository) this.component.provider81.get());
                    case 80: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.CacheResetRepository dao = ((MeridianDatabase) this.component.provider3.get()).getCacheResetRepository();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 81: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.PageRepository dao = ((MeridianDatabase) this.component.provider3.get()).getPageRepository();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // SourceHolderB wraps the CasinoTournamentService of provider83.
                    case 82:
                        return new app.storage.SourceHolderB((CasinoTournamentService) this.component.provider83.get());
                    // The tournament service receives CasinoTournamentApi (84) and the tournament
                    // Retrofit (85) on which that API was created.
                    case 83:
                        return new CasinoTournamentService((CasinoTournamentApi) this.component.provider84.get(), (Retrofit) this.component.provider85.get());
                    case 84: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider85.get()).create(CasinoTournamentApi.class);
                    }
                    // Tournament Retrofit: client 86, tournament host 87 and the default Gson.
                    case 85: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider86.get(), (String) this.component.provider87.get(), (Gson) this.component.provider37.get());
                    }
                    // Another token-refreshing client with the same interceptor, authenticator and
                    // 15-second timeouts as clients 7 and 49, built as its own OkHttpClient.
                    case 86: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        okhttp3.Cache cache = (okhttp3.Cache) this.component.provider50.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) this.component.provider35.get();
                        TokenAuthenticator authenticator = (TokenAuthenticator) this.component.provider9.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        builder.addInterceptor(interceptor);
                        builder.authenticator(authenticator);
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(15L, unit);
                        builder.readTimeout(15L, unit);
                        builder.writeTimeout(15L, unit);
                        return builder.build();
                    }
                    // Unlike cases 36, 51 and 92, a null tournaments URL does not throw: an empty
                    // string is returned and handed to createRetrofit in case 85. A null config
                    // still throws RuntimeException.
                    case 87: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        MeridianConfig config = com.bumptech.glide.RegistrationConfigHolder.getConfig();
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String casinoTournamentsHostUrl = config.getCasinoTournamentsHostUrl();
                        if (casinoTournamentsHostUrl == null) {
                            return "";
                        }
                        return casinoTournamentsHostUrl;
                    }
                    // PaymentRepository gets a PaymentApiHolder whose fields are set directly:
                    // apiService from provider5 and paymentApi from provider89.
                    case 88: {
                        app.api.ApiService apiService = (app.api.ApiService) this.component.provider5.get();
                        PaymentApi paymentApi = (PaymentApi) this.component.provider89.get();
                        Retrofit retrofit = (Retrofit) this.component.provider6.get();
                        PaymentApiHolder apiHolder = new PaymentApiHolder();
                        apiHolder.apiService = apiService;
                        apiHolder.paymentApi = paymentApi;
                        return new PaymentRepository(apiHolder);
                    }
                    // PaymentApi is created on the payment Retrofit of provider90.
                    case 89: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider90.get()).create(PaymentApi.class);
                    }
                    // Payment Retrofit: client 91 and the payment host of 92.
                    case 90: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider91.get(), (String) this.component.provider92.get(), (Gson) this.component.provider37.get());
                    }
                    // Payment client: shared cache, TokenRefreshInterceptor and 30-second
                    // timeouts, but no authenticator, so OkHttp does not retry a 401 and the
                    // response reaches the caller unchanged.
                    case 91: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        okhttp3.Cache cache = (okhttp3.Cache) this.component.provider50.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        TokenRefreshInterceptor interceptor = (TokenRefreshInterceptor) this.component.provider35.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        builder.cache(cache);
                        builder.addInterceptor(interceptor);
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(30L, unit);
                        builder.readTimeout(30L, unit);
                        builder.writeTimeout(30L, unit);
                        return builder.build();
                    }
                    // Payment host URL, failing like case 36 when the config or the URL is null.
                    case 92: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.provider10.get();
                        MeridianConfig config = com.bumptech.glide.RegistrationConfigHolder.getConfig();
                        if (config == null) {
                            throw new RuntimeException("Configuration fail!");
                        }
                        String paymentHostUrl = config.getPaymentHostUrl();
                        Preconditions.checkNotNullFromProvides(paymentHostUrl);
                        return paymentHostUrl;
                    }
                    // BalanceSyncer combines the CasinoGameSaver of provider94 with the
                    // GeneralService of provider97.
                    case 93: {
                        CasinoGameSaver saver = (CasinoGameSaver) this.component.provider94.get();
                        GeneralService service = (GeneralService) this.component.provider97.get();
                        return new app.storage.BalanceSyncer(saver, service);
                    }
                    // CasinoGameSaver is built on the GameDao2 of provider95.
                    case 94: {
                        app.database2.GameDao2 savedGameDao = (app.database2.GameDao2) this.component.provider95.get();
                        app.database2.PageWriter eventDao = (app.database2.PageWriter) this.component.provider96.get();
                        return new CasinoGameSaver(savedGameDao);
                    }
                    case 95: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.GameDao2 dao = ((MeridianDatabase) this.component.provider3.get()).getGameDao2();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 96: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.PageWriter dao = ((MeridianDatabase) this.component.provider3.get()).getPageWriter();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // GeneralService uses the main ApiService and Retrofit.
                    case 97:
                        return new GeneralService((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                    // The storage EventRepository wraps a different class with the same simple
                    // name, the sync2 EventRepository of provider99, together with the
                    // LocalDataSource of provider101.
                    case 98: {
                        app.sync2.EventRepository eventRepository = (app.sync2.EventRepository) this.component.provider99.get();
                        app.account.LocalDataSource sportsRepository = (app.account.LocalDataSource) this.component.provider101.get();
                        return new app.storage.EventRepository(eventRepository, sportsRepository);
                    }
                    // The sync2 EventRepository takes the PageWriter DAO (96), the
                    // RegistrationConfigDao (100) and the store returned by
                    // createPreferencesStore().
                    case 99: {
                        app.database2.PageWriter eventDao = (app.database2.PageWriter) this.component.provider96.get();
                        app.database2.RegistrationConfigDao eventDetailDao = (app.database2.RegistrationConfigDao) this.component.provider100.get();
                        app.network.util.ApiService apiService = this.component.createPreferencesStore();
                        return new app.sync2.EventRepository(eventDao, eventDetailDao, apiService);
                    }
                    // Every id from 0 to 99 has a case above, so this default is reached only by
                    // ids -99 to -1, whose quotient truncates to 0.
                    default:
                        throw new AssertionError(this.id);
                }
            // Block 1 covers ids 100 to 199, for example 147 / 100 = 1; cases exist for 100 to 168
            // only.
            case 1:
                switch (id) {
                    case 100: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.RegistrationConfigDao dao = ((MeridianDatabase) this.component.provider3.get()).getRegistrationConfigDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // LocalDataSource uses the main ApiService and Retrofit.
                    case 101:
                        return new app.account.LocalDataSource((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                    // Builds the util ApiService from StreamingApi (103), MiscApi (70) and the
                    // Retrofit of provider71, which is the one MiscApi was created on rather than
                    // the streaming Retrofit of 104.
                    case 102: {
                        StreamingApi streamingApi = (StreamingApi) this.component.provider103.get();
                        MiscApi miscApi = (MiscApi) this.component.provider70.get();
                        Retrofit retrofit = (Retrofit) this.component.provider71.get();
                        app.network.util.ApiService service = new app.network.util.ApiService(streamingApi, miscApi, retrofit);
                        return new StreamInfoRepository(service);
                    }
                    // StreamingApi is created on the Retrofit of provider104.
                    case 103: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider104.get()).create(StreamingApi.class);
                    }
                    // Streaming Retrofit: client 105 and the constant host of 106.
                    case 104: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider105.get(), (String) this.component.provider106.get(), (Gson) this.component.provider37.get());
                    }
                    // Plain 15-second client without cache, interceptor or authenticator,
                    // configured the same as clients 72, 146 and 153.
                    case 105: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(15L, unit);
                        builder.readTimeout(15L, unit);
                        builder.writeTimeout(15L, unit);
                        return builder.build();
                    }
                    // A second constant host, used only by the streaming Retrofit of case 104.
                    case 106: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return "https://media-relay.example/";
                    }
                    // NameSaver wraps the EntryStore of provider108, which in turn wraps the
                    // OddsDao of provider109.
                    case 107: {
                        EntryStore entryStore = (EntryStore) this.component.provider108.get();
                        return new app.storage.NameSaver(entryStore);
                    }
                    case 108: {
                        app.database2.OddsDao entryDao = (app.database2.OddsDao) this.component.provider109.get();
                        return new EntryStore(entryDao);
                    }
                    case 109: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.OddsDao dao = ((MeridianDatabase) this.component.provider3.get()).getOddsDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // ProviderHolder wraps the ProviderGateway of provider111, built on the
                    // GameCacheRepository DAO of provider112.
                    case 110: {
                        ProviderGateway providerGateway = (ProviderGateway) this.component.provider111.get();
                        return new app.storage.ProviderHolder(providerGateway);
                    }
                    case 111: {
                        app.database2.GameCacheRepository gatewayDao = (app.database2.GameCacheRepository) this.component.provider112.get();
                        return new ProviderGateway(gatewayDao);
                    }
                    case 112: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.GameCacheRepository dao = ((MeridianDatabase) this.component.provider3.get()).getGameCacheRepository();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // SourceHolder wraps the BraraTroRemoteSource of provider114.
                    case 113: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        BraraTroRemoteSource boostRemoteSource = (BraraTroRemoteSource) this.component.provider114.get();
                        return new app.storage.SourceHolder(boostRemoteSource);
                    }
                    case 114:
                        return new BraraTroRemoteSource((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                    // FavoriteLeagueStore gets DefaultFooterLinks (116) and its own
                    // FavoriteLeagueService built here; case 75 builds a separate
                    // FavoriteLeagueService, so the two consumers never share one service object.
                    case 115: {
                        app.sync2.DefaultFooterLinks promoRepository = (app.sync2.DefaultFooterLinks) this.component.provider116.get();
                        app.api.ApiService apiService = (app.api.ApiService) this.component.provider5.get();
                        Retrofit retrofit = (Retrofit) this.component.provider6.get();
                        FavoriteLeagueService favoriteLeagueService = new FavoriteLeagueService(apiService, retrofit);
                        return new app.storage.FavoriteLeagueStore(promoRepository, favoriteLeagueService);
                    }
                    // DefaultFooterLinks takes the PromoDao (117) and the ListDaoHolder (118).
                    case 116: {
                        app.database2.PromoDao leaguePromoDao = (app.database2.PromoDao) this.component.provider117.get();
                        return new app.sync2.DefaultFooterLinks(leaguePromoDao, (app.database2.ListDaoHolder) this.component.provider118.get());
                    }
                    case 117: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.PromoDao dao = ((MeridianDatabase) this.component.provider3.get()).getPromoDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 118: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.ListDaoHolder dao = ((MeridianDatabase) this.component.provider3.get()).getListDaoHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // PairHolderB gets a fresh AccountRepository over the main network objects and
                    // the ConfigurationRegistrar of provider120.
                    case 119: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.account.AccountRepository repository = new app.account.AccountRepository((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                        ConfigurationRegistrar registrar = (ConfigurationRegistrar) this.component.provider120.get();
                        return new app.storage.PairHolderB(repository, registrar);
                    }
                    // ConfigurationRegistrar reads the same GameDao provider (13) that case 12
                    // resolves.
                    case 120: {
                        return new ConfigurationRegistrar((app.database2.GameDao) this.component.provider13.get());
                    }
                    // RepositoryBundle pairs RemoteDataSource (122) with MissionPointsRepository
                    // (123); case 156 asks provider121 for it twice.
                    case 121: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        return new RepositoryBundle((RemoteDataSource) this.component.provider122.get(), (app.sync2.MissionPointsRepository) this.component.provider123.get());
                    }
                    case 122:
                        return new RemoteDataSource((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                    // MissionPointsRepository wraps the PromotionReportDao of provider124.
                    case 123:
                        return new app.sync2.MissionPointsRepository((app.database2.PromotionReportDao) this.component.provider124.get());
                    case 124: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.PromotionReportDao dao = ((MeridianDatabase) this.component.provider3.get()).getPromotionReportDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // PairHolder pairs the PromoHeaderRepository of provider126, built on SportDao
                    // (127) and MarketDao (128), with the SportLeagueService of provider129.
                    case 125:
                        return new app.storage.PairHolder((app.sync2.PromoHeaderRepository) this.component.provider126.get(), (SportLeagueService) this.component.provider129.get());
                    case 126:
                        return new app.sync2.PromoHeaderRepository((app.database2.SportDao) this.component.provider127.get(), (app.database2.MarketDao) this.component.provider128.get());
                    case 127: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.SportDao dao = ((MeridianDatabase) this.component.provider3.get()).getSportDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 128: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.MarketDao dao = ((MeridianDatabase) this.component.provider3.get()).getMarketDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 129:
                        return new SportLeagueService((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                    // TimeSyncer wraps the sync2 RegionDao of provider131, which takes the
                    // EventDaoHolder (132) and DatabaseHolder (133).
                    case 130:
                        return new app.storage.TimeSyncer((app.sync2.RegionDao) this.component.provider131.get());
                    case 131:
                        return new app.sync2.RegionDao((app.database2.EventDaoHolder) this.component.provider132.get(), (app.database2.DatabaseHolder) this.component.provider133.get());
                    case 132: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.EventDaoHolder dao = ((MeridianDatabase) this.component.provider3.get()).getEventDaoHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 133: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.DatabaseHolder dao = ((MeridianDatabase) this.component.provider3.get()).getDatabaseHolder();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // BalanceRefresher wraps the sync2 SourceHolder of provider135.
                    case 134: {
                        app.sync2.SourceHolder matchLocalSource = (app.sync2.SourceHolder) this.component.provider135.get();
                        return new app.storage.BalanceRefresher(matchLocalSource);
                    }
                    // The sync2 SourceHolder uses the LeagueCacheRepository of provider25, the
                    // same provider that InitialConfigurationSync in case 22 reads.
                    case 135: {
                        app.database2.LeagueCacheRepository matchDao = (app.database2.LeagueCacheRepository) this.component.provider25.get();
                        return new app.sync2.SourceHolder(matchDao);
                    }
                    // ServiceBundleB pairs the NotificationRemoteSource of provider137 with the
                    // sync2 NotificationDao from notificationDaoProvider.
                    case 136: {
                        NotificationRemoteSource notificationRemoteSource = (NotificationRemoteSource) this.component.provider137.get();
                        app.sync2.NotificationDao notificationLocalSource = (app.sync2.NotificationDao) this.component.notificationDaoProvider.get();
                        return new app.storage.ServiceBundleB(notificationRemoteSource, notificationLocalSource);
                    }
                    case 137:
                        return new NotificationRemoteSource((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                    // SessionChecker pairs the DatabaseBatchWriter from
                    // databaseBatchWriterProvider with the ProfileRepository of provider139.
                    case 138: {
                        app.sync2.DatabaseBatchWriter paymentLocalSource = (app.sync2.DatabaseBatchWriter) this.component.databaseBatchWriterProvider.get();
                        app.account.ProfileRepository paymentRemoteDataSource = (app.account.ProfileRepository) this.component.provider139.get();
                        return new app.storage.SessionChecker(paymentLocalSource, paymentRemoteDataSource);
                    }
                    // ProfileRepository gets PaymentApi (89), PaymentConfirmApi (140) and the
                    // payment Retrofit (90); the confirm API has its own Retrofit (141), but only
                    // the payment Retrofit is passed in.
                    case 139:
                        return new app.account.ProfileRepository((PaymentApi) this.component.provider89.get(), (PaymentConfirmApi) this.component.provider140.get(), (Retrofit) this.component.provider90.get());
                    // PaymentConfirmApi is created on the Retrofit of provider141.
                    case 140: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider141.get()).create(PaymentConfirmApi.class);
                    }
                    // Base URL comes from the MonriErrorCodes singleton rather than the
                    // registration config; the client is provider142 and the Gson is the shared
                    // default.
                    case 141: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Gson gson = (Gson) this.component.provider37.get();
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider142.get(), MonriErrorCodes.INSTANCE.getBaseUrl(), gson);
                    }
                    // Client with the shared cache and 30-second timeouts and no interceptor or
                    // authenticator, configured the same as client 69.
                    case 142: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        okhttp3.Cache cache = (okhttp3.Cache) this.component.provider50.get();
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        builder.cache(cache);
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(30L, unit);
                        builder.readTimeout(30L, unit);
                        builder.writeTimeout(30L, unit);
                        return builder.build();
                    }
                    // GeoRepository wraps a GeoRemoteSource built here from GeoApi (144) and the
                    // geo Retrofit (145).
                    case 143: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        Object geoCompanion = GeoRemoteSource.Companion;
                        GeoApi geoApi = (GeoApi) this.component.provider144.get();
                        Retrofit retrofit = (Retrofit) this.component.provider145.get();
                        GeoRemoteSource geoRemoteSource = new GeoRemoteSource(geoApi, retrofit);
                        return new GeoRepository(geoRemoteSource);
                    }
                    // GeoApi is created on the geo Retrofit of provider145.
                    case 144: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider145.get()).create(GeoApi.class);
                    }
                    // Geo Retrofit: client 146, host 147 and the shared default Gson.
                    case 145: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider146.get(), (String) this.component.provider147.get(), (Gson) this.component.provider37.get());
                    }
                    // Plain 15-second client for the geo host.
                    case 146: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(15L, unit);
                        builder.readTimeout(15L, unit);
                        builder.writeTimeout(15L, unit);
                        return builder.build();
                    }
                    // The chained call has no null check: a null config raises
                    // NullPointerException here rather than the "Configuration fail!"
                    // RuntimeException, and a null URL is returned as it is.
                    case 147: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        // The geo client's host (Google Maps) comes from the build configuration.
                        return com.bumptech.glide.RegistrationConfigHolder.getConfig().getGoogleMapsApiUrl();
                    }
                    // LocationRepository is built with no dependencies.
                    case 148: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return new LocationRepository();
                    }
                    // ServiceHolder wraps the TicketRemoteSource of provider150.
                    case 149: {
                        TicketRemoteSource remoteSource = (TicketRemoteSource) this.component.provider150.get();
                        return new app.storage.ServiceHolder(remoteSource);
                    }
                    // TicketRemoteSource gets TicketSimulationApi (151) and the Retrofit of
                    // provider152 on which that API was created.
                    case 150: {
                        TicketSimulationApi simulationApi = (TicketSimulationApi) this.component.provider151.get();
                        Retrofit retrofit = (Retrofit) this.component.provider152.get();
                        return new TicketRemoteSource(simulationApi, retrofit);
                    }
                    case 151: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return ((Retrofit) this.component.provider152.get()).create(TicketSimulationApi.class);
                    }
                    // Retrofit for ticket simulation: client 153 and the express-betting host of
                    // 154.
                    case 152: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        return RetrofitFactory2.createRetrofit((okhttp3.OkHttpClient) this.component.provider153.get(), (String) this.component.provider154.get(), (Gson) this.component.provider37.get());
                    }
                    // Plain 15-second client for the express-betting host.
                    case 153: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        StethoInterceptor stethoInterceptor = (StethoInterceptor) this.component.provider8.get();
                        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        builder.connectTimeout(15L, unit);
                        builder.readTimeout(15L, unit);
                        builder.writeTimeout(15L, unit);
                        return builder.build();
                    }
                    // Like case 87, a null express-betting URL becomes an empty string instead of
                    // an error, while a null config still throws RuntimeException.
                    case 154: {
                        RetrofitFactory2 retrofitFactory = this.component.sessionConfig;
                        Context context = (Context) this.component.provider10.get();
                        MeridianConfig config = com.bumptech.glide.RegistrationConfigHolder.getConfig();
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
                        app.database2.PaymentDao dao = ((MeridianDatabase) this.component.provider3.get()).getPaymentDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // Assembles the application start-up graph. HomeUseCase is built from a
                    // GameCacheStore (54), a MyAccountLoader, a GameCacheAction and a LobbyAction;
                    // AppUseCases then combines it with AccountFlows and a BundleAction, and
                    // AppInitializer receives the Application, those use cases and a LazyHolder.
                    case 156: {
                        Object initializerCompanion = AppInitializer.Companion;
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.appContext);
                        GameCacheStore gameCacheStore = (GameCacheStore) this.component.provider54.get();
                        AccountFlows accountFlows = (AccountFlows) this.component.provider64.get();
                        AuthSessionChecker sessionChecker = (AuthSessionChecker) this.component.networkProvider.get();
                        // MyAccountLoader pairs the AccountFlows of provider64 with the
                        // AuthSessionChecker from networkProvider.
                        app.auth.email.MyAccountLoader myAccountLoader = new app.auth.email.MyAccountLoader(accountFlows, sessionChecker, 1);
                        GameCacheStore gameCacheStore2 = (GameCacheStore) this.component.provider54.get();
                        // provider54 is asked a second time; this action gets whatever that second
                        // call returns, and the HomeUseCase gets the result of the first.
                        GameCacheAction cacheAction = new GameCacheAction(gameCacheStore2, 3);
                        app.storage.DependencyBundle lobbyRepository = (app.storage.DependencyBundle) this.component.provider78.get();
                        app.storage.InitialConfigLoader favoriteLeagueRepository = (app.storage.InitialConfigLoader) this.component.provider75.get();
                        // LobbyAction reads the DependencyBundle of provider78 and the
                        // InitialConfigLoader of provider75.
                        LobbyAction lobbyAction = new LobbyAction(10, lobbyRepository, favoriteLeagueRepository);
                        HomeUseCase homeUseCase = new HomeUseCase(gameCacheStore, myAccountLoader, cacheAction, lobbyAction, 17);
                        AccountFlows accountFlows2 = (AccountFlows) this.component.provider64.get();
                        RepositoryBundle repositoryBundle = (RepositoryBundle) this.component.provider121.get();
                        RepositoryBundle repositoryBundle2 = (RepositoryBundle) this.component.provider121.get();
                        // BundleReader and BundleAction each receive a RepositoryBundle from
                        // separate calls to provider121.
                        BundleReader bundleReader = new BundleReader(repositoryBundle2);
                        BundleAction bundleAction = new BundleAction(6, repositoryBundle, bundleReader);
                        // AppUseCases takes the HomeUseCase, a second AccountFlows fetched from
                        // provider64 and the BundleAction.
                        AppUseCases appUseCases = new AppUseCases(homeUseCase, accountFlows2, bundleAction, 12);
                        // The LazyHolder comes from the component's createRetryingNetworkClient()
                        // method, not from a numbered provider.
                        LazyHolder lazyHolder = this.component.createRetryingNetworkClient();
                        return new AppInitializer(application, appUseCases, lazyHolder);
                    }
                    // LocalDataManager gets the application context, the Room database itself from
                    // provider3 and the store returned by createPreferencesStore().
                    case 157: {
                        Context context = (Context) this.component.provider10.get();
                        MeridianDatabase db = (MeridianDatabase) this.component.provider3.get();
                        app.network.util.ApiService apiService = this.component.createPreferencesStore();
                        return new LocalDataManager(context, db, apiService);
                    }
                    // SourceHolderC wraps an AccountService built here over the main ApiService
                    // and Retrofit.
                    case 158: {
                        AccountService service = new AccountService((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                        return new app.storage.SourceHolderC(service);
                    }
                    // The ModelBundle constructor takes the remote source first and the writer
                    // second, the reverse of the order in which they are fetched here.
                    case 159: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.sync2.TicketDatabaseWriter databaseWriter = (app.sync2.TicketDatabaseWriter) this.component.provider160.get();
                        app.account.StringKeyRemoteSource source = (app.account.StringKeyRemoteSource) this.component.provider162.get();
                        return new app.storage.ModelBundle(source, databaseWriter);
                    }
                    // TicketDatabaseWriter wraps the BannerDao of provider161.
                    case 160:
                        return new app.sync2.TicketDatabaseWriter((app.database2.BannerDao) this.component.provider161.get());
                    case 161: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.BannerDao dao = ((MeridianDatabase) this.component.provider3.get()).getBannerDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // StringKeyRemoteSource uses the casino API (47) and the casino Retrofit (48)
                    // on which that API was created.
                    case 162: {
                        return new app.account.StringKeyRemoteSource((CasinoApi) this.component.provider47.get(), (Retrofit) this.component.provider48.get());
                    }
                    // VirtualEventResolver pairs the LocalGameWriter of provider164 with the
                    // AuthApiCalls of provider168.
                    case 163: {
                        app.sync2.LocalGameWriter authLocalSource = (app.sync2.LocalGameWriter) this.component.provider164.get();
                        AuthApiCalls apiCalls = (AuthApiCalls) this.component.provider168.get();
                        return new app.storage.VirtualEventResolver(authLocalSource, apiCalls);
                    }
                    // LocalGameWriter takes four DAOs: the ProviderDaoHolder shared with case 39,
                    // then ConfigDao (165), CasinoDao (166) and SelectionDao (167).
                    case 164: {
                        app.database2.ProviderDaoHolder gameProviderDao = (app.database2.ProviderDaoHolder) this.component.provider40.get();
                        app.database2.ConfigDao authTokenDao = (app.database2.ConfigDao) this.component.provider165.get();
                        app.database2.CasinoDao authUserDao = (app.database2.CasinoDao) this.component.provider166.get();
                        app.database2.SelectionDao authSettingDao = (app.database2.SelectionDao) this.component.provider167.get();
                        return new app.sync2.LocalGameWriter(gameProviderDao, authTokenDao, authUserDao, authSettingDao);
                    }
                    case 165: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.ConfigDao dao = ((MeridianDatabase) this.component.provider3.get()).getConfigDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 166: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.CasinoDao dao = ((MeridianDatabase) this.component.provider3.get()).getCasinoDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    case 167: {
                        WalletConfig walletConfig = this.component.walletConfig;
                        app.database2.SelectionDao dao = ((MeridianDatabase) this.component.provider3.get()).getSelectionDao();
                        Preconditions.checkNotNullFromProvides(dao);
                        return dao;
                    }
                    // AuthApiCalls uses the main ApiService and Retrofit.
                    case 168:
                        return new AuthApiCalls((app.api.ApiService) this.component.provider5.get(), (Retrofit) this.component.provider6.get());
                    // Reached by ids 169 to 199, which fall in block 1 but have no case.
                    default:
                        throw new AssertionError(this.id);
                }
            // Reached when the quotient is neither 0 nor 1: an id of 200 or more, for example 200
            // / 100 = 2, or of -100 or less, for example -100 / 100 = -1.
            default:
                throw new AssertionError(this.id);
        }
    }
}
