/*
 * Declares the Room database: the fifty entity classes that become its tables, the schema version,
 * the database-wide type converters and forty-four abstract accessors for DAOs and repositories.
 * The class is abstract, and MeridianDatabase_Impl below is the concrete subclass. That subclass
 * backs each accessor with a lazily built object and lists the table names used for invalidation
 * tracking and for clearing. Callers reach data only through these accessors, so any accessor
 * added here must be overridden in that subclass before the code compiles. Schema changes are tied
 * to the version number in the annotation, because Room compares it with the installed database
 * when it opens.
 */
package be.evvaria.meridianbet.core.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel
import be.evvaria.meridianbet.core.room.model.AnalyticsModel
import be.evvaria.meridianbet.core.room.model.BankAccountModel
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom
import be.evvaria.meridianbet.core.room.model.CasinoBannerModel
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoPageModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel
import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel
import be.evvaria.meridianbet.core.room.model.CasinoProvidersModel
import be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef
import be.evvaria.meridianbet.core.room.model.CasinoSectionModel
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel
import be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.GameGroupModel
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGamesSection
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel
import be.evvaria.meridianbet.core.room.model.LimitConfigurationModel
import be.evvaria.meridianbet.core.room.model.SolroLixResultModel
import be.evvaria.meridianbet.core.room.model.MenuItemModel
import be.evvaria.meridianbet.core.room.model.MissionPointsModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel
import be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel
import be.evvaria.meridianbet.core.room.model.PaymentCountModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom
import be.evvaria.meridianbet.core.room.model.PromoStaticRoom
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.SportModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TranslationModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import be.evvaria.meridianbet.core.room.model.GalveBexResultsModel

import app.database2.AnalyticsDaoHolder
import app.database2.BankDao
import app.database2.BannerDao
import app.database2.CacheDao
import app.database2.CacheResetRepository
import app.database2.CasinoDao
import app.database2.CasinoDaoHolder
import app.database2.CasinoPromotionReportDao
import app.database2.ConfigDao
import app.database2.DatabaseDaoHolder
import app.database2.DatabaseHolder
import app.database2.EventDao
import app.database2.EventDaoHolder
import app.database2.EventGroupDao
import app.database2.GameCacheRepository
import app.database2.GameDao
import app.database2.GameDao2
import app.database2.GameGroupDao
import app.database2.HomeBelnoNixDao
import app.database2.LeagueCacheRepository
import app.database2.LeagueDao
import app.database2.LeagueDao2
import app.database2.ListDaoHolder
import app.database2.MarketDao
import app.database2.NavigationDao
import app.database2.NotificationDao
import app.database2.NotificationDao2
import app.database2.OddsDao
import app.database2.PageRepository
import app.database2.PageWriter
import app.database2.PaymentDao
import app.database2.PromoDao
import app.database2.PromotionReportDao
import app.database2.PromotionStateDao
import app.database2.ProviderDaoHolder
import app.database2.QueryExecutor
import app.database2.RegistrationConfigDao
import app.database2.RegistrationRowDao
import app.database2.SelectionDao
import app.database2.SingleAdapterDaoHolder
import app.database2.SportDao
import app.database2.SyncCoordinator
import app.database2.TicketDaoHolder
import app.database2.TicketItemRepository

import converters.TypeConverters2

/**
 * Room creates one table per listed entity, and exportSchema = false means no schema JSON is
 * written at build time, so there is no exported history of earlier versions to compare against.
 * version = 310 is the number Room stores in the database file. Changing an entity's columns, or
 * adding or removing an entity, without raising it makes Room refuse to open an existing database.
 * Raising it needs a migration from each installed version or a destructive fallback on the
 * builder, because the subclass declares no auto-migrations. The fifty entities here and the fifty
 * table names in MeridianDatabase_Impl's tracker and clear lists have to stay in step.
 */
@Database(
    exportSchema = false,
    entities = [
        EventModel::class,
        GameModel::class,
        GameGroupModel::class,
        SelectionModel::class,
        EventGameGroupHeaderModel::class,
        SportModel::class,
        LeagueModel::class,
        RegionModel::class,
        PaymentModel::class,
        RegionOutrightModel::class,
        LeagueOutrightModel::class,
        MenuItemModel::class,
        TicketModel::class,
        TicketItemModel::class,
        VirtualEventModel::class,
        GalveBexResultsModel::class,
        SolroLixResultModel::class,
        InitialConfigurationModel::class,
        InitialConfigurationModel2::class,
        RegisterConfigurationModel::class,
        HomeCasinoCategoryModel::class,
        HomeCasinoGamesSection::class,
        NavigationItemModel::class,
        MyAccountModel::class,
        CasinoPageModel::class,
        CasinoSectionModel::class,
        CasinoGameModel::class,
        CasinoSectionGamesCrossRef::class,
        CasinoProvidersModel::class,
        PromoHeaderRoom::class,
        PromoStaticRoom::class,
        TranslationModel::class,
        NotificationModel::class,
        JalsaNoModel::class,
        AnalyticsModel::class,
        AccountNavigationItemModel::class,
        LimitAvailabilityPeriodModel::class,
        CasinoBottomNavigationItemModel::class,
        BankConfigurationModel::class,
        BankAccountModel::class,
        OracleTicketAnalyticsModel::class,
        OracleDepositAnalyticsModel::class,
        LimitConfigurationModel::class,
        PaymentCountModel::class,
        CasinoBannerModel::class,
        CasinoPromotionProgressReportModel::class,
        CasinoPromotionProgressModel::class,
        BraraTroSingleEventRoom::class,
        EventFeaturedModel::class,
        MissionPointsModel::class,
    ],
    version = 310,
)
/**
 * Registering TypeConverters2 on the database class makes its converters available to every entity
 * and every DAO, so any field type Room cannot store directly is looked up there. The subclass's
 * getRequiredTypeConverterClasses maps each DAO to an empty list, so none of them needs a
 * converter instance passed to the builder.
 */
@TypeConverters(TypeConverters2::class)
abstract class MeridianDatabase : RoomDatabase() {

    // Implemented in MeridianDatabase_Impl by casting a cached lazy value, so repeated calls on
    // one database instance return the same object. Of these five, getGameDao2, getOddsDao and
    // getLeagueDao2 are built by SecondaryDaoFactory (indexes 2, 1 and 4), and getEventGroupDao
    // and getNotificationDao2 by DaoFactory (indexes 7 and 9).
    abstract fun getGameDao2(): GameDao2
    abstract fun getOddsDao(): OddsDao
    abstract fun getLeagueDao2(): LeagueDao2
    abstract fun getEventGroupDao(): EventGroupDao
    abstract fun getNotificationDao2(): NotificationDao2

    // The remaining thirty-nine accessors follow the same pattern. Adding one here fails
    // compilation until MeridianDatabase_Impl overrides it, and there each accessor also has its
    // own lazy field and an entry in getRequiredTypeConverterClasses.
    abstract fun getCacheResetRepository(): CacheResetRepository
    abstract fun getEventDaoHolder(): EventDaoHolder
    abstract fun getSelectionDao(): SelectionDao
    // GameDao and GameDao2 are separate types with separate holders: gameDao comes from
    // SecondaryDaoFactory index 13 and gameDao2 from index 2 of the same factory.
    abstract fun getGameDao(): GameDao
    abstract fun getLeagueCacheRepository(): LeagueCacheRepository
    abstract fun getListDaoHolder(): ListDaoHolder
    abstract fun getPageRepository(): PageRepository
    abstract fun getPaymentDao(): PaymentDao
    abstract fun getTicketDaoHolder(): TicketDaoHolder
    abstract fun getAnalyticsDaoHolder(): AnalyticsDaoHolder
    abstract fun getBankDao(): BankDao
    abstract fun getBannerDao(): BannerDao
    abstract fun getCasinoDao(): CasinoDao
    // The method name ends in Dao while the return type is QueryExecutor; the subclass backs it
    // with the queryExecutorDao field, built by DaoFactory index 20.
    abstract fun getQueryExecutorDao(): QueryExecutor
    abstract fun getEventDao(): EventDao
    abstract fun getTicketItemRepository(): TicketItemRepository
    abstract fun getRegistrationRowDao(): RegistrationRowDao
    abstract fun getConfigDao(): ConfigDao
    abstract fun getSyncCoordinator(): SyncCoordinator
    abstract fun getPromoDao(): PromoDao
    abstract fun getRegistrationConfigDao(): RegistrationConfigDao
    abstract fun getDatabaseDaoHolder(): DatabaseDaoHolder
    abstract fun getSingleAdapterDaoHolder(): SingleAdapterDaoHolder
    abstract fun getCasinoDaoHolder(): CasinoDaoHolder
    abstract fun getMarketDao(): MarketDao
    // LeagueDao comes from SecondaryDaoFactory index 11, LeagueDao2 from index 4 of that factory,
    // and LeagueCacheRepository from DaoFactory index 4. The same index 4 appears on two different
    // factory classes, so indexes are unique only within one factory class.
    abstract fun getLeagueDao(): LeagueDao
    abstract fun getSportDao(): SportDao
    abstract fun getProviderDaoHolder(): ProviderDaoHolder
    abstract fun getGameCacheRepository(): GameCacheRepository
    abstract fun getHomeBelnoNixDao(): HomeBelnoNixDao
    abstract fun getGameGroupDao(): GameGroupDao
    abstract fun getCasinoPromotionReportDao(): CasinoPromotionReportDao
    abstract fun getCacheDao(): CacheDao
    abstract fun getPageWriter(): PageWriter
    abstract fun getNavigationDao(): NavigationDao
    abstract fun getDatabaseHolder(): DatabaseHolder
    // NotificationDao is built by SecondaryDaoFactory index 12, while NotificationDao2 above comes
    // from DaoFactory index 9, so the two use different factory classes.
    abstract fun getNotificationDao(): NotificationDao
    abstract fun getPromotionReportDao(): PromotionReportDao
    // Backed by DaoFactory index 5; the similarly named getPromotionReportDao uses a separate
    // holder built by SecondaryDaoFactory index 0.
    abstract fun getPromotionStateDao(): PromotionStateDao

}
