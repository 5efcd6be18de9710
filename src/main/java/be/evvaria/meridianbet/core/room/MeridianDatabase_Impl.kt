/*
 * Supplies the concrete Room database that MeridianDatabase declares. It holds one lazily
 * initialised holder per DAO or repository accessor, builds its open delegate and invalidation
 * tracker, and empties every table on request. Each accessor resolves in two steps: the getter
 * reads its field's Lazy value, whose first read runs a DaoFactory or SecondaryDaoFactory built
 * with this database and an index, and the result is cast to the declared return type. The same
 * fifty table names appear twice, once for the invalidation tracker and once for clearAllTables,
 * so a change to the entity list has to be made in both. The migration and converter hooks all
 * return empty collections, which tells Room there are no provided converters, no auto-migration
 * specs and no auto-migrations.
 */
package be.evvaria.meridianbet.core.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import app.database.AppDatabaseOpenDelegate
import app.database.DaoFactory
import app.database.SecondaryDaoFactory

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

import kotlin.reflect.KClass
import kotlin.lazy as LazyValue2

/** The first commit's name for the lazily created DAOs below (Kotlin's [Lazy], made by [lazy]). */
private typealias LazyValue2 = Lazy<Any?>


/**
 * The _Impl suffix is the class name Room's builder looks up by reflection for MeridianDatabase.
 * Each instance owns its own set of lazy holders, so DAOs are cached per database instance, not
 * globally.
 */
public class MeridianDatabase_Impl : MeridianDatabase() {
  // LazyValue2 here is kotlin.lazy, which defaults to synchronized mode, so DaoFactory(this, 0)
  // runs at most once even if first reads race, and every later read returns the cached object.
  // The factory object itself is constructed along with the database; only its invocation is
  // deferred. @JvmField exposes the Lazy itself as a public field with no getter. DaoFactory
  // fields use indexes 0 through 29 with no repeats.
  @JvmField
  public val pageWriter: LazyValue2 = LazyValue2(DaoFactory(this, 0))

  @JvmField
  public val cacheResetRepository: LazyValue2 = LazyValue2(DaoFactory(this, 1))

  @JvmField
  public val registrationConfigDao: LazyValue2 = LazyValue2(DaoFactory(this, 2))

  @JvmField
  public val pageRepository: LazyValue2 = LazyValue2(DaoFactory(this, 3))

  @JvmField
  public val leagueCacheRepository: LazyValue2 = LazyValue2(DaoFactory(this, 4))

  @JvmField
  public val promotionStateDao: LazyValue2 = LazyValue2(DaoFactory(this, 5))

  @JvmField
  public val cacheDao: LazyValue2 = LazyValue2(DaoFactory(this, 6))

  @JvmField
  public val eventGroupDao: LazyValue2 = LazyValue2(DaoFactory(this, 7))

  @JvmField
  public val syncCoordinator: LazyValue2 = LazyValue2(DaoFactory(this, 8))

  @JvmField
  public val notificationDao2: LazyValue2 = LazyValue2(DaoFactory(this, 9))

  @JvmField
  public val gameGroupDao: LazyValue2 = LazyValue2(DaoFactory(this, 10))

  @JvmField
  public val promoDao: LazyValue2 = LazyValue2(DaoFactory(this, 11))

  @JvmField
  public val sportDao: LazyValue2 = LazyValue2(DaoFactory(this, 12))

  @JvmField
  public val marketDao: LazyValue2 = LazyValue2(DaoFactory(this, 13))

  @JvmField
  public val providerDaoHolder: LazyValue2 = LazyValue2(DaoFactory(this, 14))

  @JvmField
  public val listDaoHolder: LazyValue2 = LazyValue2(DaoFactory(this, 15))

  @JvmField
  public val databaseDaoHolder: LazyValue2 = LazyValue2(DaoFactory(this, 16))

  @JvmField
  public val paymentDao: LazyValue2 = LazyValue2(DaoFactory(this, 17))

  @JvmField
  public val singleAdapterDaoHolder: LazyValue2 = LazyValue2(DaoFactory(this, 18))

  @JvmField
  public val registrationRowDao: LazyValue2 = LazyValue2(DaoFactory(this, 19))

  @JvmField
  public val queryExecutorDao: LazyValue2 = LazyValue2(DaoFactory(this, 20))

  @JvmField
  public val eventDao: LazyValue2 = LazyValue2(DaoFactory(this, 21))

  @JvmField
  public val ticketItemRepository: LazyValue2 = LazyValue2(DaoFactory(this, 22))

  @JvmField
  public val bankDao: LazyValue2 = LazyValue2(DaoFactory(this, 23))

  @JvmField
  public val ticketDaoHolder: LazyValue2 = LazyValue2(DaoFactory(this, 24))

  @JvmField
  public val analyticsDaoHolder: LazyValue2 = LazyValue2(DaoFactory(this, 25))

  @JvmField
  public val gameCacheRepository: LazyValue2 = LazyValue2(DaoFactory(this, 26))

  @JvmField
  public val bannerDao: LazyValue2 = LazyValue2(DaoFactory(this, 27))

  @JvmField
  public val casinoDaoHolder: LazyValue2 = LazyValue2(DaoFactory(this, 28))

  @JvmField
  public val casinoPromotionReportDao: LazyValue2 = LazyValue2(DaoFactory(this, 29))

  // From here the holders use SecondaryDaoFactory, whose indexes restart at 0 and run to 13. Index
  // 0 here is therefore unrelated to DaoFactory index 0 on pageWriter.
  @JvmField
  public val promotionReportDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 0))

  @JvmField
  public val oddsDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 1))

  @JvmField
  public val gameDao2: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 2))

  @JvmField
  public val configDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 3))

  @JvmField
  public val leagueDao2: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 4))

  @JvmField
  public val eventDaoHolder: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 5))

  @JvmField
  public val navigationDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 6))

  @JvmField
  public val databaseHolder: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 7))

  @JvmField
  public val casinoDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 8))

  @JvmField
  public val selectionDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 9))

  @JvmField
  public val homeBelnoNixDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 10))

  @JvmField
  public val leagueDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 11))

  @JvmField
  public val notificationDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 12))

  // This is the last of forty-four holders: thirty from DaoFactory and fourteen from
  // SecondaryDaoFactory. That matches the forty-four accessors overridden below and the forty-four
  // keys in getRequiredTypeConverterClasses.
  @JvmField
  public val gameDao: LazyValue2 = LazyValue2(SecondaryDaoFactory(this, 13))

  // Room asks for this delegate when it opens the database, and in Room the open delegate creates
  // the tables and validates the schema against version 310. It is handed this instance.
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker =
      AppDatabaseOpenDelegate(this)

  /**
   * Lets the open delegate, which is not a subclass, start invalidation tracking on a connection.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  // Room uses this tracker to tell observing queries which tables changed after a write. Only
  // tables named here can be observed; asking to observe any other name makes the tracker throw.
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Left empty, so no table is treated as the shadow of another when changes are reported.
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>().toMutableMap()
    // Left empty, so no database view is mapped to underlying tables, and only the real table
    // names below can be observed.
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>().toMutableMap()
    // Fifty names, the same ones in the same order as in clearAllTables, and as many as the
    // entities in @Database. A table left out here would never be reported as changed.
    return InvalidationTracker(
      this,
      shadowTablesMap,
      viewTables,
      "event",
      "game",
      "game_group",
      "selection",
      "event_game_group_header",
      "sport",
      "league",
      "region",
      "payment_methods",
      "region_outright",
      "league_outright",
      "menu_item",
      "ticket",
      "ticket_item",
      "virtual_event",
      "virtual_racing_results",
      "lucky_six_results",
      "initial_configuration",
      "initial_configuration_2",
      "registration_configuration",
      "home_casino_category",
      "home_casino_sections",
      "navigation_item",
      "my_account",
      "casino_navigation",
      "casino_sections",
      "casino_games",
      "casino_sections_games",
      "casino_providers",
      "promo_header",
      "promo_static",
      "translation",
      "notification",
      "virtual_games",
      "analytics_cache",
      "account_navigation_item",
      "limit_availability_period",
      "casino_bottom_navigation_item",
      "bank_configuration",
      "bank_account",
      "oracle_ticket_analytics_cache",
      "oracle_deposit_analytics_cache",
      "limit_configuration",
      "payment_count",
      "banners",
      "casino_promotion_progress_report",
      "casino_promotion_report",
      "bet_boost_single_event",
      "event_featured",
      "mission_points",
    )
  }

  // Deletes every row from the fifty tables but keeps the tables themselves. The lazy DAO holders
  // stay cached, so the getters keep returning the same objects afterwards.
  public override fun clearAllTables() {
    // true tells Room the schema has foreign keys, so it suspends or defers foreign-key checks
    // while it deletes. That is why parent and child tables can appear in any order in this list.
    super.performClear(true, "event", "game", "game_group", "selection", "event_game_group_header",
        "sport", "league", "region", "payment_methods", "region_outright", "league_outright",
        "menu_item", "ticket", "ticket_item", "virtual_event", "virtual_racing_results",
        "lucky_six_results", "initial_configuration", "initial_configuration_2",
        "registration_configuration", "home_casino_category", "home_casino_sections",
        "navigation_item", "my_account", "casino_navigation", "casino_sections", "casino_games",
        "casino_sections_games", "casino_providers", "promo_header", "promo_static", "translation",
        "notification", "virtual_games", "analytics_cache", "account_navigation_item",
        "limit_availability_period", "casino_bottom_navigation_item", "bank_configuration",
        "bank_account", "oracle_ticket_analytics_cache", "oracle_deposit_analytics_cache",
        "limit_configuration", "payment_count", "banners", "casino_promotion_progress_report",
        "casino_promotion_report", "bet_boost_single_event", "event_featured", "mission_points")
  }

  // Room reads this map to learn which converter instances must be supplied through the builder.
  // Each of the forty-four DAOs maps to an empty list, so no DAO depends on a provided converter
  // and the builder needs none.
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val __typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>,
        List<KClass<*>>>().toMutableMap()
    __typeConvertersMap.put(PageWriter::class, emptyList())
    __typeConvertersMap.put(RegistrationConfigDao::class, emptyList())
    __typeConvertersMap.put(ProviderDaoHolder::class, emptyList())
    __typeConvertersMap.put(GameCacheRepository::class, emptyList())
    __typeConvertersMap.put(OddsDao::class, emptyList())
    __typeConvertersMap.put(GameDao2::class, emptyList())
    __typeConvertersMap.put(LeagueDao2::class, emptyList())
    __typeConvertersMap.put(EventDaoHolder::class, emptyList())
    __typeConvertersMap.put(NavigationDao::class, emptyList())
    __typeConvertersMap.put(DatabaseHolder::class, emptyList())
    __typeConvertersMap.put(PromoDao::class, emptyList())
    __typeConvertersMap.put(TicketItemRepository::class, emptyList())
    __typeConvertersMap.put(ConfigDao::class, emptyList())
    __typeConvertersMap.put(CasinoDao::class, emptyList())
    __typeConvertersMap.put(SelectionDao::class, emptyList())
    __typeConvertersMap.put(HomeBelnoNixDao::class, emptyList())
    __typeConvertersMap.put(LeagueDao::class, emptyList())
    __typeConvertersMap.put(NotificationDao::class, emptyList())
    __typeConvertersMap.put(GameDao::class, emptyList())
    __typeConvertersMap.put(CacheResetRepository::class, emptyList())
    __typeConvertersMap.put(PageRepository::class, emptyList())
    __typeConvertersMap.put(LeagueCacheRepository::class, emptyList())
    __typeConvertersMap.put(PromotionStateDao::class, emptyList())
    __typeConvertersMap.put(CacheDao::class, emptyList())
    __typeConvertersMap.put(EventGroupDao::class, emptyList())
    __typeConvertersMap.put(SyncCoordinator::class, emptyList())
    __typeConvertersMap.put(NotificationDao2::class, emptyList())
    __typeConvertersMap.put(GameGroupDao::class, emptyList())
    __typeConvertersMap.put(SportDao::class, emptyList())
    __typeConvertersMap.put(MarketDao::class, emptyList())
    __typeConvertersMap.put(ListDaoHolder::class, emptyList())
    __typeConvertersMap.put(DatabaseDaoHolder::class, emptyList())
    __typeConvertersMap.put(PaymentDao::class, emptyList())
    __typeConvertersMap.put(SingleAdapterDaoHolder::class, emptyList())
    __typeConvertersMap.put(RegistrationRowDao::class, emptyList())
    __typeConvertersMap.put(QueryExecutor::class, emptyList())
    __typeConvertersMap.put(EventDao::class, emptyList())
    __typeConvertersMap.put(BankDao::class, emptyList())
    __typeConvertersMap.put(TicketDaoHolder::class, emptyList())
    __typeConvertersMap.put(AnalyticsDaoHolder::class, emptyList())
    __typeConvertersMap.put(BannerDao::class, emptyList())
    __typeConvertersMap.put(CasinoDaoHolder::class, emptyList())
    __typeConvertersMap.put(CasinoPromotionReportDao::class, emptyList())
    __typeConvertersMap.put(PromotionReportDao::class, emptyList())
    return __typeConvertersMap
  }

  // Returns an empty set, so Room expects no AutoMigrationSpec instances from the builder.
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val __autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out
        AutoMigrationSpec>>().toMutableSet()
    return __autoMigrationSpecsSet
  }

  // Returns an empty list and ignores autoMigrationSpecs, so moving past version 310 relies on
  // migrations added to the builder or on a destructive fallback.
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val __migrationsList: MutableList<Migration> = mutableListOf<Migration>()
    return __migrationsList
  }

  // Every getter has this shape: reading value runs the factory on first use, then the as cast
  // checks the type. Here a result that is not a GameDao2 from SecondaryDaoFactory index 2 throws
  // ClassCastException, and a null result throws NullPointerException, because the holder's type
  // is Any?.
  public override fun getGameDao2(): GameDao2 = this.gameDao2.value as GameDao2

  public override fun getOddsDao(): OddsDao = this.oddsDao.value as OddsDao

  public override fun getLeagueDao2(): LeagueDao2 = this.leagueDao2.value as LeagueDao2

  public override fun getEventGroupDao(): EventGroupDao = this.eventGroupDao.value as EventGroupDao

  public override fun getNotificationDao2(): NotificationDao2 =
      this.notificationDao2.value as NotificationDao2

  public override fun getCacheResetRepository(): CacheResetRepository =
      this.cacheResetRepository.value as CacheResetRepository

  public override fun getEventDaoHolder(): EventDaoHolder = this.eventDaoHolder.value as EventDaoHolder

  public override fun getSelectionDao(): SelectionDao = this.selectionDao.value as SelectionDao

  public override fun getGameDao(): GameDao = this.gameDao.value as GameDao

  public override fun getLeagueCacheRepository(): LeagueCacheRepository =
      this.leagueCacheRepository.value as LeagueCacheRepository

  public override fun getListDaoHolder(): ListDaoHolder = this.listDaoHolder.value as ListDaoHolder

  public override fun getPageRepository(): PageRepository = this.pageRepository.value as PageRepository

  public override fun getPaymentDao(): PaymentDao = this.paymentDao.value as PaymentDao

  public override fun getTicketDaoHolder(): TicketDaoHolder =
      this.ticketDaoHolder.value as TicketDaoHolder

  public override fun getAnalyticsDaoHolder(): AnalyticsDaoHolder =
      this.analyticsDaoHolder.value as AnalyticsDaoHolder

  public override fun getBankDao(): BankDao = this.bankDao.value as BankDao

  public override fun getBannerDao(): BannerDao = this.bannerDao.value as BannerDao

  public override fun getCasinoDao(): CasinoDao = this.casinoDao.value as CasinoDao

  // The name and the type differ: the field is queryExecutorDao (DaoFactory index 20) and the cast
  // is to QueryExecutor.
  public override fun getQueryExecutorDao(): QueryExecutor = this.queryExecutorDao.value as QueryExecutor

  public override fun getEventDao(): EventDao = this.eventDao.value as EventDao

  public override fun getTicketItemRepository(): TicketItemRepository =
      this.ticketItemRepository.value as TicketItemRepository

  public override fun getRegistrationRowDao(): RegistrationRowDao =
      this.registrationRowDao.value as RegistrationRowDao

  public override fun getConfigDao(): ConfigDao = this.configDao.value as ConfigDao

  public override fun getSyncCoordinator(): SyncCoordinator =
      this.syncCoordinator.value as SyncCoordinator

  public override fun getPromoDao(): PromoDao = this.promoDao.value as PromoDao

  public override fun getRegistrationConfigDao(): RegistrationConfigDao =
      this.registrationConfigDao.value as RegistrationConfigDao

  public override fun getDatabaseDaoHolder(): DatabaseDaoHolder =
      this.databaseDaoHolder.value as DatabaseDaoHolder

  public override fun getSingleAdapterDaoHolder(): SingleAdapterDaoHolder =
      this.singleAdapterDaoHolder.value as SingleAdapterDaoHolder

  public override fun getCasinoDaoHolder(): CasinoDaoHolder =
      this.casinoDaoHolder.value as CasinoDaoHolder

  public override fun getMarketDao(): MarketDao = this.marketDao.value as MarketDao

  public override fun getLeagueDao(): LeagueDao = this.leagueDao.value as LeagueDao

  public override fun getSportDao(): SportDao = this.sportDao.value as SportDao

  public override fun getProviderDaoHolder(): ProviderDaoHolder =
      this.providerDaoHolder.value as ProviderDaoHolder

  public override fun getGameCacheRepository(): GameCacheRepository =
      this.gameCacheRepository.value as GameCacheRepository

  public override fun getHomeBelnoNixDao(): HomeBelnoNixDao =
      this.homeBelnoNixDao.value as HomeBelnoNixDao

  public override fun getGameGroupDao(): GameGroupDao = this.gameGroupDao.value as GameGroupDao

  public override fun getCasinoPromotionReportDao(): CasinoPromotionReportDao =
      this.casinoPromotionReportDao.value as CasinoPromotionReportDao

  public override fun getCacheDao(): CacheDao = this.cacheDao.value as CacheDao

  // Traced: the first call reads pageWriter, whose value read calls DaoFactory(this, 0) and stores
  // the result. A second call skips the factory and casts the stored object.
  public override fun getPageWriter(): PageWriter = this.pageWriter.value as PageWriter

  public override fun getNavigationDao(): NavigationDao = this.navigationDao.value as NavigationDao

  public override fun getDatabaseHolder(): DatabaseHolder = this.databaseHolder.value as DatabaseHolder

  public override fun getNotificationDao(): NotificationDao =
      this.notificationDao.value as NotificationDao

  // The only getter backed by SecondaryDaoFactory index 0; getPromotionStateDao below uses
  // DaoFactory index 5 instead.
  public override fun getPromotionReportDao(): PromotionReportDao =
      this.promotionReportDao.value as PromotionReportDao

  public override fun getPromotionStateDao(): PromotionStateDao =
      this.promotionStateDao.value as PromotionStateDao

  // @JvmField puts FLAG, fixed at 0, on MeridianDatabase_Impl as a static field, so Java reads
  // MeridianDatabase_Impl.FLAG without going through Companion.
  public companion object {
    @JvmField
    public val FLAG: Int = 0
  }
}
