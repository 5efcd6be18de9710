package app.di;

import android.content.SharedPreferences;

import app.account2.AppUseCases;
import app.analytics2.DepositLogService;
import app.network.util.ApiService;
import app.casino.GameLauncherPage;
import config.AppConfigHolder;
import converter.BaseConverter;
import events.EventBatcher;
import lazy.LazyHolder;
import app.socket.SocketManager;
import navigation.Navigator2;
import app.network.RetrofitFactory2;
import app.network.WalletConfig;
import app.storage.AuthSessionChecker;
import app.storage.CacheMaintenance;
import app.storage.EventFlows;
import app.sync2.AccountRepository;
import app.sync2.DatabaseBatchWriter;
import app.sync2.InitialConfigurationSync;
import app.sync2.NotificationDao;
import app.sync2.TicketDao;
import app.ticket.TicketSyncController;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * Dependency graph root that exposes one lazy provider per binding id and builds the composite
 * objects by hand from them. It also serves as the module, lifecycle, navigator, observer and
 * logger for its consumers.
 */
public final class AppComponent2 implements AppModule, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, Navigator2, FragmentGetContextFixEntryPoint, GeneratedComponent, SingletonComponent {

    public final ApplicationContextModule appContext;
    public final BaseConverter prefsSource;
    public final RetrofitFactory2 sessionConfig;
    public final WalletConfig walletConfig;
    /**
     * Back-reference to the same instance, so code holding the component can pass it on without
     * relying on the implicit this.
     */
    public final AppComponent2 self = this;
    // Each provider is keyed by its id in the component's provider switch.
    public final Provider<Object> provider0;
    public final Provider<Object> provider3;
    public final Provider<Object> provider2;
    public final Provider<Object> provider4;
    public final Provider<Object> provider8;
    public final Provider<Object> provider10;
    public final Provider<Object> eventFlowsProvider;
    public final Provider<Object> provider13;
    public final Provider<Object> provider14;
    public final Provider<Object> accountRepositoryProvider;
    public final Provider<Object> provider16;
    public final Provider<Object> provider17;
    public final Provider<Object> databaseBatchWriterProvider;
    public final Provider<Object> provider19;
    public final Provider<Object> ticketDaoProvider;
    public final Provider<Object> provider21;
    public final Provider<Object> notificationDaoProvider;
    public final Provider<Object> provider23;
    public final Provider<Object> provider24;
    public final Provider<Object> provider25;
    public final Provider<Object> provider26;
    public final Provider<Object> provider27;
    public final Provider<Object> provider28;
    public final Provider<Object> provider29;
    public final Provider<Object> initialConfigurationSyncProvider;
    public final Provider<Object> provider31;
    public final Provider<Object> provider32;
    public final Provider<Object> walletServiceProvider;
    public final Provider<Object> preferencesProvider;
    public final Provider<Object> securePreferencesProvider;
    public final Provider<Object> provider9;
    public final Provider<Object> provider35;
    public final Provider<Object> provider7;
    public final Provider<Object> provider36;
    public final Provider<Object> provider37;
    public final Provider<Object> provider6;
    public final Provider<Object> provider5;
    public final Provider<Object> provider1;
    public final Provider<Object> provider40;
    public final Provider<Object> provider39;
    public final Provider<Object> provider41;
    public final Provider<Object> provider38;
    public final Provider<Object> provider42;
    public final Provider<Object> provider44;
    public final Provider<Object> networkProvider;
    public final Provider<Object> provider50;
    public final Provider<Object> provider49;
    public final Provider<Object> provider51;
    public final Provider<Object> provider48;
    public final Provider<Object> provider47;
    public final Provider<Object> provider46;
    public final Provider<Object> provider53;
    public final Provider<Object> provider52;
    public final Provider<Object> provider45;
    public final Provider<Object> provider55;
    public final Provider<Object> provider57;
    public final Provider<Object> provider58;
    public final Provider<Object> provider59;
    public final Provider<Object> provider60;
    public final Provider<Object> provider61;
    public final Provider<Object> provider62;
    public final Provider<Object> provider63;
    public final Provider<Object> provider56;
    public final Provider<Object> provider54;
    public final Provider<Object> provider66;
    public final Provider<Object> provider65;
    public final Provider<Object> provider69;
    public final Provider<Object> provider68;
    public final Provider<Object> provider67;
    public final Provider<Object> provider72;
    public final Provider<Object> provider73;
    public final Provider<Object> provider71;
    public final Provider<Object> provider70;
    public final Provider<Object> provider64;
    public final Provider<Object> provider74;
    public final Provider<Object> provider75;
    public final Provider<Object> provider77;
    public final Provider<Object> provider76;
    public final Provider<Object> provider80;
    public final Provider<Object> provider81;
    public final Provider<Object> provider79;
    public final Provider<Object> provider78;
    public final Provider<Object> provider86;
    public final Provider<Object> provider87;
    public final Provider<Object> provider85;
    public final Provider<Object> provider84;
    public final Provider<Object> provider83;
    public final Provider<Object> provider82;
    public final Provider<Object> provider91;
    public final Provider<Object> provider92;
    public final Provider<Object> provider90;
    public final Provider<Object> provider89;
    public final Provider<Object> provider88;
    public final Provider<Object> provider95;
    public final Provider<Object> provider96;
    public final Provider<Object> provider94;
    public final Provider<Object> provider97;
    public final Provider<Object> provider93;
    public final Provider<Object> provider100;
    public final Provider<Object> provider99;
    public final Provider<Object> provider101;
    public final Provider<Object> provider98;
    public final Provider<Object> provider105;
    public final Provider<Object> provider106;
    public final Provider<Object> provider104;
    public final Provider<Object> provider103;
    public final Provider<Object> provider102;
    public final Provider<Object> provider109;
    public final Provider<Object> provider108;
    public final Provider<Object> provider107;
    public final Provider<Object> provider112;
    public final Provider<Object> provider111;
    public final Provider<Object> provider110;
    public final Provider<Object> provider114;
    public final Provider<Object> provider113;
    public final Provider<Object> provider117;
    public final Provider<Object> provider118;
    public final Provider<Object> provider116;
    public final Provider<Object> provider115;
    public final Provider<Object> provider120;
    public final Provider<Object> provider119;
    public final Provider<Object> provider122;
    public final Provider<Object> provider124;
    public final Provider<Object> provider123;
    public final Provider<Object> provider121;
    public final Provider<Object> provider127;
    public final Provider<Object> provider128;
    public final Provider<Object> provider126;
    public final Provider<Object> provider129;
    public final Provider<Object> provider125;
    public final Provider<Object> provider132;
    public final Provider<Object> provider133;
    public final Provider<Object> provider131;
    public final Provider<Object> provider130;
    public final Provider<Object> provider135;
    public final Provider<Object> provider134;
    public final Provider<Object> provider137;
    public final Provider<Object> provider136;
    public final Provider<Object> provider142;
    public final Provider<Object> provider141;
    public final Provider<Object> provider140;
    public final Provider<Object> provider139;
    public final Provider<Object> provider138;
    public final Provider<Object> provider146;
    public final Provider<Object> provider147;
    public final Provider<Object> provider145;
    public final Provider<Object> provider144;
    public final Provider<Object> provider143;
    public final Provider<Object> provider148;
    public final Provider<Object> provider153;
    public final Provider<Object> provider154;
    public final Provider<Object> provider152;
    public final Provider<Object> provider151;
    public final Provider<Object> provider150;
    public final Provider<Object> provider149;
    public final Provider<Object> provider155;
    public final Provider<Object> provider156;
    public final Provider<Object> provider157;
    public final Provider<Object> provider158;
    public final Provider<Object> provider161;
    public final Provider<Object> provider160;
    public final Provider<Object> provider162;
    public final Provider<Object> provider159;
    public final Provider<Object> provider165;
    public final Provider<Object> provider166;
    public final Provider<Object> provider167;
    public final Provider<Object> provider164;
    public final Provider<Object> provider168;
    public final Provider<Object> provider163;

    /**
     * All four arguments are stored before any provider is created. Every provider receives this,
     * so a provider resolved later always finds these fields set. Moving these assignments below
     * the provider block would expose them as null to anything that reads the component early.
     */
    public AppComponent2(
            RetrofitFactory2 retrofitFactory2,
            BaseConverter source,
            ApplicationContextModule contextHolder,
            WalletConfig walletConfig
    ) {
        this.sessionConfig = retrofitFactory2;
        this.walletConfig = walletConfig;
        this.appContext = contextHolder;
        this.prefsSource = source;
        // Each id must be unique and must match the branch that builds that binding. Two fields
        // sharing an id would resolve to the same object, and a wrong id surfaces later as a
        // ClassCastException at the cast in the factory methods below.
        provider0 = DoubleCheck.provider(new ComponentProvider(this, 0));
        provider3 = DoubleCheck.provider(new ComponentProvider(this, 3));
        provider2 = DoubleCheck.provider(new ComponentProvider(this, 2));
        provider4 = DoubleCheck.provider(new ComponentProvider(this, 4));
        provider8 = DoubleCheck.provider(new ComponentProvider(this, 8));
        provider10 = DoubleCheck.provider(new ComponentProvider(this, 10));
        // Named providers use ids that differ from their position: eventFlows is 11,
        // accountRepository 12, databaseBatchWriter 15, ticketDao 18, notificationDao 20,
        // initialConfigurationSync 22, walletService 30, preferences 33, securePreferences 34 and
        // network 43.
        eventFlowsProvider = DoubleCheck.provider(new ComponentProvider(this, 11));
        provider13 = DoubleCheck.provider(new ComponentProvider(this, 13));
        provider14 = DoubleCheck.provider(new ComponentProvider(this, 14));
        // Assigned after ids 13 and 14 although its id is 12. Within this block only the id
        // matters, so the order of these statements can change without affecting which object each
        // provider yields.
        accountRepositoryProvider = DoubleCheck.provider(new ComponentProvider(this, 12));
        provider16 = DoubleCheck.provider(new ComponentProvider(this, 16));
        provider17 = DoubleCheck.provider(new ComponentProvider(this, 17));
        databaseBatchWriterProvider = DoubleCheck.provider(new ComponentProvider(this, 15));
        provider19 = DoubleCheck.provider(new ComponentProvider(this, 19));
        ticketDaoProvider = DoubleCheck.provider(new ComponentProvider(this, 18));
        provider21 = DoubleCheck.provider(new ComponentProvider(this, 21));
        notificationDaoProvider = DoubleCheck.provider(new ComponentProvider(this, 20));
        provider23 = DoubleCheck.provider(new ComponentProvider(this, 23));
        provider24 = DoubleCheck.provider(new ComponentProvider(this, 24));
        provider25 = DoubleCheck.provider(new ComponentProvider(this, 25));
        provider26 = DoubleCheck.provider(new ComponentProvider(this, 26));
        provider27 = DoubleCheck.provider(new ComponentProvider(this, 27));
        provider28 = DoubleCheck.provider(new ComponentProvider(this, 28));
        provider29 = DoubleCheck.provider(new ComponentProvider(this, 29));
        initialConfigurationSyncProvider = DoubleCheck.provider(new ComponentProvider(this, 22));
        provider31 = DoubleCheck.provider(new ComponentProvider(this, 31));
        provider32 = DoubleCheck.provider(new ComponentProvider(this, 32));
        walletServiceProvider = DoubleCheck.provider(new ComponentProvider(this, 30));
        preferencesProvider = DoubleCheck.provider(new ComponentProvider(this, 33));
        securePreferencesProvider = DoubleCheck.provider(new ComponentProvider(this, 34));
        // Ids below 10 (9, 7, 6, 5, 1) are created here, well after higher ids. Keep each id
        // paired with its field when reordering.
        provider9 = DoubleCheck.provider(new ComponentProvider(this, 9));
        provider35 = DoubleCheck.provider(new ComponentProvider(this, 35));
        provider7 = DoubleCheck.provider(new ComponentProvider(this, 7));
        provider36 = DoubleCheck.provider(new ComponentProvider(this, 36));
        provider37 = DoubleCheck.provider(new ComponentProvider(this, 37));
        provider6 = DoubleCheck.provider(new ComponentProvider(this, 6));
        provider5 = DoubleCheck.provider(new ComponentProvider(this, 5));
        provider1 = DoubleCheck.provider(new ComponentProvider(this, 1));
        provider40 = DoubleCheck.provider(new ComponentProvider(this, 40));
        provider39 = DoubleCheck.provider(new ComponentProvider(this, 39));
        provider41 = DoubleCheck.provider(new ComponentProvider(this, 41));
        provider38 = DoubleCheck.provider(new ComponentProvider(this, 38));
        provider42 = DoubleCheck.provider(new ComponentProvider(this, 42));
        provider44 = DoubleCheck.provider(new ComponentProvider(this, 44));
        networkProvider = DoubleCheck.provider(new ComponentProvider(this, 43));
        provider50 = DoubleCheck.provider(new ComponentProvider(this, 50));
        provider49 = DoubleCheck.provider(new ComponentProvider(this, 49));
        provider51 = DoubleCheck.provider(new ComponentProvider(this, 51));
        provider48 = DoubleCheck.provider(new ComponentProvider(this, 48));
        provider47 = DoubleCheck.provider(new ComponentProvider(this, 47));
        provider46 = DoubleCheck.provider(new ComponentProvider(this, 46));
        provider53 = DoubleCheck.provider(new ComponentProvider(this, 53));
        provider52 = DoubleCheck.provider(new ComponentProvider(this, 52));
        provider45 = DoubleCheck.provider(new ComponentProvider(this, 45));
        provider55 = DoubleCheck.provider(new ComponentProvider(this, 55));
        provider57 = DoubleCheck.provider(new ComponentProvider(this, 57));
        provider58 = DoubleCheck.provider(new ComponentProvider(this, 58));
        provider59 = DoubleCheck.provider(new ComponentProvider(this, 59));
        provider60 = DoubleCheck.provider(new ComponentProvider(this, 60));
        provider61 = DoubleCheck.provider(new ComponentProvider(this, 61));
        provider62 = DoubleCheck.provider(new ComponentProvider(this, 62));
        provider63 = DoubleCheck.provider(new ComponentProvider(this, 63));
        provider56 = DoubleCheck.provider(new ComponentProvider(this, 56));
        provider54 = DoubleCheck.provider(new ComponentProvider(this, 54));
        provider66 = DoubleCheck.provider(new ComponentProvider(this, 66));
        provider65 = DoubleCheck.provider(new ComponentProvider(this, 65));
        provider69 = DoubleCheck.provider(new ComponentProvider(this, 69));
        provider68 = DoubleCheck.provider(new ComponentProvider(this, 68));
        provider67 = DoubleCheck.provider(new ComponentProvider(this, 67));
        provider72 = DoubleCheck.provider(new ComponentProvider(this, 72));
        provider73 = DoubleCheck.provider(new ComponentProvider(this, 73));
        provider71 = DoubleCheck.provider(new ComponentProvider(this, 71));
        provider70 = DoubleCheck.provider(new ComponentProvider(this, 70));
        provider64 = DoubleCheck.provider(new ComponentProvider(this, 64));
        provider74 = DoubleCheck.provider(new ComponentProvider(this, 74));
        provider75 = DoubleCheck.provider(new ComponentProvider(this, 75));
        provider77 = DoubleCheck.provider(new ComponentProvider(this, 77));
        provider76 = DoubleCheck.provider(new ComponentProvider(this, 76));
        provider80 = DoubleCheck.provider(new ComponentProvider(this, 80));
        provider81 = DoubleCheck.provider(new ComponentProvider(this, 81));
        provider79 = DoubleCheck.provider(new ComponentProvider(this, 79));
        provider78 = DoubleCheck.provider(new ComponentProvider(this, 78));
        provider86 = DoubleCheck.provider(new ComponentProvider(this, 86));
        provider87 = DoubleCheck.provider(new ComponentProvider(this, 87));
        provider85 = DoubleCheck.provider(new ComponentProvider(this, 85));
        provider84 = DoubleCheck.provider(new ComponentProvider(this, 84));
        provider83 = DoubleCheck.provider(new ComponentProvider(this, 83));
        provider82 = DoubleCheck.provider(new ComponentProvider(this, 82));
        provider91 = DoubleCheck.provider(new ComponentProvider(this, 91));
        provider92 = DoubleCheck.provider(new ComponentProvider(this, 92));
        provider90 = DoubleCheck.provider(new ComponentProvider(this, 90));
        provider89 = DoubleCheck.provider(new ComponentProvider(this, 89));
        provider88 = DoubleCheck.provider(new ComponentProvider(this, 88));
        provider95 = DoubleCheck.provider(new ComponentProvider(this, 95));
        provider96 = DoubleCheck.provider(new ComponentProvider(this, 96));
        provider94 = DoubleCheck.provider(new ComponentProvider(this, 94));
        provider97 = DoubleCheck.provider(new ComponentProvider(this, 97));
        provider93 = DoubleCheck.provider(new ComponentProvider(this, 93));
        provider100 = DoubleCheck.provider(new ComponentProvider(this, 100));
        provider99 = DoubleCheck.provider(new ComponentProvider(this, 99));
        provider101 = DoubleCheck.provider(new ComponentProvider(this, 101));
        provider98 = DoubleCheck.provider(new ComponentProvider(this, 98));
        provider105 = DoubleCheck.provider(new ComponentProvider(this, 105));
        provider106 = DoubleCheck.provider(new ComponentProvider(this, 106));
        provider104 = DoubleCheck.provider(new ComponentProvider(this, 104));
        provider103 = DoubleCheck.provider(new ComponentProvider(this, 103));
        provider102 = DoubleCheck.provider(new ComponentProvider(this, 102));
        provider109 = DoubleCheck.provider(new ComponentProvider(this, 109));
        provider108 = DoubleCheck.provider(new ComponentProvider(this, 108));
        provider107 = DoubleCheck.provider(new ComponentProvider(this, 107));
        provider112 = DoubleCheck.provider(new ComponentProvider(this, 112));
        provider111 = DoubleCheck.provider(new ComponentProvider(this, 111));
        provider110 = DoubleCheck.provider(new ComponentProvider(this, 110));
        provider114 = DoubleCheck.provider(new ComponentProvider(this, 114));
        provider113 = DoubleCheck.provider(new ComponentProvider(this, 113));
        provider117 = DoubleCheck.provider(new ComponentProvider(this, 117));
        provider118 = DoubleCheck.provider(new ComponentProvider(this, 118));
        provider116 = DoubleCheck.provider(new ComponentProvider(this, 116));
        provider115 = DoubleCheck.provider(new ComponentProvider(this, 115));
        provider120 = DoubleCheck.provider(new ComponentProvider(this, 120));
        provider119 = DoubleCheck.provider(new ComponentProvider(this, 119));
        provider122 = DoubleCheck.provider(new ComponentProvider(this, 122));
        provider124 = DoubleCheck.provider(new ComponentProvider(this, 124));
        provider123 = DoubleCheck.provider(new ComponentProvider(this, 123));
        provider121 = DoubleCheck.provider(new ComponentProvider(this, 121));
        provider127 = DoubleCheck.provider(new ComponentProvider(this, 127));
        provider128 = DoubleCheck.provider(new ComponentProvider(this, 128));
        provider126 = DoubleCheck.provider(new ComponentProvider(this, 126));
        provider129 = DoubleCheck.provider(new ComponentProvider(this, 129));
        provider125 = DoubleCheck.provider(new ComponentProvider(this, 125));
        provider132 = DoubleCheck.provider(new ComponentProvider(this, 132));
        provider133 = DoubleCheck.provider(new ComponentProvider(this, 133));
        provider131 = DoubleCheck.provider(new ComponentProvider(this, 131));
        provider130 = DoubleCheck.provider(new ComponentProvider(this, 130));
        provider135 = DoubleCheck.provider(new ComponentProvider(this, 135));
        provider134 = DoubleCheck.provider(new ComponentProvider(this, 134));
        provider137 = DoubleCheck.provider(new ComponentProvider(this, 137));
        provider136 = DoubleCheck.provider(new ComponentProvider(this, 136));
        provider142 = DoubleCheck.provider(new ComponentProvider(this, 142));
        provider141 = DoubleCheck.provider(new ComponentProvider(this, 141));
        provider140 = DoubleCheck.provider(new ComponentProvider(this, 140));
        provider139 = DoubleCheck.provider(new ComponentProvider(this, 139));
        provider138 = DoubleCheck.provider(new ComponentProvider(this, 138));
        provider146 = DoubleCheck.provider(new ComponentProvider(this, 146));
        provider147 = DoubleCheck.provider(new ComponentProvider(this, 147));
        provider145 = DoubleCheck.provider(new ComponentProvider(this, 145));
        provider144 = DoubleCheck.provider(new ComponentProvider(this, 144));
        provider143 = DoubleCheck.provider(new ComponentProvider(this, 143));
        provider148 = DoubleCheck.provider(new ComponentProvider(this, 148));
        provider153 = DoubleCheck.provider(new ComponentProvider(this, 153));
        provider154 = DoubleCheck.provider(new ComponentProvider(this, 154));
        provider152 = DoubleCheck.provider(new ComponentProvider(this, 152));
        provider151 = DoubleCheck.provider(new ComponentProvider(this, 151));
        provider150 = DoubleCheck.provider(new ComponentProvider(this, 150));
        provider149 = DoubleCheck.provider(new ComponentProvider(this, 149));
        provider155 = DoubleCheck.provider(new ComponentProvider(this, 155));
        provider156 = DoubleCheck.provider(new ComponentProvider(this, 156));
        provider157 = DoubleCheck.provider(new ComponentProvider(this, 157));
        provider158 = DoubleCheck.provider(new ComponentProvider(this, 158));
        provider161 = DoubleCheck.provider(new ComponentProvider(this, 161));
        provider160 = DoubleCheck.provider(new ComponentProvider(this, 160));
        provider162 = DoubleCheck.provider(new ComponentProvider(this, 162));
        provider159 = DoubleCheck.provider(new ComponentProvider(this, 159));
        provider165 = DoubleCheck.provider(new ComponentProvider(this, 165));
        provider166 = DoubleCheck.provider(new ComponentProvider(this, 166));
        provider167 = DoubleCheck.provider(new ComponentProvider(this, 167));
        provider164 = DoubleCheck.provider(new ComponentProvider(this, 164));
        provider168 = DoubleCheck.provider(new ComponentProvider(this, 168));
        provider163 = DoubleCheck.provider(new ComponentProvider(this, 163));
    }

    /**
     * Builds a new page on every call from the config read off the stored application. Nothing is
     * cached, so each caller gets its own instance.
     */
    public final GameLauncherPage createSessionScope() {
        return new GameLauncherPage(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    /**
     * A new service on every call, wrapped around whatever the provider with id 30 returns. That
     * object must be a CacheMaintenance or this cast fails at runtime.
     */
    public final DepositLogService createWalletService() {
        return new DepositLogService((CacheMaintenance) this.walletServiceProvider.get());
    }

    /**
     * A new holder on every call. Id 43 must yield an AuthSessionChecker. The literal 4 is passed
     * through as given to the holder's constructor.
     */
    public final LazyHolder createRetryingNetworkClient() {
        return new LazyHolder((AuthSessionChecker) this.networkProvider.get(), 4);
    }

    /**
     * A new store on every call. The plain preferences (id 33) go in the second position and the
     * secure ones (id 34) in the fourth. Swapping the two providers still compiles, because both
     * are cast to SharedPreferences, but each would then hold the other's data.
     */
    public final ApiService createPreferencesStore() {
        return new ApiService(
                7,
                (SharedPreferences) this.preferencesProvider.get(),
                false,
                (SharedPreferences) this.securePreferencesProvider.get()
        );
    }

    /**
     * The sports sync (TicketSyncController mode 0, the start's sync after its list step): the
     * sidebar's sports, regions and leagues into the local databases (BalanceSyncer, TimeSyncer),
     * then the stream events (ArenaStreamRepository, StreamingRepository) and the player's
     * favourite leagues (FlowCoordinator).
     */
    public final TicketSyncController createSportsSync() {
        return new TicketSyncController(
                this.provider93.get(),
                this.databaseBatchWriterProvider.get(),
                this.ticketDaoProvider.get(),
                new app.arena.streams.ArenaStreamRepository(new app.storage.CoroutineHolder(createPreferencesStore()), (app.storage.EventRepository) this.provider98.get()),
                new app.lordenia.StreamingRepository(new app.storage.CoroutineHolder(createPreferencesStore())),
                new app.flow.FlowCoordinator(this.provider115.get(), (AuthSessionChecker) this.networkProvider.get(), null, null, app.flow.FlowCoordinator.KIND_FAVORITE_LEAGUES),
                this.provider130.get(),
                0
        );
    }

    /**
     * Assembles the tracker graph. Provider-backed parts are shared with other consumers of this
     * component, while the wallet service, the preference stores and the session scope are built
     * fresh here.
     */
    public final AppUseCases createAnalyticsTracker() {
        // The order of the arguments matters: event flows, then the ticket sync controller, then
        // the event batcher, then the trailing literal.
        return new AppUseCases(
                (EventFlows) this.eventFlowsProvider.get(),
                new TicketSyncController(
                        (AccountRepository) this.accountRepositoryProvider.get(),
                        (DatabaseBatchWriter) this.databaseBatchWriterProvider.get(),
                        (TicketDao) this.ticketDaoProvider.get(),
                        (NotificationDao) this.notificationDaoProvider.get(),
                        (InitialConfigurationSync) this.initialConfigurationSyncProvider.get(),
                        createWalletService(),
                        createPreferencesStore(),
                        1
                ),
                new EventBatcher(7, createPreferencesStore(), createSessionScope()),
                1
        );
    }

    /**
     * The app's one socket connection (live updates), built on first use and shared by every use
     * case that reopens it after a sign-in (ConfigStateHolder); its session checker is the
     * LazyHolder of id 43.
     */
    public final synchronized SocketManager socketManager() {
        if (socketManager == null) {
            socketManager = new SocketManager(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext),
                    createAnalyticsTracker(),
                    createRetryingNetworkClient());
        }
        return socketManager;
    }

    private SocketManager socketManager;

    /**
     * Builds the activity-retained component; Hilt calls it once per retained activity scope.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ServiceLocator build() {
                return new ServiceLocator(AppComponent2.this);
            }
        };
    }

    // No module contributes to the fragment getContext() fix flag.
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
