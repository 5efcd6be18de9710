/*
 * Describes the full SQLite schema of a Room database and keeps a live database file in step with
 * it. Room runs createAllTables to build the fifty app tables and store the identity hash, and
 * dropAllTables to remove the same tables for a destructive rebuild. onOpen runs on every
 * connection to enable foreign keys and start change tracking. onValidateSchema compares each
 * table's expected layout with what the connection really holds, checking the first thirty tables
 * itself and handing the other twenty to validateSchema. Checking stops at the first table that
 * differs, so any table change must be made in the CREATE, DROP and expected-layout code together.
 */
package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;


import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import androidx.sqlite.SQLite;
import java.util.Map;

import util.ToStringHelper;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * The methods here are the RoomOpenDelegate callbacks Room drives while opening, creating,
 * migrating and validating the database. Each table is described three times: as a CREATE
 * statement, as a DROP statement, and as an expected TableInfo built column by column. The three
 * copies are independent literals, so a renamed column or changed nullability that reaches only
 * one of them shows up at open time as a failed validation.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
  /**
   * Takes the database object this delegate serves. It must be non-null, because onOpen
   * dereferences it to start the invalidation tracker on each new connection.
   */
  public AppDatabaseOpenDelegate(final MeridianDatabase_Impl db) {
    // Hands RoomOpenDelegate the schema version and two hash strings. The first hash is the same
    // literal that createAllTables writes into room_master_table. Room reads the stored hash back
    // when opening a file and compares it with this one, so the two literals have to be changed
    // together whenever the schema changes.
    super(310, "4479f84084b5249a9299800e2c3e0029", "19e54683fdebf65d2185be4ee266f6aa");
    // Assigned after the super call returns. In the methods shown the field is read only in
    // onOpen, which Room calls well after construction, so setting it at this point is early
    // enough.
    this.database = db;
  }

  /**
   * Public and final, so the generated database stays reachable through the delegate. onOpen uses
   * it to attach change tracking to each connection it receives.
   */
  public final MeridianDatabase_Impl database;

  // Compares the expected layout of each table with the one read from the connection;
  // the last column of each table is added by the helper, which also returns the empty foreign key set.
  public static ValidationResult validateSchema(final SQLiteConnection connection) {
    // The same steps repeat for each table in this method: fill a LinkedHashMap of expected
    // columns keyed by column name, obtain a foreign-key set and an index set, wrap them in a
    // TableInfo with the table name, read the real table from the connection, and return a failure
    // result if the two descriptions differ. The map key and the Column's own name are the same
    // string, and they must stay identical, because the read description is keyed by the names
    // SQLite reports.
    final LinkedHashMap<String, TableInfo.Column> _columnsPromoStatic = new LinkedHashMap<>();
    // TableInfo.Column takes the column name, the declared type, a not-null flag, the primary-key
    // position, a default value and a final int flag. Here true and 1 describe primaryKey as TEXT
    // NOT NULL and the first and only key column, the same as PRIMARY KEY(`primaryKey`) in the
    // promo_static CREATE statement. A position of 0 would describe an ordinary column and the
    // check would fail.
    _columnsPromoStatic.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
    // Position 0 marks id as an ordinary column: required INTEGER, but not part of the key.
    // Nothing in the schema makes it unique, so two promo_static rows may share an id as long as
    // their primaryKey strings differ.
    _columnsPromoStatic.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
    _columnsPromoStatic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    _columnsPromoStatic.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
    // promo_static's CREATE statement has no FOREIGN KEY clause, so nothing is added to the set
    // returned here. Giving the table a foreign key would mean adding a TableInfo.ForeignKey to
    // this set and a FOREIGN KEY clause to the SQL at the same time, as the selection table does
    // in onValidateSchema.
    final LinkedHashSet _foreignKeysPromoStatic = ToStringHelper.putAndNewSet(_columnsPromoStatic, "locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
    // promo_static has no CREATE INDEX statement, so the expected index set stays empty; an extra
    // index found on disk would make the two descriptions differ.
    final LinkedHashSet _indicesPromoStatic = new LinkedHashSet<>();
    // Equality of the TableInfo compares its name, its column map, its foreign keys and its
    // indices. Column maps compare by entries, not by insertion order, so the order of the put
    // calls above does not have to mirror the CREATE statement; only names and column attributes
    // count.
    final TableInfo _infoPromoStatic = new TableInfo("promo_static", _columnsPromoStatic, _foreignKeysPromoStatic, _indicesPromoStatic);
    // The table name here must match the one given to TableInfo above, or the two descriptions are built
    // for different tables and can never be equal.
    final TableInfo _existingPromoStatic = TableInfo.read(connection, "promo_static");
    // A mismatch returns immediately. Only the first differing table is reported, and the tables
    // after it are not even read, so fixing one reported table may reveal the next one on the
    // following open.
    if (!_infoPromoStatic.equals(_existingPromoStatic)) {
      // The failure message is assembled from the table name with the entity class in parentheses,
      // then the expected description after the Expected label and the found one after the Found
      // label. Room surfaces this text when validation fails, which is why both full descriptions
      // are included rather than only the name.
      return new ValidationResult(false, ToStringHelper.concat("promo_static(be.evvaria.meridianbet.core.room.model.PromoStaticRoom).\n Expected:\n", _infoPromoStatic,
              "\n Found:\n", _existingPromoStatic));
    }
    // translation is a two-column text table: key is the single primary key and translation holds
    // the value, both NOT NULL. The column shares its name with the table, which SQLite allows
    // without quoting conflicts.
    final LinkedHashMap<String, TableInfo.Column> _columnsTranslation = new LinkedHashMap<>();
    // The CREATE statement writes this column as `key` in backticks; as a map key and Column name
    // it is a plain Java string, so no quoting is needed here.
    _columnsTranslation.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
    // Declared with notNull true to match translation TEXT NOT NULL, so SQLite refuses a row whose
    // value is NULL; an empty string is still accepted.
    final LinkedHashSet _foreignKeysTranslation = ToStringHelper.putAndNewSet(_columnsTranslation, "translation", new TableInfo.Column("translation", "TEXT", true, 0, null, 1));
    final LinkedHashSet _indicesTranslation = new LinkedHashSet<>();
    final TableInfo _infoTranslation = new TableInfo("translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation);
    final TableInfo _existingTranslation = TableInfo.read(connection, "translation");
    // Reaching this check means promo_static already matched, since the tables are compared
    // strictly from top to bottom.
    if (!_infoTranslation.equals(_existingTranslation)) {
      return new ValidationResult(false, ToStringHelper.concat("translation(be.evvaria.meridianbet.core.room.model.TranslationModel).\n Expected:\n", _infoTranslation,
              "\n Found:\n", _existingTranslation));
    }
    // notification has fifty-one columns, the widest table checked in this method after
    // event_featured. The put calls follow the CREATE statement column by column; that order is
    // not part of the comparison, but keeping it makes the two easy to check side by side when one
    // of them changes.
    final LinkedHashMap<String, TableInfo.Column> _columnsNotification = new LinkedHashMap<>();
    // The key is a TEXT id, so rows are identified by string. Only a column declared exactly
    // INTEGER PRIMARY KEY would act as an alias for the rowid; this one does not.
    _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    // notNull false marks a nullable column. casinoPromotionId is INTEGER without NOT NULL in the
    // CREATE statement, so a notification row may leave it NULL; turning the flag to true here
    // without changing the SQL would fail validation on every open.
    _columnsNotification.put("casinoPromotionId", new TableInfo.Column("casinoPromotionId", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("bulkId", new TableInfo.Column("bulkId", "TEXT", false, 0, null, 1));
    // accountId is a required INTEGER in this table, while payment_methods declares a column with
    // the same name as TEXT; each table's expected column must follow its own CREATE statement.
    _columnsNotification.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("acceptDeadline", new TableInfo.Column("acceptDeadline", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("expireDeadline", new TableInfo.Column("expireDeadline", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, null, 1));
    _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
    _columnsNotification.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", true, 0, null, 1));
    // amount is REAL NOT NULL: a zero value is stored normally, while NULL is rejected by SQLite
    // on insert.
    _columnsNotification.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
    _columnsNotification.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
    _columnsNotification.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
    // companyIds sits beside the single companyId but is declared TEXT NOT NULL; the plural value
    // is held in one string per row, and the schema has no child table for it. marketIds and
    // betshopIds below follow the same pattern.
    _columnsNotification.put("companyIds", new TableInfo.Column("companyIds", "TEXT", true, 0, null, 1));
    _columnsNotification.put("marketId", new TableInfo.Column("marketId", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("marketIds", new TableInfo.Column("marketIds", "TEXT", true, 0, null, 1));
    _columnsNotification.put("betshopId", new TableInfo.Column("betshopId", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("betshopIds", new TableInfo.Column("betshopIds", "TEXT", true, 0, null, 1));
    _columnsNotification.put("scheduledTime", new TableInfo.Column("scheduledTime", "INTEGER", true, 0, null, 1));
    // From here down to numberOfCombinationsTo the columns come in From and To pairs, REAL or
    // INTEGER, all nullable. Each half may be NULL independently of the other, so code that reads
    // a pair cannot assume both ends are set.
    _columnsNotification.put("minPricePerItemFrom", new TableInfo.Column("minPricePerItemFrom", "REAL", false, 0, null, 1));
    _columnsNotification.put("minPricePerItemTo", new TableInfo.Column("minPricePerItemTo", "REAL", false, 0, null, 1));
    _columnsNotification.put("minNumberOfWinnerItemsFrom", new TableInfo.Column("minNumberOfWinnerItemsFrom", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("minNumberOfWinnerItemsTo", new TableInfo.Column("minNumberOfWinnerItemsTo", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("maxPayoutFrom", new TableInfo.Column("maxPayoutFrom", "REAL", false, 0, null, 1));
    _columnsNotification.put("maxPayoutTo", new TableInfo.Column("maxPayoutTo", "REAL", false, 0, null, 1));
    _columnsNotification.put("payinFrom", new TableInfo.Column("payinFrom", "REAL", false, 0, null, 1));
    _columnsNotification.put("payinTo", new TableInfo.Column("payinTo", "REAL", false, 0, null, 1));
    _columnsNotification.put("numberOfCombinationsFrom", new TableInfo.Column("numberOfCombinationsFrom", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("numberOfCombinationsTo", new TableInfo.Column("numberOfCombinationsTo", "INTEGER", false, 0, null, 1));
    // status, cancelTime and isPending are NOT NULL again after the nullable pairs. Flag-like
    // columns such as isPending, active and hidden are declared INTEGER, since SQLite has no
    // separate boolean storage type.
    _columnsNotification.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
    _columnsNotification.put("cancelTime", new TableInfo.Column("cancelTime", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("isPending", new TableInfo.Column("isPending", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("attachment", new TableInfo.Column("attachment", "TEXT", true, 0, null, 1));
    _columnsNotification.put("definitionId", new TableInfo.Column("definitionId", "TEXT", true, 0, null, 1));
    _columnsNotification.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    _columnsNotification.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
    _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
    _columnsNotification.put("missionId", new TableInfo.Column("missionId", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("tier", new TableInfo.Column("tier", "TEXT", false, 0, null, 1));
    _columnsNotification.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("missionType", new TableInfo.Column("missionType", "TEXT", false, 0, null, 1));
    _columnsNotification.put("tierName", new TableInfo.Column("tierName", "TEXT", false, 0, null, 1));
    // isAlreadyShownInPopup is a nullable INTEGER, and showingInPopupTime beside it is nullable
    // too, so a row may carry neither value; NULL must be handled as its own case by readers.
    _columnsNotification.put("isAlreadyShownInPopup", new TableInfo.Column("isAlreadyShownInPopup", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("showingInPopupTime", new TableInfo.Column("showingInPopupTime", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", false, 0, null, 1));
    _columnsNotification.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", false, 0, null, 1));
    _columnsNotification.put("missionName", new TableInfo.Column("missionName", "TEXT", false, 0, null, 1));
    // typeUITab and freeSpinGames are NOT NULL TEXT placed after the block of nullable mission
    // columns, so every new row has to supply a value for them even when the mission columns are
    // empty.
    _columnsNotification.put("typeUITab", new TableInfo.Column("typeUITab", "TEXT", true, 0, null, 1));
    _columnsNotification.put("freeSpinGames", new TableInfo.Column("freeSpinGames", "TEXT", true, 0, null, 1));
    _columnsNotification.put("minTotalPrice", new TableInfo.Column("minTotalPrice", "REAL", false, 0, null, 1));
    // maxTotalPrice, nullable like minTotalPrice before it, is the table's last column; the CREATE
    // statement ends with the same pair right before PRIMARY KEY(`id`).
    final LinkedHashSet _foreignKeysNotification = ToStringHelper.putAndNewSet(_columnsNotification, "maxTotalPrice", new TableInfo.Column("maxTotalPrice", "REAL", false, 0, null, 1));
    final LinkedHashSet _indicesNotification = new LinkedHashSet<>();
    // The name notification is the Room table name; the entity class named in the failure label
    // below is only message text and plays no part in the comparison.
    final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
    final TableInfo _existingNotification = TableInfo.read(connection, "notification");
    if (!_infoNotification.equals(_existingNotification)) {
      return new ValidationResult(false, ToStringHelper.concat("notification(be.evvaria.meridianbet.core.room.model.NotificationModel).\n Expected:\n", _infoNotification,
              "\n Found:\n", _existingNotification));
    }
    // The variable names read JalsaNo, but the table compared is virtual_games; only the string
    // literals decide which table is read and described.
    final LinkedHashMap<String, TableInfo.Column> _columnsJalsaNo = new LinkedHashMap<>();
    // id is key position 1 and sectionId, further down, is position 2, together forming PRIMARY
    // KEY(`id`, `sectionId`). The same game id can therefore be stored once per section: id 12 in
    // sections 3 and 4 gives two separate rows.
    _columnsJalsaNo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsJalsaNo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
    _columnsJalsaNo.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", false, 0, null, 1));
    _columnsJalsaNo.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
    _columnsJalsaNo.put("favourite", new TableInfo.Column("favourite", "INTEGER", false, 0, null, 1));
    _columnsJalsaNo.put("minBet", new TableInfo.Column("minBet", "REAL", false, 0, null, 1));
    _columnsJalsaNo.put("maxBet", new TableInfo.Column("maxBet", "REAL", false, 0, null, 1));
    _columnsJalsaNo.put("lines", new TableInfo.Column("lines", "INTEGER", false, 0, null, 1));
    _columnsJalsaNo.put("casinoProviderName", new TableInfo.Column("casinoProviderName", "TEXT", false, 0, null, 1));
    // casinoProviderId is one of only five NOT NULL columns in virtual_games, with id, images,
    // sectionId and casinoPageId; the other descriptive columns, from name to url, may be NULL.
    _columnsJalsaNo.put("casinoProviderId", new TableInfo.Column("casinoProviderId", "INTEGER", true, 0, null, 1));
    _columnsJalsaNo.put("funMode", new TableInfo.Column("funMode", "INTEGER", false, 0, null, 1));
    _columnsJalsaNo.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
    _columnsJalsaNo.put("rtp", new TableInfo.Column("rtp", "REAL", false, 0, null, 1));
    _columnsJalsaNo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
    // The fourth argument, 2, places sectionId second in the composite key. Writing 1 here would
    // describe a key starting with sectionId, which is not what the CREATE statement declares, and
    // validation would fail.
    _columnsJalsaNo.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 2, null, 1));
    // casinoPageId is NOT NULL in virtual_games. casino_games, whose layout is otherwise close to
    // this one, has no casinoPageId column and instead adds isRecentlyPlayed, searchTerm,
    // isIncludedInPromotion and casinoCategoriesIds.
    final LinkedHashSet _foreignKeysJalsaNo = ToStringHelper.putAndNewSet(_columnsJalsaNo, "casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _indicesJalsaNo = new LinkedHashSet<>();
    final TableInfo _infoJalsaNo = new TableInfo("virtual_games", _columnsJalsaNo, _foreignKeysJalsaNo, _indicesJalsaNo);
    final TableInfo _existingJalsaNo = TableInfo.read(connection, "virtual_games");
    if (!_infoJalsaNo.equals(_existingJalsaNo)) {
      return new ValidationResult(false, ToStringHelper.concat("virtual_games(be.evvaria.meridianbet.core.room.model.JalsaNoModel).\n Expected:\n", _infoJalsaNo,
              "\n Found:\n", _existingJalsaNo));
    }
    // analytics_cache is a small three-column table: an id key, a username and a timestamp, all
    // NOT NULL.
    final LinkedHashMap<String, TableInfo.Column> _columnsAnalyticsCache = new LinkedHashMap<>();
    // The CREATE statement declares id as INTEGER PRIMARY KEY AUTOINCREMENT, yet the expected
    // column only says INTEGER, required, key position 1. AUTOINCREMENT is not among the
    // attributes a TableInfo.Column carries, so adding or removing it in the SQL would not be
    // caught by this check.
    _columnsAnalyticsCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsAnalyticsCache.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
    // timestamp is a required INTEGER; the schema fixes only its type, and the unit of the stored
    // number is whatever the writing code uses.
    final LinkedHashSet _foreignKeysAnalyticsCache = ToStringHelper.putAndNewSet(_columnsAnalyticsCache, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _indicesAnalyticsCache = new LinkedHashSet<>();
    final TableInfo _infoAnalyticsCache = new TableInfo("analytics_cache", _columnsAnalyticsCache, _foreignKeysAnalyticsCache, _indicesAnalyticsCache);
    final TableInfo _existingAnalyticsCache = TableInfo.read(connection, "analytics_cache");
    if (!_infoAnalyticsCache.equals(_existingAnalyticsCache)) {
      return new ValidationResult(false, ToStringHelper.concat("analytics_cache(be.evvaria.meridianbet.core.room.model.AnalyticsModel).\n Expected:\n", _infoAnalyticsCache,
              "\n Found:\n", _existingAnalyticsCache));
    }
    // account_navigation_item is keyed by a TEXT id, while casino_bottom_navigation_item, with
    // several of the same column names, is keyed by itemId.
    final LinkedHashMap<String, TableInfo.Column> _columnsAccountNavigationItem = new LinkedHashMap<>();
    _columnsAccountNavigationItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    _columnsAccountNavigationItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
    // imageSvg and imagePdf are both required TEXT, so an item without an image still needs a
    // non-null string, such as an empty one, in both columns.
    _columnsAccountNavigationItem.put("imageSvg", new TableInfo.Column("imageSvg", "TEXT", true, 0, null, 1));
    _columnsAccountNavigationItem.put("imagePdf", new TableInfo.Column("imagePdf", "TEXT", true, 0, null, 1));
    _columnsAccountNavigationItem.put("isTab", new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
    _columnsAccountNavigationItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
    // internalUrl and externalUrl are the only nullable columns of this table, so an item may
    // carry either link, both or neither.
    _columnsAccountNavigationItem.put("internalUrl", new TableInfo.Column("internalUrl", "TEXT", false, 0, null, 1));
    _columnsAccountNavigationItem.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
    // flags is NOT NULL TEXT; whatever set of flags an item has is kept in this one string.
    _columnsAccountNavigationItem.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
    // orderItem, a required INTEGER, is the last column, listed in the CREATE statement directly
    // before PRIMARY KEY(`id`).
    final LinkedHashSet _foreignKeysAccountNavigationItem = ToStringHelper.putAndNewSet(_columnsAccountNavigationItem, "orderItem", new TableInfo.Column("orderItem", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _indicesAccountNavigationItem = new LinkedHashSet<>();
    final TableInfo _infoAccountNavigationItem = new TableInfo("account_navigation_item", _columnsAccountNavigationItem, _foreignKeysAccountNavigationItem, _indicesAccountNavigationItem);
    final TableInfo _existingAccountNavigationItem = TableInfo.read(connection, "account_navigation_item");
    if (!_infoAccountNavigationItem.equals(_existingAccountNavigationItem)) {
      return new ValidationResult(false, ToStringHelper.concat("account_navigation_item(be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel).\n Expected:\n",
              _infoAccountNavigationItem, "\n Found:\n", _existingAccountNavigationItem));
    }
    // limit_availability_period stores one row per dayOfWeek. Apart from the key and orderIndex,
    // its columns split into two groups of the same shape, one prefixed c_ and one prefixed n_.
    final LinkedHashMap<String, TableInfo.Column> _columnsLimitAvailabilityPeriod = new LinkedHashMap<>();
    // dayOfWeek is TEXT and the single key, so a second row for the same day either conflicts with
    // or replaces the first, depending on the insert used.
    _columnsLimitAvailabilityPeriod.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "TEXT", true, 1, null, 1));
    // orderIndex is required, while each column in both prefixed groups is nullable, so a day row
    // may exist with one group filled and the other entirely NULL.
    _columnsLimitAvailabilityPeriod.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, 1));
    // The c_ group has six columns: repeatsEveryWeek, availabilityType, the start and end minutes,
    // createdTimestamp and startTimeUTC. The n_ group below repeats these six suffixes in the same
    // order and with the same types.
    _columnsLimitAvailabilityPeriod.put("c_repeatsEveryWeek", new TableInfo.Column("c_repeatsEveryWeek", "INTEGER", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("c_availabilityType", new TableInfo.Column("c_availabilityType", "TEXT", false, 0, null, 1));
    // The start and end columns are plain nullable INTEGERs. The schema sets no range on them and
    // no rule that the end follows the start; any such check has to be done by the code that
    // writes them.
    _columnsLimitAvailabilityPeriod.put("c_activeOnSpecificTimeStartTimeInMinutes", new TableInfo.Column("c_activeOnSpecificTimeStartTimeInMinutes", "INTEGER", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("c_activeOnSpecificTimeEndTimeInMinutes", new TableInfo.Column("c_activeOnSpecificTimeEndTimeInMinutes", "INTEGER", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("c_createdTimestamp", new TableInfo.Column("c_createdTimestamp", "INTEGER", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("c_startTimeUTC", new TableInfo.Column("c_startTimeUTC", "INTEGER", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("n_repeatsEveryWeek", new TableInfo.Column("n_repeatsEveryWeek", "INTEGER", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("n_availabilityType", new TableInfo.Column("n_availabilityType", "TEXT", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("n_activeOnSpecificTimeStartTimeInMinutes", new TableInfo.Column("n_activeOnSpecificTimeStartTimeInMinutes", "INTEGER", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("n_activeOnSpecificTimeEndTimeInMinutes", new TableInfo.Column("n_activeOnSpecificTimeEndTimeInMinutes", "INTEGER", false, 0, null, 1));
    _columnsLimitAvailabilityPeriod.put("n_createdTimestamp", new TableInfo.Column("n_createdTimestamp", "INTEGER", false, 0, null, 1));
    // n_startTimeUTC closes the n_ group and the table, matching the last column before PRIMARY
    // KEY(`dayOfWeek`) in the CREATE statement.
    final LinkedHashSet _foreignKeysLimitAvailabilityPeriod = ToStringHelper.putAndNewSet(_columnsLimitAvailabilityPeriod, "n_startTimeUTC", new TableInfo.Column("n_startTimeUTC", "INTEGER", false, 0, null, 1));
    final LinkedHashSet _indicesLimitAvailabilityPeriod = new LinkedHashSet<>();
    final TableInfo _infoLimitAvailabilityPeriod = new TableInfo("limit_availability_period", _columnsLimitAvailabilityPeriod, _foreignKeysLimitAvailabilityPeriod, _indicesLimitAvailabilityPeriod);
    final TableInfo _existingLimitAvailabilityPeriod = TableInfo.read(connection, "limit_availability_period");
    if (!_infoLimitAvailabilityPeriod.equals(_existingLimitAvailabilityPeriod)) {
      return new ValidationResult(false, ToStringHelper.concat("limit_availability_period(be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel).\n Expected:\n",
              _infoLimitAvailabilityPeriod, "\n Found:\n", _existingLimitAvailabilityPeriod));
    }
    // casino_bottom_navigation_item has twenty-five columns, the same as the first twenty-five of
    // navigation_item; navigation_item adds countFavoriteLeagues and titleForFavoriteLeague. The
    // two descriptions are separate code, so a change to one table must be copied by hand if the
    // other is meant to follow.
    final LinkedHashMap<String, TableInfo.Column> _columnsCasinoBottomNavigationItem = new LinkedHashMap<>();
    // itemId TEXT is the single key. sportId, regionId and leagueId further down are required
    // INTEGERs, so an item with no sport link still needs a number stored in each.
    _columnsCasinoBottomNavigationItem.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
    _columnsCasinoBottomNavigationItem.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("imageSvg", new TableInfo.Column("imageSvg", "TEXT", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("imagePdf", new TableInfo.Column("imagePdf", "TEXT", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("isTab", new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("regionIconName", new TableInfo.Column("regionIconName", "TEXT", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("categoryDisplay", new TableInfo.Column("categoryDisplay", "TEXT", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("internalUrl", new TableInfo.Column("internalUrl", "TEXT", false, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", false, 0, null, 1));
    // index is an SQL keyword, so the CREATE statement writes it as `index` in backticks; in the
    // map it is an ordinary string.
    _columnsCasinoBottomNavigationItem.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
    _columnsCasinoBottomNavigationItem.put("isPreselected", new TableInfo.Column("isPreselected", "INTEGER", true, 0, null, 1));
    // flags, required TEXT, is the last column, just before PRIMARY KEY(`itemId`) in the SQL.
    final LinkedHashSet _foreignKeysCasinoBottomNavigationItem = ToStringHelper.putAndNewSet(_columnsCasinoBottomNavigationItem, "flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
    final LinkedHashSet _indicesCasinoBottomNavigationItem = new LinkedHashSet<>();
    final TableInfo _infoCasinoBottomNavigationItem = new TableInfo("casino_bottom_navigation_item", _columnsCasinoBottomNavigationItem, _foreignKeysCasinoBottomNavigationItem, _indicesCasinoBottomNavigationItem);
    final TableInfo _existingCasinoBottomNavigationItem = TableInfo.read(connection, "casino_bottom_navigation_item");
    if (!_infoCasinoBottomNavigationItem.equals(_existingCasinoBottomNavigationItem)) {
      return new ValidationResult(false, ToStringHelper.concat("casino_bottom_navigation_item(be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel).\n Expected:\n",
              _infoCasinoBottomNavigationItem, "\n Found:\n", _existingCasinoBottomNavigationItem));
    }
    // bank_configuration keys on an INTEGER id, with required maxNumberOfBankAccounts and
    // listOfBanks, and two nullable INTEGER columns.
    final LinkedHashMap<String, TableInfo.Column> _columnsBankConfiguration = new LinkedHashMap<>();
    _columnsBankConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsBankConfiguration.put("maxNumberOfBankAccounts", new TableInfo.Column("maxNumberOfBankAccounts", "INTEGER", true, 0, null, 1));
    // enableDeletionOfSavedBankAccounts is nullable, so besides its stored values it can be NULL;
    // code reading it needs a rule for that third case.
    _columnsBankConfiguration.put("enableDeletionOfSavedBankAccounts", new TableInfo.Column("enableDeletionOfSavedBankAccounts", "INTEGER", false, 0, null, 1));
    // listOfBanks is a single NOT NULL TEXT value per row rather than a child table of banks.
    _columnsBankConfiguration.put("listOfBanks", new TableInfo.Column("listOfBanks", "TEXT", true, 0, null, 1));
    // requestDocumentVerification is the last column and nullable, like
    // enableDeletionOfSavedBankAccounts.
    final LinkedHashSet _foreignKeysBankConfiguration = ToStringHelper.putAndNewSet(_columnsBankConfiguration, "requestDocumentVerification", new TableInfo.Column("requestDocumentVerification", "INTEGER", false, 0, null, 1));
    final LinkedHashSet _indicesBankConfiguration = new LinkedHashSet<>();
    final TableInfo _infoBankConfiguration = new TableInfo("bank_configuration", _columnsBankConfiguration, _foreignKeysBankConfiguration, _indicesBankConfiguration);
    final TableInfo _existingBankConfiguration = TableInfo.read(connection, "bank_configuration");
    if (!_infoBankConfiguration.equals(_existingBankConfiguration)) {
      return new ValidationResult(false, ToStringHelper.concat("bank_configuration(be.evvaria.meridianbet.core.room.model.BankConfigurationModel).\n Expected:\n",
              _infoBankConfiguration, "\n Found:\n", _existingBankConfiguration));
    }
    // bank_account keys on bankAccountNumber as TEXT, so the value is kept exactly as written,
    // leading zeros and letters included. bankAccountId beside it is a required INTEGER but is not
    // part of the key.
    final LinkedHashMap<String, TableInfo.Column> _columnsBankAccount = new LinkedHashMap<>();
    _columnsBankAccount.put("bankAccountNumber", new TableInfo.Column("bankAccountNumber", "TEXT", true, 1, null, 1));
    _columnsBankAccount.put("bankAccountId", new TableInfo.Column("bankAccountId", "INTEGER", true, 0, null, 1));
    _columnsBankAccount.put("bankId", new TableInfo.Column("bankId", "INTEGER", true, 0, null, 1));
    _columnsBankAccount.put("bankAccountName", new TableInfo.Column("bankAccountName", "TEXT", false, 0, null, 1));
    _columnsBankAccount.put("iban", new TableInfo.Column("iban", "TEXT", false, 0, null, 1));
    // primary is written as `primary` in the CREATE statement because PRIMARY is an SQL keyword;
    // here it is a required INTEGER like verified.
    _columnsBankAccount.put("primary", new TableInfo.Column("primary", "INTEGER", true, 0, null, 1));
    _columnsBankAccount.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
    // orderIndex is required, so each saved account row must carry a number for it.
    _columnsBankAccount.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, 1));
    // verificationStatus, nullable TEXT, is the last column; bankAccountName and iban are the
    // other nullable ones.
    final LinkedHashSet _foreignKeysBankAccount = ToStringHelper.putAndNewSet(_columnsBankAccount, "verificationStatus", new TableInfo.Column("verificationStatus", "TEXT", false, 0, null, 1));
    final LinkedHashSet _indicesBankAccount = new LinkedHashSet<>();
    final TableInfo _infoBankAccount = new TableInfo("bank_account", _columnsBankAccount, _foreignKeysBankAccount, _indicesBankAccount);
    final TableInfo _existingBankAccount = TableInfo.read(connection, "bank_account");
    if (!_infoBankAccount.equals(_existingBankAccount)) {
      return new ValidationResult(false, ToStringHelper.concat("bank_account(be.evvaria.meridianbet.core.room.model.BankAccountModel).\n Expected:\n", _infoBankAccount,
              "\n Found:\n", _existingBankAccount));
    }
    // oracle_ticket_analytics_cache has the same shape as analytics_cache, with ticketId in place
    // of username.
    final LinkedHashMap<String, TableInfo.Column> _columnsOracleTicketAnalyticsCache = new LinkedHashMap<>();
    // Unlike analytics_cache, this table's CREATE statement declares id INTEGER NOT NULL with a
    // separate PRIMARY KEY(`id`) and no AUTOINCREMENT. The expected column is identical in both
    // cases, so these descriptions cannot tell the two forms apart.
    _columnsOracleTicketAnalyticsCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsOracleTicketAnalyticsCache.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 0, null, 1));
    // timestamp, a required INTEGER, closes the table as it does in analytics_cache.
    final LinkedHashSet _foreignKeysOracleTicketAnalyticsCache = ToStringHelper.putAndNewSet(_columnsOracleTicketAnalyticsCache, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _indicesOracleTicketAnalyticsCache = new LinkedHashSet<>();
    final TableInfo _infoOracleTicketAnalyticsCache = new TableInfo("oracle_ticket_analytics_cache", _columnsOracleTicketAnalyticsCache, _foreignKeysOracleTicketAnalyticsCache, _indicesOracleTicketAnalyticsCache);
    final TableInfo _existingOracleTicketAnalyticsCache = TableInfo.read(connection, "oracle_ticket_analytics_cache");
    if (!_infoOracleTicketAnalyticsCache.equals(_existingOracleTicketAnalyticsCache)) {
      return new ValidationResult(false, ToStringHelper.concat("oracle_ticket_analytics_cache(be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel).\n Expected:\n",
              _infoOracleTicketAnalyticsCache, "\n Found:\n", _existingOracleTicketAnalyticsCache));
    }
    // oracle_deposit_analytics_cache keys on a TEXT depositId and has no numeric id column at all.
    final LinkedHashMap<String, TableInfo.Column> _columnsOracleDepositAnalyticsCache = new LinkedHashMap<>();
    _columnsOracleDepositAnalyticsCache.put("depositId", new TableInfo.Column("depositId", "TEXT", true, 1, null, 1));
    _columnsOracleDepositAnalyticsCache.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
    // amount is declared TEXT here, not REAL as in notification. Values are stored as text, so
    // ordering them in SQL is by characters: '10' sorts before '9' unless the query casts to a
    // number first.
    _columnsOracleDepositAnalyticsCache.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, 1));
    // provider, required TEXT, is the last of the four columns.
    final LinkedHashSet _foreignKeysOracleDepositAnalyticsCache = ToStringHelper.putAndNewSet(_columnsOracleDepositAnalyticsCache, "provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
    final LinkedHashSet _indicesOracleDepositAnalyticsCache = new LinkedHashSet<>();
    final TableInfo _infoOracleDepositAnalyticsCache = new TableInfo("oracle_deposit_analytics_cache", _columnsOracleDepositAnalyticsCache, _foreignKeysOracleDepositAnalyticsCache, _indicesOracleDepositAnalyticsCache);
    final TableInfo _existingOracleDepositAnalyticsCache = TableInfo.read(connection, "oracle_deposit_analytics_cache");
    if (!_infoOracleDepositAnalyticsCache.equals(_existingOracleDepositAnalyticsCache)) {
      return new ValidationResult(false, ToStringHelper.concat("oracle_deposit_analytics_cache(be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel).\n Expected:\n",
              _infoOracleDepositAnalyticsCache, "\n Found:\n", _existingOracleDepositAnalyticsCache));
    }
    // limit_configuration is keyed by an INTEGER id, and each of its other nine columns is NOT
    // NULL as well.
    final LinkedHashMap<String, TableInfo.Column> _columnsLimitConfiguration = new LinkedHashMap<>();
    _columnsLimitConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    // balanceLimits and the three DurationConfiguration columns at the end are TEXT, while the
    // five Limit columns between them are INTEGER.
    _columnsLimitConfiguration.put("balanceLimits", new TableInfo.Column("balanceLimits", "TEXT", true, 0, null, 1));
    _columnsLimitConfiguration.put("timeoutLimit", new TableInfo.Column("timeoutLimit", "INTEGER", true, 0, null, 1));
    _columnsLimitConfiguration.put("selfExclusionLimit", new TableInfo.Column("selfExclusionLimit", "INTEGER", true, 0, null, 1));
    _columnsLimitConfiguration.put("sessionTimerLimit", new TableInfo.Column("sessionTimerLimit", "INTEGER", true, 0, null, 1));
    _columnsLimitConfiguration.put("availabilityPeriodLimit", new TableInfo.Column("availabilityPeriodLimit", "INTEGER", true, 0, null, 1));
    _columnsLimitConfiguration.put("pauseLimit", new TableInfo.Column("pauseLimit", "INTEGER", true, 0, null, 1));
    _columnsLimitConfiguration.put("timeoutDurationConfiguration", new TableInfo.Column("timeoutDurationConfiguration", "TEXT", true, 0, null, 1));
    _columnsLimitConfiguration.put("selfExclusionDurationConfiguration", new TableInfo.Column("selfExclusionDurationConfiguration", "TEXT", true, 0, null, 1));
    final LinkedHashSet _foreignKeysLimitConfiguration = ToStringHelper.putAndNewSet(_columnsLimitConfiguration, "pauseDurationConfiguration", new TableInfo.Column("pauseDurationConfiguration", "TEXT", true, 0, null, 1));
    final LinkedHashSet _indicesLimitConfiguration = new LinkedHashSet<>();
    final TableInfo _infoLimitConfiguration = new TableInfo("limit_configuration", _columnsLimitConfiguration, _foreignKeysLimitConfiguration, _indicesLimitConfiguration);
    final TableInfo _existingLimitConfiguration = TableInfo.read(connection, "limit_configuration");
    if (!_infoLimitConfiguration.equals(_existingLimitConfiguration)) {
      return new ValidationResult(false, ToStringHelper.concat("limit_configuration(be.evvaria.meridianbet.core.room.model.LimitConfigurationModel).\n Expected:\n",
              _infoLimitConfiguration, "\n Found:\n", _existingLimitConfiguration));
    }
    // payment_count has just two columns: the TEXT id key and a required INTEGER isSuccess.
    final LinkedHashMap<String, TableInfo.Column> _columnsPaymentCount = new LinkedHashMap<>();
    _columnsPaymentCount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    final LinkedHashSet _foreignKeysPaymentCount = ToStringHelper.putAndNewSet(_columnsPaymentCount, "isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _indicesPaymentCount = new LinkedHashSet<>();
    final TableInfo _infoPaymentCount = new TableInfo("payment_count", _columnsPaymentCount, _foreignKeysPaymentCount, _indicesPaymentCount);
    final TableInfo _existingPaymentCount = TableInfo.read(connection, "payment_count");
    if (!_infoPaymentCount.equals(_existingPaymentCount)) {
      return new ValidationResult(false, ToStringHelper.concat("payment_count(be.evvaria.meridianbet.core.room.model.PaymentCountModel).\n Expected:\n",
              _infoPaymentCount, "\n Found:\n", _existingPaymentCount));
    }
    // banners has a composite key: id at position 1 and language at position 2, matching PRIMARY
    // KEY(`id`, `language`). The same banner id can exist once per language, so id 7 stored for
    // two languages gives two rows.
    final LinkedHashMap<String, TableInfo.Column> _columnsBanners = new LinkedHashMap<>();
    _columnsBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    // language is TEXT NOT NULL and part of the key; a row cannot be stored without it.
    _columnsBanners.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
    _columnsBanners.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
    // order is written as `order` in the SQL because ORDER is a keyword; it is a required INTEGER.
    _columnsBanners.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
    _columnsBanners.put("eventGroup", new TableInfo.Column("eventGroup", "TEXT", false, 0, null, 1));
    // eventLink is nullable, like image and eventGroup, so a banner row may lack a link or a
    // picture.
    final LinkedHashSet _foreignKeysBanners = ToStringHelper.putAndNewSet(_columnsBanners, "eventLink", new TableInfo.Column("eventLink", "TEXT", false, 0, null, 1));
    final LinkedHashSet _indicesBanners = new LinkedHashSet<>();
    final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
    final TableInfo _existingBanners = TableInfo.read(connection, "banners");
    if (!_infoBanners.equals(_existingBanners)) {
      return new ValidationResult(false, ToStringHelper.concat("banners(be.evvaria.meridianbet.core.room.model.CasinoBannerModel).\n Expected:\n", _infoBanners,
              "\n Found:\n", _existingBanners));
    }
    // casino_promotion_progress_report and casino_promotion_report have the same fifteen columns
    // and the same key. They differ in one flag: participationReleasedFunds is nullable in this
    // table and NOT NULL in the other.
    final LinkedHashMap<String, TableInfo.Column> _columnsCasinoPromotionProgressReport = new LinkedHashMap<>();
    // playerPromotionId is TEXT and the single key, so each player promotion has at most one row
    // in this table.
    _columnsCasinoPromotionProgressReport.put("playerPromotionId", new TableInfo.Column("playerPromotionId", "TEXT", true, 1, null, 1));
    _columnsCasinoPromotionProgressReport.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("promotionStatus", new TableInfo.Column("promotionStatus", "TEXT", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("promotionState", new TableInfo.Column("promotionState", "TEXT", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("promotionId", new TableInfo.Column("promotionId", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("promotionName", new TableInfo.Column("promotionName", "TEXT", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("participationStartedTime", new TableInfo.Column("participationStartedTime", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("participationUntilTime", new TableInfo.Column("participationUntilTime", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("rolloverCount", new TableInfo.Column("rolloverCount", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("participationPercentageProgress", new TableInfo.Column("participationPercentageProgress", "REAL", true, 0, null, 1));
    // participationReleasedFunds is nullable here, declared REAL without NOT NULL in this table's
    // CREATE statement.
    _columnsCasinoPromotionProgressReport.put("participationReleasedFunds", new TableInfo.Column("participationReleasedFunds", "REAL", false, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("bonusAmount", new TableInfo.Column("bonusAmount", "REAL", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
    _columnsCasinoPromotionProgressReport.put("playerInvestedAmount", new TableInfo.Column("playerInvestedAmount", "REAL", true, 0, null, 1));
    // isExpanded, a required INTEGER, is the last column in both report tables.
    final LinkedHashSet _foreignKeysCasinoPromotionProgressReport = ToStringHelper.putAndNewSet(_columnsCasinoPromotionProgressReport, "isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _indicesCasinoPromotionProgressReport = new LinkedHashSet<>();
    final TableInfo _infoCasinoPromotionProgressReport = new TableInfo("casino_promotion_progress_report", _columnsCasinoPromotionProgressReport, _foreignKeysCasinoPromotionProgressReport, _indicesCasinoPromotionProgressReport);
    final TableInfo _existingCasinoPromotionProgressReport = TableInfo.read(connection, "casino_promotion_progress_report");
    if (!_infoCasinoPromotionProgressReport.equals(_existingCasinoPromotionProgressReport)) {
      return new ValidationResult(false, ToStringHelper.concat("casino_promotion_progress_report(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel).\n Expected:\n",
              _infoCasinoPromotionProgressReport, "\n Found:\n", _existingCasinoPromotionProgressReport));
    }
    // This table starts with the same columns in the same order as the progress report; the two
    // descriptions are separate code, and a change to one does not carry over to the other.
    final LinkedHashMap<String, TableInfo.Column> _columnsCasinoPromotionReport = new LinkedHashMap<>();
    _columnsCasinoPromotionReport.put("playerPromotionId", new TableInfo.Column("playerPromotionId", "TEXT", true, 1, null, 1));
    _columnsCasinoPromotionReport.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("promotionStatus", new TableInfo.Column("promotionStatus", "TEXT", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("promotionState", new TableInfo.Column("promotionState", "TEXT", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("promotionId", new TableInfo.Column("promotionId", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("promotionName", new TableInfo.Column("promotionName", "TEXT", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("participationStartedTime", new TableInfo.Column("participationStartedTime", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("participationUntilTime", new TableInfo.Column("participationUntilTime", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("rolloverCount", new TableInfo.Column("rolloverCount", "INTEGER", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("participationPercentageProgress", new TableInfo.Column("participationPercentageProgress", "REAL", true, 0, null, 1));
    // Here participationReleasedFunds is NOT NULL, matching REAL NOT NULL in
    // casino_promotion_report's CREATE statement. Copying a row from the progress table whose
    // value is NULL into this table would be rejected by SQLite.
    _columnsCasinoPromotionReport.put("participationReleasedFunds", new TableInfo.Column("participationReleasedFunds", "REAL", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("bonusAmount", new TableInfo.Column("bonusAmount", "REAL", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
    _columnsCasinoPromotionReport.put("playerInvestedAmount", new TableInfo.Column("playerInvestedAmount", "REAL", true, 0, null, 1));
    final LinkedHashSet _foreignKeysCasinoPromotionReport = ToStringHelper.putAndNewSet(_columnsCasinoPromotionReport, "isExpanded", new TableInfo.Column("isExpanded", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _indicesCasinoPromotionReport = new LinkedHashSet<>();
    final TableInfo _infoCasinoPromotionReport = new TableInfo("casino_promotion_report", _columnsCasinoPromotionReport, _foreignKeysCasinoPromotionReport, _indicesCasinoPromotionReport);
    final TableInfo _existingCasinoPromotionReport = TableInfo.read(connection, "casino_promotion_report");
    if (!_infoCasinoPromotionReport.equals(_existingCasinoPromotionReport)) {
      return new ValidationResult(false, ToStringHelper.concat("casino_promotion_report(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel).\n Expected:\n",
              _infoCasinoPromotionReport, "\n Found:\n", _existingCasinoPromotionReport));
    }
    // bet_boost_single_event is keyed by marketId; besides the key, only eventId and
    // boosterTypeInt are NOT NULL, and the remaining columns may be NULL.
    final LinkedHashMap<String, TableInfo.Column> _columnsBraraTroSingleEvent = new LinkedHashMap<>();
    // With marketId as the key there is one row per market, and the same eventId may appear in
    // several rows.
    _columnsBraraTroSingleEvent.put("marketId", new TableInfo.Column("marketId", "INTEGER", true, 1, null, 1));
    _columnsBraraTroSingleEvent.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
    _columnsBraraTroSingleEvent.put("sportId", new TableInfo.Column("sportId", "INTEGER", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("sportName", new TableInfo.Column("sportName", "TEXT", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("leagueName", new TableInfo.Column("leagueName", "TEXT", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("regionId", new TableInfo.Column("regionId", "INTEGER", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("rivals", new TableInfo.Column("rivals", "TEXT", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("betBooster", new TableInfo.Column("betBooster", "INTEGER", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("marketState", new TableInfo.Column("marketState", "TEXT", false, 0, null, 1));
    // selections is nullable TEXT, one string per row.
    _columnsBraraTroSingleEvent.put("selections", new TableInfo.Column("selections", "TEXT", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("startPrice", new TableInfo.Column("startPrice", "REAL", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("boostPrice", new TableInfo.Column("boostPrice", "REAL", false, 0, null, 1));
    // boosterType is nullable TEXT, while boosterTypeInt next to it is NOT NULL INTEGER; a row
    // must carry the number even when the text form is NULL.
    _columnsBraraTroSingleEvent.put("boosterType", new TableInfo.Column("boosterType", "TEXT", false, 0, null, 1));
    _columnsBraraTroSingleEvent.put("boosterTypeInt", new TableInfo.Column("boosterTypeInt", "INTEGER", true, 0, null, 1));
    // superBoostedMarket, a nullable INTEGER, is the last column; ticket_item declares a column of
    // the same name and type.
    final LinkedHashSet _foreignKeysBraraTroSingleEvent = ToStringHelper.putAndNewSet(_columnsBraraTroSingleEvent, "superBoostedMarket", new TableInfo.Column("superBoostedMarket", "INTEGER", false, 0, null, 1));
    final LinkedHashSet _indicesBraraTroSingleEvent = new LinkedHashSet<>();
    final TableInfo _infoBraraTroSingleEvent = new TableInfo("bet_boost_single_event", _columnsBraraTroSingleEvent, _foreignKeysBraraTroSingleEvent, _indicesBraraTroSingleEvent);
    final TableInfo _existingBraraTroSingleEvent = TableInfo.read(connection, "bet_boost_single_event");
    if (!_infoBraraTroSingleEvent.equals(_existingBraraTroSingleEvent)) {
      return new ValidationResult(false, ToStringHelper.concat("bet_boost_single_event(be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom).\n Expected:\n",
              _infoBraraTroSingleEvent, "\n Found:\n", _existingBraraTroSingleEvent));
    }
    // event_featured has the same seventy-four columns as event but in a slightly different order:
    // mainStreamId and mainStreamType come after boostedOdds here, and after matchTrackerAvailable
    // in event. Because map order is not compared, that difference is harmless; the flags,
    // however, must match this table's own CREATE statement.
    final LinkedHashMap<String, TableInfo.Column> _columnsEventFeatured = new LinkedHashMap<>();
    // id is the single key as in event, so a featured row is stored separately from the event
    // table's row with the same id.
    _columnsEventFeatured.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsEventFeatured.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("regionIconName", new TableInfo.Column("regionIconName", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("sportLabel", new TableInfo.Column("sportLabel", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("leagueLabel", new TableInfo.Column("leagueLabel", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("regionLabel", new TableInfo.Column("regionLabel", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("periodDuration", new TableInfo.Column("periodDuration", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("homeTeam", new TableInfo.Column("homeTeam", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("awayTeam", new TableInfo.Column("awayTeam", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("orderBySportFilter", new TableInfo.Column("orderBySportFilter", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("selectedIndex", new TableInfo.Column("selectedIndex", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("offerType", new TableInfo.Column("offerType", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("statisticsURL", new TableInfo.Column("statisticsURL", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("isTopLive", new TableInfo.Column("isTopLive", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("setEventOrder", new TableInfo.Column("setEventOrder", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("isTopStandard", new TableInfo.Column("isTopStandard", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("matchTime", new TableInfo.Column("matchTime", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("periodDescription", new TableInfo.Column("periodDescription", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("positions", new TableInfo.Column("positions", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("outrightId", new TableInfo.Column("outrightId", "TEXT", true, 0, null, 1));
    _columnsEventFeatured.put("configuredPositions", new TableInfo.Column("configuredPositions", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("isOverlayVisible", new TableInfo.Column("isOverlayVisible", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("orderStandard", new TableInfo.Column("orderStandard", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("matchTrackerAvailable", new TableInfo.Column("matchTrackerAvailable", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("totalGoals", new TableInfo.Column("totalGoals", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("numberOfVisibleSelections", new TableInfo.Column("numberOfVisibleSelections", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("topMatch", new TableInfo.Column("topMatch", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("topLeagueIndex", new TableInfo.Column("topLeagueIndex", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("hasEarlyPayout", new TableInfo.Column("hasEarlyPayout", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("antepost", new TableInfo.Column("antepost", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("overrideOrderNumber", new TableInfo.Column("overrideOrderNumber", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("featuredIndex", new TableInfo.Column("featuredIndex", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("betBoosterLeague", new TableInfo.Column("betBoosterLeague", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("fromEarlyPayoutApi", new TableInfo.Column("fromEarlyPayoutApi", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("boostedOdds", new TableInfo.Column("boostedOdds", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("mainStreamId", new TableInfo.Column("mainStreamId", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("mainStreamType", new TableInfo.Column("mainStreamType", "TEXT", false, 0, null, 1));
    // outrightEvent is notNull true here, matching INTEGER NOT NULL in event_featured's CREATE
    // statement, while the event table declares the same column nullable. Copying event rows into
    // this table therefore needs a value for it.
    _columnsEventFeatured.put("outrightEvent", new TableInfo.Column("outrightEvent", "INTEGER", true, 0, null, 1));
    _columnsEventFeatured.put("lSportId", new TableInfo.Column("lSportId", "INTEGER", false, 0, null, 1));
    // Columns prefixed group_ form a nullable block of six; the market_ columns below repeat the
    // same six suffixes with the same types.
    _columnsEventFeatured.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("group_overUnder", new TableInfo.Column("group_overUnder", "REAL", false, 0, null, 1));
    _columnsEventFeatured.put("group_handicap", new TableInfo.Column("group_handicap", "REAL", false, 0, null, 1));
    _columnsEventFeatured.put("group_isSelected", new TableInfo.Column("group_isSelected", "INTEGER", false, 0, null, 1));
    _columnsEventFeatured.put("group_selections", new TableInfo.Column("group_selections", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("group_containsTemplateWithVariableMarketName", new TableInfo.Column("group_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
    _columnsEventFeatured.put("market_name", new TableInfo.Column("market_name", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("market_overUnder", new TableInfo.Column("market_overUnder", "REAL", false, 0, null, 1));
    _columnsEventFeatured.put("market_handicap", new TableInfo.Column("market_handicap", "REAL", false, 0, null, 1));
    _columnsEventFeatured.put("market_isSelected", new TableInfo.Column("market_isSelected", "INTEGER", false, 0, null, 1));
    _columnsEventFeatured.put("market_selections", new TableInfo.Column("market_selections", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("market_containsTemplateWithVariableMarketName", new TableInfo.Column("market_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
    // The bet_radar_ columns are five nullable values, three TEXT and two INTEGER, any of which
    // may be NULL for a row.
    _columnsEventFeatured.put("bet_radar_lordeNiaId", new TableInfo.Column("bet_radar_lordeNiaId", "INTEGER", false, 0, null, 1));
    _columnsEventFeatured.put("bet_radar_locale", new TableInfo.Column("bet_radar_locale", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("bet_radar_type", new TableInfo.Column("bet_radar_type", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("bet_radar_name", new TableInfo.Column("bet_radar_name", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("bet_radar_isUnifiedOutright", new TableInfo.Column("bet_radar_isUnifiedOutright", "INTEGER", false, 0, null, 1));
    // The result_ columns are five nullable TEXT values followed by one nullable INTEGER,
    // result_servingIndex.
    _columnsEventFeatured.put("result_score", new TableInfo.Column("result_score", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("result_periodScores", new TableInfo.Column("result_periodScores", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("result_redCards", new TableInfo.Column("result_redCards", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("result_yellowCards", new TableInfo.Column("result_yellowCards", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("result_corners", new TableInfo.Column("result_corners", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("result_servingIndex", new TableInfo.Column("result_servingIndex", "INTEGER", false, 0, null, 1));
    // The position_ columns are three nullable values, the last of them closing the table.
    _columnsEventFeatured.put("position_name", new TableInfo.Column("position_name", "TEXT", false, 0, null, 1));
    _columnsEventFeatured.put("position_selectionsName", new TableInfo.Column("position_selectionsName", "TEXT", false, 0, null, 1));
    final LinkedHashSet _foreignKeysEventFeatured = ToStringHelper.putAndNewSet(_columnsEventFeatured, "position_containsTemplateWithVariableMarketName", new TableInfo.Column("position_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
    final LinkedHashSet _indicesEventFeatured = new LinkedHashSet<>();
    final TableInfo _infoEventFeatured = new TableInfo("event_featured", _columnsEventFeatured, _foreignKeysEventFeatured, _indicesEventFeatured);
    final TableInfo _existingEventFeatured = TableInfo.read(connection, "event_featured");
    // A failure here means the eighteen tables before event_featured in this method all matched.
    if (!_infoEventFeatured.equals(_existingEventFeatured)) {
      return new ValidationResult(false, ToStringHelper.concat("event_featured(be.evvaria.meridianbet.core.room.model.EventFeaturedModel).\n Expected:\n",
              _infoEventFeatured, "\n Found:\n", _existingEventFeatured));
    }
    // mission_points is the last table checked; each of its ten columns is NOT NULL, with id as
    // the key.
    final LinkedHashMap<String, TableInfo.Column> _columnsMissionPoints = new LinkedHashMap<>();
    _columnsMissionPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    _columnsMissionPoints.put("tier", new TableInfo.Column("tier", "TEXT", true, 0, null, 1));
    // tierPoints and missionPoints are TEXT while fromPoints and toPoints are INTEGER; only the
    // INTEGER pair compares as numbers in SQL without a cast.
    _columnsMissionPoints.put("tierPoints", new TableInfo.Column("tierPoints", "TEXT", true, 0, null, 1));
    _columnsMissionPoints.put("missionPoints", new TableInfo.Column("missionPoints", "TEXT", true, 0, null, 1));
    _columnsMissionPoints.put("formatedMissionPoints", new TableInfo.Column("formatedMissionPoints", "TEXT", true, 0, null, 1));
    _columnsMissionPoints.put("formatedTierPoints", new TableInfo.Column("formatedTierPoints", "TEXT", true, 0, null, 1));
    _columnsMissionPoints.put("currentTierImageUrl", new TableInfo.Column("currentTierImageUrl", "TEXT", true, 0, null, 1));
    _columnsMissionPoints.put("fromPoints", new TableInfo.Column("fromPoints", "INTEGER", true, 0, null, 1));
    _columnsMissionPoints.put("toPoints", new TableInfo.Column("toPoints", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _foreignKeysMissionPoints = ToStringHelper.putAndNewSet(_columnsMissionPoints, "tierName", new TableInfo.Column("tierName", "TEXT", true, 0, null, 1));
    final LinkedHashSet _indicesMissionPoints = new LinkedHashSet<>();
    final TableInfo _infoMissionPoints = new TableInfo("mission_points", _columnsMissionPoints, _foreignKeysMissionPoints, _indicesMissionPoints);
    final TableInfo _existingMissionPoints = TableInfo.read(connection, "mission_points");
    if (!_infoMissionPoints.equals(_existingMissionPoints)) {
      return new ValidationResult(false, ToStringHelper.concat("mission_points(be.evvaria.meridianbet.core.room.model.MissionPointsModel).\n Expected:\n",
              _infoMissionPoints, "\n Found:\n", _existingMissionPoints));
    }
    // Reached only when all twenty tables of this method matched; the message is null because
    // there is nothing to report.
    return new ValidationResult(true, null);
  }

  /**
   * Room runs this when the database file is first created and again after dropAllTables during a
   * destructive rebuild. Each statement uses IF NOT EXISTS, so a table that is already present is
   * kept with whatever layout it has, and it is the later validation that detects any difference.
   */
  @Override
  public final void createAllTables(final SQLiteConnection _connection) {
    // event's columns appear here with mainStreamId and mainStreamType right after
    // matchTrackerAvailable, and with outrightEvent as INTEGER without NOT NULL; the expected map
    // in onValidateSchema uses the same flags.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `leagueId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionIconName` TEXT, `code` TEXT NOT NULL, `type` INTEGER NOT NULL, `sportLabel` TEXT NOT NULL, `leagueLabel` TEXT NOT NULL, `regionLabel` TEXT NOT NULL, `periodDuration` TEXT, `startTime` INTEGER NOT NULL, `homeTeam` TEXT NOT NULL, `awayTeam` TEXT NOT NULL, `state` TEXT NOT NULL, `orderBySportFilter` INTEGER NOT NULL, `selectedIndex` INTEGER NOT NULL, `groups` TEXT NOT NULL, `offerType` TEXT NOT NULL, `statisticsURL` TEXT, `flags` TEXT NOT NULL, `isTopLive` INTEGER NOT NULL, `setEventOrder` INTEGER NOT NULL, `isTopStandard` INTEGER NOT NULL, `matchTime` TEXT, `periodDescription` TEXT, `favorite` INTEGER NOT NULL, `positions` TEXT NOT NULL, `outrightId` TEXT NOT NULL, `configuredPositions` INTEGER NOT NULL, `isOverlayVisible` INTEGER NOT NULL, `orderStandard` INTEGER NOT NULL, `matchTrackerAvailable` INTEGER NOT NULL, `mainStreamId` TEXT, `mainStreamType` TEXT, `totalGoals` INTEGER NOT NULL, `numberOfVisibleSelections` INTEGER NOT NULL, `topMatch` INTEGER NOT NULL, `topLeagueIndex` INTEGER NOT NULL, `hasEarlyPayout` INTEGER NOT NULL, `antepost` INTEGER NOT NULL, `overrideOrderNumber` INTEGER NOT NULL, `featuredIndex` INTEGER NOT NULL, `betBoosterLeague` INTEGER NOT NULL, `fromEarlyPayoutApi` INTEGER NOT NULL, `boostedOdds` INTEGER NOT NULL, `outrightEvent` INTEGER, `lSportId` INTEGER, `group_name` TEXT, `group_overUnder` REAL, `group_handicap` REAL, `group_isSelected` INTEGER, `group_selections` TEXT, `group_containsTemplateWithVariableMarketName` INTEGER, `market_name` TEXT, `market_overUnder` REAL, `market_handicap` REAL, `market_isSelected` INTEGER, `market_selections` TEXT, `market_containsTemplateWithVariableMarketName` INTEGER, `bet_radar_lordeNiaId` INTEGER, `bet_radar_locale` TEXT, `bet_radar_type` TEXT, `bet_radar_name` TEXT, `bet_radar_isUnifiedOutright` INTEGER, `result_score` TEXT, `result_periodScores` TEXT, `result_redCards` TEXT, `result_yellowCards` TEXT, `result_corners` TEXT, `result_servingIndex` INTEGER, `position_name` TEXT, `position_selectionsName` TEXT, `position_containsTemplateWithVariableMarketName` INTEGER, PRIMARY KEY(`id`))");
    // game is keyed by gameId, the column selection refers to. Once foreign keys are enabled, a
    // selection row can be inserted only if a game row with the same gameId exists.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `game` (`gameId` INTEGER NOT NULL, `hasOverUnderHandicap` INTEGER NOT NULL, `overUnderHandicapValue` REAL, `overUnderHandicapName` TEXT NOT NULL, `active` INTEGER NOT NULL, `gameName` TEXT NOT NULL, `selections` TEXT NOT NULL, `selectionsSize` INTEGER NOT NULL, `templateId` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `outrightId` TEXT NOT NULL, `marketGroupName` TEXT, `marketType` TEXT NOT NULL, `parentGroup` TEXT, `favourite` INTEGER, `pellaDex` INTEGER NOT NULL, `hasEarlyPayout` INTEGER NOT NULL, `gameSelectionSearchTag` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `boostedOdds` INTEGER, PRIMARY KEY(`gameId`))");
    // game_group keys on a TEXT id and has a separate key column; KEY is an SQL keyword, which is
    // why the name is quoted.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `game_group` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `templateIds` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `selection` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `inTicket` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `gameId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `isFake` INTEGER NOT NULL, `oddsChange` INTEGER NOT NULL, `state` TEXT NOT NULL, `eventState` TEXT NOT NULL, `gameName` TEXT, `gameTemplateId` INTEGER, `ou` REAL, `handicap` REAL, `selectionId` INTEGER, `lordeNiaMarketId` INTEGER, `lordeNiaSpecifier` TEXT, `lordeNiaOutcomeId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`gameId`) REFERENCES `game`(`gameId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The index must be created after the selection table, since CREATE INDEX needs the table to
    // exist. It lets lookups by gameId, including the ones SQLite makes for cascaded deletes from
    // game, use the index instead of scanning the whole table.
    SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_selection_gameId` ON `selection` (`gameId`)");
    // event_game_group_header has a composite key of eventId and groupName, giving one row per
    // group name within each event.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `event_game_group_header` (`eventId` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `templatesIds` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, PRIMARY KEY(`eventId`, `groupName`))");
    // sport is keyed by id alone, with required counters such as eventCount and totalEventCount
    // and required INTEGER flags.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `sport` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventCount` INTEGER NOT NULL, `liveOrderIndex` INTEGER NOT NULL, `standardOrderIndex` INTEGER NOT NULL, `showStandardSport` INTEGER NOT NULL, `standardActive` INTEGER NOT NULL, `liveActive` INTEGER NOT NULL, `onlyOutrightLive` INTEGER NOT NULL, `onlyOutrightStandard` INTEGER NOT NULL, `totalEventCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // league's three-column key (id, regionId, sportId) lets one league id appear under several
    // regions or sports; id 5 stored for region 1 and region 2 of the same sport gives two rows.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `league` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventCount` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `isLoading` INTEGER NOT NULL, `outrightOrder` INTEGER NOT NULL, `isOutright` INTEGER NOT NULL, `favoriteLeague` INTEGER NOT NULL, `isBetbooster` INTEGER NOT NULL, PRIMARY KEY(`id`, `regionId`, `sportId`))");
    // region is keyed by (id, sportId), so the same region id is stored once per sport.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `region` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `iconName` TEXT NOT NULL, `orderNumber` INTEGER NOT NULL, `outrightOrder` INTEGER NOT NULL, `isOutright` INTEGER NOT NULL, PRIMARY KEY(`id`, `sportId`))");
    // payment_methods is keyed by a TEXT id, and its accountId is TEXT too, unlike the INTEGER
    // accountId of notification and my_account.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `payment_methods` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `paymentProviderId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `image` TEXT NOT NULL, `deposit` INTEGER NOT NULL, `withdrawal` INTEGER NOT NULL, `paymentInputDepositParams` TEXT NOT NULL, `paymentInputWithdrawParams` TEXT NOT NULL, `paymentAccountType` TEXT NOT NULL, `visible` INTEGER NOT NULL, `instructions` TEXT NOT NULL, `retailBetshopPaymentInfos` TEXT NOT NULL, `depositAmountRange` TEXT, `withdrawalAmountRange` TEXT, `allowDecimalsForDeposit` INTEGER NOT NULL, `allowDecimalsForWithdraw` INTEGER NOT NULL, `positionIndex` INTEGER NOT NULL, `styleCSS` TEXT NOT NULL, `isFake` INTEGER NOT NULL, `bankTransferType` TEXT, `allowAmountlessPayments` INTEGER, `paymentBehaviourType` TEXT NOT NULL, `paymentClientParameters` TEXT, `cmnumericCode` INTEGER NOT NULL, `cmalphabeticCode` TEXT NOT NULL, `cmrate` REAL, PRIMARY KEY(`id`))");
    // region_outright, like league_outright below, keys on one id column, whereas region and
    // league use composite keys that include sportId.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `region_outright` (`regionId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `regionName` TEXT NOT NULL, `orderNumber` INTEGER NOT NULL, `iconName` TEXT NOT NULL, PRIMARY KEY(`regionId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `league_outright` (`leagueId` INTEGER NOT NULL, `leagueName` TEXT NOT NULL, `regionId` INTEGER NOT NULL, `orderNumber` INTEGER NOT NULL, `favoriteLeague` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, PRIMARY KEY(`leagueId`))");
    // menu_item's `index` column is nullable, while the column of the same name in
    // navigation_item, casino_navigation and casino_bottom_navigation_item is NOT NULL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `menu_item` (`id` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `caption` TEXT, `isTab` INTEGER NOT NULL, `icon` TEXT, `gameId` TEXT, `categoryId` INTEGER NOT NULL, `categoryOrder` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `bgcolor` TEXT, `showFlair` INTEGER NOT NULL, `index` INTEGER, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // ticket is keyed by a TEXT id and stores amounts as REAL; nullable amounts such as betwin and
    // cashOutAmount may be NULL, while required ones like payin and stake may not.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ticket` (`id` TEXT NOT NULL, `forcedMode` INTEGER NOT NULL, `betwin` REAL, `bonusAmount` REAL, `bonusTotal` REAL, `happyHourBonusAmount` REAL, `bonuses` TEXT NOT NULL, `maximumBetwin` REAL NOT NULL, `maximumBetwinTax` REAL NOT NULL, `maximumPrice` REAL NOT NULL, `minimumBetWinWithBonuses` REAL NOT NULL, `maximumPotentialPayout` REAL NOT NULL, `minimumPotentialPayout` REAL NOT NULL, `minimumBetwin` REAL NOT NULL, `minimumBetwinTax` REAL NOT NULL, `minimumPrice` REAL NOT NULL, `numberOfCombinations` INTEGER NOT NULL, `payin` REAL NOT NULL, `payinTax` REAL, `payout` REAL NOT NULL, `stake` REAL NOT NULL, `isCurrent` INTEGER NOT NULL, `isTemporary` INTEGER NOT NULL, `isScanned` INTEGER NOT NULL, `minimumWins` INTEGER NOT NULL, `maximumWins` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` TEXT NOT NULL, `subStatus` TEXT NOT NULL, `isReport` INTEGER NOT NULL, `ticketType` TEXT NOT NULL, `temporaryTicketCode` TEXT, `cashOutAmount` REAL, `numberOfCombinationsForSystem` INTEGER NOT NULL, `isSolreDorChoose` INTEGER NOT NULL, `isSportSolreDorChoose` INTEGER NOT NULL, `maximumBetwinSetByAlarm` REAL, `violatedConstraints` TEXT, `hasChangesInStatus` INTEGER NOT NULL, `automaticCashOutAmount` REAL, `maxAutomaticCashOutAmount` REAL, `minAutomaticCashOutAmount` REAL, `splitTicket` INTEGER NOT NULL, `recommendedSplitTicketNumber` INTEGER NOT NULL, `chosenSplitTicketNumber` INTEGER, `forceUpdatePayin` INTEGER NOT NULL, `isTicketReportExpanded` INTEGER NOT NULL, `isTicketDetailsCollected` INTEGER NOT NULL, `scrollToItem` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // ticket_item keys on (id, ticketId), so the same item id can occur in different tickets;
    // `group` is quoted because GROUP is a keyword. There is no FOREIGN KEY to ticket, so deleting
    // a ticket row does not remove its items in SQL.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `ticket_item` (`id` TEXT NOT NULL, `bunker` INTEGER NOT NULL, `restBunkerFromSystem` INTEGER NOT NULL, `bunkerForStatus` INTEGER NOT NULL, `ticketId` TEXT NOT NULL, `itemType` TEXT NOT NULL, `maximumWins` INTEGER NOT NULL, `minimumWins` INTEGER NOT NULL, `payin` REAL NOT NULL, `group` INTEGER NOT NULL, `orderInGroup` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `selectionId` TEXT NOT NULL, `away` TEXT, `drawId` TEXT, `eventCode` TEXT NOT NULL, `eventId` INTEGER NOT NULL, `eventStartTime` INTEGER NOT NULL, `eventTemplateId` INTEGER NOT NULL, `gameTemplateId` INTEGER NOT NULL, `handicap` REAL, `handicapTrend` TEXT, `home` TEXT NOT NULL, `leagueId` INTEGER NOT NULL, `leagueName` TEXT NOT NULL, `regionId` INTEGER NOT NULL, `regionName` TEXT, `manuallyResulted` INTEGER NOT NULL, `marketId` INTEGER NOT NULL, `marketName` TEXT NOT NULL, `multiplier` INTEGER NOT NULL, `name` TEXT NOT NULL, `overUnder` REAL, `overUnderTrend` TEXT, `price` REAL NOT NULL, `priceTrend` TEXT, `selectedValues` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `sportName` TEXT, `status` TEXT NOT NULL, `submodule` TEXT NOT NULL, `antepost` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `formattedResult` TEXT, `matchTime` TEXT, `screenTime` TEXT, `periodDescription` TEXT, `emptyBet` INTEGER NOT NULL, `live` INTEGER NOT NULL, `resultedByCashout` INTEGER NOT NULL, `customBetGroup` INTEGER, `listStatusesCustomBet` TEXT, `braraTro` INTEGER, `superBoostedMarket` INTEGER, `braraTroGroup` INTEGER, `braraTroPrices` TEXT, `braraTroStatus` TEXT, `listStatusesBraraTro` TEXT, `dummy` INTEGER NOT NULL, `triggersNativeRegionAlarm` INTEGER NOT NULL, `earlyPayoutSelection` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, PRIMARY KEY(`id`, `ticketId`))");
    // virtual_event is keyed by INTEGER id, with required code, drawId, state, subtype and
    // startTime.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `virtual_event` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `drawId` TEXT NOT NULL, `state` TEXT NOT NULL, `subtype` TEXT NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // virtual_racing_results keys on an INTEGER eventId, while lucky_six_results below keys on a
    // TEXT eventId; the same column name carries different types in the two tables.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `virtual_racing_results` (`eventId` INTEGER NOT NULL, `drawId` TEXT NOT NULL, `offerSubtype` TEXT NOT NULL, `raceOrder` TEXT NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `lucky_six_results` (`eventId` TEXT NOT NULL, `drawId` TEXT NOT NULL, `numbers` TEXT NOT NULL, `bigBonus` INTEGER NOT NULL, `smallBonus` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
    // initial_configuration is a single very wide table keyed by id. Nullable columns are those
    // written without NOT NULL, and the expected map in onValidateSchema must give each column the
    // same nullability and type, one entry at a time.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `initial_configuration` (`id` INTEGER NOT NULL, `enableEmptyBet` INTEGER NOT NULL, `enableTemporaryTicket` INTEGER NOT NULL, `enablePlayerLimits` INTEGER NOT NULL, `enableSmartTicketRecommender` INTEGER NOT NULL, `enableTicketCancelOnAuthorization` INTEGER NOT NULL, `enableSingleEventPreview` INTEGER NOT NULL, `enablePellaDex` INTEGER NOT NULL, `enableBetLiveSportBuilder` INTEGER NOT NULL, `enableLastTicket` INTEGER NOT NULL, `enableMiniGameSection` INTEGER NOT NULL, `enableOnlineStream` INTEGER NOT NULL, `enableDisplayBalanceInHeader` INTEGER NOT NULL, `enablePlayerToPlayerTransfer` INTEGER NOT NULL, `enableReleaseReservedFunds` INTEGER NOT NULL, `enableSalesforceChatbot` INTEGER NOT NULL, `enableLiveDealer` INTEGER NOT NULL, `enableTicketBanner` INTEGER NOT NULL, `enableCustomerSupportForNotLoggerInUsers` INTEGER NOT NULL, `enableMaxPayin` INTEGER NOT NULL, `associatedWebSite` TEXT NOT NULL, `customURLScheme` TEXT NOT NULL, `kenoDrawURL` TEXT NOT NULL, `luck5DrawURL` TEXT NOT NULL, `streamJSON` TEXT NOT NULL, `statisticURL` TEXT NOT NULL, `h2hStatisticsUrl` TEXT NOT NULL, `couponURL` TEXT NOT NULL, `privacyPolicyURL` TEXT NOT NULL, `termsURL` TEXT NOT NULL, `ticketMoneyPayinStartStep` REAL NOT NULL, `enableCashOut` INTEGER NOT NULL, `enableCashOutAsARevoke` INTEGER NOT NULL, `enableAutomaticCashOut` INTEGER NOT NULL, `ticketUpdateInterval` INTEGER, `androidHomePageSlider` TEXT, `enableHomeCasino` INTEGER, `phoneNumberValidation` TEXT, `cashOutLimitSelectionPriceRatio` REAL NOT NULL, `cashOutMinimumWinnerItems` INTEGER NOT NULL, `cashOutPercentageOfPayin` REAL NOT NULL, `cashOutMinimumPayout` REAL NOT NULL, `enableBetting` INTEGER NOT NULL, `enableKeno` INTEGER NOT NULL, `enableLucky` INTEGER NOT NULL, `enableLotto` INTEGER NOT NULL, `enableSis` INTEGER NOT NULL, `enableGalveBex` INTEGER NOT NULL, `enableHistory` INTEGER NOT NULL, `enableCancelWithdrawal` INTEGER NOT NULL, `ignoredSports` TEXT NOT NULL, `ticketMoneyPayinSteps` TEXT NOT NULL, `topSports` TEXT NOT NULL, `topRegions` TEXT NOT NULL, `topLeagues` TEXT NOT NULL, `disabledGameTemplates` TEXT NOT NULL, `lucky6BigBonusValue` REAL NOT NULL, `lucky6SmallBonusValue` REAL NOT NULL, `defaultPayin` REAL NOT NULL, `forecastPriceFormula` TEXT NOT NULL, `forecastCombinationPriceFormula` TEXT NOT NULL, `tricastPriceFormula` TEXT NOT NULL, `tricastCombinationPriceFormula` TEXT NOT NULL, `quotaFormat` TEXT NOT NULL, `standardEventsHomepage` INTEGER NOT NULL, `liveEventsHomepage` INTEGER NOT NULL, `fetchingTimestamp` INTEGER NOT NULL, `bonusDefinition` TEXT, `enablePrintTemporaryTicket` INTEGER, `minimumPayin` REAL, `enableTicketCheck` INTEGER, `enableMatchStatistic` INTEGER, `alternateLanguageCode` TEXT, `homePageSlider` TEXT, `casinoPageSlider` TEXT, `casinoGames` TEXT, `casinoGames2` TEXT, `enablePayoutOfflineTicketToOnlineAccount` INTEGER, `lordeNiaMatchTrackerScriptUrl` TEXT, `statisticsUrl` TEXT, `enablePromoCodeAffiliate` INTEGER, `enableUploadDocuments` INTEGER, `predefinedTicketSteps` TEXT, `additionalLanguages` TEXT NOT NULL, `defaultLanguage` TEXT, `allowPayoutRetailTicketToOnlineAccount` TEXT, `enableLimits` INTEGER NOT NULL, `shareTicketUrl` TEXT NOT NULL, `multiLoginUsernameAllowed` INTEGER NOT NULL, `notifyNonVerified` INTEGER, `notifyNonVerifiedAfterSeconds` INTEGER, `notifyNonVerifiedUntilHours` INTEGER, `countryCodePrefix` TEXT, `lifetimeNetProfitKPI` INTEGER NOT NULL, `mandatoryLimitDefaultOfferedValue` REAL, `liveScoreUrl` TEXT, `passwordType` TEXT, `paymentWithdrawTransactionCheck` INTEGER NOT NULL, `paymentDepositTransactionCheck` INTEGER NOT NULL, `enablePaymentSilentPushNotif` INTEGER NOT NULL, `shareAndroidApp` TEXT, `numberOfRegistrationPages` INTEGER NOT NULL, `bankTransferStyleCSS` TEXT, `viberBotUrl` TEXT, `personalInfoOnRegistraionRegex` TEXT, `enableImgArenaStreaming` INTEGER, `enableBetBazarStreaming` INTEGER, `enableInfrontStreaming` INTEGER, `odaChannelIdURL` TEXT, `odaCountry` TEXT, `odaChannelIdAndroid` TEXT, `androidFooterUrl` TEXT, `androidCasinoPageSlider` TEXT, `androidBanners` TEXT, `clientReportTimeLimit` INTEGER, `abnBetOffset` INTEGER, `abnDepositOffset` INTEGER, `androidCasinoPageSlider2` TEXT, `enableBouncer` INTEGER NOT NULL, `bouncerHost` TEXT NOT NULL, `bouncerEmailCheckRoute` TEXT NOT NULL, `bouncerApiKey` TEXT NOT NULL, `activeTicketTax` INTEGER NOT NULL, `payoutTaxTreshold` INTEGER NOT NULL, `registrationEmailNotificationSelected` INTEGER, `registrationPushNotificationSelected` INTEGER, `registrationSMSNotificationSelected` INTEGER, `streetOnRegistrationRegex` TEXT, `androidCasinoLobbyURL` TEXT, `showSecondsInClientReports` INTEGER, `enableGooglePlaceAPI` INTEGER, `enableGoogleGeocodeAPI` INTEGER, `allowAddressEntryOnlyFromGoogleResponse` INTEGER, `googlePlaceAndroidApiKey` TEXT, `googlePlaceAPICountryList` TEXT, `mobilePromoPageButtonUrl` TEXT, `showBonusInfoForBonusTicket` INTEGER NOT NULL, `peruvianCityAdjustments` INTEGER, `peruvianCityListUrl` TEXT, `activeCasinoTax` INTEGER, `showFlagOnRivalsForLeagues` TEXT, `monriAndroidSDKImplementation` INTEGER NOT NULL, `enableHomePageBraraTro` INTEGER, `registrationTermsAndConditionsUrl` TEXT, `enableCookieConsentPreview` INTEGER, `playerBalanceVisibilityEye` INTEGER, `googleAutocompleteTypes` TEXT, `donationsWebsiteId` TEXT NOT NULL, `googleUpdateLink` TEXT NOT NULL, `googleUpdateAppId` TEXT NOT NULL, `googleUpdateVersion` INTEGER NOT NULL, `huaweiUpdateLink` TEXT NOT NULL, `huaweiUpdateAppId` TEXT NOT NULL, `huaweiUpdateVersion` INTEGER NOT NULL, `backupUpdateLink` TEXT NOT NULL, `backupUpdateVersion` INTEGER NOT NULL, `useCpfChecker` INTEGER NOT NULL, `cpfApiToken` TEXT, `cpfBaseApi` TEXT, `enableEarlyPayout` INTEGER NOT NULL, `otpLoginEnabled` INTEGER NOT NULL, `enableDistributionAtlas` INTEGER NOT NULL, `disableFunModeForCasino` INTEGER NOT NULL, `resetPasswordSmsType` TEXT, `termsAndCondSelectedOnRegistration` INTEGER NOT NULL, `zeroBalanceEvent` INTEGER, `zeroBalanceLimit` INTEGER, `zeroBalanceOffset` INTEGER, `enableFastDepositOptionOnCasinoSinglePage` INTEGER, `fastDepositListOfAvailableProviders` TEXT, `enableDepositOptionOnCasinoSinglePage` INTEGER, `generalHelpUrl` TEXT NOT NULL, `ticketCheckFieldRegex` TEXT NOT NULL, `termsAndConditionsEnabled` INTEGER NOT NULL, `bigjackpotURL` TEXT, `amusnetJackpotFeedURL` TEXT, `expanseJackpotFeedURL` TEXT, `mainCurrency` TEXT, `enableAndroidLogging` INTEGER NOT NULL, `age18PlusOnRegistrations` INTEGER NOT NULL, `totalTermsAndConditionsAcceptanceOnRegistration` INTEGER NOT NULL, `tawkChatEnabled` INTEGER NOT NULL, `tawkChatForUnknownSession` INTEGER NOT NULL, `tawkChatUrl` TEXT, `eGamesWeeklyDepositLimit` INTEGER NOT NULL, `enableMissions` INTEGER NOT NULL, `sumsubLevelName` TEXT, `sumsubHostMicroService` TEXT, `associatedWebSiteFromCustomConfig` TEXT, `brDeactivationAccount` INTEGER NOT NULL, `deactivationEmailRecipient` TEXT, `deactivationEmailWebsite` TEXT, `missionsIconBeautify` INTEGER, `selfExclusionNewDesign` INTEGER NOT NULL, `popupCasinoBonusNotification` INTEGER, `popupInfoNotification` INTEGER, `popupMissionsLevelsNotification` INTEGER, `popupMissionsPointsNotification` INTEGER, `popupSportBonusNotification` INTEGER, `blinkingDocumentRenewalDays` INTEGER, `popupFreeSpinNotification` INTEGER, `oracleBtnForLoginUserOnly` INTEGER, `viberBtnForLoginUserOnly` INTEGER, `betshopIdForCasinoTournaments` INTEGER, `activePaymentDepositTax` INTEGER NOT NULL, `activePaymentWithdrawTax` INTEGER NOT NULL, `paymentDepositTaxPercentage` REAL NOT NULL, `paymentWithdrawTaxPercentage` REAL NOT NULL, `unicoHostMicroService` TEXT, `unicoDocumentCheckFlow` TEXT, `unicoFaceRecognitionFlow` TEXT, `factilizaBaseApi` TEXT, `factilizaToken` TEXT, `factilizaEnabled` INTEGER NOT NULL, `fullfillAdditionalDataFromFactiliza` INTEGER NOT NULL, `minBalanceForDepositRedirection` REAL, `enableAirTableLog` INTEGER NOT NULL, `referFriendNavigationVisible` INTEGER NOT NULL, `enableSingleTierMissions` INTEGER NOT NULL, `privacyPolicyAndGDPUrl` TEXT, `casinoHomeSliderAspectRatio` TEXT, `casinoSearchType` TEXT, `casinoSearchModal` TEXT, `casinoSearchSuggestions` TEXT, `casinoSearchInfo` INTEGER, `streamingBaseUrl` TEXT, `enableExpressBetting` INTEGER NOT NULL, `enableClientTaxCalculationForBettingTickets` INTEGER NOT NULL, `flashBetProviderId` INTEGER, `flashBetGameId` INTEGER, `lSportGroupIdWebViewId` TEXT, `lSportMobileAppToken` TEXT, `sfchatSalesforceCode` TEXT NOT NULL, `sfchatEndpoint` TEXT NOT NULL, `sfsfChatEnabled` INTEGER NOT NULL, `sfsfChatAnonymousSessionAllowed` INTEGER NOT NULL, `mcmcAppId` TEXT, `mcmcAccessToken` TEXT, `mcmcSenderId` TEXT, `mcmcServerUrl` TEXT, `mcmcMID` TEXT, `bbenablePellaDexForLive` INTEGER, `bbenablePellaDexForPrematch` INTEGER, `bbenablePellaDexForSportIds` TEXT, `cifaceRecognitionRecheckPeriod` INTEGER, `ciuseCheckinFaceRecognition` TEXT, `cicheckinApiKey` TEXT, `cicheckinApiUrl` TEXT, `cicheckinSdkKey` TEXT, `cicheckInFlowDocumentType` TEXT, PRIMARY KEY(`id`))");
    // initial_configuration_2 is a separate ten-column table with its own id key, kept apart from
    // initial_configuration.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `initial_configuration_2` (`id` INTEGER NOT NULL, `isFixedPromoSliderDisabled` INTEGER NOT NULL, `isFixedJackpotSliderDisabled` INTEGER NOT NULL, `openModalOnDepositButton` INTEGER NOT NULL, `sumsubVerificationMethod` TEXT NOT NULL, `sumsubPersonalDataVerificationThresholdTrust` INTEGER, `sumsubFaceRecognitionOnDeposit` INTEGER NOT NULL, `sumsubDepositLevelName` TEXT, `newsletterAllChannel` INTEGER NOT NULL, `goldenRaceBaseUrl` TEXT, PRIMARY KEY(`id`))");
    // registration_configuration is keyed by id; personalNumberRule is its one nullable column.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `registration_configuration` (`id` INTEGER NOT NULL, `fields` TEXT NOT NULL, `enableLogin` INTEGER NOT NULL, `enableRegistration` INTEGER NOT NULL, `availableAccountActivationMethod` TEXT NOT NULL, `redirectNonLoggedInUsers` INTEGER NOT NULL, `notificationLanguage` TEXT NOT NULL, `enableNoIndexRule` INTEGER NOT NULL, `enableStrongPasswordCheck` INTEGER NOT NULL, `enableSMSLogin` INTEGER NOT NULL, `enableRegistrationBankFields` INTEGER NOT NULL, `enableRegistrationFileUpload` INTEGER NOT NULL, `enableQRCodeLogin` INTEGER NOT NULL, `enableSessionTimer` INTEGER NOT NULL, `countryRegistrationRequired` INTEGER NOT NULL, `allowedCountries` TEXT NOT NULL, `topCountries` TEXT NOT NULL, `cityRegistrationRequired` INTEGER NOT NULL, `firstNameRegistrationRequired` INTEGER NOT NULL, `lastNameRegistrationRequired` INTEGER NOT NULL, `userNameRegistrationRequired` INTEGER NOT NULL, `birthDayRegistrationRequired` INTEGER NOT NULL, `enableNewsletterSMS` INTEGER NOT NULL, `enableNewsletterPush` INTEGER NOT NULL, `enableNewsletterEmail` INTEGER NOT NULL, `emailRegistrationConstraints` TEXT NOT NULL, `privacyPolicyAndGDPRRequired` INTEGER NOT NULL, `privacyPolicyAndGDPR` TEXT NOT NULL, `privacyPolicyUrl` TEXT NOT NULL, `termsAndConditionsRequired` INTEGER NOT NULL, `termsAndConditions` TEXT NOT NULL, `allowedCities` TEXT NOT NULL, `termsAndConditionsURL` TEXT NOT NULL, `pepRequired` INTEGER NOT NULL, `pep` TEXT NOT NULL, `legalAge` INTEGER NOT NULL, `personalNumberRule` TEXT, `personalIdRegistrationConstraints` TEXT NOT NULL, `passportNumberRegistrationConstraints` TEXT NOT NULL, `loyaltyCardNumberConstraints` TEXT NOT NULL, `userAccountIdAsLoginField` INTEGER NOT NULL, `promoCodeEnabled` INTEGER NOT NULL, `phoneNumberRegistrationConstraints` TEXT NOT NULL, `registrationWelcomeTitle` TEXT NOT NULL, `registrationWelcomeMessage` TEXT NOT NULL, `quickRegistrationWelcomeMessage` TEXT NOT NULL, `treatDocumentsEqually` INTEGER NOT NULL, `availableCurrencies` TEXT NOT NULL, `automaticAccountActivation` INTEGER NOT NULL, `numberValidationEnabled` INTEGER NOT NULL, `allowedNationalities` TEXT NOT NULL, `topNationalities` TEXT NOT NULL, `customRegistrationConfigurations` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // home_casino_category is keyed by a TEXT id, and each of its columns is NOT NULL, so url and
    // image need values in every row.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `home_casino_category` (`id` TEXT NOT NULL, `casinoNavigationItemType` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `image` TEXT NOT NULL, `slugUrl` TEXT NOT NULL, `casinoPageId` INTEGER NOT NULL, `casinoGameId` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `parentCasinoPageId` INTEGER NOT NULL, `parentType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // home_casino_sections is keyed by sectionId; games is one required TEXT value per section.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `home_casino_sections` (`sectionId` INTEGER NOT NULL, `sectionDisplayOrder` INTEGER NOT NULL, `sectionName` TEXT NOT NULL, `games` TEXT NOT NULL, `casinoPageSectionType` TEXT NOT NULL, `gameLimit` INTEGER NOT NULL, PRIMARY KEY(`sectionId`))");
    // navigation_item adds countFavoriteLeagues, nullable, and titleForFavoriteLeague, required,
    // after the twenty-five columns it shares with casino_bottom_navigation_item.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `navigation_item` (`itemId` TEXT NOT NULL, `caption` TEXT NOT NULL, `imageSvg` TEXT NOT NULL, `imagePdf` TEXT NOT NULL, `isTab` INTEGER NOT NULL, `type` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionIconName` TEXT NOT NULL, `leagueId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryOrder` INTEGER NOT NULL, `categoryTitle` TEXT NOT NULL, `categoryDisplay` TEXT NOT NULL, `itemOrder` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `internalUrl` TEXT, `externalUrl` TEXT, `pageId` INTEGER NOT NULL, `gameId` INTEGER, `casinoPageId` INTEGER, `index` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isPreselected` INTEGER NOT NULL, `flags` TEXT NOT NULL, `countFavoriteLeagues` INTEGER, `titleForFavoriteLeague` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
    // my_account is keyed by accountId; the prefixed columns at the end, from
    // balance_standardBalanceAmount on, are all nullable.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `my_account` (`accountId` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `loyaltyCardNumber` TEXT NOT NULL, `personalId` TEXT, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `gender` TEXT, `notificationLanguage` TEXT NOT NULL, `defaultPayin` REAL NOT NULL, `country` TEXT NOT NULL, `passportNumber` TEXT NOT NULL, `birthdate` TEXT NOT NULL, `enableNotifications` INTEGER NOT NULL, `enableAutomaticCashOut` INTEGER NOT NULL, `accountActivationMethod` TEXT NOT NULL, `password` TEXT, `newsletterEmail` INTEGER NOT NULL, `newsletterSms` INTEGER NOT NULL, `newsletterPush` INTEGER NOT NULL, `enablePayoutRetailTicketToOnlineAccount` INTEGER NOT NULL, `createTime` INTEGER, `verified` INTEGER, `activeCasinoPromotionId` INTEGER, `solreDorActive` INTEGER, `isBalanceHidden` INTEGER NOT NULL, `lastFaceRecognitionTime` INTEGER, `checkInStatus` TEXT, `checkInAppId` TEXT, `checkInSuccessTime` INTEGER, `acceptedTermsAndConditions` INTEGER, `verifiedUntil` INTEGER, `sumsubStatusDTO` TEXT, `applicantId` TEXT, `unicoFaceRecognitionTime` INTEGER, `unicoProcessId` TEXT, `unicoStatus` TEXT, `alienRegistrationCardNumber` TEXT, `balance_standardBalanceAmount` REAL, `balance_bonusBalanceAmount` REAL, `balance_casinoPromoBalanceAmount` REAL, `balance_reservedMoneyAmount` REAL, `balance_currency_numericCode` INTEGER, `balance_currency_alphabeticCode` TEXT, `balance_currency_rate` REAL, `ea_provider` TEXT, `ea_providerId` TEXT, `ea_status` TEXT, `sumsub_idstatus` TEXT, `sumsub_idlevelName` TEXT, `sumsub_addressstatus` TEXT, `sumsub_addresslevelName` TEXT, PRIMARY KEY(`accountId`))");
    // casino_navigation keys on casinoPageId; url and image are nullable here while internalUrl is
    // required.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `casino_navigation` (`casinoPageId` INTEGER NOT NULL, `casinoNavigationItemType` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT, `casinoGameId` INTEGER NOT NULL, `image` TEXT, `displayOrder` INTEGER NOT NULL, `index` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `internalUrl` TEXT NOT NULL, PRIMARY KEY(`casinoPageId`))");
    // casino_sections keys on sectionId alone, with pageId as an ordinary required column.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `casino_sections` (`sectionId` INTEGER NOT NULL, `sectionName` TEXT, `casinoPageSectionType` TEXT NOT NULL, `casinoPageSectionLayoutType` TEXT NOT NULL, `numberOfGames` INTEGER NOT NULL, `displayOrder` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, `isCasinoSearchContent` INTEGER, `gameLimit` INTEGER NOT NULL, `sectionPicture` TEXT, `logo` TEXT, PRIMARY KEY(`sectionId`))");
    // casino_games keys on (id, sectionId) like virtual_games; searchTerm is required, so each row
    // needs a value for it.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `casino_games` (`id` INTEGER NOT NULL, `name` TEXT, `slugUrl` TEXT, `images` TEXT NOT NULL, `favourite` INTEGER, `minBet` REAL, `maxBet` REAL, `lines` INTEGER, `casinoProviderName` TEXT, `casinoProviderId` INTEGER NOT NULL, `funMode` INTEGER, `displayOrder` INTEGER, `rtp` REAL, `isRecentlyPlayed` INTEGER NOT NULL, `url` TEXT, `sectionId` INTEGER NOT NULL, `searchTerm` TEXT NOT NULL, `isIncludedInPromotion` INTEGER, `casinoCategoriesIds` TEXT, PRIMARY KEY(`id`, `sectionId`))");
    // casino_sections_games holds section and game id pairs with the key order sectionId then id,
    // the reverse of casino_games' (id, sectionId).
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `casino_sections_games` (`sectionId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`sectionId`, `id`))");
    // casino_providers keys on (providerId, pageId), so a provider appears once per page.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `casino_providers` (`providerId` INTEGER NOT NULL, `providerName` TEXT NOT NULL, `slugUrl` TEXT NOT NULL, `pageId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`providerId`, `pageId`))");
    // promo_header, like promo_static, keys on a TEXT primaryKey with id as an ordinary required
    // column; tableId is its only nullable column.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `promo_header` (`primaryKey` TEXT NOT NULL, `id` INTEGER NOT NULL, `revision` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitleUp` TEXT NOT NULL, `subtitleDown` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `matchIds` TEXT NOT NULL, `regionId` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `leagueIds` TEXT NOT NULL, `linkId` TEXT NOT NULL, `eventGame` TEXT NOT NULL, `eventGroup` TEXT NOT NULL, `locale` TEXT NOT NULL, `src` INTEGER NOT NULL, `type` TEXT NOT NULL, `moduleId` TEXT NOT NULL, `clientId` TEXT NOT NULL, `productId` TEXT NOT NULL, `provider` TEXT NOT NULL, `tableId` TEXT, PRIMARY KEY(`primaryKey`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `promo_static` (`primaryKey` TEXT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `translation` (`key` TEXT NOT NULL, `translation` TEXT NOT NULL, PRIMARY KEY(`key`))");
    // The column order here matches the order of the expected map for notification in
    // validateSchema.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `casinoPromotionId` INTEGER, `bulkId` TEXT, `accountId` INTEGER NOT NULL, `acceptDeadline` INTEGER NOT NULL, `expireDeadline` INTEGER NOT NULL, `headline` TEXT NOT NULL, `body` TEXT NOT NULL, `sentTime` INTEGER NOT NULL, `amount` REAL NOT NULL, `currency` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `companyIds` TEXT NOT NULL, `marketId` INTEGER NOT NULL, `marketIds` TEXT NOT NULL, `betshopId` INTEGER NOT NULL, `betshopIds` TEXT NOT NULL, `scheduledTime` INTEGER NOT NULL, `minPricePerItemFrom` REAL, `minPricePerItemTo` REAL, `minNumberOfWinnerItemsFrom` INTEGER, `minNumberOfWinnerItemsTo` INTEGER, `maxPayoutFrom` REAL, `maxPayoutTo` REAL, `payinFrom` REAL, `payinTo` REAL, `numberOfCombinationsFrom` INTEGER, `numberOfCombinationsTo` INTEGER, `status` TEXT NOT NULL, `cancelTime` INTEGER NOT NULL, `isPending` INTEGER NOT NULL, `attachment` TEXT NOT NULL, `definitionId` TEXT NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `type` TEXT NOT NULL, `missionId` INTEGER, `tier` TEXT, `points` INTEGER, `missionType` TEXT, `tierName` TEXT, `isAlreadyShownInPopup` INTEGER, `showingInPopupTime` INTEGER, `casinoPageId` INTEGER, `slugUrl` TEXT, `missionName` TEXT, `typeUITab` TEXT NOT NULL, `freeSpinGames` TEXT NOT NULL, `minTotalPrice` REAL, `maxTotalPrice` REAL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `virtual_games` (`id` INTEGER NOT NULL, `name` TEXT, `slugUrl` TEXT, `images` TEXT NOT NULL, `favourite` INTEGER, `minBet` REAL, `maxBet` REAL, `lines` INTEGER, `casinoProviderName` TEXT, `casinoProviderId` INTEGER NOT NULL, `funMode` INTEGER, `displayOrder` INTEGER, `rtp` REAL, `url` TEXT, `sectionId` INTEGER NOT NULL, `casinoPageId` INTEGER NOT NULL, PRIMARY KEY(`id`, `sectionId`))");
    // AUTOINCREMENT makes SQLite hand out ids larger than any id ever used in this table, so ids
    // of deleted rows are not reused. Declared as INTEGER PRIMARY KEY, id is also the rowid of the
    // row.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `analytics_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `username` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `account_navigation_item` (`id` TEXT NOT NULL, `caption` TEXT NOT NULL, `imageSvg` TEXT NOT NULL, `imagePdf` TEXT NOT NULL, `isTab` INTEGER NOT NULL, `type` TEXT NOT NULL, `internalUrl` TEXT, `externalUrl` TEXT, `flags` TEXT NOT NULL, `orderItem` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // The key is dayOfWeek only, so both the c_ and the n_ group for a given day live in the same
    // row.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `limit_availability_period` (`dayOfWeek` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `c_repeatsEveryWeek` INTEGER, `c_availabilityType` TEXT, `c_activeOnSpecificTimeStartTimeInMinutes` INTEGER, `c_activeOnSpecificTimeEndTimeInMinutes` INTEGER, `c_createdTimestamp` INTEGER, `c_startTimeUTC` INTEGER, `n_repeatsEveryWeek` INTEGER, `n_availabilityType` TEXT, `n_activeOnSpecificTimeStartTimeInMinutes` INTEGER, `n_activeOnSpecificTimeEndTimeInMinutes` INTEGER, `n_createdTimestamp` INTEGER, `n_startTimeUTC` INTEGER, PRIMARY KEY(`dayOfWeek`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `casino_bottom_navigation_item` (`itemId` TEXT NOT NULL, `caption` TEXT NOT NULL, `imageSvg` TEXT NOT NULL, `imagePdf` TEXT NOT NULL, `isTab` INTEGER NOT NULL, `type` TEXT NOT NULL, `sportId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionIconName` TEXT NOT NULL, `leagueId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `categoryOrder` INTEGER NOT NULL, `categoryTitle` TEXT NOT NULL, `categoryDisplay` TEXT NOT NULL, `itemOrder` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `internalUrl` TEXT, `externalUrl` TEXT, `pageId` INTEGER NOT NULL, `gameId` INTEGER, `casinoPageId` INTEGER, `index` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isPreselected` INTEGER NOT NULL, `flags` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `bank_configuration` (`id` INTEGER NOT NULL, `maxNumberOfBankAccounts` INTEGER NOT NULL, `enableDeletionOfSavedBankAccounts` INTEGER, `listOfBanks` TEXT NOT NULL, `requestDocumentVerification` INTEGER, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `bank_account` (`bankAccountNumber` TEXT NOT NULL, `bankAccountId` INTEGER NOT NULL, `bankId` INTEGER NOT NULL, `bankAccountName` TEXT, `iban` TEXT, `primary` INTEGER NOT NULL, `verified` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `verificationStatus` TEXT, PRIMARY KEY(`bankAccountNumber`))");
    // Here id is an INTEGER primary key declared through PRIMARY KEY(`id`), which still makes it
    // the rowid; without AUTOINCREMENT, the id of a deleted last row can be handed out again.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `oracle_ticket_analytics_cache` (`id` INTEGER NOT NULL, `ticketId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `oracle_deposit_analytics_cache` (`depositId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `amount` TEXT NOT NULL, `provider` TEXT NOT NULL, PRIMARY KEY(`depositId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `limit_configuration` (`id` INTEGER NOT NULL, `balanceLimits` TEXT NOT NULL, `timeoutLimit` INTEGER NOT NULL, `selfExclusionLimit` INTEGER NOT NULL, `sessionTimerLimit` INTEGER NOT NULL, `availabilityPeriodLimit` INTEGER NOT NULL, `pauseLimit` INTEGER NOT NULL, `timeoutDurationConfiguration` TEXT NOT NULL, `selfExclusionDurationConfiguration` TEXT NOT NULL, `pauseDurationConfiguration` TEXT NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `payment_count` (`id` TEXT NOT NULL, `isSuccess` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `banners` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, `image` TEXT, `order` INTEGER NOT NULL, `eventGroup` TEXT, `eventLink` TEXT, PRIMARY KEY(`id`, `language`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `casino_promotion_progress_report` (`playerPromotionId` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `promotionStatus` TEXT NOT NULL, `promotionState` TEXT NOT NULL, `promotionId` INTEGER NOT NULL, `promotionName` TEXT NOT NULL, `participationStartedTime` INTEGER NOT NULL, `participationUntilTime` INTEGER NOT NULL, `rolloverCount` INTEGER NOT NULL, `participationPercentageProgress` REAL NOT NULL, `participationReleasedFunds` REAL, `bonusAmount` REAL NOT NULL, `currency` TEXT NOT NULL, `playerInvestedAmount` REAL NOT NULL, `isExpanded` INTEGER NOT NULL, PRIMARY KEY(`playerPromotionId`))");
    // The two promotion report tables differ only in participationReleasedFunds: REAL in
    // casino_promotion_progress_report, REAL NOT NULL here.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `casino_promotion_report` (`playerPromotionId` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `promotionStatus` TEXT NOT NULL, `promotionState` TEXT NOT NULL, `promotionId` INTEGER NOT NULL, `promotionName` TEXT NOT NULL, `participationStartedTime` INTEGER NOT NULL, `participationUntilTime` INTEGER NOT NULL, `rolloverCount` INTEGER NOT NULL, `participationPercentageProgress` REAL NOT NULL, `participationReleasedFunds` REAL NOT NULL, `bonusAmount` REAL NOT NULL, `currency` TEXT NOT NULL, `playerInvestedAmount` REAL NOT NULL, `isExpanded` INTEGER NOT NULL, PRIMARY KEY(`playerPromotionId`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `bet_boost_single_event` (`marketId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `sportId` INTEGER, `sportName` TEXT, `leagueId` INTEGER, `leagueName` TEXT, `regionId` INTEGER, `regionName` TEXT, `startTime` INTEGER, `rivals` TEXT, `betBooster` INTEGER, `marketState` TEXT, `selections` TEXT, `startPrice` REAL, `boostPrice` REAL, `boosterType` TEXT, `boosterTypeInt` INTEGER NOT NULL, `superBoostedMarket` INTEGER, PRIMARY KEY(`marketId`))");
    // event_featured puts mainStreamId after boostedOdds and declares outrightEvent NOT NULL,
    // unlike event; the expected map in validateSchema follows this table's own flags.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `event_featured` (`id` INTEGER NOT NULL, `sportId` INTEGER NOT NULL, `leagueId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `regionIconName` TEXT, `code` TEXT NOT NULL, `type` INTEGER NOT NULL, `sportLabel` TEXT NOT NULL, `leagueLabel` TEXT NOT NULL, `regionLabel` TEXT NOT NULL, `periodDuration` TEXT, `startTime` INTEGER NOT NULL, `homeTeam` TEXT NOT NULL, `awayTeam` TEXT NOT NULL, `state` TEXT NOT NULL, `orderBySportFilter` INTEGER NOT NULL, `selectedIndex` INTEGER NOT NULL, `groups` TEXT NOT NULL, `offerType` TEXT NOT NULL, `statisticsURL` TEXT, `flags` TEXT NOT NULL, `isTopLive` INTEGER NOT NULL, `setEventOrder` INTEGER NOT NULL, `isTopStandard` INTEGER NOT NULL, `matchTime` TEXT, `periodDescription` TEXT, `favorite` INTEGER NOT NULL, `positions` TEXT NOT NULL, `outrightId` TEXT NOT NULL, `configuredPositions` INTEGER NOT NULL, `isOverlayVisible` INTEGER NOT NULL, `orderStandard` INTEGER NOT NULL, `matchTrackerAvailable` INTEGER NOT NULL, `totalGoals` INTEGER NOT NULL, `numberOfVisibleSelections` INTEGER NOT NULL, `topMatch` INTEGER NOT NULL, `topLeagueIndex` INTEGER NOT NULL, `hasEarlyPayout` INTEGER NOT NULL, `antepost` INTEGER NOT NULL, `overrideOrderNumber` INTEGER NOT NULL, `featuredIndex` INTEGER NOT NULL, `betBoosterLeague` INTEGER NOT NULL, `fromEarlyPayoutApi` INTEGER NOT NULL, `boostedOdds` INTEGER NOT NULL, `mainStreamId` TEXT, `mainStreamType` TEXT, `outrightEvent` INTEGER NOT NULL, `lSportId` INTEGER, `group_name` TEXT, `group_overUnder` REAL, `group_handicap` REAL, `group_isSelected` INTEGER, `group_selections` TEXT, `group_containsTemplateWithVariableMarketName` INTEGER, `market_name` TEXT, `market_overUnder` REAL, `market_handicap` REAL, `market_isSelected` INTEGER, `market_selections` TEXT, `market_containsTemplateWithVariableMarketName` INTEGER, `bet_radar_lordeNiaId` INTEGER, `bet_radar_locale` TEXT, `bet_radar_type` TEXT, `bet_radar_name` TEXT, `bet_radar_isUnifiedOutright` INTEGER, `result_score` TEXT, `result_periodScores` TEXT, `result_redCards` TEXT, `result_yellowCards` TEXT, `result_corners` TEXT, `result_servingIndex` INTEGER, `position_name` TEXT, `position_selectionsName` TEXT, `position_containsTemplateWithVariableMarketName` INTEGER, PRIMARY KEY(`id`))");
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `mission_points` (`id` INTEGER NOT NULL, `tier` TEXT NOT NULL, `tierPoints` TEXT NOT NULL, `missionPoints` TEXT NOT NULL, `formatedMissionPoints` TEXT NOT NULL, `formatedTierPoints` TEXT NOT NULL, `currentTierImageUrl` TEXT NOT NULL, `fromPoints` INTEGER NOT NULL, `toPoints` INTEGER NOT NULL, `tierName` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // room_master_table holds the schema identity hash. It is created after the app tables and is
    // not among the tables dropAllTables removes, so it outlives a rebuild.
    SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, overwriting any hash written
    // earlier. The literal must equal the first hash given to the super constructor, since Room
    // compares the stored value with that one when it opens the file.
    SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4479f84084b5249a9299800e2c3e0029')");
  }

    /**
     * Drops the same fifty tables createAllTables creates, in the same order. IF EXISTS lets it
     * run without error on a database where some tables were never created.
     */
    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Dropping a table also removes its indices, so index_selection_gameId disappears with
        // selection and needs no statement of its own.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event`");
        // game is dropped before selection. With foreign keys enabled, SQLite empties a table
        // before dropping it, and that delete runs the ON DELETE CASCADE into selection, whose
        // rows go before selection itself is dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `game_group`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `selection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_game_group_header`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sport`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `league`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `region`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_methods`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `region_outright`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `league_outright`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_racing_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `lucky_six_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `initial_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `initial_configuration_2`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `registration_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_casino_category`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_casino_sections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `my_account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_navigation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_sections`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_sections_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_providers`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `promo_header`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `promo_static`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `translation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `virtual_games`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `account_navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `limit_availability_period`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_bottom_navigation_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bank_account`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `oracle_ticket_analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `oracle_deposit_analytics_cache`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `limit_configuration`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `payment_count`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `banners`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_promotion_progress_report`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `casino_promotion_report`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bet_boost_single_event`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `event_featured`");
        // room_master_table is not dropped here, so the stored hash stays until createAllTables
        // overwrites it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mission_points`");
    }

    /**
     * Empty: createAllTables has already written both the tables and the hash row, so nothing more
     * is done when the database is first created.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    /**
     * Room calls this for each opened connection, after creation or migration and validation have
     * finished.
     */
    @Override
    public final void onOpen(SQLiteConnection connection) {
        // SQLite starts each connection with foreign-key enforcement off, and the setting belongs
        // to the connection, so it is switched on every time one is opened. Without it, the ON
        // DELETE CASCADE from selection to game would not run, and selection rows could point at
        // missing games.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Static read; the value itself is not used
        int i = MeridianDatabase_Impl.FLAG;
        // Starts Room's table-change tracking on this connection, which observable queries depend
        // on; it needs the database field set by the constructor.
        database.initInvalidationTracker(connection);
    }

    /**
     * Room calls this before running any migration steps.
     */
    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Removes Room's full-text-search sync triggers so migrations can alter tables; the CREATE
        // statements in this class declare no FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Empty: no step runs between migrations finishing and the schema validation that follows.
     */
    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

   /**
    * Checks the live schema table by table, from event down to promo_header, each only after the
    * previous one matched, then calls validateSchema for the remaining tables. The result tells
    * Room whether the opened database may be used; a false result carries a message naming the
    * first table that differs.
    */
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      // Raw Map and Set types are used here, whereas validateSchema uses LinkedHashMap and
      // LinkedHashSet variables; the TableInfo objects built are the same either way.
      Map _columns = new LinkedHashMap();
      // event's id is its single key: INTEGER, required, position 1, as in PRIMARY KEY(`id`).
      _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      _columns.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
      _columns.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
      _columns.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
      _columns.put("regionIconName", new TableInfo.Column("regionIconName", "TEXT", false, 0, null, 1));
      _columns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
      _columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
      _columns.put("sportLabel", new TableInfo.Column("sportLabel", "TEXT", true, 0, null, 1));
      _columns.put("leagueLabel", new TableInfo.Column("leagueLabel", "TEXT", true, 0, null, 1));
      _columns.put("regionLabel", new TableInfo.Column("regionLabel", "TEXT", true, 0, null, 1));
      _columns.put("periodDuration", new TableInfo.Column("periodDuration", "TEXT", false, 0, null, 1));
      _columns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
      _columns.put("homeTeam", new TableInfo.Column("homeTeam", "TEXT", true, 0, null, 1));
      _columns.put("awayTeam", new TableInfo.Column("awayTeam", "TEXT", true, 0, null, 1));
      _columns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
      _columns.put("orderBySportFilter", new TableInfo.Column("orderBySportFilter", "INTEGER", true, 0, null, 1));
      _columns.put("selectedIndex", new TableInfo.Column("selectedIndex", "INTEGER", true, 0, null, 1));
      _columns.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
      _columns.put("offerType", new TableInfo.Column("offerType", "TEXT", true, 0, null, 1));
      _columns.put("statisticsURL", new TableInfo.Column("statisticsURL", "TEXT", false, 0, null, 1));
      _columns.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
      _columns.put("isTopLive", new TableInfo.Column("isTopLive", "INTEGER", true, 0, null, 1));
      _columns.put("setEventOrder", new TableInfo.Column("setEventOrder", "INTEGER", true, 0, null, 1));
      _columns.put("isTopStandard", new TableInfo.Column("isTopStandard", "INTEGER", true, 0, null, 1));
      _columns.put("matchTime", new TableInfo.Column("matchTime", "TEXT", false, 0, null, 1));
      _columns.put("periodDescription", new TableInfo.Column("periodDescription", "TEXT", false, 0, null, 1));
      _columns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
      _columns.put("positions", new TableInfo.Column("positions", "TEXT", true, 0, null, 1));
      _columns.put("outrightId", new TableInfo.Column("outrightId", "TEXT", true, 0, null, 1));
      _columns.put("configuredPositions", new TableInfo.Column("configuredPositions", "INTEGER", true, 0, null, 1));
      _columns.put("isOverlayVisible", new TableInfo.Column("isOverlayVisible", "INTEGER", true, 0, null, 1));
      _columns.put("orderStandard", new TableInfo.Column("orderStandard", "INTEGER", true, 0, null, 1));
      _columns.put("matchTrackerAvailable", new TableInfo.Column("matchTrackerAvailable", "INTEGER", true, 0, null, 1));
      // mainStreamId and mainStreamType follow matchTrackerAvailable here, as in event's CREATE
      // statement; the order of entries does not affect the comparison.
      _columns.put("mainStreamId", new TableInfo.Column("mainStreamId", "TEXT", false, 0, null, 1));
      _columns.put("mainStreamType", new TableInfo.Column("mainStreamType", "TEXT", false, 0, null, 1));
      _columns.put("totalGoals", new TableInfo.Column("totalGoals", "INTEGER", true, 0, null, 1));
      _columns.put("numberOfVisibleSelections", new TableInfo.Column("numberOfVisibleSelections", "INTEGER", true, 0, null, 1));
      _columns.put("topMatch", new TableInfo.Column("topMatch", "INTEGER", true, 0, null, 1));
      _columns.put("topLeagueIndex", new TableInfo.Column("topLeagueIndex", "INTEGER", true, 0, null, 1));
      _columns.put("hasEarlyPayout", new TableInfo.Column("hasEarlyPayout", "INTEGER", true, 0, null, 1));
      _columns.put("antepost", new TableInfo.Column("antepost", "INTEGER", true, 0, null, 1));
      _columns.put("overrideOrderNumber", new TableInfo.Column("overrideOrderNumber", "INTEGER", true, 0, null, 1));
      _columns.put("featuredIndex", new TableInfo.Column("featuredIndex", "INTEGER", true, 0, null, 1));
      _columns.put("betBoosterLeague", new TableInfo.Column("betBoosterLeague", "INTEGER", true, 0, null, 1));
      _columns.put("fromEarlyPayoutApi", new TableInfo.Column("fromEarlyPayoutApi", "INTEGER", true, 0, null, 1));
      _columns.put("boostedOdds", new TableInfo.Column("boostedOdds", "INTEGER", true, 0, null, 1));
      // outrightEvent is nullable in event, with notNull false, matching INTEGER without NOT NULL;
      // event_featured declares its column of the same name as required.
      _columns.put("outrightEvent", new TableInfo.Column("outrightEvent", "INTEGER", false, 0, null, 1));
      _columns.put("lSportId", new TableInfo.Column("lSportId", "INTEGER", false, 0, null, 1));
      _columns.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, 1));
      _columns.put("group_overUnder", new TableInfo.Column("group_overUnder", "REAL", false, 0, null, 1));
      _columns.put("group_handicap", new TableInfo.Column("group_handicap", "REAL", false, 0, null, 1));
      _columns.put("group_isSelected", new TableInfo.Column("group_isSelected", "INTEGER", false, 0, null, 1));
      _columns.put("group_selections", new TableInfo.Column("group_selections", "TEXT", false, 0, null, 1));
      _columns.put("group_containsTemplateWithVariableMarketName", new TableInfo.Column("group_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
      _columns.put("market_name", new TableInfo.Column("market_name", "TEXT", false, 0, null, 1));
      _columns.put("market_overUnder", new TableInfo.Column("market_overUnder", "REAL", false, 0, null, 1));
      _columns.put("market_handicap", new TableInfo.Column("market_handicap", "REAL", false, 0, null, 1));
      _columns.put("market_isSelected", new TableInfo.Column("market_isSelected", "INTEGER", false, 0, null, 1));
      _columns.put("market_selections", new TableInfo.Column("market_selections", "TEXT", false, 0, null, 1));
      _columns.put("market_containsTemplateWithVariableMarketName", new TableInfo.Column("market_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
      _columns.put("bet_radar_lordeNiaId", new TableInfo.Column("bet_radar_lordeNiaId", "INTEGER", false, 0, null, 1));
      _columns.put("bet_radar_locale", new TableInfo.Column("bet_radar_locale", "TEXT", false, 0, null, 1));
      _columns.put("bet_radar_type", new TableInfo.Column("bet_radar_type", "TEXT", false, 0, null, 1));
      _columns.put("bet_radar_name", new TableInfo.Column("bet_radar_name", "TEXT", false, 0, null, 1));
      _columns.put("bet_radar_isUnifiedOutright", new TableInfo.Column("bet_radar_isUnifiedOutright", "INTEGER", false, 0, null, 1));
      _columns.put("result_score", new TableInfo.Column("result_score", "TEXT", false, 0, null, 1));
      _columns.put("result_periodScores", new TableInfo.Column("result_periodScores", "TEXT", false, 0, null, 1));
      _columns.put("result_redCards", new TableInfo.Column("result_redCards", "TEXT", false, 0, null, 1));
      _columns.put("result_yellowCards", new TableInfo.Column("result_yellowCards", "TEXT", false, 0, null, 1));
      _columns.put("result_corners", new TableInfo.Column("result_corners", "TEXT", false, 0, null, 1));
      _columns.put("result_servingIndex", new TableInfo.Column("result_servingIndex", "INTEGER", false, 0, null, 1));
      _columns.put("position_name", new TableInfo.Column("position_name", "TEXT", false, 0, null, 1));
      _columns.put("position_selectionsName", new TableInfo.Column("position_selectionsName", "TEXT", false, 0, null, 1));
      // event's CREATE statement has no FOREIGN KEY clause, so nothing is added to the set
      // returned here.
      Set _foreignKeys = ToStringHelper.putAndNewSet(_columns, "position_containsTemplateWithVariableMarketName", new TableInfo.Column("position_containsTemplateWithVariableMarketName", "INTEGER", false, 0, null, 1));
      // event has no CREATE INDEX statement, so the expected index set is empty.
      Set _indices = new LinkedHashSet();
      TableInfo _info = new TableInfo("event", _columns, _foreignKeys, _indices);
      // TableInfo.read asks the connection for the table's current columns, foreign keys and
      // indices; if the table is absent, the description it returns has no columns and cannot
      // equal the expected one.
      TableInfo _existing = TableInfo.read(connection, "event");
      // Each following table is checked inside the else branch of the one before, so the code
      // nests one level deeper per table and a failure anywhere ends the method at once.
      if (!_info.equals(_existing)) {
         // The label names event and its entity class; Room includes this text in the error it
         // raises when validation fails.
         return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("event(be.evvaria.meridianbet.core.room.model.EventModel).\n Expected:\n", _info, "\n Found:\n", _existing));
      } else {
         Map _columns_1 = new LinkedHashMap();
         // game is keyed by gameId, the column selection's foreign key points at; renaming it
         // would break that reference as well as this check.
         _columns_1.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 1, null, 1));
         _columns_1.put("hasOverUnderHandicap", new TableInfo.Column("hasOverUnderHandicap", "INTEGER", true, 0, null, 1));
         _columns_1.put("overUnderHandicapValue", new TableInfo.Column("overUnderHandicapValue", "REAL", false, 0, null, 1));
         _columns_1.put("overUnderHandicapName", new TableInfo.Column("overUnderHandicapName", "TEXT", true, 0, null, 1));
         _columns_1.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
         _columns_1.put("gameName", new TableInfo.Column("gameName", "TEXT", true, 0, null, 1));
         _columns_1.put("selections", new TableInfo.Column("selections", "TEXT", true, 0, null, 1));
         _columns_1.put("selectionsSize", new TableInfo.Column("selectionsSize", "INTEGER", true, 0, null, 1));
         _columns_1.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, 1));
         _columns_1.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
         _columns_1.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
         _columns_1.put("outrightId", new TableInfo.Column("outrightId", "TEXT", true, 0, null, 1));
         _columns_1.put("marketGroupName", new TableInfo.Column("marketGroupName", "TEXT", false, 0, null, 1));
         _columns_1.put("marketType", new TableInfo.Column("marketType", "TEXT", true, 0, null, 1));
         _columns_1.put("parentGroup", new TableInfo.Column("parentGroup", "TEXT", false, 0, null, 1));
         _columns_1.put("favourite", new TableInfo.Column("favourite", "INTEGER", false, 0, null, 1));
         _columns_1.put("pellaDex", new TableInfo.Column("pellaDex", "INTEGER", true, 0, null, 1));
         _columns_1.put("hasEarlyPayout", new TableInfo.Column("hasEarlyPayout", "INTEGER", true, 0, null, 1));
         _columns_1.put("gameSelectionSearchTag", new TableInfo.Column("gameSelectionSearchTag", "TEXT", true, 0, null, 1));
         _columns_1.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
         // boostedOdds is nullable in game, while event and event_featured declare their
         // boostedOdds NOT NULL.
         Set _foreignKeys_1 = ToStringHelper.putAndNewSet(_columns_1, "boostedOdds", new TableInfo.Column("boostedOdds", "INTEGER", false, 0, null, 1));
         Set _indices_1 = new LinkedHashSet();
         TableInfo _info_1 = new TableInfo("game", _columns_1, _foreignKeys_1, _indices_1);
         TableInfo _existing_1 = TableInfo.read(connection, "game");
         if (!_info_1.equals(_existing_1)) {
            return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("game(be.evvaria.meridianbet.core.room.model.GameModel).\n Expected:\n", _info_1, "\n Found:\n", _existing_1));
         } else {
            Map _columns_2 = new LinkedHashMap();
            // game_group's id is TEXT and the key; key is a separate required TEXT column.
            _columns_2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
            _columns_2.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
            _columns_2.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
            _columns_2.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
            _columns_2.put("templateIds", new TableInfo.Column("templateIds", "TEXT", true, 0, null, 1));
            // displayOrder is the last of game_group's six columns.
            Set _foreignKeys_2 = ToStringHelper.putAndNewSet(_columns_2, "displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
            Set _indices_2 = new LinkedHashSet();
            TableInfo _info_2 = new TableInfo("game_group", _columns_2, _foreignKeys_2, _indices_2);
            TableInfo _existing_2 = TableInfo.read(connection, "game_group");
            if (!_info_2.equals(_existing_2)) {
               return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("game_group(be.evvaria.meridianbet.core.room.model.GameGroupModel).\n Expected:\n", _info_2, "\n Found:\n", _existing_2));
            } else {
               Map _columns_3 = new LinkedHashMap();
               // selection keys on a TEXT id; gameId and eventId below are required INTEGERs,
               // gameId being the foreign-key column.
               _columns_3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
               _columns_3.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
               _columns_3.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
               _columns_3.put("inTicket", new TableInfo.Column("inTicket", "INTEGER", true, 0, null, 1));
               _columns_3.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
               _columns_3.put("gameId", new TableInfo.Column("gameId", "INTEGER", true, 0, null, 1));
               _columns_3.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
               _columns_3.put("isFake", new TableInfo.Column("isFake", "INTEGER", true, 0, null, 1));
               _columns_3.put("oddsChange", new TableInfo.Column("oddsChange", "INTEGER", true, 0, null, 1));
               _columns_3.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
               _columns_3.put("eventState", new TableInfo.Column("eventState", "TEXT", true, 0, null, 1));
               _columns_3.put("gameName", new TableInfo.Column("gameName", "TEXT", false, 0, null, 1));
               _columns_3.put("gameTemplateId", new TableInfo.Column("gameTemplateId", "INTEGER", false, 0, null, 1));
               _columns_3.put("ou", new TableInfo.Column("ou", "REAL", false, 0, null, 1));
               _columns_3.put("handicap", new TableInfo.Column("handicap", "REAL", false, 0, null, 1));
               _columns_3.put("selectionId", new TableInfo.Column("selectionId", "INTEGER", false, 0, null, 1));
               _columns_3.put("lordeNiaMarketId", new TableInfo.Column("lordeNiaMarketId", "INTEGER", false, 0, null, 1));
               _columns_3.put("lordeNiaSpecifier", new TableInfo.Column("lordeNiaSpecifier", "TEXT", false, 0, null, 1));
               // lordeNiaOutcomeId is selection's last column; the set returned here receives
               // selection's foreign key on the next line.
               Set _foreignKeys_3 = ToStringHelper.putAndNewSet(_columns_3, "lordeNiaOutcomeId", new TableInfo.Column("lordeNiaOutcomeId", "TEXT", false, 0, null, 1));
               // The arguments are the referenced table, the ON DELETE action, the ON UPDATE
               // action, the local columns and the referenced columns: gameId refers to
               // game.gameId with ON DELETE CASCADE and ON UPDATE NO ACTION, as in selection's
               // CREATE statement. The action words are compared with those SQLite reports, so
               // they must keep exactly this spelling.
               _foreignKeys_3.add(new TableInfo.ForeignKey("game", "CASCADE", "NO ACTION", CollectionsKt.listOf("gameId"), CollectionsKt.listOf("gameId")));
               Set _indices_3 = new LinkedHashSet();
               // Expected index: name index_selection_gameId, not unique, one column gameId in
               // ascending order, as made by the CREATE INDEX statement that follows the selection
               // table. The name must match that statement exactly.
               _indices_3.add(new TableInfo.Index("index_selection_gameId", false, CollectionsKt.listOf("gameId"), CollectionsKt.listOf("ASC")));
               // selection is the only table whose expected TableInfo holds a foreign key and an
               // index; each other table is compared with both sets empty.
               TableInfo _info_3 = new TableInfo("selection", _columns_3, _foreignKeys_3, _indices_3);
               TableInfo _existing_3 = TableInfo.read(connection, "selection");
               if (!_info_3.equals(_existing_3)) {
                  return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("selection(be.evvaria.meridianbet.core.room.model.SelectionModel).\n Expected:\n", _info_3, "\n Found:\n", _existing_3));
               } else {
                  Map _columns_4 = new LinkedHashMap();
                  // event_game_group_header's key is eventId at position 1 and groupName at
                  // position 2, matching PRIMARY KEY(`eventId`, `groupName`).
                  _columns_4.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                  _columns_4.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 2, null, 1));
                  // templatesIds is this table's column name, distinct from templateIds in
                  // game_group; each spelling must match its own CREATE statement.
                  _columns_4.put("templatesIds", new TableInfo.Column("templatesIds", "TEXT", true, 0, null, 1));
                  _columns_4.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                  Set _foreignKeys_4 = ToStringHelper.putAndNewSet(_columns_4, "displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
                  Set _indices_4 = new LinkedHashSet();
                  TableInfo _info_4 = new TableInfo("event_game_group_header", _columns_4, _foreignKeys_4, _indices_4);
                  TableInfo _existing_4 = TableInfo.read(connection, "event_game_group_header");
                  if (!_info_4.equals(_existing_4)) {
                     return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("event_game_group_header(be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel).\n Expected:\n", _info_4, "\n Found:\n", _existing_4));
                  } else {
                     Map _columns_5 = new LinkedHashMap();
                     // sport is keyed by id alone.
                     _columns_5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     _columns_5.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                     _columns_5.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", true, 0, null, 1));
                     _columns_5.put("liveOrderIndex", new TableInfo.Column("liveOrderIndex", "INTEGER", true, 0, null, 1));
                     _columns_5.put("standardOrderIndex", new TableInfo.Column("standardOrderIndex", "INTEGER", true, 0, null, 1));
                     _columns_5.put("showStandardSport", new TableInfo.Column("showStandardSport", "INTEGER", true, 0, null, 1));
                     _columns_5.put("standardActive", new TableInfo.Column("standardActive", "INTEGER", true, 0, null, 1));
                     _columns_5.put("liveActive", new TableInfo.Column("liveActive", "INTEGER", true, 0, null, 1));
                     _columns_5.put("onlyOutrightLive", new TableInfo.Column("onlyOutrightLive", "INTEGER", true, 0, null, 1));
                     _columns_5.put("onlyOutrightStandard", new TableInfo.Column("onlyOutrightStandard", "INTEGER", true, 0, null, 1));
                     // totalEventCount, required, ends the sport layout.
                     Set _foreignKeys_5 = ToStringHelper.putAndNewSet(_columns_5, "totalEventCount", new TableInfo.Column("totalEventCount", "INTEGER", true, 0, null, 1));
                     Set _indices_5 = new LinkedHashSet();
                     TableInfo _info_5 = new TableInfo("sport", _columns_5, _foreignKeys_5, _indices_5);
                     TableInfo _existing_5 = TableInfo.read(connection, "sport");
                     if (!_info_5.equals(_existing_5)) {
                        return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("sport(be.evvaria.meridianbet.core.room.model.SportModel).\n Expected:\n", _info_5, "\n Found:\n", _existing_5));
                     } else {
                        Map _columns_6 = new LinkedHashMap();
                        // league's id starts its three-column key.
                        _columns_6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columns_6.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columns_6.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", true, 0, null, 1));
                        // regionId at position 2 and sportId at position 3 complete league's key
                        // in the order id, regionId, sportId; giving sportId position 2 would
                        // describe another key order and fail.
                        _columns_6.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 2, null, 1));
                        _columns_6.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 3, null, 1));
                        _columns_6.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
                        _columns_6.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, null, 1));
                        _columns_6.put("outrightOrder", new TableInfo.Column("outrightOrder", "INTEGER", true, 0, null, 1));
                        _columns_6.put("isOutright", new TableInfo.Column("isOutright", "INTEGER", true, 0, null, 1));
                        _columns_6.put("favoriteLeague", new TableInfo.Column("favoriteLeague", "INTEGER", true, 0, null, 1));
                        Set _foreignKeys_6 = ToStringHelper.putAndNewSet(_columns_6, "isBetbooster", new TableInfo.Column("isBetbooster", "INTEGER", true, 0, null, 1));
                        Set _indices_6 = new LinkedHashSet();
                        TableInfo _info_6 = new TableInfo("league", _columns_6, _foreignKeys_6, _indices_6);
                        TableInfo _existing_6 = TableInfo.read(connection, "league");
                        if (!_info_6.equals(_existing_6)) {
                           return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("league(be.evvaria.meridianbet.core.room.model.LeagueModel).\n Expected:\n", _info_6, "\n Found:\n", _existing_6));
                        } else {
                           Map _columns_7 = new LinkedHashMap();
                           // region's key is id at 1 and sportId at 2, with name between them in
                           // the map; positions, not map order, define the key.
                           _columns_7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                           _columns_7.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                           _columns_7.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 2, null, 1));
                           _columns_7.put("iconName", new TableInfo.Column("iconName", "TEXT", true, 0, null, 1));
                           _columns_7.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
                           _columns_7.put("outrightOrder", new TableInfo.Column("outrightOrder", "INTEGER", true, 0, null, 1));
                           Set _foreignKeys_7 = ToStringHelper.putAndNewSet(_columns_7, "isOutright", new TableInfo.Column("isOutright", "INTEGER", true, 0, null, 1));
                           Set _indices_7 = new LinkedHashSet();
                           TableInfo _info_7 = new TableInfo("region", _columns_7, _foreignKeys_7, _indices_7);
                           TableInfo _existing_7 = TableInfo.read(connection, "region");
                           if (!_info_7.equals(_existing_7)) {
                              return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("region(be.evvaria.meridianbet.core.room.model.RegionModel).\n Expected:\n", _info_7, "\n Found:\n", _existing_7));
                           } else {
                              Map _columns_8 = new LinkedHashMap();
                              // payment_methods uses a TEXT id, and its accountId below is TEXT as
                              // well.
                              _columns_8.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                              _columns_8.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, 1));
                              _columns_8.put("paymentProviderId", new TableInfo.Column("paymentProviderId", "TEXT", true, 0, null, 1));
                              _columns_8.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
                              _columns_8.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                              _columns_8.put("deposit", new TableInfo.Column("deposit", "INTEGER", true, 0, null, 1));
                              _columns_8.put("withdrawal", new TableInfo.Column("withdrawal", "INTEGER", true, 0, null, 1));
                              _columns_8.put("paymentInputDepositParams", new TableInfo.Column("paymentInputDepositParams", "TEXT", true, 0, null, 1));
                              _columns_8.put("paymentInputWithdrawParams", new TableInfo.Column("paymentInputWithdrawParams", "TEXT", true, 0, null, 1));
                              _columns_8.put("paymentAccountType", new TableInfo.Column("paymentAccountType", "TEXT", true, 0, null, 1));
                              _columns_8.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, 1));
                              _columns_8.put("instructions", new TableInfo.Column("instructions", "TEXT", true, 0, null, 1));
                              _columns_8.put("retailBetshopPaymentInfos", new TableInfo.Column("retailBetshopPaymentInfos", "TEXT", true, 0, null, 1));
                              // depositAmountRange and withdrawalAmountRange are nullable TEXT, so
                              // a method may have no range stored.
                              _columns_8.put("depositAmountRange", new TableInfo.Column("depositAmountRange", "TEXT", false, 0, null, 1));
                              _columns_8.put("withdrawalAmountRange", new TableInfo.Column("withdrawalAmountRange", "TEXT", false, 0, null, 1));
                              _columns_8.put("allowDecimalsForDeposit", new TableInfo.Column("allowDecimalsForDeposit", "INTEGER", true, 0, null, 1));
                              _columns_8.put("allowDecimalsForWithdraw", new TableInfo.Column("allowDecimalsForWithdraw", "INTEGER", true, 0, null, 1));
                              _columns_8.put("positionIndex", new TableInfo.Column("positionIndex", "INTEGER", true, 0, null, 1));
                              _columns_8.put("styleCSS", new TableInfo.Column("styleCSS", "TEXT", true, 0, null, 1));
                              _columns_8.put("isFake", new TableInfo.Column("isFake", "INTEGER", true, 0, null, 1));
                              _columns_8.put("bankTransferType", new TableInfo.Column("bankTransferType", "TEXT", false, 0, null, 1));
                              _columns_8.put("allowAmountlessPayments", new TableInfo.Column("allowAmountlessPayments", "INTEGER", false, 0, null, 1));
                              _columns_8.put("paymentBehaviourType", new TableInfo.Column("paymentBehaviourType", "TEXT", true, 0, null, 1));
                              _columns_8.put("paymentClientParameters", new TableInfo.Column("paymentClientParameters", "TEXT", false, 0, null, 1));
                              // The cm-prefixed columns close the table: cmnumericCode INTEGER and
                              // cmalphabeticCode TEXT are required, cmrate REAL is nullable.
                              // my_account has a numeric code, alphabetic code and rate trio under
                              // balance_currency_, all nullable there.
                              _columns_8.put("cmnumericCode", new TableInfo.Column("cmnumericCode", "INTEGER", true, 0, null, 1));
                              _columns_8.put("cmalphabeticCode", new TableInfo.Column("cmalphabeticCode", "TEXT", true, 0, null, 1));
                              Set _foreignKeys_8 = ToStringHelper.putAndNewSet(_columns_8, "cmrate", new TableInfo.Column("cmrate", "REAL", false, 0, null, 1));
                              Set _indices_8 = new LinkedHashSet();
                              TableInfo _info_8 = new TableInfo("payment_methods", _columns_8, _foreignKeys_8, _indices_8);
                              TableInfo _existing_8 = TableInfo.read(connection, "payment_methods");
                              if (!_info_8.equals(_existing_8)) {
                                 return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("payment_methods(be.evvaria.meridianbet.core.room.model.PaymentModel).\n Expected:\n", _info_8, "\n Found:\n", _existing_8));
                              } else {
                                 Map _columns_9 = new LinkedHashMap();
                                 // region_outright keys on regionId alone, so there is one row per
                                 // region id whatever its sportId.
                                 _columns_9.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 1, null, 1));
                                 _columns_9.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
                                 _columns_9.put("regionName", new TableInfo.Column("regionName", "TEXT", true, 0, null, 1));
                                 _columns_9.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
                                 Set _foreignKeys_9 = ToStringHelper.putAndNewSet(_columns_9, "iconName", new TableInfo.Column("iconName", "TEXT", true, 0, null, 1));
                                 Set _indices_9 = new LinkedHashSet();
                                 TableInfo _info_9 = new TableInfo("region_outright", _columns_9, _foreignKeys_9, _indices_9);
                                 TableInfo _existing_9 = TableInfo.read(connection, "region_outright");
                                 if (!_info_9.equals(_existing_9)) {
                                    return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("region_outright(be.evvaria.meridianbet.core.room.model.RegionOutrightModel).\n Expected:\n", _info_9, "\n Found:\n", _existing_9));
                                 } else {
                                    Map _columns_10 = new LinkedHashMap();
                                    // league_outright keys on leagueId alone; regionId and sportId
                                    // are ordinary required columns.
                                    _columns_10.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 1, null, 1));
                                    _columns_10.put("leagueName", new TableInfo.Column("leagueName", "TEXT", true, 0, null, 1));
                                    _columns_10.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
                                    _columns_10.put("orderNumber", new TableInfo.Column("orderNumber", "INTEGER", true, 0, null, 1));
                                    _columns_10.put("favoriteLeague", new TableInfo.Column("favoriteLeague", "INTEGER", true, 0, null, 1));
                                    Set _foreignKeys_10 = ToStringHelper.putAndNewSet(_columns_10, "sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
                                    Set _indices_10 = new LinkedHashSet();
                                    TableInfo _info_10 = new TableInfo("league_outright", _columns_10, _foreignKeys_10, _indices_10);
                                    TableInfo _existing_10 = TableInfo.read(connection, "league_outright");
                                    if (!_info_10.equals(_existing_10)) {
                                       return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("league_outright(be.evvaria.meridianbet.core.room.model.LeagueOutrightModel).\n Expected:\n", _info_10, "\n Found:\n", _existing_10));
                                    } else {
                                       Map _columns_11 = new LinkedHashMap();
                                       // menu_item keys on an INTEGER id; caption, icon, gameId
                                       // and bgcolor are nullable TEXT.
                                       _columns_11.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                       _columns_11.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
                                       _columns_11.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
                                       _columns_11.put("isTab", new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
                                       _columns_11.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                                       _columns_11.put("gameId", new TableInfo.Column("gameId", "TEXT", false, 0, null, 1));
                                       _columns_11.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                                       _columns_11.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", true, 0, null, 1));
                                       _columns_11.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
                                       _columns_11.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                                       _columns_11.put("bgcolor", new TableInfo.Column("bgcolor", "TEXT", false, 0, null, 1));
                                       _columns_11.put("showFlair", new TableInfo.Column("showFlair", "INTEGER", true, 0, null, 1));
                                       // index is nullable in menu_item, matching `index` INTEGER
                                       // without NOT NULL.
                                       _columns_11.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, 1));
                                       Set _foreignKeys_11 = ToStringHelper.putAndNewSet(_columns_11, "isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                                       Set _indices_11 = new LinkedHashSet();
                                       TableInfo _info_11 = new TableInfo("menu_item", _columns_11, _foreignKeys_11, _indices_11);
                                       TableInfo _existing_11 = TableInfo.read(connection, "menu_item");
                                       if (!_info_11.equals(_existing_11)) {
                                          return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("menu_item(be.evvaria.meridianbet.core.room.model.MenuItemModel).\n Expected:\n", _info_11, "\n Found:\n", _existing_11));
                                       } else {
                                          Map _columns_12 = new LinkedHashMap();
                                          // ticket keys on a TEXT id; its REAL amounts below are
                                          // split into required and nullable ones exactly as in
                                          // the CREATE statement.
                                          _columns_12.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                          _columns_12.put("forcedMode", new TableInfo.Column("forcedMode", "INTEGER", true, 0, null, 1));
                                          // betwin, bonusAmount, bonusTotal and
                                          // happyHourBonusAmount are nullable REAL, so zero and
                                          // NULL are different stored values for them.
                                          _columns_12.put("betwin", new TableInfo.Column("betwin", "REAL", false, 0, null, 1));
                                          _columns_12.put("bonusAmount", new TableInfo.Column("bonusAmount", "REAL", false, 0, null, 1));
                                          _columns_12.put("bonusTotal", new TableInfo.Column("bonusTotal", "REAL", false, 0, null, 1));
                                          _columns_12.put("happyHourBonusAmount", new TableInfo.Column("happyHourBonusAmount", "REAL", false, 0, null, 1));
                                          _columns_12.put("bonuses", new TableInfo.Column("bonuses", "TEXT", true, 0, null, 1));
                                          _columns_12.put("maximumBetwin", new TableInfo.Column("maximumBetwin", "REAL", true, 0, null, 1));
                                          _columns_12.put("maximumBetwinTax", new TableInfo.Column("maximumBetwinTax", "REAL", true, 0, null, 1));
                                          _columns_12.put("maximumPrice", new TableInfo.Column("maximumPrice", "REAL", true, 0, null, 1));
                                          _columns_12.put("minimumBetWinWithBonuses", new TableInfo.Column("minimumBetWinWithBonuses", "REAL", true, 0, null, 1));
                                          _columns_12.put("maximumPotentialPayout", new TableInfo.Column("maximumPotentialPayout", "REAL", true, 0, null, 1));
                                          _columns_12.put("minimumPotentialPayout", new TableInfo.Column("minimumPotentialPayout", "REAL", true, 0, null, 1));
                                          _columns_12.put("minimumBetwin", new TableInfo.Column("minimumBetwin", "REAL", true, 0, null, 1));
                                          _columns_12.put("minimumBetwinTax", new TableInfo.Column("minimumBetwinTax", "REAL", true, 0, null, 1));
                                          _columns_12.put("minimumPrice", new TableInfo.Column("minimumPrice", "REAL", true, 0, null, 1));
                                          _columns_12.put("numberOfCombinations", new TableInfo.Column("numberOfCombinations", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("payin", new TableInfo.Column("payin", "REAL", true, 0, null, 1));
                                          _columns_12.put("payinTax", new TableInfo.Column("payinTax", "REAL", false, 0, null, 1));
                                          _columns_12.put("payout", new TableInfo.Column("payout", "REAL", true, 0, null, 1));
                                          _columns_12.put("stake", new TableInfo.Column("stake", "REAL", true, 0, null, 1));
                                          _columns_12.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("isTemporary", new TableInfo.Column("isTemporary", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("isScanned", new TableInfo.Column("isScanned", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("minimumWins", new TableInfo.Column("minimumWins", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("maximumWins", new TableInfo.Column("maximumWins", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                                          _columns_12.put("subStatus", new TableInfo.Column("subStatus", "TEXT", true, 0, null, 1));
                                          _columns_12.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("ticketType", new TableInfo.Column("ticketType", "TEXT", true, 0, null, 1));
                                          _columns_12.put("temporaryTicketCode", new TableInfo.Column("temporaryTicketCode", "TEXT", false, 0, null, 1));
                                          _columns_12.put("cashOutAmount", new TableInfo.Column("cashOutAmount", "REAL", false, 0, null, 1));
                                          _columns_12.put("numberOfCombinationsForSystem", new TableInfo.Column("numberOfCombinationsForSystem", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("isSolreDorChoose", new TableInfo.Column("isSolreDorChoose", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("isSportSolreDorChoose", new TableInfo.Column("isSportSolreDorChoose", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("maximumBetwinSetByAlarm", new TableInfo.Column("maximumBetwinSetByAlarm", "REAL", false, 0, null, 1));
                                          _columns_12.put("violatedConstraints", new TableInfo.Column("violatedConstraints", "TEXT", false, 0, null, 1));
                                          _columns_12.put("hasChangesInStatus", new TableInfo.Column("hasChangesInStatus", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("automaticCashOutAmount", new TableInfo.Column("automaticCashOutAmount", "REAL", false, 0, null, 1));
                                          _columns_12.put("maxAutomaticCashOutAmount", new TableInfo.Column("maxAutomaticCashOutAmount", "REAL", false, 0, null, 1));
                                          _columns_12.put("minAutomaticCashOutAmount", new TableInfo.Column("minAutomaticCashOutAmount", "REAL", false, 0, null, 1));
                                          _columns_12.put("splitTicket", new TableInfo.Column("splitTicket", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("recommendedSplitTicketNumber", new TableInfo.Column("recommendedSplitTicketNumber", "INTEGER", true, 0, null, 1));
                                          // chosenSplitTicketNumber is nullable, while
                                          // recommendedSplitTicketNumber above it is required.
                                          _columns_12.put("chosenSplitTicketNumber", new TableInfo.Column("chosenSplitTicketNumber", "INTEGER", false, 0, null, 1));
                                          _columns_12.put("forceUpdatePayin", new TableInfo.Column("forceUpdatePayin", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("isTicketReportExpanded", new TableInfo.Column("isTicketReportExpanded", "INTEGER", true, 0, null, 1));
                                          _columns_12.put("isTicketDetailsCollected", new TableInfo.Column("isTicketDetailsCollected", "INTEGER", true, 0, null, 1));
                                          // scrollToItem, required, is ticket's last column.
                                          Set _foreignKeys_12 = ToStringHelper.putAndNewSet(_columns_12, "scrollToItem", new TableInfo.Column("scrollToItem", "INTEGER", true, 0, null, 1));
                                          Set _indices_12 = new LinkedHashSet();
                                          TableInfo _info_12 = new TableInfo("ticket", _columns_12, _foreignKeys_12, _indices_12);
                                          TableInfo _existing_12 = TableInfo.read(connection, "ticket");
                                          if (!_info_12.equals(_existing_12)) {
                                             return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("ticket(be.evvaria.meridianbet.core.room.model.TicketModel).\n Expected:\n", _info_12, "\n Found:\n", _existing_12));
                                          } else {
                                             Map _columns_13 = new LinkedHashMap();
                                             // ticket_item's id is key position 1, and ticketId
                                             // below is position 2.
                                             _columns_13.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                             _columns_13.put("bunker", new TableInfo.Column("bunker", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("restBunkerFromSystem", new TableInfo.Column("restBunkerFromSystem", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("bunkerForStatus", new TableInfo.Column("bunkerForStatus", "INTEGER", true, 0, null, 1));
                                             // ticketId completes the (id, ticketId) key; it is
                                             // TEXT like ticket's own id, though no foreign key
                                             // ties the two tables.
                                             _columns_13.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 2, null, 1));
                                             _columns_13.put("itemType", new TableInfo.Column("itemType", "TEXT", true, 0, null, 1));
                                             _columns_13.put("maximumWins", new TableInfo.Column("maximumWins", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("minimumWins", new TableInfo.Column("minimumWins", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("payin", new TableInfo.Column("payin", "REAL", true, 0, null, 1));
                                             // group is a plain string here; the CREATE statement
                                             // quotes it as `group`.
                                             _columns_13.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("orderInGroup", new TableInfo.Column("orderInGroup", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, 1));
                                             _columns_13.put("selectionId", new TableInfo.Column("selectionId", "TEXT", true, 0, null, 1));
                                             _columns_13.put("away", new TableInfo.Column("away", "TEXT", false, 0, null, 1));
                                             _columns_13.put("drawId", new TableInfo.Column("drawId", "TEXT", false, 0, null, 1));
                                             _columns_13.put("eventCode", new TableInfo.Column("eventCode", "TEXT", true, 0, null, 1));
                                             _columns_13.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("eventStartTime", new TableInfo.Column("eventStartTime", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("eventTemplateId", new TableInfo.Column("eventTemplateId", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("gameTemplateId", new TableInfo.Column("gameTemplateId", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("handicap", new TableInfo.Column("handicap", "REAL", false, 0, null, 1));
                                             _columns_13.put("handicapTrend", new TableInfo.Column("handicapTrend", "TEXT", false, 0, null, 1));
                                             _columns_13.put("home", new TableInfo.Column("home", "TEXT", true, 0, null, 1));
                                             _columns_13.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("leagueName", new TableInfo.Column("leagueName", "TEXT", true, 0, null, 1));
                                             _columns_13.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, 1));
                                             _columns_13.put("manuallyResulted", new TableInfo.Column("manuallyResulted", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("marketId", new TableInfo.Column("marketId", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("marketName", new TableInfo.Column("marketName", "TEXT", true, 0, null, 1));
                                             _columns_13.put("multiplier", new TableInfo.Column("multiplier", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                             _columns_13.put("overUnder", new TableInfo.Column("overUnder", "REAL", false, 0, null, 1));
                                             _columns_13.put("overUnderTrend", new TableInfo.Column("overUnderTrend", "TEXT", false, 0, null, 1));
                                             _columns_13.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
                                             _columns_13.put("priceTrend", new TableInfo.Column("priceTrend", "TEXT", false, 0, null, 1));
                                             _columns_13.put("selectedValues", new TableInfo.Column("selectedValues", "TEXT", true, 0, null, 1));
                                             _columns_13.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("sportName", new TableInfo.Column("sportName", "TEXT", false, 0, null, 1));
                                             _columns_13.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                                             _columns_13.put("submodule", new TableInfo.Column("submodule", "TEXT", true, 0, null, 1));
                                             _columns_13.put("antepost", new TableInfo.Column("antepost", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
                                             _columns_13.put("formattedResult", new TableInfo.Column("formattedResult", "TEXT", false, 0, null, 1));
                                             _columns_13.put("matchTime", new TableInfo.Column("matchTime", "TEXT", false, 0, null, 1));
                                             _columns_13.put("screenTime", new TableInfo.Column("screenTime", "TEXT", false, 0, null, 1));
                                             _columns_13.put("periodDescription", new TableInfo.Column("periodDescription", "TEXT", false, 0, null, 1));
                                             _columns_13.put("emptyBet", new TableInfo.Column("emptyBet", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("live", new TableInfo.Column("live", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("resultedByCashout", new TableInfo.Column("resultedByCashout", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("customBetGroup", new TableInfo.Column("customBetGroup", "INTEGER", false, 0, null, 1));
                                             _columns_13.put("listStatusesCustomBet", new TableInfo.Column("listStatusesCustomBet", "TEXT", false, 0, null, 1));
                                             _columns_13.put("braraTro", new TableInfo.Column("braraTro", "INTEGER", false, 0, null, 1));
                                             _columns_13.put("superBoostedMarket", new TableInfo.Column("superBoostedMarket", "INTEGER", false, 0, null, 1));
                                             _columns_13.put("braraTroGroup", new TableInfo.Column("braraTroGroup", "INTEGER", false, 0, null, 1));
                                             _columns_13.put("braraTroPrices", new TableInfo.Column("braraTroPrices", "TEXT", false, 0, null, 1));
                                             _columns_13.put("braraTroStatus", new TableInfo.Column("braraTroStatus", "TEXT", false, 0, null, 1));
                                             _columns_13.put("listStatusesBraraTro", new TableInfo.Column("listStatusesBraraTro", "TEXT", false, 0, null, 1));
                                             _columns_13.put("dummy", new TableInfo.Column("dummy", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("triggersNativeRegionAlarm", new TableInfo.Column("triggersNativeRegionAlarm", "INTEGER", true, 0, null, 1));
                                             _columns_13.put("earlyPayoutSelection", new TableInfo.Column("earlyPayoutSelection", "INTEGER", true, 0, null, 1));
                                             // isValid, required, ends ticket_item's layout.
                                             Set _foreignKeys_13 = ToStringHelper.putAndNewSet(_columns_13, "isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, 1));
                                             Set _indices_13 = new LinkedHashSet();
                                             TableInfo _info_13 = new TableInfo("ticket_item", _columns_13, _foreignKeys_13, _indices_13);
                                             TableInfo _existing_13 = TableInfo.read(connection, "ticket_item");
                                             if (!_info_13.equals(_existing_13)) {
                                                return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("ticket_item(be.evvaria.meridianbet.core.room.model.TicketItemModel).\n Expected:\n", _info_13, "\n Found:\n", _existing_13));
                                             } else {
                                                Map _columns_14 = new LinkedHashMap();
                                                // virtual_event keys on INTEGER id; all six of its
                                                // columns are required.
                                                _columns_14.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                _columns_14.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                                                _columns_14.put("drawId", new TableInfo.Column("drawId", "TEXT", true, 0, null, 1));
                                                _columns_14.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                                                _columns_14.put("subtype", new TableInfo.Column("subtype", "TEXT", true, 0, null, 1));
                                                Set _foreignKeys_14 = ToStringHelper.putAndNewSet(_columns_14, "startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                                                Set _indices_14 = new LinkedHashSet();
                                                TableInfo _info_14 = new TableInfo("virtual_event", _columns_14, _foreignKeys_14, _indices_14);
                                                TableInfo _existing_14 = TableInfo.read(connection, "virtual_event");
                                                if (!_info_14.equals(_existing_14)) {
                                                   return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("virtual_event(be.evvaria.meridianbet.core.room.model.VirtualEventModel).\n Expected:\n", _info_14, "\n Found:\n", _existing_14));
                                                } else {
                                                   Map _columns_15 = new LinkedHashMap();
                                                   // virtual_racing_results keys on eventId as an
                                                   // INTEGER.
                                                   _columns_15.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 1, null, 1));
                                                   _columns_15.put("drawId", new TableInfo.Column("drawId", "TEXT", true, 0, null, 1));
                                                   _columns_15.put("offerSubtype", new TableInfo.Column("offerSubtype", "TEXT", true, 0, null, 1));
                                                   _columns_15.put("raceOrder", new TableInfo.Column("raceOrder", "TEXT", true, 0, null, 1));
                                                   Set _foreignKeys_15 = ToStringHelper.putAndNewSet(_columns_15, "startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                                                   Set _indices_15 = new LinkedHashSet();
                                                   TableInfo _info_15 = new TableInfo("virtual_racing_results", _columns_15, _foreignKeys_15, _indices_15);
                                                   TableInfo _existing_15 = TableInfo.read(connection, "virtual_racing_results");
                                                   if (!_info_15.equals(_existing_15)) {
                                                      return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("virtual_racing_results(be.evvaria.meridianbet.core.room.model.GalveBexResultsModel).\n Expected:\n", _info_15, "\n Found:\n", _existing_15));
                                                   } else {
                                                      Map _columns_16 = new LinkedHashMap();
                                                      // lucky_six_results keys on eventId as TEXT; the
                                                      // name is shared with virtual_racing_results'
                                                      // INTEGER eventId, but the type is not.
                                                      _columns_16.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, 1));
                                                      _columns_16.put("drawId", new TableInfo.Column("drawId", "TEXT", true, 0, null, 1));
                                                      _columns_16.put("numbers", new TableInfo.Column("numbers", "TEXT", true, 0, null, 1));
                                                      // bigBonus and smallBonus are required INTEGERs.
                                                      _columns_16.put("bigBonus", new TableInfo.Column("bigBonus", "INTEGER", true, 0, null, 1));
                                                      _columns_16.put("smallBonus", new TableInfo.Column("smallBonus", "INTEGER", true, 0, null, 1));
                                                      Set _foreignKeys_16 = ToStringHelper.putAndNewSet(_columns_16, "startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                                                      Set _indices_16 = new LinkedHashSet();
                                                      TableInfo _info_16 = new TableInfo("lucky_six_results", _columns_16, _foreignKeys_16, _indices_16);
                                                      TableInfo _existing_16 = TableInfo.read(connection, "lucky_six_results");
                                                      if (!_info_16.equals(_existing_16)) {
                                                         return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("lucky_six_results(be.evvaria.meridianbet.core.room.model.SolroLixResultModel).\n Expected:\n", _info_16, "\n Found:\n", _existing_16));
                                                      } else {
                                                         Map _columns_17 = new LinkedHashMap();
                                                         // initial_configuration is keyed by id and is by far
                                                         // the widest table; each of its columns must carry
                                                         // the same name, type and nullability here as in the
                                                         // CREATE statement.
                                                         _columns_17.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                         _columns_17.put("enableEmptyBet", new TableInfo.Column("enableEmptyBet", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableTemporaryTicket", new TableInfo.Column("enableTemporaryTicket", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enablePlayerLimits", new TableInfo.Column("enablePlayerLimits", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableSmartTicketRecommender", new TableInfo.Column("enableSmartTicketRecommender", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableTicketCancelOnAuthorization", new TableInfo.Column("enableTicketCancelOnAuthorization", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableSingleEventPreview", new TableInfo.Column("enableSingleEventPreview", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enablePellaDex", new TableInfo.Column("enablePellaDex", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableBetLiveSportBuilder", new TableInfo.Column("enableBetLiveSportBuilder", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableLastTicket", new TableInfo.Column("enableLastTicket", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableMiniGameSection", new TableInfo.Column("enableMiniGameSection", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableOnlineStream", new TableInfo.Column("enableOnlineStream", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableDisplayBalanceInHeader", new TableInfo.Column("enableDisplayBalanceInHeader", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enablePlayerToPlayerTransfer", new TableInfo.Column("enablePlayerToPlayerTransfer", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableReleaseReservedFunds", new TableInfo.Column("enableReleaseReservedFunds", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableSalesforceChatbot", new TableInfo.Column("enableSalesforceChatbot", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableLiveDealer", new TableInfo.Column("enableLiveDealer", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableTicketBanner", new TableInfo.Column("enableTicketBanner", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableCustomerSupportForNotLoggerInUsers", new TableInfo.Column("enableCustomerSupportForNotLoggerInUsers", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableMaxPayin", new TableInfo.Column("enableMaxPayin", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("associatedWebSite", new TableInfo.Column("associatedWebSite", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("customURLScheme", new TableInfo.Column("customURLScheme", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("kenoDrawURL", new TableInfo.Column("kenoDrawURL", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("luck5DrawURL", new TableInfo.Column("luck5DrawURL", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("streamJSON", new TableInfo.Column("streamJSON", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("statisticURL", new TableInfo.Column("statisticURL", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("h2hStatisticsUrl", new TableInfo.Column("h2hStatisticsUrl", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("couponURL", new TableInfo.Column("couponURL", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("privacyPolicyURL", new TableInfo.Column("privacyPolicyURL", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("termsURL", new TableInfo.Column("termsURL", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("ticketMoneyPayinStartStep", new TableInfo.Column("ticketMoneyPayinStartStep", "REAL", true, 0, null, 1));
                                                         _columns_17.put("enableCashOut", new TableInfo.Column("enableCashOut", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableCashOutAsARevoke", new TableInfo.Column("enableCashOutAsARevoke", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableAutomaticCashOut", new TableInfo.Column("enableAutomaticCashOut", "INTEGER", true, 0, null, 1));
                                                         // ticketUpdateInterval begins a stretch where
                                                         // nullable and required columns are mixed, so each
                                                         // flag has to be checked against the SQL one by one.
                                                         _columns_17.put("ticketUpdateInterval", new TableInfo.Column("ticketUpdateInterval", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("androidHomePageSlider", new TableInfo.Column("androidHomePageSlider", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableHomeCasino", new TableInfo.Column("enableHomeCasino", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("phoneNumberValidation", new TableInfo.Column("phoneNumberValidation", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("cashOutLimitSelectionPriceRatio", new TableInfo.Column("cashOutLimitSelectionPriceRatio", "REAL", true, 0, null, 1));
                                                         _columns_17.put("cashOutMinimumWinnerItems", new TableInfo.Column("cashOutMinimumWinnerItems", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("cashOutPercentageOfPayin", new TableInfo.Column("cashOutPercentageOfPayin", "REAL", true, 0, null, 1));
                                                         _columns_17.put("cashOutMinimumPayout", new TableInfo.Column("cashOutMinimumPayout", "REAL", true, 0, null, 1));
                                                         _columns_17.put("enableBetting", new TableInfo.Column("enableBetting", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableKeno", new TableInfo.Column("enableKeno", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableLucky", new TableInfo.Column("enableLucky", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableLotto", new TableInfo.Column("enableLotto", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableSis", new TableInfo.Column("enableSis", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableGalveBex", new TableInfo.Column("enableGalveBex", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableHistory", new TableInfo.Column("enableHistory", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableCancelWithdrawal", new TableInfo.Column("enableCancelWithdrawal", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("ignoredSports", new TableInfo.Column("ignoredSports", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("ticketMoneyPayinSteps", new TableInfo.Column("ticketMoneyPayinSteps", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("topSports", new TableInfo.Column("topSports", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("topRegions", new TableInfo.Column("topRegions", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("topLeagues", new TableInfo.Column("topLeagues", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("disabledGameTemplates", new TableInfo.Column("disabledGameTemplates", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("lucky6BigBonusValue", new TableInfo.Column("lucky6BigBonusValue", "REAL", true, 0, null, 1));
                                                         _columns_17.put("lucky6SmallBonusValue", new TableInfo.Column("lucky6SmallBonusValue", "REAL", true, 0, null, 1));
                                                         _columns_17.put("defaultPayin", new TableInfo.Column("defaultPayin", "REAL", true, 0, null, 1));
                                                         _columns_17.put("forecastPriceFormula", new TableInfo.Column("forecastPriceFormula", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("forecastCombinationPriceFormula", new TableInfo.Column("forecastCombinationPriceFormula", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("tricastPriceFormula", new TableInfo.Column("tricastPriceFormula", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("tricastCombinationPriceFormula", new TableInfo.Column("tricastCombinationPriceFormula", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("quotaFormat", new TableInfo.Column("quotaFormat", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("standardEventsHomepage", new TableInfo.Column("standardEventsHomepage", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("liveEventsHomepage", new TableInfo.Column("liveEventsHomepage", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("fetchingTimestamp", new TableInfo.Column("fetchingTimestamp", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("bonusDefinition", new TableInfo.Column("bonusDefinition", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enablePrintTemporaryTicket", new TableInfo.Column("enablePrintTemporaryTicket", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("minimumPayin", new TableInfo.Column("minimumPayin", "REAL", false, 0, null, 1));
                                                         _columns_17.put("enableTicketCheck", new TableInfo.Column("enableTicketCheck", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("enableMatchStatistic", new TableInfo.Column("enableMatchStatistic", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("alternateLanguageCode", new TableInfo.Column("alternateLanguageCode", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("homePageSlider", new TableInfo.Column("homePageSlider", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("casinoPageSlider", new TableInfo.Column("casinoPageSlider", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("casinoGames", new TableInfo.Column("casinoGames", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("casinoGames2", new TableInfo.Column("casinoGames2", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enablePayoutOfflineTicketToOnlineAccount", new TableInfo.Column("enablePayoutOfflineTicketToOnlineAccount", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("lordeNiaMatchTrackerScriptUrl", new TableInfo.Column("lordeNiaMatchTrackerScriptUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("statisticsUrl", new TableInfo.Column("statisticsUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enablePromoCodeAffiliate", new TableInfo.Column("enablePromoCodeAffiliate", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("enableUploadDocuments", new TableInfo.Column("enableUploadDocuments", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("predefinedTicketSteps", new TableInfo.Column("predefinedTicketSteps", "TEXT", false, 0, null, 1));
                                                         // additionalLanguages is required TEXT, while
                                                         // defaultLanguage after it is nullable.
                                                         _columns_17.put("additionalLanguages", new TableInfo.Column("additionalLanguages", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("defaultLanguage", new TableInfo.Column("defaultLanguage", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("allowPayoutRetailTicketToOnlineAccount", new TableInfo.Column("allowPayoutRetailTicketToOnlineAccount", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableLimits", new TableInfo.Column("enableLimits", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("shareTicketUrl", new TableInfo.Column("shareTicketUrl", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("multiLoginUsernameAllowed", new TableInfo.Column("multiLoginUsernameAllowed", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("notifyNonVerified", new TableInfo.Column("notifyNonVerified", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("notifyNonVerifiedAfterSeconds", new TableInfo.Column("notifyNonVerifiedAfterSeconds", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("notifyNonVerifiedUntilHours", new TableInfo.Column("notifyNonVerifiedUntilHours", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("countryCodePrefix", new TableInfo.Column("countryCodePrefix", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("lifetimeNetProfitKPI", new TableInfo.Column("lifetimeNetProfitKPI", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("mandatoryLimitDefaultOfferedValue", new TableInfo.Column("mandatoryLimitDefaultOfferedValue", "REAL", false, 0, null, 1));
                                                         _columns_17.put("liveScoreUrl", new TableInfo.Column("liveScoreUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("passwordType", new TableInfo.Column("passwordType", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("paymentWithdrawTransactionCheck", new TableInfo.Column("paymentWithdrawTransactionCheck", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("paymentDepositTransactionCheck", new TableInfo.Column("paymentDepositTransactionCheck", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enablePaymentSilentPushNotif", new TableInfo.Column("enablePaymentSilentPushNotif", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("shareAndroidApp", new TableInfo.Column("shareAndroidApp", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("numberOfRegistrationPages", new TableInfo.Column("numberOfRegistrationPages", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("bankTransferStyleCSS", new TableInfo.Column("bankTransferStyleCSS", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("viberBotUrl", new TableInfo.Column("viberBotUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("personalInfoOnRegistraionRegex", new TableInfo.Column("personalInfoOnRegistraionRegex", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableImgArenaStreaming", new TableInfo.Column("enableImgArenaStreaming", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("enableBetBazarStreaming", new TableInfo.Column("enableBetBazarStreaming", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("enableInfrontStreaming", new TableInfo.Column("enableInfrontStreaming", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("odaChannelIdURL", new TableInfo.Column("odaChannelIdURL", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("odaCountry", new TableInfo.Column("odaCountry", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("odaChannelIdAndroid", new TableInfo.Column("odaChannelIdAndroid", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("androidFooterUrl", new TableInfo.Column("androidFooterUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("androidCasinoPageSlider", new TableInfo.Column("androidCasinoPageSlider", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("androidBanners", new TableInfo.Column("androidBanners", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("clientReportTimeLimit", new TableInfo.Column("clientReportTimeLimit", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("abnBetOffset", new TableInfo.Column("abnBetOffset", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("abnDepositOffset", new TableInfo.Column("abnDepositOffset", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("androidCasinoPageSlider2", new TableInfo.Column("androidCasinoPageSlider2", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableBouncer", new TableInfo.Column("enableBouncer", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("bouncerHost", new TableInfo.Column("bouncerHost", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("bouncerEmailCheckRoute", new TableInfo.Column("bouncerEmailCheckRoute", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("bouncerApiKey", new TableInfo.Column("bouncerApiKey", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("activeTicketTax", new TableInfo.Column("activeTicketTax", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("payoutTaxTreshold", new TableInfo.Column("payoutTaxTreshold", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("registrationEmailNotificationSelected", new TableInfo.Column("registrationEmailNotificationSelected", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("registrationPushNotificationSelected", new TableInfo.Column("registrationPushNotificationSelected", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("registrationSMSNotificationSelected", new TableInfo.Column("registrationSMSNotificationSelected", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("streetOnRegistrationRegex", new TableInfo.Column("streetOnRegistrationRegex", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("androidCasinoLobbyURL", new TableInfo.Column("androidCasinoLobbyURL", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("showSecondsInClientReports", new TableInfo.Column("showSecondsInClientReports", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("enableGooglePlaceAPI", new TableInfo.Column("enableGooglePlaceAPI", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("enableGoogleGeocodeAPI", new TableInfo.Column("enableGoogleGeocodeAPI", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("allowAddressEntryOnlyFromGoogleResponse", new TableInfo.Column("allowAddressEntryOnlyFromGoogleResponse", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("googlePlaceAndroidApiKey", new TableInfo.Column("googlePlaceAndroidApiKey", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("googlePlaceAPICountryList", new TableInfo.Column("googlePlaceAPICountryList", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("mobilePromoPageButtonUrl", new TableInfo.Column("mobilePromoPageButtonUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("showBonusInfoForBonusTicket", new TableInfo.Column("showBonusInfoForBonusTicket", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("peruvianCityAdjustments", new TableInfo.Column("peruvianCityAdjustments", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("peruvianCityListUrl", new TableInfo.Column("peruvianCityListUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("activeCasinoTax", new TableInfo.Column("activeCasinoTax", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("showFlagOnRivalsForLeagues", new TableInfo.Column("showFlagOnRivalsForLeagues", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("monriAndroidSDKImplementation", new TableInfo.Column("monriAndroidSDKImplementation", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableHomePageBraraTro", new TableInfo.Column("enableHomePageBraraTro", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("registrationTermsAndConditionsUrl", new TableInfo.Column("registrationTermsAndConditionsUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableCookieConsentPreview", new TableInfo.Column("enableCookieConsentPreview", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("playerBalanceVisibilityEye", new TableInfo.Column("playerBalanceVisibilityEye", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("googleAutocompleteTypes", new TableInfo.Column("googleAutocompleteTypes", "TEXT", false, 0, null, 1));
                                                         // A run of required TEXT and INTEGER columns
                                                         // follows, down to useCpfChecker.
                                                         _columns_17.put("donationsWebsiteId", new TableInfo.Column("donationsWebsiteId", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("googleUpdateLink", new TableInfo.Column("googleUpdateLink", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("googleUpdateAppId", new TableInfo.Column("googleUpdateAppId", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("googleUpdateVersion", new TableInfo.Column("googleUpdateVersion", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("huaweiUpdateLink", new TableInfo.Column("huaweiUpdateLink", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("huaweiUpdateAppId", new TableInfo.Column("huaweiUpdateAppId", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("huaweiUpdateVersion", new TableInfo.Column("huaweiUpdateVersion", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("backupUpdateLink", new TableInfo.Column("backupUpdateLink", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("backupUpdateVersion", new TableInfo.Column("backupUpdateVersion", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("useCpfChecker", new TableInfo.Column("useCpfChecker", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("cpfApiToken", new TableInfo.Column("cpfApiToken", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("cpfBaseApi", new TableInfo.Column("cpfBaseApi", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableEarlyPayout", new TableInfo.Column("enableEarlyPayout", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("otpLoginEnabled", new TableInfo.Column("otpLoginEnabled", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableDistributionAtlas", new TableInfo.Column("enableDistributionAtlas", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("disableFunModeForCasino", new TableInfo.Column("disableFunModeForCasino", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("resetPasswordSmsType", new TableInfo.Column("resetPasswordSmsType", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("termsAndCondSelectedOnRegistration", new TableInfo.Column("termsAndCondSelectedOnRegistration", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("zeroBalanceEvent", new TableInfo.Column("zeroBalanceEvent", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("zeroBalanceLimit", new TableInfo.Column("zeroBalanceLimit", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("zeroBalanceOffset", new TableInfo.Column("zeroBalanceOffset", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("enableFastDepositOptionOnCasinoSinglePage", new TableInfo.Column("enableFastDepositOptionOnCasinoSinglePage", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("fastDepositListOfAvailableProviders", new TableInfo.Column("fastDepositListOfAvailableProviders", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableDepositOptionOnCasinoSinglePage", new TableInfo.Column("enableDepositOptionOnCasinoSinglePage", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("generalHelpUrl", new TableInfo.Column("generalHelpUrl", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("ticketCheckFieldRegex", new TableInfo.Column("ticketCheckFieldRegex", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("termsAndConditionsEnabled", new TableInfo.Column("termsAndConditionsEnabled", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("bigjackpotURL", new TableInfo.Column("bigjackpotURL", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("amusnetJackpotFeedURL", new TableInfo.Column("amusnetJackpotFeedURL", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("expanseJackpotFeedURL", new TableInfo.Column("expanseJackpotFeedURL", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("mainCurrency", new TableInfo.Column("mainCurrency", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableAndroidLogging", new TableInfo.Column("enableAndroidLogging", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("age18PlusOnRegistrations", new TableInfo.Column("age18PlusOnRegistrations", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("totalTermsAndConditionsAcceptanceOnRegistration", new TableInfo.Column("totalTermsAndConditionsAcceptanceOnRegistration", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("tawkChatEnabled", new TableInfo.Column("tawkChatEnabled", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("tawkChatForUnknownSession", new TableInfo.Column("tawkChatForUnknownSession", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("tawkChatUrl", new TableInfo.Column("tawkChatUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("eGamesWeeklyDepositLimit", new TableInfo.Column("eGamesWeeklyDepositLimit", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableMissions", new TableInfo.Column("enableMissions", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("sumsubLevelName", new TableInfo.Column("sumsubLevelName", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("sumsubHostMicroService", new TableInfo.Column("sumsubHostMicroService", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("associatedWebSiteFromCustomConfig", new TableInfo.Column("associatedWebSiteFromCustomConfig", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("brDeactivationAccount", new TableInfo.Column("brDeactivationAccount", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("deactivationEmailRecipient", new TableInfo.Column("deactivationEmailRecipient", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("deactivationEmailWebsite", new TableInfo.Column("deactivationEmailWebsite", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("missionsIconBeautify", new TableInfo.Column("missionsIconBeautify", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("selfExclusionNewDesign", new TableInfo.Column("selfExclusionNewDesign", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("popupCasinoBonusNotification", new TableInfo.Column("popupCasinoBonusNotification", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("popupInfoNotification", new TableInfo.Column("popupInfoNotification", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("popupMissionsLevelsNotification", new TableInfo.Column("popupMissionsLevelsNotification", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("popupMissionsPointsNotification", new TableInfo.Column("popupMissionsPointsNotification", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("popupSportBonusNotification", new TableInfo.Column("popupSportBonusNotification", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("blinkingDocumentRenewalDays", new TableInfo.Column("blinkingDocumentRenewalDays", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("popupFreeSpinNotification", new TableInfo.Column("popupFreeSpinNotification", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("oracleBtnForLoginUserOnly", new TableInfo.Column("oracleBtnForLoginUserOnly", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("viberBtnForLoginUserOnly", new TableInfo.Column("viberBtnForLoginUserOnly", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("betshopIdForCasinoTournaments", new TableInfo.Column("betshopIdForCasinoTournaments", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("activePaymentDepositTax", new TableInfo.Column("activePaymentDepositTax", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("activePaymentWithdrawTax", new TableInfo.Column("activePaymentWithdrawTax", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("paymentDepositTaxPercentage", new TableInfo.Column("paymentDepositTaxPercentage", "REAL", true, 0, null, 1));
                                                         _columns_17.put("paymentWithdrawTaxPercentage", new TableInfo.Column("paymentWithdrawTaxPercentage", "REAL", true, 0, null, 1));
                                                         _columns_17.put("unicoHostMicroService", new TableInfo.Column("unicoHostMicroService", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("unicoDocumentCheckFlow", new TableInfo.Column("unicoDocumentCheckFlow", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("unicoFaceRecognitionFlow", new TableInfo.Column("unicoFaceRecognitionFlow", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("factilizaBaseApi", new TableInfo.Column("factilizaBaseApi", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("factilizaToken", new TableInfo.Column("factilizaToken", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("factilizaEnabled", new TableInfo.Column("factilizaEnabled", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("fullfillAdditionalDataFromFactiliza", new TableInfo.Column("fullfillAdditionalDataFromFactiliza", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("minBalanceForDepositRedirection", new TableInfo.Column("minBalanceForDepositRedirection", "REAL", false, 0, null, 1));
                                                         _columns_17.put("enableAirTableLog", new TableInfo.Column("enableAirTableLog", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("referFriendNavigationVisible", new TableInfo.Column("referFriendNavigationVisible", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableSingleTierMissions", new TableInfo.Column("enableSingleTierMissions", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("privacyPolicyAndGDPUrl", new TableInfo.Column("privacyPolicyAndGDPUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("casinoHomeSliderAspectRatio", new TableInfo.Column("casinoHomeSliderAspectRatio", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("casinoSearchType", new TableInfo.Column("casinoSearchType", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("casinoSearchModal", new TableInfo.Column("casinoSearchModal", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("casinoSearchSuggestions", new TableInfo.Column("casinoSearchSuggestions", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("casinoSearchInfo", new TableInfo.Column("casinoSearchInfo", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("streamingBaseUrl", new TableInfo.Column("streamingBaseUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("enableExpressBetting", new TableInfo.Column("enableExpressBetting", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("enableClientTaxCalculationForBettingTickets", new TableInfo.Column("enableClientTaxCalculationForBettingTickets", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("flashBetProviderId", new TableInfo.Column("flashBetProviderId", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("flashBetGameId", new TableInfo.Column("flashBetGameId", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("lSportGroupIdWebViewId", new TableInfo.Column("lSportGroupIdWebViewId", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("lSportMobileAppToken", new TableInfo.Column("lSportMobileAppToken", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("sfchatSalesforceCode", new TableInfo.Column("sfchatSalesforceCode", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("sfchatEndpoint", new TableInfo.Column("sfchatEndpoint", "TEXT", true, 0, null, 1));
                                                         _columns_17.put("sfsfChatEnabled", new TableInfo.Column("sfsfChatEnabled", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("sfsfChatAnonymousSessionAllowed", new TableInfo.Column("sfsfChatAnonymousSessionAllowed", "INTEGER", true, 0, null, 1));
                                                         _columns_17.put("mcmcAppId", new TableInfo.Column("mcmcAppId", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("mcmcAccessToken", new TableInfo.Column("mcmcAccessToken", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("mcmcSenderId", new TableInfo.Column("mcmcSenderId", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("mcmcServerUrl", new TableInfo.Column("mcmcServerUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("mcmcMID", new TableInfo.Column("mcmcMID", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("bbenablePellaDexForLive", new TableInfo.Column("bbenablePellaDexForLive", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("bbenablePellaDexForPrematch", new TableInfo.Column("bbenablePellaDexForPrematch", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("bbenablePellaDexForSportIds", new TableInfo.Column("bbenablePellaDexForSportIds", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("cifaceRecognitionRecheckPeriod", new TableInfo.Column("cifaceRecognitionRecheckPeriod", "INTEGER", false, 0, null, 1));
                                                         _columns_17.put("ciuseCheckinFaceRecognition", new TableInfo.Column("ciuseCheckinFaceRecognition", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("cicheckinApiKey", new TableInfo.Column("cicheckinApiKey", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("cicheckinApiUrl", new TableInfo.Column("cicheckinApiUrl", "TEXT", false, 0, null, 1));
                                                         _columns_17.put("cicheckinSdkKey", new TableInfo.Column("cicheckinSdkKey", "TEXT", false, 0, null, 1));
                                                         // The last column, cicheckInFlowDocumentType, is
                                                         // nullable TEXT.
                                                         Set _foreignKeys_17 = ToStringHelper.putAndNewSet(_columns_17, "cicheckInFlowDocumentType", new TableInfo.Column("cicheckInFlowDocumentType", "TEXT", false, 0, null, 1));
                                                         Set _indices_17 = new LinkedHashSet();
                                                         TableInfo _info_17 = new TableInfo("initial_configuration", _columns_17, _foreignKeys_17, _indices_17);
                                                         TableInfo _existing_17 = TableInfo.read(connection, "initial_configuration");
                                                         if (!_info_17.equals(_existing_17)) {
                                                            return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("initial_configuration(be.evvaria.meridianbet.core.room.model.InitialConfigurationModel).\n Expected:\n", _info_17, "\n Found:\n", _existing_17));
                                                         } else {
                                                            Map _columns_18 = new LinkedHashMap();
                                                            // initial_configuration_2 keys on its own INTEGER
                                                            // id; its ten columns are separate from
                                                            // initial_configuration's.
                                                            _columns_18.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                            _columns_18.put("isFixedPromoSliderDisabled", new TableInfo.Column("isFixedPromoSliderDisabled", "INTEGER", true, 0, null, 1));
                                                            _columns_18.put("isFixedJackpotSliderDisabled", new TableInfo.Column("isFixedJackpotSliderDisabled", "INTEGER", true, 0, null, 1));
                                                            _columns_18.put("openModalOnDepositButton", new TableInfo.Column("openModalOnDepositButton", "INTEGER", true, 0, null, 1));
                                                            _columns_18.put("sumsubVerificationMethod", new TableInfo.Column("sumsubVerificationMethod", "TEXT", true, 0, null, 1));
                                                            _columns_18.put("sumsubPersonalDataVerificationThresholdTrust", new TableInfo.Column("sumsubPersonalDataVerificationThresholdTrust", "INTEGER", false, 0, null, 1));
                                                            _columns_18.put("sumsubFaceRecognitionOnDeposit", new TableInfo.Column("sumsubFaceRecognitionOnDeposit", "INTEGER", true, 0, null, 1));
                                                            _columns_18.put("sumsubDepositLevelName", new TableInfo.Column("sumsubDepositLevelName", "TEXT", false, 0, null, 1));
                                                            _columns_18.put("newsletterAllChannel", new TableInfo.Column("newsletterAllChannel", "INTEGER", true, 0, null, 1));
                                                            // The last column is nullable TEXT, one of three
                                                            // nullable columns in this table.
                                                            Set _foreignKeys_18 = ToStringHelper.putAndNewSet(_columns_18, "goldenRaceBaseUrl", new TableInfo.Column("goldenRaceBaseUrl", "TEXT", false, 0, null, 1));
                                                            Set _indices_18 = new LinkedHashSet();
                                                            TableInfo _info_18 = new TableInfo("initial_configuration_2", _columns_18, _foreignKeys_18, _indices_18);
                                                            TableInfo _existing_18 = TableInfo.read(connection, "initial_configuration_2");
                                                            if (!_info_18.equals(_existing_18)) {
                                                               return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("initial_configuration_2(be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2).\n Expected:\n", _info_18, "\n Found:\n", _existing_18));
                                                            } else {
                                                               Map _columns_19 = new LinkedHashMap();
                                                               // registration_configuration keys on id;
                                                               // personalNumberRule is its one nullable column.
                                                               _columns_19.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                               _columns_19.put("fields", new TableInfo.Column("fields", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("enableLogin", new TableInfo.Column("enableLogin", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableRegistration", new TableInfo.Column("enableRegistration", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("availableAccountActivationMethod", new TableInfo.Column("availableAccountActivationMethod", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("redirectNonLoggedInUsers", new TableInfo.Column("redirectNonLoggedInUsers", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("notificationLanguage", new TableInfo.Column("notificationLanguage", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("enableNoIndexRule", new TableInfo.Column("enableNoIndexRule", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableStrongPasswordCheck", new TableInfo.Column("enableStrongPasswordCheck", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableSMSLogin", new TableInfo.Column("enableSMSLogin", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableRegistrationBankFields", new TableInfo.Column("enableRegistrationBankFields", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableRegistrationFileUpload", new TableInfo.Column("enableRegistrationFileUpload", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableQRCodeLogin", new TableInfo.Column("enableQRCodeLogin", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableSessionTimer", new TableInfo.Column("enableSessionTimer", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("countryRegistrationRequired", new TableInfo.Column("countryRegistrationRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("allowedCountries", new TableInfo.Column("allowedCountries", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("topCountries", new TableInfo.Column("topCountries", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("cityRegistrationRequired", new TableInfo.Column("cityRegistrationRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("firstNameRegistrationRequired", new TableInfo.Column("firstNameRegistrationRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("lastNameRegistrationRequired", new TableInfo.Column("lastNameRegistrationRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("userNameRegistrationRequired", new TableInfo.Column("userNameRegistrationRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("birthDayRegistrationRequired", new TableInfo.Column("birthDayRegistrationRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableNewsletterSMS", new TableInfo.Column("enableNewsletterSMS", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableNewsletterPush", new TableInfo.Column("enableNewsletterPush", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("enableNewsletterEmail", new TableInfo.Column("enableNewsletterEmail", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("emailRegistrationConstraints", new TableInfo.Column("emailRegistrationConstraints", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("privacyPolicyAndGDPRRequired", new TableInfo.Column("privacyPolicyAndGDPRRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("privacyPolicyAndGDPR", new TableInfo.Column("privacyPolicyAndGDPR", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("privacyPolicyUrl", new TableInfo.Column("privacyPolicyUrl", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("termsAndConditionsRequired", new TableInfo.Column("termsAndConditionsRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("termsAndConditions", new TableInfo.Column("termsAndConditions", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("allowedCities", new TableInfo.Column("allowedCities", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("termsAndConditionsURL", new TableInfo.Column("termsAndConditionsURL", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("pepRequired", new TableInfo.Column("pepRequired", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("pep", new TableInfo.Column("pep", "TEXT", true, 0, null, 1));
                                                               // legalAge is a required INTEGER; the schema sets no
                                                               // range for it.
                                                               _columns_19.put("legalAge", new TableInfo.Column("legalAge", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("personalNumberRule", new TableInfo.Column("personalNumberRule", "TEXT", false, 0, null, 1));
                                                               _columns_19.put("personalIdRegistrationConstraints", new TableInfo.Column("personalIdRegistrationConstraints", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("passportNumberRegistrationConstraints", new TableInfo.Column("passportNumberRegistrationConstraints", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("loyaltyCardNumberConstraints", new TableInfo.Column("loyaltyCardNumberConstraints", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("userAccountIdAsLoginField", new TableInfo.Column("userAccountIdAsLoginField", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("promoCodeEnabled", new TableInfo.Column("promoCodeEnabled", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("phoneNumberRegistrationConstraints", new TableInfo.Column("phoneNumberRegistrationConstraints", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("registrationWelcomeTitle", new TableInfo.Column("registrationWelcomeTitle", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("registrationWelcomeMessage", new TableInfo.Column("registrationWelcomeMessage", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("quickRegistrationWelcomeMessage", new TableInfo.Column("quickRegistrationWelcomeMessage", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("treatDocumentsEqually", new TableInfo.Column("treatDocumentsEqually", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("availableCurrencies", new TableInfo.Column("availableCurrencies", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("automaticAccountActivation", new TableInfo.Column("automaticAccountActivation", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("numberValidationEnabled", new TableInfo.Column("numberValidationEnabled", "INTEGER", true, 0, null, 1));
                                                               _columns_19.put("allowedNationalities", new TableInfo.Column("allowedNationalities", "TEXT", true, 0, null, 1));
                                                               _columns_19.put("topNationalities", new TableInfo.Column("topNationalities", "TEXT", true, 0, null, 1));
                                                               Set _foreignKeys_19 = ToStringHelper.putAndNewSet(_columns_19, "customRegistrationConfigurations", new TableInfo.Column("customRegistrationConfigurations", "TEXT", true, 0, null, 1));
                                                               Set _indices_19 = new LinkedHashSet();
                                                               TableInfo _info_19 = new TableInfo("registration_configuration", _columns_19, _foreignKeys_19, _indices_19);
                                                               TableInfo _existing_19 = TableInfo.read(connection, "registration_configuration");
                                                               if (!_info_19.equals(_existing_19)) {
                                                                  return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("registration_configuration(be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel).\n Expected:\n", _info_19, "\n Found:\n", _existing_19));
                                                               } else {
                                                                  Map _columns_20 = new LinkedHashMap();
                                                                  // home_casino_category keys on a TEXT id, and each
                                                                  // of its columns is required.
                                                                  _columns_20.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                                                                  _columns_20.put("casinoNavigationItemType", new TableInfo.Column("casinoNavigationItemType", "TEXT", true, 0, null, 1));
                                                                  _columns_20.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                                                  _columns_20.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                                                                  _columns_20.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                                                  _columns_20.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", true, 0, null, 1));
                                                                  _columns_20.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", true, 0, null, 1));
                                                                  _columns_20.put("casinoGameId", new TableInfo.Column("casinoGameId", "INTEGER", true, 0, null, 1));
                                                                  _columns_20.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
                                                                  _columns_20.put("parentCasinoPageId", new TableInfo.Column("parentCasinoPageId", "INTEGER", true, 0, null, 1));
                                                                  Set _foreignKeys_20 = ToStringHelper.putAndNewSet(_columns_20, "parentType", new TableInfo.Column("parentType", "INTEGER", true, 0, null, 1));
                                                                  Set _indices_20 = new LinkedHashSet();
                                                                  TableInfo _info_20 = new TableInfo("home_casino_category", _columns_20, _foreignKeys_20, _indices_20);
                                                                  TableInfo _existing_20 = TableInfo.read(connection, "home_casino_category");
                                                                  if (!_info_20.equals(_existing_20)) {
                                                                     return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("home_casino_category(be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel).\n Expected:\n", _info_20, "\n Found:\n", _existing_20));
                                                                  } else {
                                                                     Map _columns_21 = new LinkedHashMap();
                                                                     // home_casino_sections keys on sectionId;
                                                                     // sectionName and games are required TEXT.
                                                                     _columns_21.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, 1));
                                                                     _columns_21.put("sectionDisplayOrder", new TableInfo.Column("sectionDisplayOrder", "INTEGER", true, 0, null, 1));
                                                                     _columns_21.put("sectionName", new TableInfo.Column("sectionName", "TEXT", true, 0, null, 1));
                                                                     _columns_21.put("games", new TableInfo.Column("games", "TEXT", true, 0, null, 1));
                                                                     _columns_21.put("casinoPageSectionType", new TableInfo.Column("casinoPageSectionType", "TEXT", true, 0, null, 1));
                                                                     Set _foreignKeys_21 = ToStringHelper.putAndNewSet(_columns_21, "gameLimit", new TableInfo.Column("gameLimit", "INTEGER", true, 0, null, 1));
                                                                     Set _indices_21 = new LinkedHashSet();
                                                                     TableInfo _info_21 = new TableInfo("home_casino_sections", _columns_21, _foreignKeys_21, _indices_21);
                                                                     TableInfo _existing_21 = TableInfo.read(connection, "home_casino_sections");
                                                                     if (!_info_21.equals(_existing_21)) {
                                                                        return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("home_casino_sections(be.evvaria.meridianbet.core.room.model.HomeCasinoGamesSection).\n Expected:\n", _info_21, "\n Found:\n", _existing_21));
                                                                     } else {
                                                                        Map _columns_22 = new LinkedHashMap();
                                                                        // navigation_item keys on a TEXT itemId.
                                                                        _columns_22.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 1, null, 1));
                                                                        _columns_22.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
                                                                        _columns_22.put("imageSvg", new TableInfo.Column("imageSvg", "TEXT", true, 0, null, 1));
                                                                        _columns_22.put("imagePdf", new TableInfo.Column("imagePdf", "TEXT", true, 0, null, 1));
                                                                        _columns_22.put("isTab", new TableInfo.Column("isTab", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                                                                        _columns_22.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("regionIconName", new TableInfo.Column("regionIconName", "TEXT", true, 0, null, 1));
                                                                        _columns_22.put("leagueId", new TableInfo.Column("leagueId", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
                                                                        _columns_22.put("categoryOrder", new TableInfo.Column("categoryOrder", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", true, 0, null, 1));
                                                                        _columns_22.put("categoryDisplay", new TableInfo.Column("categoryDisplay", "TEXT", true, 0, null, 1));
                                                                        _columns_22.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("internalUrl", new TableInfo.Column("internalUrl", "TEXT", false, 0, null, 1));
                                                                        _columns_22.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
                                                                        _columns_22.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("gameId", new TableInfo.Column("gameId", "INTEGER", false, 0, null, 1));
                                                                        _columns_22.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", false, 0, null, 1));
                                                                        _columns_22.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("isPreselected", new TableInfo.Column("isPreselected", "INTEGER", true, 0, null, 1));
                                                                        _columns_22.put("flags", new TableInfo.Column("flags", "TEXT", true, 0, null, 1));
                                                                        // countFavoriteLeagues, nullable, and
                                                                        // titleForFavoriteLeague, required, are the two
                                                                        // columns navigation_item has beyond
                                                                        // casino_bottom_navigation_item.
                                                                        _columns_22.put("countFavoriteLeagues", new TableInfo.Column("countFavoriteLeagues", "INTEGER", false, 0, null, 1));
                                                                        Set _foreignKeys_22 = ToStringHelper.putAndNewSet(_columns_22, "titleForFavoriteLeague", new TableInfo.Column("titleForFavoriteLeague", "TEXT", true, 0, null, 1));
                                                                        Set _indices_22 = new LinkedHashSet();
                                                                        TableInfo _info_22 = new TableInfo("navigation_item", _columns_22, _foreignKeys_22, _indices_22);
                                                                        TableInfo _existing_22 = TableInfo.read(connection, "navigation_item");
                                                                        if (!_info_22.equals(_existing_22)) {
                                                                           return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("navigation_item(be.evvaria.meridianbet.core.room.model.NavigationItemModel).\n Expected:\n", _info_22, "\n Found:\n", _existing_22));
                                                                        } else {
                                                                           Map _columns_23 = new LinkedHashMap();
                                                                           // my_account keys on an INTEGER accountId; many
                                                                           // personal fields are required TEXT, so a value must
                                                                           // be given for each of them.
                                                                           _columns_23.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, 1));
                                                                           _columns_23.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("loyaltyCardNumber", new TableInfo.Column("loyaltyCardNumber", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("personalId", new TableInfo.Column("personalId", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("postalCode", new TableInfo.Column("postalCode", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("notificationLanguage", new TableInfo.Column("notificationLanguage", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("defaultPayin", new TableInfo.Column("defaultPayin", "REAL", true, 0, null, 1));
                                                                           _columns_23.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("passportNumber", new TableInfo.Column("passportNumber", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("birthdate", new TableInfo.Column("birthdate", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("enableNotifications", new TableInfo.Column("enableNotifications", "INTEGER", true, 0, null, 1));
                                                                           _columns_23.put("enableAutomaticCashOut", new TableInfo.Column("enableAutomaticCashOut", "INTEGER", true, 0, null, 1));
                                                                           _columns_23.put("accountActivationMethod", new TableInfo.Column("accountActivationMethod", "TEXT", true, 0, null, 1));
                                                                           _columns_23.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("newsletterEmail", new TableInfo.Column("newsletterEmail", "INTEGER", true, 0, null, 1));
                                                                           _columns_23.put("newsletterSms", new TableInfo.Column("newsletterSms", "INTEGER", true, 0, null, 1));
                                                                           _columns_23.put("newsletterPush", new TableInfo.Column("newsletterPush", "INTEGER", true, 0, null, 1));
                                                                           _columns_23.put("enablePayoutRetailTicketToOnlineAccount", new TableInfo.Column("enablePayoutRetailTicketToOnlineAccount", "INTEGER", true, 0, null, 1));
                                                                           _columns_23.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("activeCasinoPromotionId", new TableInfo.Column("activeCasinoPromotionId", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("solreDorActive", new TableInfo.Column("solreDorActive", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("isBalanceHidden", new TableInfo.Column("isBalanceHidden", "INTEGER", true, 0, null, 1));
                                                                           _columns_23.put("lastFaceRecognitionTime", new TableInfo.Column("lastFaceRecognitionTime", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("checkInStatus", new TableInfo.Column("checkInStatus", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("checkInAppId", new TableInfo.Column("checkInAppId", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("checkInSuccessTime", new TableInfo.Column("checkInSuccessTime", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("acceptedTermsAndConditions", new TableInfo.Column("acceptedTermsAndConditions", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("verifiedUntil", new TableInfo.Column("verifiedUntil", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("sumsubStatusDTO", new TableInfo.Column("sumsubStatusDTO", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("applicantId", new TableInfo.Column("applicantId", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("unicoFaceRecognitionTime", new TableInfo.Column("unicoFaceRecognitionTime", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("unicoProcessId", new TableInfo.Column("unicoProcessId", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("unicoStatus", new TableInfo.Column("unicoStatus", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("alienRegistrationCardNumber", new TableInfo.Column("alienRegistrationCardNumber", "TEXT", false, 0, null, 1));
                                                                           // The balance_ columns are nullable REAL amounts,
                                                                           // followed by the balance_currency_ numeric code,
                                                                           // alphabetic code and rate, all nullable.
                                                                           _columns_23.put("balance_standardBalanceAmount", new TableInfo.Column("balance_standardBalanceAmount", "REAL", false, 0, null, 1));
                                                                           _columns_23.put("balance_bonusBalanceAmount", new TableInfo.Column("balance_bonusBalanceAmount", "REAL", false, 0, null, 1));
                                                                           _columns_23.put("balance_casinoPromoBalanceAmount", new TableInfo.Column("balance_casinoPromoBalanceAmount", "REAL", false, 0, null, 1));
                                                                           _columns_23.put("balance_reservedMoneyAmount", new TableInfo.Column("balance_reservedMoneyAmount", "REAL", false, 0, null, 1));
                                                                           _columns_23.put("balance_currency_numericCode", new TableInfo.Column("balance_currency_numericCode", "INTEGER", false, 0, null, 1));
                                                                           _columns_23.put("balance_currency_alphabeticCode", new TableInfo.Column("balance_currency_alphabeticCode", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("balance_currency_rate", new TableInfo.Column("balance_currency_rate", "REAL", false, 0, null, 1));
                                                                           // The ea_ group holds three nullable TEXT columns;
                                                                           // the group after it holds four more.
                                                                           _columns_23.put("ea_provider", new TableInfo.Column("ea_provider", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("ea_providerId", new TableInfo.Column("ea_providerId", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("ea_status", new TableInfo.Column("ea_status", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("sumsub_idstatus", new TableInfo.Column("sumsub_idstatus", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("sumsub_idlevelName", new TableInfo.Column("sumsub_idlevelName", "TEXT", false, 0, null, 1));
                                                                           _columns_23.put("sumsub_addressstatus", new TableInfo.Column("sumsub_addressstatus", "TEXT", false, 0, null, 1));
                                                                           Set _foreignKeys_23 = ToStringHelper.putAndNewSet(_columns_23, "sumsub_addresslevelName", new TableInfo.Column("sumsub_addresslevelName", "TEXT", false, 0, null, 1));
                                                                           Set _indices_23 = new LinkedHashSet();
                                                                           TableInfo _info_23 = new TableInfo("my_account", _columns_23, _foreignKeys_23, _indices_23);
                                                                           TableInfo _existing_23 = TableInfo.read(connection, "my_account");
                                                                           if (!_info_23.equals(_existing_23)) {
                                                                              return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("my_account(be.evvaria.meridianbet.core.room.model.MyAccountModel).\n Expected:\n", _info_23, "\n Found:\n", _existing_23));
                                                                           } else {
                                                                              Map _columns_24 = new LinkedHashMap();
                                                                              // casino_navigation keys on casinoPageId;
                                                                              // internalUrl at the end is required here, though
                                                                              // nullable in the navigation item tables.
                                                                              _columns_24.put("casinoPageId", new TableInfo.Column("casinoPageId", "INTEGER", true, 1, null, 1));
                                                                              _columns_24.put("casinoNavigationItemType", new TableInfo.Column("casinoNavigationItemType", "TEXT", true, 0, null, 1));
                                                                              _columns_24.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                                                              _columns_24.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                                                                              _columns_24.put("casinoGameId", new TableInfo.Column("casinoGameId", "INTEGER", true, 0, null, 1));
                                                                              _columns_24.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                                                              _columns_24.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
                                                                              _columns_24.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
                                                                              _columns_24.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                                                                              Set _foreignKeys_24 = ToStringHelper.putAndNewSet(_columns_24, "internalUrl", new TableInfo.Column("internalUrl", "TEXT", true, 0, null, 1));
                                                                              Set _indices_24 = new LinkedHashSet();
                                                                              TableInfo _info_24 = new TableInfo("casino_navigation", _columns_24, _foreignKeys_24, _indices_24);
                                                                              TableInfo _existing_24 = TableInfo.read(connection, "casino_navigation");
                                                                              if (!_info_24.equals(_existing_24)) {
                                                                                 return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_navigation(be.evvaria.meridianbet.core.room.model.CasinoPageModel).\n Expected:\n", _info_24, "\n Found:\n", _existing_24));
                                                                              } else {
                                                                                 Map _columns_25 = new LinkedHashMap();
                                                                                 // casino_sections keys on sectionId; sectionName is
                                                                                 // nullable here but required in
                                                                                 // home_casino_sections.
                                                                                 _columns_25.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, 1));
                                                                                 _columns_25.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, 1));
                                                                                 _columns_25.put("casinoPageSectionType", new TableInfo.Column("casinoPageSectionType", "TEXT", true, 0, null, 1));
                                                                                 _columns_25.put("casinoPageSectionLayoutType", new TableInfo.Column("casinoPageSectionLayoutType", "TEXT", true, 0, null, 1));
                                                                                 _columns_25.put("numberOfGames", new TableInfo.Column("numberOfGames", "INTEGER", true, 0, null, 1));
                                                                                 _columns_25.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 0, null, 1));
                                                                                 _columns_25.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 0, null, 1));
                                                                                 _columns_25.put("isCasinoSearchContent", new TableInfo.Column("isCasinoSearchContent", "INTEGER", false, 0, null, 1));
                                                                                 _columns_25.put("gameLimit", new TableInfo.Column("gameLimit", "INTEGER", true, 0, null, 1));
                                                                                 _columns_25.put("sectionPicture", new TableInfo.Column("sectionPicture", "TEXT", false, 0, null, 1));
                                                                                 Set _foreignKeys_25 = ToStringHelper.putAndNewSet(_columns_25, "logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
                                                                                 Set _indices_25 = new LinkedHashSet();
                                                                                 TableInfo _info_25 = new TableInfo("casino_sections", _columns_25, _foreignKeys_25, _indices_25);
                                                                                 TableInfo _existing_25 = TableInfo.read(connection, "casino_sections");
                                                                                 if (!_info_25.equals(_existing_25)) {
                                                                                    return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_sections(be.evvaria.meridianbet.core.room.model.CasinoSectionModel).\n Expected:\n", _info_25, "\n Found:\n", _existing_25));
                                                                                 } else {
                                                                                    Map _columns_26 = new LinkedHashMap();
                                                                                    // casino_games' id is key position 1.
                                                                                    _columns_26.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                                                    _columns_26.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                                                                    _columns_26.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", false, 0, null, 1));
                                                                                    _columns_26.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                                                                                    _columns_26.put("favourite", new TableInfo.Column("favourite", "INTEGER", false, 0, null, 1));
                                                                                    _columns_26.put("minBet", new TableInfo.Column("minBet", "REAL", false, 0, null, 1));
                                                                                    _columns_26.put("maxBet", new TableInfo.Column("maxBet", "REAL", false, 0, null, 1));
                                                                                    _columns_26.put("lines", new TableInfo.Column("lines", "INTEGER", false, 0, null, 1));
                                                                                    _columns_26.put("casinoProviderName", new TableInfo.Column("casinoProviderName", "TEXT", false, 0, null, 1));
                                                                                    _columns_26.put("casinoProviderId", new TableInfo.Column("casinoProviderId", "INTEGER", true, 0, null, 1));
                                                                                    _columns_26.put("funMode", new TableInfo.Column("funMode", "INTEGER", false, 0, null, 1));
                                                                                    _columns_26.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, 1));
                                                                                    _columns_26.put("rtp", new TableInfo.Column("rtp", "REAL", false, 0, null, 1));
                                                                                    // isRecentlyPlayed, required, and searchTerm,
                                                                                    // isIncludedInPromotion and casinoCategoriesIds
                                                                                    // below are the columns virtual_games does not have.
                                                                                    _columns_26.put("isRecentlyPlayed", new TableInfo.Column("isRecentlyPlayed", "INTEGER", true, 0, null, 1));
                                                                                    _columns_26.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                                                                                    // sectionId at position 2 completes the (id,
                                                                                    // sectionId) key.
                                                                                    _columns_26.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 2, null, 1));
                                                                                    _columns_26.put("searchTerm", new TableInfo.Column("searchTerm", "TEXT", true, 0, null, 1));
                                                                                    _columns_26.put("isIncludedInPromotion", new TableInfo.Column("isIncludedInPromotion", "INTEGER", false, 0, null, 1));
                                                                                    Set _foreignKeys_26 = ToStringHelper.putAndNewSet(_columns_26, "casinoCategoriesIds", new TableInfo.Column("casinoCategoriesIds", "TEXT", false, 0, null, 1));
                                                                                    Set _indices_26 = new LinkedHashSet();
                                                                                    TableInfo _info_26 = new TableInfo("casino_games", _columns_26, _foreignKeys_26, _indices_26);
                                                                                    TableInfo _existing_26 = TableInfo.read(connection, "casino_games");
                                                                                    if (!_info_26.equals(_existing_26)) {
                                                                                       return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_games(be.evvaria.meridianbet.core.room.model.CasinoGameModel).\n Expected:\n", _info_26, "\n Found:\n", _existing_26));
                                                                                    } else {
                                                                                       Map _columns_27 = new LinkedHashMap();
                                                                                       // casino_sections_games puts sectionId first in its
                                                                                       // key, at position 1.
                                                                                       _columns_27.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, 1));
                                                                                       // id at position 2 gives the key order (sectionId,
                                                                                       // id), the reverse of casino_games, matching PRIMARY
                                                                                       // KEY(`sectionId`, `id`).
                                                                                       Set _foreignKeys_27 = ToStringHelper.putAndNewSet(_columns_27, "id", new TableInfo.Column("id", "INTEGER", true, 2, null, 1));
                                                                                       Set _indices_27 = new LinkedHashSet();
                                                                                       TableInfo _info_27 = new TableInfo("casino_sections_games", _columns_27, _foreignKeys_27, _indices_27);
                                                                                       TableInfo _existing_27 = TableInfo.read(connection, "casino_sections_games");
                                                                                       if (!_info_27.equals(_existing_27)) {
                                                                                          return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_sections_games(be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef).\n Expected:\n", _info_27, "\n Found:\n", _existing_27));
                                                                                       } else {
                                                                                          Map _columns_28 = new LinkedHashMap();
                                                                                          // casino_providers' key is providerId at 1 and
                                                                                          // pageId at 2.
                                                                                          _columns_28.put("providerId", new TableInfo.Column("providerId", "INTEGER", true, 1, null, 1));
                                                                                          _columns_28.put("providerName", new TableInfo.Column("providerName", "TEXT", true, 0, null, 1));
                                                                                          _columns_28.put("slugUrl", new TableInfo.Column("slugUrl", "TEXT", true, 0, null, 1));
                                                                                          _columns_28.put("pageId", new TableInfo.Column("pageId", "INTEGER", true, 2, null, 1));
                                                                                          Set _foreignKeys_28 = ToStringHelper.putAndNewSet(_columns_28, "isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                                                                                          Set _indices_28 = new LinkedHashSet();
                                                                                          TableInfo _info_28 = new TableInfo("casino_providers", _columns_28, _foreignKeys_28, _indices_28);
                                                                                          TableInfo _existing_28 = TableInfo.read(connection, "casino_providers");
                                                                                          if (!_info_28.equals(_existing_28)) {
                                                                                             return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_providers(be.evvaria.meridianbet.core.room.model.CasinoProvidersModel).\n Expected:\n", _info_28, "\n Found:\n", _existing_28));
                                                                                          } else {
                                                                                             Map _columns_29 = new LinkedHashMap();
                                                                                             // promo_header keys on a TEXT primaryKey, with id an
                                                                                             // ordinary required INTEGER.
                                                                                             _columns_29.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
                                                                                             _columns_29.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                                                                                             _columns_29.put("revision", new TableInfo.Column("revision", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, 1));
                                                                                             _columns_29.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, 1));
                                                                                             _columns_29.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("subtitleUp", new TableInfo.Column("subtitleUp", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("subtitleDown", new TableInfo.Column("subtitleDown", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("matchIds", new TableInfo.Column("matchIds", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0, null, 1));
                                                                                             _columns_29.put("sportId", new TableInfo.Column("sportId", "INTEGER", true, 0, null, 1));
                                                                                             _columns_29.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("leagueIds", new TableInfo.Column("leagueIds", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("eventGame", new TableInfo.Column("eventGame", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("eventGroup", new TableInfo.Column("eventGroup", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("src", new TableInfo.Column("src", "INTEGER", true, 0, null, 1));
                                                                                             _columns_29.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("moduleId", new TableInfo.Column("moduleId", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("clientId", new TableInfo.Column("clientId", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
                                                                                             _columns_29.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
                                                                                             // tableId is the only nullable column of
                                                                                             // promo_header.
                                                                                             Set _foreignKeys_29 = ToStringHelper.putAndNewSet(_columns_29, "tableId", new TableInfo.Column("tableId", "TEXT", false, 0, null, 1));
                                                                                             Set _indices_29 = new LinkedHashSet();
                                                                                             TableInfo _info_29 = new TableInfo("promo_header", _columns_29, _foreignKeys_29, _indices_29);
                                                                                             TableInfo _existing_29 = TableInfo.read(connection, "promo_header");
                                                                                             if (!_info_29.equals(_existing_29)) {
                                                                                                return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("promo_header(be.evvaria.meridianbet.core.room.model.PromoHeaderRoom).\n Expected:\n", _info_29, "\n Found:\n", _existing_29));
                                                                                             } else {
                                                                                                // The remaining twenty tables, promo_static through
                                                                                                // mission_points, are checked by validateSchema,
                                                                                                // which uses early returns instead of further
                                                                                                // nesting.
                                                                                                RoomOpenDelegate.ValidationResult result = validateSchema(connection);
                                                                                                // A failed result is passed back unchanged, message
                                                                                                // included.
                                                                                                if (!result.isValid) {
                                                                                                   return result;
                                                                                                } else {
                                                                                                   // A new valid result with a null message;
                                                                                                   // validateSchema returns an equivalent valid result
                                                                                                   // of its own in this case.
                                                                                                   return new ValidationResult(true, null);
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
