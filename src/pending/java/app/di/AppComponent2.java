package app.di;

import android.content.SharedPreferences;

import app.account2.AppUseCases;
import app.analytics2.DepositLogService;
import api.ApiService;
import app.casino.GameLauncherPage;
import config.AppConfigHolder;
import context.AppContextHolder;
import converter.BaseConverter;
import events.EventBatcher;
import lazy.LazyHolder;
import lifecycle.Lifecycle2;
import logging.Logger2;
import navigation.Navigator2;
import navigation.Observer2;
import app.network.RetrofitFactory2;
import app.network.WalletConfig;
import provider.LazyProvider;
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

/**
 * Dependency graph root that exposes one lazy provider per binding id and builds the composite
 * objects by hand from them. It also serves as the module, lifecycle, navigator, observer and
 * logger for its consumers.
 */
public final class AppComponent2 implements AppModule, Lifecycle2, Navigator2, Observer2, Logger2 {

    public final AppContextHolder appContext;
    public final BaseConverter prefsSource;
    public final RetrofitFactory2 sessionConfig;
    public final WalletConfig walletConfig;
    /**
     * Back-reference to the same instance, so code holding the component can pass it on without
     * relying on the implicit this.
     */
    public final AppComponent2 self = this;
    // Each provider is keyed by its id in the component's provider switch.
    public final LazyProvider provider0;
    public final LazyProvider provider3;
    public final LazyProvider provider2;
    public final LazyProvider provider4;
    public final LazyProvider provider8;
    public final LazyProvider provider10;
    public final LazyProvider eventFlowsProvider;
    public final LazyProvider provider13;
    public final LazyProvider provider14;
    public final LazyProvider accountRepositoryProvider;
    public final LazyProvider provider16;
    public final LazyProvider provider17;
    public final LazyProvider databaseBatchWriterProvider;
    public final LazyProvider provider19;
    public final LazyProvider ticketDaoProvider;
    public final LazyProvider provider21;
    public final LazyProvider notificationDaoProvider;
    public final LazyProvider provider23;
    public final LazyProvider provider24;
    public final LazyProvider provider25;
    public final LazyProvider provider26;
    public final LazyProvider provider27;
    public final LazyProvider provider28;
    public final LazyProvider provider29;
    public final LazyProvider initialConfigurationSyncProvider;
    public final LazyProvider provider31;
    public final LazyProvider provider32;
    public final LazyProvider walletServiceProvider;
    public final LazyProvider preferencesProvider;
    public final LazyProvider securePreferencesProvider;
    public final LazyProvider provider9;
    public final LazyProvider provider35;
    public final LazyProvider provider7;
    public final LazyProvider provider36;
    public final LazyProvider provider37;
    public final LazyProvider provider6;
    public final LazyProvider provider5;
    public final LazyProvider provider1;
    public final LazyProvider provider40;
    public final LazyProvider provider39;
    public final LazyProvider provider41;
    public final LazyProvider provider38;
    public final LazyProvider provider42;
    public final LazyProvider provider44;
    public final LazyProvider networkProvider;
    public final LazyProvider provider50;
    public final LazyProvider provider49;
    public final LazyProvider provider51;
    public final LazyProvider provider48;
    public final LazyProvider provider47;
    public final LazyProvider provider46;
    public final LazyProvider provider53;
    public final LazyProvider provider52;
    public final LazyProvider provider45;
    public final LazyProvider provider55;
    public final LazyProvider provider57;
    public final LazyProvider provider58;
    public final LazyProvider provider59;
    public final LazyProvider provider60;
    public final LazyProvider provider61;
    public final LazyProvider provider62;
    public final LazyProvider provider63;
    public final LazyProvider provider56;
    public final LazyProvider provider54;
    public final LazyProvider provider66;
    public final LazyProvider provider65;
    public final LazyProvider provider69;
    public final LazyProvider provider68;
    public final LazyProvider provider67;
    public final LazyProvider provider72;
    public final LazyProvider provider73;
    public final LazyProvider provider71;
    public final LazyProvider provider70;
    public final LazyProvider provider64;
    public final LazyProvider provider74;
    public final LazyProvider provider75;
    public final LazyProvider provider77;
    public final LazyProvider provider76;
    public final LazyProvider provider80;
    public final LazyProvider provider81;
    public final LazyProvider provider79;
    public final LazyProvider provider78;
    public final LazyProvider provider86;
    public final LazyProvider provider87;
    public final LazyProvider provider85;
    public final LazyProvider provider84;
    public final LazyProvider provider83;
    public final LazyProvider provider82;
    public final LazyProvider provider91;
    public final LazyProvider provider92;
    public final LazyProvider provider90;
    public final LazyProvider provider89;
    public final LazyProvider provider88;
    public final LazyProvider provider95;
    public final LazyProvider provider96;
    public final LazyProvider provider94;
    public final LazyProvider provider97;
    public final LazyProvider provider93;
    public final LazyProvider provider100;
    public final LazyProvider provider99;
    public final LazyProvider provider101;
    public final LazyProvider provider98;
    public final LazyProvider provider105;
    public final LazyProvider provider106;
    public final LazyProvider provider104;
    public final LazyProvider provider103;
    public final LazyProvider provider102;
    public final LazyProvider provider109;
    public final LazyProvider provider108;
    public final LazyProvider provider107;
    public final LazyProvider provider112;
    public final LazyProvider provider111;
    public final LazyProvider provider110;
    public final LazyProvider provider114;
    public final LazyProvider provider113;
    public final LazyProvider provider117;
    public final LazyProvider provider118;
    public final LazyProvider provider116;
    public final LazyProvider provider115;
    public final LazyProvider provider120;
    public final LazyProvider provider119;
    public final LazyProvider provider122;
    public final LazyProvider provider124;
    public final LazyProvider provider123;
    public final LazyProvider provider121;
    public final LazyProvider provider127;
    public final LazyProvider provider128;
    public final LazyProvider provider126;
    public final LazyProvider provider129;
    public final LazyProvider provider125;
    public final LazyProvider provider132;
    public final LazyProvider provider133;
    public final LazyProvider provider131;
    public final LazyProvider provider130;
    public final LazyProvider provider135;
    public final LazyProvider provider134;
    public final LazyProvider provider137;
    public final LazyProvider provider136;
    public final LazyProvider provider142;
    public final LazyProvider provider141;
    public final LazyProvider provider140;
    public final LazyProvider provider139;
    public final LazyProvider provider138;
    public final LazyProvider provider146;
    public final LazyProvider provider147;
    public final LazyProvider provider145;
    public final LazyProvider provider144;
    public final LazyProvider provider143;
    public final LazyProvider provider148;
    public final LazyProvider provider153;
    public final LazyProvider provider154;
    public final LazyProvider provider152;
    public final LazyProvider provider151;
    public final LazyProvider provider150;
    public final LazyProvider provider149;
    public final LazyProvider provider155;
    public final LazyProvider provider156;
    public final LazyProvider provider157;
    public final LazyProvider provider158;
    public final LazyProvider provider161;
    public final LazyProvider provider160;
    public final LazyProvider provider162;
    public final LazyProvider provider159;
    public final LazyProvider provider165;
    public final LazyProvider provider166;
    public final LazyProvider provider167;
    public final LazyProvider provider164;
    public final LazyProvider provider168;
    public final LazyProvider provider163;

    /**
     * All four arguments are stored before any provider is created. Every provider receives this,
     * so a provider resolved later always finds these fields set. Moving these assignments below
     * the provider block would expose them as null to anything that reads the component early.
     */
    public AppComponent2(
            RetrofitFactory2 retrofitFactory2,
            BaseConverter source,
            AppContextHolder contextHolder,
            WalletConfig walletConfig
    ) {
        this.sessionConfig = retrofitFactory2;
        this.walletConfig = walletConfig;
        this.appContext = contextHolder;
        this.prefsSource = source;
        // Each id must be unique and must match the branch that builds that binding. Two fields
        // sharing an id would resolve to the same object, and a wrong id surfaces later as a
        // ClassCastException at the cast in the factory methods below.
        provider0 = PrimitiveHashHelper.of(this, 0);
        provider3 = PrimitiveHashHelper.of(this, 3);
        provider2 = PrimitiveHashHelper.of(this, 2);
        provider4 = PrimitiveHashHelper.of(this, 4);
        provider8 = PrimitiveHashHelper.of(this, 8);
        provider10 = PrimitiveHashHelper.of(this, 10);
        // Named providers use ids that differ from their position: eventFlows is 11,
        // accountRepository 12, databaseBatchWriter 15, ticketDao 18, notificationDao 20,
        // initialConfigurationSync 22, walletService 30, preferences 33, securePreferences 34 and
        // network 43.
        eventFlowsProvider = PrimitiveHashHelper.of(this, 11);
        provider13 = PrimitiveHashHelper.of(this, 13);
        provider14 = PrimitiveHashHelper.of(this, 14);
        // Assigned after ids 13 and 14 although its id is 12. Within this block only the id
        // matters, so the order of these statements can change without affecting which object each
        // provider yields.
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
        // Ids below 10 (9, 7, 6, 5, 1) are created here, well after higher ids. Keep each id
        // paired with its field when reordering.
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
     * Builds a new page on every call from the config read off the stored application. Nothing is
     * cached, so each caller gets its own instance.
     */
    public final GameLauncherPage createSessionScope() {
        return new GameLauncherPage(AppConfigHolder.getConfig(appContext.application));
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
}
