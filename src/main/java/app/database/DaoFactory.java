/*
 * Builds one database access object on demand, chosen by an index fixed at construction, and
 * passes the shared MeridianDatabase_Impl to its constructor. Each call to invoke creates a new
 * instance; nothing here caches it. Indexes 0 to 28 each map to their own type, and any other
 * value falls to CasinoPromotionReportDao.
 */
package app.database;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import app.database2.AnalyticsDaoHolder;
import app.database2.BankDao;
import app.database2.BannerDao;
import app.database2.LeagueCacheRepository;
import app.database2.CacheDao;
import app.database2.CacheResetRepository;
import app.database2.CasinoDaoHolder;
import app.database2.CasinoPromotionReportDao;
import app.database2.DatabaseDaoHolder;
import app.database2.EventDao;
import app.database2.EventDaoImpl;
import app.database2.EventGroupDao;
import app.database2.GameCacheRepository;
import app.database2.GameGroupDao;
import app.database2.ListDaoHolder;
import app.database2.MarketDao;
import app.database2.PromotionStateDao;
import app.database2.NotificationDao2;
import app.database2.PageRepository;
import app.database2.PaymentDao;
import app.database2.PromoDao;
import app.database2.ProviderDaoHolder;
import app.database2.QueryExecutor;
import app.database2.RegistrationConfigDao;
import app.database2.RegistrationRowDao;
import app.database2.SingleAdapterDaoHolder;
import app.database2.SportDao;
import app.database2.SyncCoordinator;
import app.database2.TicketDaoHolder;
import app.database2.TicketItemRepository;

import kotlin.jvm.functions.Function0;

/**
 * Used as a Kotlin Function0, so a caller can hold one instance per index and call invoke only
 * when the object is first needed.
 */
public final class DaoFactory implements Function0 {
    /**
     * The index is positional: renumbering or reordering the cases changes which type every
     * existing caller gets back.
     */
    public final int index;
    /**
     * Every case hands this same database instance to the new object.
     */
    public final MeridianDatabase_Impl database;

    public DaoFactory(MeridianDatabase_Impl meridianDatabase_Impl, int index) {
        this.index = index;
        this.database = meridianDatabase_Impl;
    }

    /**
     * Returns Object, so callers must cast the result to the type that matches the index they
     * chose.
     */
    @Override
    public final Object invoke() {
        int version = MeridianDatabase_Impl.FLAG;
        MeridianDatabase_Impl meridianDatabase_Impl = this.database;
        // Cases hold no fall-through; each builds and returns its own object.
        switch (this.index) {
            case 0:
                // Index 0 gives EventDaoImpl, while index 21 gives the separate EventDao type, so
                // the two are not interchangeable.
                EventDaoImpl event = new EventDaoImpl(meridianDatabase_Impl);
                return event;
            case 1:
                // Index 1 gives CacheResetRepository and index 6 gives CacheDao, two distinct
                // cache types.
                CacheResetRepository cache = new CacheResetRepository(meridianDatabase_Impl);
                return cache;
            case 2:
                RegistrationConfigDao registration_configs = new RegistrationConfigDao(meridianDatabase_Impl);
                return registration_configs;
            case 3:
                PageRepository page = new PageRepository(meridianDatabase_Impl);
                return page;
            case 4:
                LeagueCacheRepository bulk_insert_table = new LeagueCacheRepository(meridianDatabase_Impl);
                return bulk_insert_table;
            case 5:
                PromotionStateDao wallets = new PromotionStateDao(meridianDatabase_Impl);
                return wallets;
            case 6:
                CacheDao cache2 = new CacheDao(meridianDatabase_Impl);
                return cache2;
            case 7:
                EventGroupDao event_groups = new EventGroupDao(meridianDatabase_Impl);
                return event_groups;
            case 8:
                // Index 8 is the only case that builds a SyncCoordinator.
                SyncCoordinator sync = new SyncCoordinator(meridianDatabase_Impl);
                return sync;
            case 9:
                NotificationDao2 notifications = new NotificationDao2(meridianDatabase_Impl);
                return notifications;
            case 10:
                GameGroupDao game_groups = new GameGroupDao(meridianDatabase_Impl);
                return game_groups;
            case 11:
                PromoDao promo_messages = new PromoDao(meridianDatabase_Impl);
                return promo_messages;
            case 12:
                SportDao sports = new SportDao(meridianDatabase_Impl);
                return sports;
            case 13:
                MarketDao markets = new MarketDao(meridianDatabase_Impl);
                return markets;
            case 14:
                ProviderDaoHolder providers = new ProviderDaoHolder(meridianDatabase_Impl);
                return providers;
            case 15:
                ListDaoHolder home_casino_sections = new ListDaoHolder(meridianDatabase_Impl);
                return home_casino_sections;
            case 16:
                DatabaseDaoHolder groups = new DatabaseDaoHolder(meridianDatabase_Impl);
                return groups;
            case 17:
                PaymentDao payment_table = new PaymentDao(meridianDatabase_Impl);
                return payment_table;
            case 18:
                // This local named database shadows the field for the rest of the switch block;
                // the constructors below take meridianDatabase_Impl, so what they receive does not
                // change.
                SingleAdapterDaoHolder database = new SingleAdapterDaoHolder(meridianDatabase_Impl);
                return database;
            case 19:
                RegistrationRowDao registration_table = new RegistrationRowDao(meridianDatabase_Impl);
                return registration_table;
            case 20:
                QueryExecutor executable_queries = new QueryExecutor(meridianDatabase_Impl);
                return executable_queries;
            case 21:
                EventDao event2 = new EventDao(meridianDatabase_Impl);
                return event2;
            case 22:
                TicketItemRepository ticket_item_table = new TicketItemRepository(meridianDatabase_Impl);
                return ticket_item_table;
            case 23:
                BankDao bank_table = new BankDao(meridianDatabase_Impl);
                return bank_table;
            case 24:
                // Index 24 gives TicketDaoHolder, while index 22 gives TicketItemRepository for
                // ticket items.
                TicketDaoHolder ticket_table = new TicketDaoHolder(meridianDatabase_Impl);
                return ticket_table;
            case 25:
                AnalyticsDaoHolder player_registration_analytics = new AnalyticsDaoHolder(meridianDatabase_Impl);
                return player_registration_analytics;
            case 26:
                GameCacheRepository casino_cache = new GameCacheRepository(meridianDatabase_Impl);
                return casino_cache;
            case 27:
                BannerDao banner_table = new BannerDao(meridianDatabase_Impl);
                return banner_table;
            case 28:
                CasinoDaoHolder casino_table = new CasinoDaoHolder(meridianDatabase_Impl);
                return casino_table;
            // Reached for index 29 and for any index outside 0 to 28, including negative ones, so
            // a mistyped index quietly yields CasinoPromotionReportDao instead of failing.
            default:
                CasinoPromotionReportDao redeemHistoryItemTable = new CasinoPromotionReportDao(meridianDatabase_Impl);
                return redeemHistoryItemTable;
        }
    }
}
