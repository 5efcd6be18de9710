/*
 * Builds and holds the app-wide dependency graph for Hilt. The constructor stores four modules,
 * then creates one Provider per binding id through PrimitiveHashHelper.of(this, id). The create*
 * methods assemble new, unscoped objects by pulling from those providers and from one another.
 * socketManager is the one object the component builds lazily and caches, under its own lock. The
 * component also hands out builders for the activity-retained and service components, each given
 * this component, and keeps two provider slots that prepareStorage and prepareApi fill once.
 */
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
import util.PrimitiveHashHelper;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import android.app.Service;
import jalvedor.ticket2.ServiceComponentImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * Hilt's component managers cast the singleton component to these entry-point interfaces, so each
 * override below must stay for its manager to find the builder or flag it asks for.
 */
public final class AppComponent2 implements AppModule, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, Navigator2, FragmentGetContextFixEntryPoint, GeneratedComponent, SingletonComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    /**
     * Source of the Application object handed to GameLauncherPage and SocketManager, through
     * ApplicationContextModule_ProvideApplicationFactory.
     */
    public final ApplicationContextModule appContext;
    public final BaseConverter prefsSource;
    public final RetrofitFactory2 sessionConfig;
    public final WalletConfig walletConfig;
    public final AppComponent2 self = this;
    // Each provider is keyed by its id in the component's provider switch.
    public final Provider<Object> provider0;
    public final Provider<Object> provider3;
    public final Provider<Object> provider2;
    public final Provider<Object> provider4;
    public final Provider<Object> provider8;
    public final Provider<Object> provider10;
    /**
     * The named provider fields don't follow their neighbours' numbering: eventFlowsProvider is id
     * 11, accountRepositoryProvider 12, databaseBatchWriterProvider 15, ticketDaoProvider 18,
     * notificationDaoProvider 20, initialConfigurationSyncProvider 22, walletServiceProvider 30,
     * preferencesProvider 33, securePreferencesProvider 34 and networkProvider 43, as the
     * constructor assigns them.
     */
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
     * The parameters don't map by name: retrofitFactory2 becomes sessionConfig, source becomes
     * prefsSource, contextHolder becomes appContext, and walletConfig keeps its name.
     */
    public AppComponent2(
            RetrofitFactory2 retrofitFactory2,
            BaseConverter source,
            ApplicationContextModule contextHolder,
            WalletConfig walletConfig
    ) {
        // The modules are stored before any provider is made, so every provider that receives this
        // already finds them set.
        this.sessionConfig = retrofitFactory2;
        this.walletConfig = walletConfig;
        this.appContext = contextHolder;
        this.prefsSource = source;
        // Providers are created in a fixed order that is not numeric, for example 13 and 14 before
        // 12, and 9 and 7 after 34. Each field is final and set exactly once. The id is the only
        // argument that differs between these calls, so a field must keep its id if lines are
        // moved.
        provider0 = PrimitiveHashHelper.of(this, 0);
        provider3 = PrimitiveHashHelper.of(this, 3);
        provider2 = PrimitiveHashHelper.of(this, 2);
        provider4 = PrimitiveHashHelper.of(this, 4);
        provider8 = PrimitiveHashHelper.of(this, 8);
        provider10 = PrimitiveHashHelper.of(this, 10);
        eventFlowsProvider = PrimitiveHashHelper.of(this, 11);
        provider13 = PrimitiveHashHelper.of(this, 13);
        provider14 = PrimitiveHashHelper.of(this, 14);
        accountRepositoryProvider = PrimitiveHashHelper.of(this, 12);
        provider16 = PrimitiveHashHelper.of(this, 16);
        provider17 = PrimitiveHashHelper.of(this, 17);
        databaseBatchWriterProvider = PrimitiveHashHelper.of(this, 15);
        provider19 = PrimitiveHashHelper.of(this, 19);
        ticketDaoProvider = PrimitiveHashHelper.of(this, 18);
        provider21 = PrimitiveHashHelper.of(this, 21);
        notificationDaoProvider = PrimitiveHashHelper.of(this, 20);
        provider23 = PrimitiveHashHelper.of(this, 23);
        provider24 = PrimitiveHashHelper.of(this, 24);
        provider25 = PrimitiveHashHelper.of(this, 25);
        provider26 = PrimitiveHashHelper.of(this, 26);
        provider27 = PrimitiveHashHelper.of(this, 27);
        provider28 = PrimitiveHashHelper.of(this, 28);
        provider29 = PrimitiveHashHelper.of(this, 29);
        initialConfigurationSyncProvider = PrimitiveHashHelper.of(this, 22);
        provider31 = PrimitiveHashHelper.of(this, 31);
        provider32 = PrimitiveHashHelper.of(this, 32);
        walletServiceProvider = PrimitiveHashHelper.of(this, 30);
        preferencesProvider = PrimitiveHashHelper.of(this, 33);
        securePreferencesProvider = PrimitiveHashHelper.of(this, 34);
        provider9 = PrimitiveHashHelper.of(this, 9);
        provider35 = PrimitiveHashHelper.of(this, 35);
        provider7 = PrimitiveHashHelper.of(this, 7);
        provider36 = PrimitiveHashHelper.of(this, 36);
        provider37 = PrimitiveHashHelper.of(this, 37);
        provider6 = PrimitiveHashHelper.of(this, 6);
        provider5 = PrimitiveHashHelper.of(this, 5);
        provider1 = PrimitiveHashHelper.of(this, 1);
        provider40 = PrimitiveHashHelper.of(this, 40);
        provider39 = PrimitiveHashHelper.of(this, 39);
        provider41 = PrimitiveHashHelper.of(this, 41);
        provider38 = PrimitiveHashHelper.of(this, 38);
        provider42 = PrimitiveHashHelper.of(this, 42);
        provider44 = PrimitiveHashHelper.of(this, 44);
        networkProvider = PrimitiveHashHelper.of(this, 43);
        provider50 = PrimitiveHashHelper.of(this, 50);
        provider49 = PrimitiveHashHelper.of(this, 49);
        provider51 = PrimitiveHashHelper.of(this, 51);
        provider48 = PrimitiveHashHelper.of(this, 48);
        provider47 = PrimitiveHashHelper.of(this, 47);
        provider46 = PrimitiveHashHelper.of(this, 46);
        provider53 = PrimitiveHashHelper.of(this, 53);
        provider52 = PrimitiveHashHelper.of(this, 52);
        provider45 = PrimitiveHashHelper.of(this, 45);
        provider55 = PrimitiveHashHelper.of(this, 55);
        provider57 = PrimitiveHashHelper.of(this, 57);
        provider58 = PrimitiveHashHelper.of(this, 58);
        provider59 = PrimitiveHashHelper.of(this, 59);
        provider60 = PrimitiveHashHelper.of(this, 60);
        provider61 = PrimitiveHashHelper.of(this, 61);
        provider62 = PrimitiveHashHelper.of(this, 62);
        provider63 = PrimitiveHashHelper.of(this, 63);
        provider56 = PrimitiveHashHelper.of(this, 56);
        provider54 = PrimitiveHashHelper.of(this, 54);
        provider66 = PrimitiveHashHelper.of(this, 66);
        provider65 = PrimitiveHashHelper.of(this, 65);
        provider69 = PrimitiveHashHelper.of(this, 69);
        provider68 = PrimitiveHashHelper.of(this, 68);
        provider67 = PrimitiveHashHelper.of(this, 67);
        provider72 = PrimitiveHashHelper.of(this, 72);
        provider73 = PrimitiveHashHelper.of(this, 73);
        provider71 = PrimitiveHashHelper.of(this, 71);
        provider70 = PrimitiveHashHelper.of(this, 70);
        provider64 = PrimitiveHashHelper.of(this, 64);
        provider74 = PrimitiveHashHelper.of(this, 74);
        provider75 = PrimitiveHashHelper.of(this, 75);
        provider77 = PrimitiveHashHelper.of(this, 77);
        provider76 = PrimitiveHashHelper.of(this, 76);
        provider80 = PrimitiveHashHelper.of(this, 80);
        provider81 = PrimitiveHashHelper.of(this, 81);
        provider79 = PrimitiveHashHelper.of(this, 79);
        provider78 = PrimitiveHashHelper.of(this, 78);
        provider86 = PrimitiveHashHelper.of(this, 86);
        provider87 = PrimitiveHashHelper.of(this, 87);
        provider85 = PrimitiveHashHelper.of(this, 85);
        provider84 = PrimitiveHashHelper.of(this, 84);
        provider83 = PrimitiveHashHelper.of(this, 83);
        provider82 = PrimitiveHashHelper.of(this, 82);
        provider91 = PrimitiveHashHelper.of(this, 91);
        provider92 = PrimitiveHashHelper.of(this, 92);
        provider90 = PrimitiveHashHelper.of(this, 90);
        provider89 = PrimitiveHashHelper.of(this, 89);
        provider88 = PrimitiveHashHelper.of(this, 88);
        provider95 = PrimitiveHashHelper.of(this, 95);
        provider96 = PrimitiveHashHelper.of(this, 96);
        provider94 = PrimitiveHashHelper.of(this, 94);
        provider97 = PrimitiveHashHelper.of(this, 97);
        provider93 = PrimitiveHashHelper.of(this, 93);
        provider100 = PrimitiveHashHelper.of(this, 100);
        provider99 = PrimitiveHashHelper.of(this, 99);
        provider101 = PrimitiveHashHelper.of(this, 101);
        provider98 = PrimitiveHashHelper.of(this, 98);
        provider105 = PrimitiveHashHelper.of(this, 105);
        provider106 = PrimitiveHashHelper.of(this, 106);
        provider104 = PrimitiveHashHelper.of(this, 104);
        provider103 = PrimitiveHashHelper.of(this, 103);
        provider102 = PrimitiveHashHelper.of(this, 102);
        provider109 = PrimitiveHashHelper.of(this, 109);
        provider108 = PrimitiveHashHelper.of(this, 108);
        provider107 = PrimitiveHashHelper.of(this, 107);
        provider112 = PrimitiveHashHelper.of(this, 112);
        provider111 = PrimitiveHashHelper.of(this, 111);
        provider110 = PrimitiveHashHelper.of(this, 110);
        provider114 = PrimitiveHashHelper.of(this, 114);
        provider113 = PrimitiveHashHelper.of(this, 113);
        provider117 = PrimitiveHashHelper.of(this, 117);
        provider118 = PrimitiveHashHelper.of(this, 118);
        provider116 = PrimitiveHashHelper.of(this, 116);
        provider115 = PrimitiveHashHelper.of(this, 115);
        provider120 = PrimitiveHashHelper.of(this, 120);
        provider119 = PrimitiveHashHelper.of(this, 119);
        provider122 = PrimitiveHashHelper.of(this, 122);
        provider124 = PrimitiveHashHelper.of(this, 124);
        provider123 = PrimitiveHashHelper.of(this, 123);
        provider121 = PrimitiveHashHelper.of(this, 121);
        provider127 = PrimitiveHashHelper.of(this, 127);
        provider128 = PrimitiveHashHelper.of(this, 128);
        provider126 = PrimitiveHashHelper.of(this, 126);
        provider129 = PrimitiveHashHelper.of(this, 129);
        provider125 = PrimitiveHashHelper.of(this, 125);
        provider132 = PrimitiveHashHelper.of(this, 132);
        provider133 = PrimitiveHashHelper.of(this, 133);
        provider131 = PrimitiveHashHelper.of(this, 131);
        provider130 = PrimitiveHashHelper.of(this, 130);
        provider135 = PrimitiveHashHelper.of(this, 135);
        provider134 = PrimitiveHashHelper.of(this, 134);
        provider137 = PrimitiveHashHelper.of(this, 137);
        provider136 = PrimitiveHashHelper.of(this, 136);
        provider142 = PrimitiveHashHelper.of(this, 142);
        provider141 = PrimitiveHashHelper.of(this, 141);
        provider140 = PrimitiveHashHelper.of(this, 140);
        provider139 = PrimitiveHashHelper.of(this, 139);
        provider138 = PrimitiveHashHelper.of(this, 138);
        provider146 = PrimitiveHashHelper.of(this, 146);
        provider147 = PrimitiveHashHelper.of(this, 147);
        provider145 = PrimitiveHashHelper.of(this, 145);
        provider144 = PrimitiveHashHelper.of(this, 144);
        provider143 = PrimitiveHashHelper.of(this, 143);
        provider148 = PrimitiveHashHelper.of(this, 148);
        provider153 = PrimitiveHashHelper.of(this, 153);
        provider154 = PrimitiveHashHelper.of(this, 154);
        provider152 = PrimitiveHashHelper.of(this, 152);
        provider151 = PrimitiveHashHelper.of(this, 151);
        provider150 = PrimitiveHashHelper.of(this, 150);
        provider149 = PrimitiveHashHelper.of(this, 149);
        provider155 = PrimitiveHashHelper.of(this, 155);
        provider156 = PrimitiveHashHelper.of(this, 156);
        provider157 = PrimitiveHashHelper.of(this, 157);
        provider158 = PrimitiveHashHelper.of(this, 158);
        provider161 = PrimitiveHashHelper.of(this, 161);
        provider160 = PrimitiveHashHelper.of(this, 160);
        provider162 = PrimitiveHashHelper.of(this, 162);
        provider159 = PrimitiveHashHelper.of(this, 159);
        provider165 = PrimitiveHashHelper.of(this, 165);
        provider166 = PrimitiveHashHelper.of(this, 166);
        provider167 = PrimitiveHashHelper.of(this, 167);
        provider164 = PrimitiveHashHelper.of(this, 164);
        provider168 = PrimitiveHashHelper.of(this, 168);
        provider163 = PrimitiveHashHelper.of(this, 163);
    }

    /**
     * Returns a new GameLauncherPage on every call, built from the Application that appContext
     * yields; nothing is cached, so each caller gets its own instance.
     */
    public final GameLauncherPage createSessionScope() {
        return new GameLauncherPage(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext));
    }

    /**
     * Wraps whatever provider 30 yields, cast to CacheMaintenance, in a new DepositLogService per
     * call; any other type from that provider fails here with ClassCastException.
     */
    public final DepositLogService createWalletService() {
        return new DepositLogService((CacheMaintenance) this.walletServiceProvider.get());
    }

    /**
     * Makes a new LazyHolder per call around the AuthSessionChecker from provider 43, with the
     * fixed second argument 4.
     */
    public final LazyHolder createRetryingNetworkClient() {
        return new LazyHolder((AuthSessionChecker) this.networkProvider.get(), 4);
    }

    /**
     * Each call builds a separate ApiService from the plain preferences of provider 33 and the
     * secure preferences of provider 34, with the constants 7 and false. createAnalyticsTracker
     * calls it twice, so two of its parts hold different ApiService objects.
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
        // Unlike createAnalyticsTracker, the arguments go in uncast, and the trailing int is 0
        // here against 1 there, where the other slots also get different objects. Providers 15 and
        // 18 feed both builds.
        return new TicketSyncController(
                this.provider93.get(),
                this.databaseBatchWriterProvider.get(),
                this.ticketDaoProvider.get(),
                new app.arena.streams.ArenaStreamRepository(new app.storage.CoroutineHolder(((repository.StreamInfoRepository) this.provider102.get()).getService()), (app.storage.EventRepository) this.provider98.get()),
                new app.lordenia.StreamingRepository(new app.storage.CoroutineHolder(((repository.StreamInfoRepository) this.provider102.get()).getService())),
                new app.flow.FlowCoordinator(this.provider115.get(), (AuthSessionChecker) this.networkProvider.get(), null, null, app.flow.FlowCoordinator.KIND_FAVORITE_LEAGUES),
                this.provider130.get(),
                0
        );
    }

    /**
     * Builds a fresh graph on each call; nothing here is kept by the component. The trailing 1
     * contrasts with the 0 that socketManager passes to its own AppUseCases, whose other arguments
     * come from providers 54, 123 and 64 instead.
     */
    public final AppUseCases createAnalyticsTracker() {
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
        // The method is synchronized on the component, so two threads calling it first still build
        // only one SocketManager; later calls return the cached instance.
        if (socketManager == null) {
            // its messages go to AppUseCases.handleSocketResponse: casino progress to the game cache (54),
            // mission points to their store (123), balances to the stored account (64)
            socketManager = new SocketManager(
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext),
                    new AppUseCases(provider54.get(), provider123.get(), provider64.get(), 0),
                    createRetryingNetworkClient());
        }
        return socketManager;
    }

    /**
     * Null until socketManager() first runs; read and written only inside that synchronized
     * method.
     */
    private SocketManager socketManager;

    /**
     * Builds the activity-retained component; Hilt calls it once per retained activity scope.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build() makes a new ServiceLocator.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The SavedStateHandleHolder is not stored; returning this only keeps the builder
                // chain going, so ServiceLocator never receives it from here.
                return this;
            }

            @Override
            public ServiceLocator build() {
                // ServiceLocator receives the outer component, not the builder, so every retained
                // scope built here reads the same provider fields.
                return new ServiceLocator(AppComponent2.this);
            }
        };
    }

    // No module contributes to the fragment getContext() fix flag.
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Builds the component of one service (the messaging service, InjectedMessagingService).
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // A fresh builder per call, so the service set on one builder is never seen by another.
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                // Held only in this builder until build() passes it on.
                this.service = service;
                return this;
            }

            @Override
            public ServiceComponent build() {
                // service(...) must be called before build(); otherwise the builder passes null to
                // ServiceComponentImpl.
                return new ServiceComponentImpl(AppComponent2.this, service);
            }
        };
    }

    // The storage (preferences) and API providers a service component resolves before building
    // what it injects; each is taken on its first prepare.
    public Provider<Object> storageProvider;
    public Provider<Object> apiProvider;

    /**
     * Assigns only while the slot is empty, so repeated calls keep the first value. The value is
     * always the final preferencesProvider (id 33), so two unsynchronized first calls store the
     * same reference.
     */
    public final void prepareStorage() {
        if (storageProvider == null) {
            storageProvider = preferencesProvider;
        }
    }

    /**
     * The same once-only pattern for the API slot, filled from the final provider5 (id 5), so
     * concurrent first calls assign the same object.
     */
    public final void prepareApi() {
        if (apiProvider == null) {
            apiProvider = provider5;
        }
    }
}
