package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import i9.t_2;
import i9.w_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import util.ToStringHelper;

/**
 * Holds the schema version and the two identity hashes for this database; any change to a table
 * layout in validateSchema must go with a new version and new hashes, or Room will not see the
 * database as changed.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
  public AppDatabaseOpenDelegate(final MeridianDatabase_Impl db) {
    // Version 310 and both hashes describe the tables checked below as one unit; editing one side
    // without the other makes every open either run a migration it does not need or fail on a hash
    // mismatch.
    super(310, "4479f84084b5249a9299800e2c3e0029", "19ee6b9fb4be118e66c80e2241fd3e82");
    this.database = db;
  }

  /**
   * Kept so the delegate can reach the database instance it was built for; it is set once in the
   * constructor and never replaced.
   */
  public final MeridianDatabase_Impl database;

  // Compares the expected layout of each table with the one read from the connection;
  // the last column of each table is added by the helper, which also returns the empty foreign key set.
  public static ValidationResult validateSchema(final SQLiteConnection connection) {
    // Each block builds the expected table from scratch. Column names, types, nullability and the
    // first numeric argument must match exactly what the database reports, since one difference in
    // any of them fails the whole check.
    final LinkedHashMap<String, t_2> _columnsPromoStatic = new LinkedHashMap<>();
    // This is the only column in the table given 1 as the first argument, unlike the 0 of every
    // other column; a change to which columns carry 1 must be made in the database as well.
    _columnsPromoStatic.put("primaryKey", new t_2(1, 1, "primaryKey", "TEXT", true, null));
    _columnsPromoStatic.put("id", new t_2(0, 1, "id", "INTEGER", true, null));
    _columnsPromoStatic.put("name", new t_2(0, 1, "name", "TEXT", true, null));
    _columnsPromoStatic.put("url", new t_2(0, 1, "url", "TEXT", true, null));
    // The last column goes in through the helper rather than put, because the helper also returns
    // the set passed on as the foreign keys. Adding a column after this line would leave it out of
    // the same build pattern the other tables follow.
    final LinkedHashSet _foreignKeysPromoStatic = ToStringHelper.putAndNewSet(_columnsPromoStatic, "locale", new t_2(0, 1, "locale", "TEXT", true, null));
    final LinkedHashSet _indicesPromoStatic = new LinkedHashSet<>();
    final w_2 _infoPromoStatic = new w_2("promo_static", _columnsPromoStatic, _foreignKeysPromoStatic, _indicesPromoStatic);
    // The table name here must match the one given to w_2 above, or the two descriptions are built
    // for different tables and can never be equal.
    final w_2 _existingPromoStatic = a.a_2.L(connection, "promo_static");
    // The method returns on the first table that differs, so one failing run reports only that
    // table and the tables after it are not checked until it is put right.
    if (!_infoPromoStatic.equals(_existingPromoStatic)) {
      // The message puts the table name and its model class ahead of both descriptions so that a
      // failure log shows which entity to compare against; the class name here is plain text and
      // is not checked against anything.
      return new ValidationResult(false, ToStringHelper.concat("promo_static(be.evvaria.meridianbet.core.room.model.PromoStaticRoom).\n Expected:\n", _infoPromoStatic,
              "\n Found:\n", _existingPromoStatic));
    }
    final LinkedHashMap<String, t_2> _columnsTranslation = new LinkedHashMap<>();
    // The key column is the only column besides translation, so the table holds one text value for
    // each key.
    _columnsTranslation.put("key", new t_2(1, 1, "key", "TEXT", true, null));
    // With only two columns, the helper adds the second one and the map ends up with exactly key
    // and translation.
    final LinkedHashSet _foreignKeysTranslation = ToStringHelper.putAndNewSet(_columnsTranslation, "translation", new t_2(0, 1, "translation", "TEXT", true, null));
    final LinkedHashSet _indicesTranslation = new LinkedHashSet<>();
    final w_2 _infoTranslation = new w_2("translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation);
    final w_2 _existingTranslation = a.a_2.L(connection, "translation");
    if (!_infoTranslation.equals(_existingTranslation)) {
      return new ValidationResult(false, ToStringHelper.concat("translation(be.evvaria.meridianbet.core.room.model.TranslationModel).\n Expected:\n", _infoTranslation,
              "\n Found:\n", _existingTranslation));
    }
    final LinkedHashMap<String, t_2> _columnsNotification = new LinkedHashMap<>();
    // The key is text here even though many other columns in this table are integers; the stored
    // type and this entry must stay the same.
    _columnsNotification.put("id", new t_2(1, 1, "id", "TEXT", true, null));
    // Columns passed false, such as this one, are the ones that may hold null; a row written
    // without them is still valid, while the columns passed true must always have a value.
    _columnsNotification.put("casinoPromotionId", new t_2(0, 1, "casinoPromotionId", "INTEGER", false, null));
    _columnsNotification.put("bulkId", new t_2(0, 1, "bulkId", "TEXT", false, null));
    _columnsNotification.put("accountId", new t_2(0, 1, "accountId", "INTEGER", true, null));
    _columnsNotification.put("acceptDeadline", new t_2(0, 1, "acceptDeadline", "INTEGER", true, null));
    _columnsNotification.put("expireDeadline", new t_2(0, 1, "expireDeadline", "INTEGER", true, null));
    _columnsNotification.put("headline", new t_2(0, 1, "headline", "TEXT", true, null));
    _columnsNotification.put("body", new t_2(0, 1, "body", "TEXT", true, null));
    _columnsNotification.put("sentTime", new t_2(0, 1, "sentTime", "INTEGER", true, null));
    _columnsNotification.put("amount", new t_2(0, 1, "amount", "REAL", true, null));
    _columnsNotification.put("currency", new t_2(0, 1, "currency", "TEXT", true, null));
    _columnsNotification.put("companyId", new t_2(0, 1, "companyId", "INTEGER", true, null));
    _columnsNotification.put("companyIds", new t_2(0, 1, "companyIds", "TEXT", true, null));
    _columnsNotification.put("marketId", new t_2(0, 1, "marketId", "INTEGER", true, null));
    _columnsNotification.put("marketIds", new t_2(0, 1, "marketIds", "TEXT", true, null));
    _columnsNotification.put("betshopId", new t_2(0, 1, "betshopId", "INTEGER", true, null));
    _columnsNotification.put("betshopIds", new t_2(0, 1, "betshopIds", "TEXT", true, null));
    _columnsNotification.put("scheduledTime", new t_2(0, 1, "scheduledTime", "INTEGER", true, null));
    // The From and To pairs from here down are all nullable, so a range can be open on either
    // side; both columns of a pair must keep the same nullability if one is changed.
    _columnsNotification.put("minPricePerItemFrom", new t_2(0, 1, "minPricePerItemFrom", "REAL", false, null));
    _columnsNotification.put("minPricePerItemTo", new t_2(0, 1, "minPricePerItemTo", "REAL", false, null));
    _columnsNotification.put("minNumberOfWinnerItemsFrom", new t_2(0, 1, "minNumberOfWinnerItemsFrom", "INTEGER", false, null));
    _columnsNotification.put("minNumberOfWinnerItemsTo", new t_2(0, 1, "minNumberOfWinnerItemsTo", "INTEGER", false, null));
    _columnsNotification.put("maxPayoutFrom", new t_2(0, 1, "maxPayoutFrom", "REAL", false, null));
    _columnsNotification.put("maxPayoutTo", new t_2(0, 1, "maxPayoutTo", "REAL", false, null));
    _columnsNotification.put("payinFrom", new t_2(0, 1, "payinFrom", "REAL", false, null));
    _columnsNotification.put("payinTo", new t_2(0, 1, "payinTo", "REAL", false, null));
    _columnsNotification.put("numberOfCombinationsFrom", new t_2(0, 1, "numberOfCombinationsFrom", "INTEGER", false, null));
    _columnsNotification.put("numberOfCombinationsTo", new t_2(0, 1, "numberOfCombinationsTo", "INTEGER", false, null));
    _columnsNotification.put("status", new t_2(0, 1, "status", "TEXT", true, null));
    _columnsNotification.put("cancelTime", new t_2(0, 1, "cancelTime", "INTEGER", true, null));
    _columnsNotification.put("isPending", new t_2(0, 1, "isPending", "INTEGER", true, null));
    _columnsNotification.put("attachment", new t_2(0, 1, "attachment", "TEXT", true, null));
    _columnsNotification.put("definitionId", new t_2(0, 1, "definitionId", "TEXT", true, null));
    _columnsNotification.put("name", new t_2(0, 1, "name", "TEXT", true, null));
    _columnsNotification.put("active", new t_2(0, 1, "active", "INTEGER", true, null));
    _columnsNotification.put("hidden", new t_2(0, 1, "hidden", "INTEGER", true, null));
    _columnsNotification.put("type", new t_2(0, 1, "type", "TEXT", true, null));
    _columnsNotification.put("missionId", new t_2(0, 1, "missionId", "INTEGER", false, null));
    _columnsNotification.put("tier", new t_2(0, 1, "tier", "TEXT", false, null));
    _columnsNotification.put("points", new t_2(0, 1, "points", "INTEGER", false, null));
    _columnsNotification.put("missionType", new t_2(0, 1, "missionType", "TEXT", false, null));
    _columnsNotification.put("tierName", new t_2(0, 1, "tierName", "TEXT", false, null));
    _columnsNotification.put("isAlreadyShownInPopup", new t_2(0, 1, "isAlreadyShownInPopup", "INTEGER", false, null));
    _columnsNotification.put("showingInPopupTime", new t_2(0, 1, "showingInPopupTime", "INTEGER", false, null));
    _columnsNotification.put("casinoPageId", new t_2(0, 1, "casinoPageId", "INTEGER", false, null));
    _columnsNotification.put("slugUrl", new t_2(0, 1, "slugUrl", "TEXT", false, null));
    _columnsNotification.put("missionName", new t_2(0, 1, "missionName", "TEXT", false, null));
    // typeUITab and freeSpinGames are not nullable, unlike the mission and casino fields just
    // before them, so every stored notification has to supply them.
    _columnsNotification.put("typeUITab", new t_2(0, 1, "typeUITab", "TEXT", true, null));
    _columnsNotification.put("freeSpinGames", new t_2(0, 1, "freeSpinGames", "TEXT", true, null));
    _columnsNotification.put("minTotalPrice", new t_2(0, 1, "minTotalPrice", "REAL", false, null));
    // minTotalPrice and maxTotalPrice are both nullable, the same as the other range pairs above,
    // and maxTotalPrice is the final column of the table.
    final LinkedHashSet _foreignKeysNotification = ToStringHelper.putAndNewSet(_columnsNotification, "maxTotalPrice", new t_2(0, 1, "maxTotalPrice", "REAL", false, null));
    final LinkedHashSet _indicesNotification = new LinkedHashSet<>();
    final w_2 _infoNotification = new w_2("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
    final w_2 _existingNotification = a.a_2.L(connection, "notification");
    if (!_infoNotification.equals(_existingNotification)) {
      return new ValidationResult(false, ToStringHelper.concat("notification(be.evvaria.meridianbet.core.room.model.NotificationModel).\n Expected:\n", _infoNotification,
              "\n Found:\n", _existingNotification));
    }
    final LinkedHashMap<String, t_2> _columnsJalsaNo = new LinkedHashMap<>();
    // The key is an integer here, while the key of promo_static is text; each block keeps its own
    // key type.
    _columnsJalsaNo.put("id", new t_2(1, 1, "id", "INTEGER", true, null));
    _columnsJalsaNo.put("name", new t_2(0, 1, "name", "TEXT", false, null));
    _columnsJalsaNo.put("slugUrl", new t_2(0, 1, "slugUrl", "TEXT", false, null));
    // images and casinoProviderId are the only columns in this table besides the key columns that
    // cannot be null.
    _columnsJalsaNo.put("images", new t_2(0, 1, "images", "TEXT", true, null));
    _columnsJalsaNo.put("favourite", new t_2(0, 1, "favourite", "INTEGER", false, null));
    _columnsJalsaNo.put("minBet", new t_2(0, 1, "minBet", "REAL", false, null));
    _columnsJalsaNo.put("maxBet", new t_2(0, 1, "maxBet", "REAL", false, null));
    _columnsJalsaNo.put("lines", new t_2(0, 1, "lines", "INTEGER", false, null));
    _columnsJalsaNo.put("casinoProviderName", new t_2(0, 1, "casinoProviderName", "TEXT", false, null));
    _columnsJalsaNo.put("casinoProviderId", new t_2(0, 1, "casinoProviderId", "INTEGER", true, null));
    _columnsJalsaNo.put("funMode", new t_2(0, 1, "funMode", "INTEGER", false, null));
    _columnsJalsaNo.put("displayOrder", new t_2(0, 1, "displayOrder", "INTEGER", false, null));
    _columnsJalsaNo.put("rtp", new t_2(0, 1, "rtp", "REAL", false, null));
    _columnsJalsaNo.put("url", new t_2(0, 1, "url", "TEXT", false, null));
    // sectionId is given 2 as its first argument while id has 1 and every other column 0; it
    // belongs to the key together with id, so both values are needed to tell rows apart and
    // neither may be dropped from the key on its own.
    _columnsJalsaNo.put("sectionId", new t_2(2, 1, "sectionId", "INTEGER", true, null));
    // casinoPageId is not nullable here, although the column of the same name in notification and
    // casino_bottom_navigation_item is.
    final LinkedHashSet _foreignKeysJalsaNo = ToStringHelper.putAndNewSet(_columnsJalsaNo, "casinoPageId", new t_2(0, 1, "casinoPageId", "INTEGER", true, null));
    final LinkedHashSet _indicesJalsaNo = new LinkedHashSet<>();
    final w_2 _infoJalsaNo = new w_2("virtual_games", _columnsJalsaNo, _foreignKeysJalsaNo, _indicesJalsaNo);
    final w_2 _existingJalsaNo = a.a_2.L(connection, "virtual_games");
    if (!_infoJalsaNo.equals(_existingJalsaNo)) {
      return new ValidationResult(false, ToStringHelper.concat("virtual_games(be.evvaria.meridianbet.core.room.model.JalsaNoModel).\n Expected:\n", _infoJalsaNo,
              "\n Found:\n", _existingJalsaNo));
    }
    final LinkedHashMap<String, t_2> _columnsAnalyticsCache = new LinkedHashMap<>();
    // analytics_cache and oracle_ticket_analytics_cache have the same shape apart from the middle
    // column, an integer key, one text column and an integer timestamp; a change to one does not
    // carry over to the other.
    _columnsAnalyticsCache.put("id", new t_2(1, 1, "id", "INTEGER", true, null));
    _columnsAnalyticsCache.put("username", new t_2(0, 1, "username", "TEXT", true, null));
    final LinkedHashSet _foreignKeysAnalyticsCache = ToStringHelper.putAndNewSet(_columnsAnalyticsCache, "timestamp", new t_2(0, 1, "timestamp", "INTEGER", true, null));
    final LinkedHashSet _indicesAnalyticsCache = new LinkedHashSet<>();
    final w_2 _infoAnalyticsCache = new w_2("analytics_cache", _columnsAnalyticsCache, _foreignKeysAnalyticsCache, _indicesAnalyticsCache);
    final w_2 _existingAnalyticsCache = a.a_2.L(connection, "analytics_cache");
    if (!_infoAnalyticsCache.equals(_existingAnalyticsCache)) {
      return new ValidationResult(false, ToStringHelper.concat("analytics_cache(be.evvaria.meridianbet.core.room.model.AnalyticsModel).\n Expected:\n", _infoAnalyticsCache,
              "\n Found:\n", _existingAnalyticsCache));
    }
    final LinkedHashMap<String, t_2> _columnsAccountNavigationItem = new LinkedHashMap<>();
    // The key is text, and the last column orderItem is an integer that cannot be null, so every
    // row carries its own position.
    _columnsAccountNavigationItem.put("id", new t_2(1, 1, "id", "TEXT", true, null));
    _columnsAccountNavigationItem.put("caption", new t_2(0, 1, "caption", "TEXT", true, null));
    _columnsAccountNavigationItem.put("imageSvg", new t_2(0, 1, "imageSvg", "TEXT", true, null));
    _columnsAccountNavigationItem.put("imagePdf", new t_2(0, 1, "imagePdf", "TEXT", true, null));
    _columnsAccountNavigationItem.put("isTab", new t_2(0, 1, "isTab", "INTEGER", true, null));
    _columnsAccountNavigationItem.put("type", new t_2(0, 1, "type", "TEXT", true, null));
    // Only the two URL columns may be null in this table; every other column needs a value.
    _columnsAccountNavigationItem.put("internalUrl", new t_2(0, 1, "internalUrl", "TEXT", false, null));
    _columnsAccountNavigationItem.put("externalUrl", new t_2(0, 1, "externalUrl", "TEXT", false, null));
    _columnsAccountNavigationItem.put("flags", new t_2(0, 1, "flags", "TEXT", true, null));
    final LinkedHashSet _foreignKeysAccountNavigationItem = ToStringHelper.putAndNewSet(_columnsAccountNavigationItem, "orderItem", new t_2(0, 1, "orderItem", "INTEGER", true, null));
    final LinkedHashSet _indicesAccountNavigationItem = new LinkedHashSet<>();
    final w_2 _infoAccountNavigationItem = new w_2("account_navigation_item", _columnsAccountNavigationItem, _foreignKeysAccountNavigationItem, _indicesAccountNavigationItem);
    final w_2 _existingAccountNavigationItem = a.a_2.L(connection, "account_navigation_item");
    if (!_infoAccountNavigationItem.equals(_existingAccountNavigationItem)) {
      return new ValidationResult(false, ToStringHelper.concat("account_navigation_item(be.evvaria.meridianbet.core.room.model.AccountNavigationItemModel).\n Expected:\n",
              _infoAccountNavigationItem, "\n Found:\n", _existingAccountNavigationItem));
    }
    final LinkedHashMap<String, t_2> _columnsLimitAvailabilityPeriod = new LinkedHashMap<>();
    // dayOfWeek is text and on its own forms the key, so the table holds at most one row for each
    // distinct value.
    _columnsLimitAvailabilityPeriod.put("dayOfWeek", new t_2(1, 1, "dayOfWeek", "TEXT", true, null));
    _columnsLimitAvailabilityPeriod.put("orderIndex", new t_2(0, 1, "orderIndex", "INTEGER", true, null));
    // The c_ columns and the n_ columns below form two parallel groups with the same suffixes,
    // types and nullability. A column added to or changed in one group must be matched in the
    // other, or the groups stop lining up.
    _columnsLimitAvailabilityPeriod.put("c_repeatsEveryWeek", new t_2(0, 1, "c_repeatsEveryWeek", "INTEGER", false, null));
    _columnsLimitAvailabilityPeriod.put("c_availabilityType", new t_2(0, 1, "c_availabilityType", "TEXT", false, null));
    _columnsLimitAvailabilityPeriod.put("c_activeOnSpecificTimeStartTimeInMinutes", new t_2(0, 1, "c_activeOnSpecificTimeStartTimeInMinutes", "INTEGER", false, null));
    _columnsLimitAvailabilityPeriod.put("c_activeOnSpecificTimeEndTimeInMinutes", new t_2(0, 1, "c_activeOnSpecificTimeEndTimeInMinutes", "INTEGER", false, null));
    _columnsLimitAvailabilityPeriod.put("c_createdTimestamp", new t_2(0, 1, "c_createdTimestamp", "INTEGER", false, null));
    _columnsLimitAvailabilityPeriod.put("c_startTimeUTC", new t_2(0, 1, "c_startTimeUTC", "INTEGER", false, null));
    // The n_ group mirrors the c_ group above, column for column, in the same order.
    _columnsLimitAvailabilityPeriod.put("n_repeatsEveryWeek", new t_2(0, 1, "n_repeatsEveryWeek", "INTEGER", false, null));
    _columnsLimitAvailabilityPeriod.put("n_availabilityType", new t_2(0, 1, "n_availabilityType", "TEXT", false, null));
    _columnsLimitAvailabilityPeriod.put("n_activeOnSpecificTimeStartTimeInMinutes", new t_2(0, 1, "n_activeOnSpecificTimeStartTimeInMinutes", "INTEGER", false, null));
    _columnsLimitAvailabilityPeriod.put("n_activeOnSpecificTimeEndTimeInMinutes", new t_2(0, 1, "n_activeOnSpecificTimeEndTimeInMinutes", "INTEGER", false, null));
    _columnsLimitAvailabilityPeriod.put("n_createdTimestamp", new t_2(0, 1, "n_createdTimestamp", "INTEGER", false, null));
    // n_startTimeUTC closes the n_ group and matches c_startTimeUTC in type and nullability.
    final LinkedHashSet _foreignKeysLimitAvailabilityPeriod = ToStringHelper.putAndNewSet(_columnsLimitAvailabilityPeriod, "n_startTimeUTC", new t_2(0, 1, "n_startTimeUTC", "INTEGER", false, null));
    final LinkedHashSet _indicesLimitAvailabilityPeriod = new LinkedHashSet<>();
    final w_2 _infoLimitAvailabilityPeriod = new w_2("limit_availability_period", _columnsLimitAvailabilityPeriod, _foreignKeysLimitAvailabilityPeriod, _indicesLimitAvailabilityPeriod);
    final w_2 _existingLimitAvailabilityPeriod = a.a_2.L(connection, "limit_availability_period");
    if (!_infoLimitAvailabilityPeriod.equals(_existingLimitAvailabilityPeriod)) {
      return new ValidationResult(false, ToStringHelper.concat("limit_availability_period(be.evvaria.meridianbet.core.room.model.LimitAvailabilityPeriodModel).\n Expected:\n",
              _infoLimitAvailabilityPeriod, "\n Found:\n", _existingLimitAvailabilityPeriod));
    }
    final LinkedHashMap<String, t_2> _columnsCasinoBottomNavigationItem = new LinkedHashMap<>();
    // The key is itemId, not id as in account_navigation_item, even though the two tables share
    // caption, imageSvg, imagePdf, isTab, type, internalUrl, externalUrl and flags.
    _columnsCasinoBottomNavigationItem.put("itemId", new t_2(1, 1, "itemId", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("caption", new t_2(0, 1, "caption", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("imageSvg", new t_2(0, 1, "imageSvg", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("imagePdf", new t_2(0, 1, "imagePdf", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("isTab", new t_2(0, 1, "isTab", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("type", new t_2(0, 1, "type", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("sportId", new t_2(0, 1, "sportId", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("regionId", new t_2(0, 1, "regionId", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("regionIconName", new t_2(0, 1, "regionIconName", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("leagueId", new t_2(0, 1, "leagueId", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("categoryId", new t_2(0, 1, "categoryId", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("categoryOrder", new t_2(0, 1, "categoryOrder", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("categoryTitle", new t_2(0, 1, "categoryTitle", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("categoryDisplay", new t_2(0, 1, "categoryDisplay", "TEXT", true, null));
    _columnsCasinoBottomNavigationItem.put("itemOrder", new t_2(0, 1, "itemOrder", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("isVisible", new t_2(0, 1, "isVisible", "INTEGER", true, null));
    // internalUrl, externalUrl, gameId and casinoPageId are the only columns here that may be
    // null.
    _columnsCasinoBottomNavigationItem.put("internalUrl", new t_2(0, 1, "internalUrl", "TEXT", false, null));
    _columnsCasinoBottomNavigationItem.put("externalUrl", new t_2(0, 1, "externalUrl", "TEXT", false, null));
    _columnsCasinoBottomNavigationItem.put("pageId", new t_2(0, 1, "pageId", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("gameId", new t_2(0, 1, "gameId", "INTEGER", false, null));
    _columnsCasinoBottomNavigationItem.put("casinoPageId", new t_2(0, 1, "casinoPageId", "INTEGER", false, null));
    // index is a column name written as it stands; it is compared like any other column.
    _columnsCasinoBottomNavigationItem.put("index", new t_2(0, 1, "index", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("isSelected", new t_2(0, 1, "isSelected", "INTEGER", true, null));
    _columnsCasinoBottomNavigationItem.put("isPreselected", new t_2(0, 1, "isPreselected", "INTEGER", true, null));
    // flags closes the table, the same as in account_navigation_item, and is not nullable.
    final LinkedHashSet _foreignKeysCasinoBottomNavigationItem = ToStringHelper.putAndNewSet(_columnsCasinoBottomNavigationItem, "flags", new t_2(0, 1, "flags", "TEXT", true, null));
    final LinkedHashSet _indicesCasinoBottomNavigationItem = new LinkedHashSet<>();
    final w_2 _infoCasinoBottomNavigationItem = new w_2("casino_bottom_navigation_item", _columnsCasinoBottomNavigationItem, _foreignKeysCasinoBottomNavigationItem, _indicesCasinoBottomNavigationItem);
    final w_2 _existingCasinoBottomNavigationItem = a.a_2.L(connection, "casino_bottom_navigation_item");
    if (!_infoCasinoBottomNavigationItem.equals(_existingCasinoBottomNavigationItem)) {
      return new ValidationResult(false, ToStringHelper.concat("casino_bottom_navigation_item(be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel).\n Expected:\n",
              _infoCasinoBottomNavigationItem, "\n Found:\n", _existingCasinoBottomNavigationItem));
    }
    final LinkedHashMap<String, t_2> _columnsBankConfiguration = new LinkedHashMap<>();
    // Only enableDeletionOfSavedBankAccounts and requestDocumentVerification may be null; the key
    // and the other two columns must be present.
    _columnsBankConfiguration.put("id", new t_2(1, 1, "id", "INTEGER", true, null));
    _columnsBankConfiguration.put("maxNumberOfBankAccounts", new t_2(0, 1, "maxNumberOfBankAccounts", "INTEGER", true, null));
    _columnsBankConfiguration.put("enableDeletionOfSavedBankAccounts", new t_2(0, 1, "enableDeletionOfSavedBankAccounts", "INTEGER", false, null));
    _columnsBankConfiguration.put("listOfBanks", new t_2(0, 1, "listOfBanks", "TEXT", true, null));
    final LinkedHashSet _foreignKeysBankConfiguration = ToStringHelper.putAndNewSet(_columnsBankConfiguration, "requestDocumentVerification", new t_2(0, 1, "requestDocumentVerification", "INTEGER", false, null));
    final LinkedHashSet _indicesBankConfiguration = new LinkedHashSet<>();
    final w_2 _infoBankConfiguration = new w_2("bank_configuration", _columnsBankConfiguration, _foreignKeysBankConfiguration, _indicesBankConfiguration);
    final w_2 _existingBankConfiguration = a.a_2.L(connection, "bank_configuration");
    if (!_infoBankConfiguration.equals(_existingBankConfiguration)) {
      return new ValidationResult(false, ToStringHelper.concat("bank_configuration(be.evvaria.meridianbet.core.room.model.BankConfigurationModel).\n Expected:\n",
              _infoBankConfiguration, "\n Found:\n", _existingBankConfiguration));
    }
    final LinkedHashMap<String, t_2> _columnsBankAccount = new LinkedHashMap<>();
    // The account number, which is text, is the key, so two rows with the same number cannot both
    // be stored; bankAccountId is a separate integer column that is not part of the key.
    _columnsBankAccount.put("bankAccountNumber", new t_2(1, 1, "bankAccountNumber", "TEXT", true, null));
    _columnsBankAccount.put("bankAccountId", new t_2(0, 1, "bankAccountId", "INTEGER", true, null));
    _columnsBankAccount.put("bankId", new t_2(0, 1, "bankId", "INTEGER", true, null));
    _columnsBankAccount.put("bankAccountName", new t_2(0, 1, "bankAccountName", "TEXT", false, null));
    _columnsBankAccount.put("iban", new t_2(0, 1, "iban", "TEXT", false, null));
    // primary is a column name written as it stands, an integer that cannot be null.
    _columnsBankAccount.put("primary", new t_2(0, 1, "primary", "INTEGER", true, null));
    _columnsBankAccount.put("verified", new t_2(0, 1, "verified", "INTEGER", true, null));
    _columnsBankAccount.put("orderIndex", new t_2(0, 1, "orderIndex", "INTEGER", true, null));
    // verificationStatus is the last column and may be null, unlike verified just above it.
    final LinkedHashSet _foreignKeysBankAccount = ToStringHelper.putAndNewSet(_columnsBankAccount, "verificationStatus", new t_2(0, 1, "verificationStatus", "TEXT", false, null));
    final LinkedHashSet _indicesBankAccount = new LinkedHashSet<>();
    final w_2 _infoBankAccount = new w_2("bank_account", _columnsBankAccount, _foreignKeysBankAccount, _indicesBankAccount);
    final w_2 _existingBankAccount = a.a_2.L(connection, "bank_account");
    if (!_infoBankAccount.equals(_existingBankAccount)) {
      return new ValidationResult(false, ToStringHelper.concat("bank_account(be.evvaria.meridianbet.core.room.model.BankAccountModel).\n Expected:\n", _infoBankAccount,
              "\n Found:\n", _existingBankAccount));
    }
    final LinkedHashMap<String, t_2> _columnsOracleTicketAnalyticsCache = new LinkedHashMap<>();
    _columnsOracleTicketAnalyticsCache.put("id", new t_2(1, 1, "id", "INTEGER", true, null));
    _columnsOracleTicketAnalyticsCache.put("ticketId", new t_2(0, 1, "ticketId", "TEXT", true, null));
    final LinkedHashSet _foreignKeysOracleTicketAnalyticsCache = ToStringHelper.putAndNewSet(_columnsOracleTicketAnalyticsCache, "timestamp", new t_2(0, 1, "timestamp", "INTEGER", true, null));
    final LinkedHashSet _indicesOracleTicketAnalyticsCache = new LinkedHashSet<>();
    final w_2 _infoOracleTicketAnalyticsCache = new w_2("oracle_ticket_analytics_cache", _columnsOracleTicketAnalyticsCache, _foreignKeysOracleTicketAnalyticsCache, _indicesOracleTicketAnalyticsCache);
    final w_2 _existingOracleTicketAnalyticsCache = a.a_2.L(connection, "oracle_ticket_analytics_cache");
    if (!_infoOracleTicketAnalyticsCache.equals(_existingOracleTicketAnalyticsCache)) {
      return new ValidationResult(false, ToStringHelper.concat("oracle_ticket_analytics_cache(be.evvaria.meridianbet.core.room.model.OracleTicketAnalyticsModel).\n Expected:\n",
              _infoOracleTicketAnalyticsCache, "\n Found:\n", _existingOracleTicketAnalyticsCache));
    }
    final LinkedHashMap<String, t_2> _columnsOracleDepositAnalyticsCache = new LinkedHashMap<>();
    // The key is depositId as text, and amount is also text rather than real, unlike the amount
    // column in notification.
    _columnsOracleDepositAnalyticsCache.put("depositId", new t_2(1, 1, "depositId", "TEXT", true, null));
    _columnsOracleDepositAnalyticsCache.put("timestamp", new t_2(0, 1, "timestamp", "INTEGER", true, null));
    _columnsOracleDepositAnalyticsCache.put("amount", new t_2(0, 1, "amount", "TEXT", true, null));
    final LinkedHashSet _foreignKeysOracleDepositAnalyticsCache = ToStringHelper.putAndNewSet(_columnsOracleDepositAnalyticsCache, "provider", new t_2(0, 1, "provider", "TEXT", true, null));
    final LinkedHashSet _indicesOracleDepositAnalyticsCache = new LinkedHashSet<>();
    final w_2 _infoOracleDepositAnalyticsCache = new w_2("oracle_deposit_analytics_cache", _columnsOracleDepositAnalyticsCache, _foreignKeysOracleDepositAnalyticsCache, _indicesOracleDepositAnalyticsCache);
    final w_2 _existingOracleDepositAnalyticsCache = a.a_2.L(connection, "oracle_deposit_analytics_cache");
    if (!_infoOracleDepositAnalyticsCache.equals(_existingOracleDepositAnalyticsCache)) {
      return new ValidationResult(false, ToStringHelper.concat("oracle_deposit_analytics_cache(be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel).\n Expected:\n",
              _infoOracleDepositAnalyticsCache, "\n Found:\n", _existingOracleDepositAnalyticsCache));
    }
    final LinkedHashMap<String, t_2> _columnsLimitConfiguration = new LinkedHashMap<>();
    _columnsLimitConfiguration.put("id", new t_2(1, 1, "id", "INTEGER", true, null));
    // balanceLimits and the three DurationConfiguration columns are text, while the limit columns
    // between them are integers; none of the columns in this table may be null.
    _columnsLimitConfiguration.put("balanceLimits", new t_2(0, 1, "balanceLimits", "TEXT", true, null));
    _columnsLimitConfiguration.put("timeoutLimit", new t_2(0, 1, "timeoutLimit", "INTEGER", true, null));
    _columnsLimitConfiguration.put("selfExclusionLimit", new t_2(0, 1, "selfExclusionLimit", "INTEGER", true, null));
    _columnsLimitConfiguration.put("sessionTimerLimit", new t_2(0, 1, "sessionTimerLimit", "INTEGER", true, null));
    _columnsLimitConfiguration.put("availabilityPeriodLimit", new t_2(0, 1, "availabilityPeriodLimit", "INTEGER", true, null));
    _columnsLimitConfiguration.put("pauseLimit", new t_2(0, 1, "pauseLimit", "INTEGER", true, null));
    _columnsLimitConfiguration.put("timeoutDurationConfiguration", new t_2(0, 1, "timeoutDurationConfiguration", "TEXT", true, null));
    _columnsLimitConfiguration.put("selfExclusionDurationConfiguration", new t_2(0, 1, "selfExclusionDurationConfiguration", "TEXT", true, null));
    final LinkedHashSet _foreignKeysLimitConfiguration = ToStringHelper.putAndNewSet(_columnsLimitConfiguration, "pauseDurationConfiguration", new t_2(0, 1, "pauseDurationConfiguration", "TEXT", true, null));
    final LinkedHashSet _indicesLimitConfiguration = new LinkedHashSet<>();
    final w_2 _infoLimitConfiguration = new w_2("limit_configuration", _columnsLimitConfiguration, _foreignKeysLimitConfiguration, _indicesLimitConfiguration);
    final w_2 _existingLimitConfiguration = a.a_2.L(connection, "limit_configuration");
    if (!_infoLimitConfiguration.equals(_existingLimitConfiguration)) {
      return new ValidationResult(false, ToStringHelper.concat("limit_configuration(be.evvaria.meridianbet.core.room.model.LimitConfigurationModel).\n Expected:\n",
              _infoLimitConfiguration, "\n Found:\n", _existingLimitConfiguration));
    }
    final LinkedHashMap<String, t_2> _columnsPaymentCount = new LinkedHashMap<>();
    // payment_count has only two columns, a text key and isSuccess, and neither may be null.
    _columnsPaymentCount.put("id", new t_2(1, 1, "id", "TEXT", true, null));
    final LinkedHashSet _foreignKeysPaymentCount = ToStringHelper.putAndNewSet(_columnsPaymentCount, "isSuccess", new t_2(0, 1, "isSuccess", "INTEGER", true, null));
    final LinkedHashSet _indicesPaymentCount = new LinkedHashSet<>();
    final w_2 _infoPaymentCount = new w_2("payment_count", _columnsPaymentCount, _foreignKeysPaymentCount, _indicesPaymentCount);
    final w_2 _existingPaymentCount = a.a_2.L(connection, "payment_count");
    if (!_infoPaymentCount.equals(_existingPaymentCount)) {
      return new ValidationResult(false, ToStringHelper.concat("payment_count(be.evvaria.meridianbet.core.room.model.PaymentCountModel).\n Expected:\n",
              _infoPaymentCount, "\n Found:\n", _existingPaymentCount));
    }
    final LinkedHashMap<String, t_2> _columnsBanners = new LinkedHashMap<>();
    // id has 1 and language has 2 as the first argument, so the key is made of both; the same id
    // may appear once for each language.
    _columnsBanners.put("id", new t_2(1, 1, "id", "INTEGER", true, null));
    _columnsBanners.put("language", new t_2(2, 1, "language", "TEXT", true, null));
    _columnsBanners.put("image", new t_2(0, 1, "image", "TEXT", false, null));
    // order is a column name written as it stands, an integer that cannot be null.
    _columnsBanners.put("order", new t_2(0, 1, "order", "INTEGER", true, null));
    _columnsBanners.put("eventGroup", new t_2(0, 1, "eventGroup", "TEXT", false, null));
    final LinkedHashSet _foreignKeysBanners = ToStringHelper.putAndNewSet(_columnsBanners, "eventLink", new t_2(0, 1, "eventLink", "TEXT", false, null));
    final LinkedHashSet _indicesBanners = new LinkedHashSet<>();
    final w_2 _infoBanners = new w_2("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
    final w_2 _existingBanners = a.a_2.L(connection, "banners");
    if (!_infoBanners.equals(_existingBanners)) {
      return new ValidationResult(false, ToStringHelper.concat("banners(be.evvaria.meridianbet.core.room.model.CasinoBannerModel).\n Expected:\n", _infoBanners,
              "\n Found:\n", _existingBanners));
    }
    final LinkedHashMap<String, t_2> _columnsCasinoPromotionProgressReport = new LinkedHashMap<>();
    // This table and casino_promotion_report below share the same columns in the same order. The
    // one difference is participationReleasedFunds, which may be null here but not there, so the
    // two blocks cannot be merged or copied one over the other as they stand.
    _columnsCasinoPromotionProgressReport.put("playerPromotionId", new t_2(1, 1, "playerPromotionId", "TEXT", true, null));
    _columnsCasinoPromotionProgressReport.put("accountId", new t_2(0, 1, "accountId", "INTEGER", true, null));
    _columnsCasinoPromotionProgressReport.put("promotionStatus", new t_2(0, 1, "promotionStatus", "TEXT", true, null));
    _columnsCasinoPromotionProgressReport.put("promotionState", new t_2(0, 1, "promotionState", "TEXT", true, null));
    _columnsCasinoPromotionProgressReport.put("promotionId", new t_2(0, 1, "promotionId", "INTEGER", true, null));
    _columnsCasinoPromotionProgressReport.put("promotionName", new t_2(0, 1, "promotionName", "TEXT", true, null));
    _columnsCasinoPromotionProgressReport.put("participationStartedTime", new t_2(0, 1, "participationStartedTime", "INTEGER", true, null));
    _columnsCasinoPromotionProgressReport.put("participationUntilTime", new t_2(0, 1, "participationUntilTime", "INTEGER", true, null));
    _columnsCasinoPromotionProgressReport.put("rolloverCount", new t_2(0, 1, "rolloverCount", "INTEGER", true, null));
    _columnsCasinoPromotionProgressReport.put("participationPercentageProgress", new t_2(0, 1, "participationPercentageProgress", "REAL", true, null));
    // participationReleasedFunds is passed false here, the single difference from the matching
    // column in casino_promotion_report.
    _columnsCasinoPromotionProgressReport.put("participationReleasedFunds", new t_2(0, 1, "participationReleasedFunds", "REAL", false, null));
    _columnsCasinoPromotionProgressReport.put("bonusAmount", new t_2(0, 1, "bonusAmount", "REAL", true, null));
    _columnsCasinoPromotionProgressReport.put("currency", new t_2(0, 1, "currency", "TEXT", true, null));
    _columnsCasinoPromotionProgressReport.put("playerInvestedAmount", new t_2(0, 1, "playerInvestedAmount", "REAL", true, null));
    final LinkedHashSet _foreignKeysCasinoPromotionProgressReport = ToStringHelper.putAndNewSet(_columnsCasinoPromotionProgressReport, "isExpanded", new t_2(0, 1, "isExpanded", "INTEGER", true, null));
    final LinkedHashSet _indicesCasinoPromotionProgressReport = new LinkedHashSet<>();
    final w_2 _infoCasinoPromotionProgressReport = new w_2("casino_promotion_progress_report", _columnsCasinoPromotionProgressReport, _foreignKeysCasinoPromotionProgressReport, _indicesCasinoPromotionProgressReport);
    final w_2 _existingCasinoPromotionProgressReport = a.a_2.L(connection, "casino_promotion_progress_report");
    if (!_infoCasinoPromotionProgressReport.equals(_existingCasinoPromotionProgressReport)) {
      return new ValidationResult(false, ToStringHelper.concat("casino_promotion_progress_report(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressReportModel).\n Expected:\n",
              _infoCasinoPromotionProgressReport, "\n Found:\n", _existingCasinoPromotionProgressReport));
    }
    final LinkedHashMap<String, t_2> _columnsCasinoPromotionReport = new LinkedHashMap<>();
    _columnsCasinoPromotionReport.put("playerPromotionId", new t_2(1, 1, "playerPromotionId", "TEXT", true, null));
    _columnsCasinoPromotionReport.put("accountId", new t_2(0, 1, "accountId", "INTEGER", true, null));
    _columnsCasinoPromotionReport.put("promotionStatus", new t_2(0, 1, "promotionStatus", "TEXT", true, null));
    _columnsCasinoPromotionReport.put("promotionState", new t_2(0, 1, "promotionState", "TEXT", true, null));
    _columnsCasinoPromotionReport.put("promotionId", new t_2(0, 1, "promotionId", "INTEGER", true, null));
    _columnsCasinoPromotionReport.put("promotionName", new t_2(0, 1, "promotionName", "TEXT", true, null));
    _columnsCasinoPromotionReport.put("participationStartedTime", new t_2(0, 1, "participationStartedTime", "INTEGER", true, null));
    _columnsCasinoPromotionReport.put("participationUntilTime", new t_2(0, 1, "participationUntilTime", "INTEGER", true, null));
    _columnsCasinoPromotionReport.put("rolloverCount", new t_2(0, 1, "rolloverCount", "INTEGER", true, null));
    _columnsCasinoPromotionReport.put("participationPercentageProgress", new t_2(0, 1, "participationPercentageProgress", "REAL", true, null));
    // participationReleasedFunds is passed true here, while the same column in
    // casino_promotion_progress_report may be null.
    _columnsCasinoPromotionReport.put("participationReleasedFunds", new t_2(0, 1, "participationReleasedFunds", "REAL", true, null));
    _columnsCasinoPromotionReport.put("bonusAmount", new t_2(0, 1, "bonusAmount", "REAL", true, null));
    _columnsCasinoPromotionReport.put("currency", new t_2(0, 1, "currency", "TEXT", true, null));
    _columnsCasinoPromotionReport.put("playerInvestedAmount", new t_2(0, 1, "playerInvestedAmount", "REAL", true, null));
    final LinkedHashSet _foreignKeysCasinoPromotionReport = ToStringHelper.putAndNewSet(_columnsCasinoPromotionReport, "isExpanded", new t_2(0, 1, "isExpanded", "INTEGER", true, null));
    final LinkedHashSet _indicesCasinoPromotionReport = new LinkedHashSet<>();
    final w_2 _infoCasinoPromotionReport = new w_2("casino_promotion_report", _columnsCasinoPromotionReport, _foreignKeysCasinoPromotionReport, _indicesCasinoPromotionReport);
    final w_2 _existingCasinoPromotionReport = a.a_2.L(connection, "casino_promotion_report");
    if (!_infoCasinoPromotionReport.equals(_existingCasinoPromotionReport)) {
      // The model class named in this message differs from the one named for
      // casino_promotion_progress_report; it is plain text used only in the failure message.
      return new ValidationResult(false, ToStringHelper.concat("casino_promotion_report(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel).\n Expected:\n",
              _infoCasinoPromotionReport, "\n Found:\n", _existingCasinoPromotionReport));
    }
    final LinkedHashMap<String, t_2> _columnsBraraTroSingleEvent = new LinkedHashMap<>();
    // marketId is the key, so the table holds one row for each market, and eventId is not part of
    // the key.
    _columnsBraraTroSingleEvent.put("marketId", new t_2(1, 1, "marketId", "INTEGER", true, null));
    _columnsBraraTroSingleEvent.put("eventId", new t_2(0, 1, "eventId", "INTEGER", true, null));
    _columnsBraraTroSingleEvent.put("sportId", new t_2(0, 1, "sportId", "INTEGER", false, null));
    _columnsBraraTroSingleEvent.put("sportName", new t_2(0, 1, "sportName", "TEXT", false, null));
    _columnsBraraTroSingleEvent.put("leagueId", new t_2(0, 1, "leagueId", "INTEGER", false, null));
    _columnsBraraTroSingleEvent.put("leagueName", new t_2(0, 1, "leagueName", "TEXT", false, null));
    _columnsBraraTroSingleEvent.put("regionId", new t_2(0, 1, "regionId", "INTEGER", false, null));
    _columnsBraraTroSingleEvent.put("regionName", new t_2(0, 1, "regionName", "TEXT", false, null));
    _columnsBraraTroSingleEvent.put("startTime", new t_2(0, 1, "startTime", "INTEGER", false, null));
    _columnsBraraTroSingleEvent.put("rivals", new t_2(0, 1, "rivals", "TEXT", false, null));
    _columnsBraraTroSingleEvent.put("betBooster", new t_2(0, 1, "betBooster", "INTEGER", false, null));
    _columnsBraraTroSingleEvent.put("marketState", new t_2(0, 1, "marketState", "TEXT", false, null));
    _columnsBraraTroSingleEvent.put("selections", new t_2(0, 1, "selections", "TEXT", false, null));
    _columnsBraraTroSingleEvent.put("startPrice", new t_2(0, 1, "startPrice", "REAL", false, null));
    _columnsBraraTroSingleEvent.put("boostPrice", new t_2(0, 1, "boostPrice", "REAL", false, null));
    _columnsBraraTroSingleEvent.put("boosterType", new t_2(0, 1, "boosterType", "TEXT", false, null));
    // boosterTypeInt is the only column besides marketId and eventId that cannot be null, while
    // boosterType, its text counterpart, may be null.
    _columnsBraraTroSingleEvent.put("boosterTypeInt", new t_2(0, 1, "boosterTypeInt", "INTEGER", true, null));
    final LinkedHashSet _foreignKeysBraraTroSingleEvent = ToStringHelper.putAndNewSet(_columnsBraraTroSingleEvent, "superBoostedMarket", new t_2(0, 1, "superBoostedMarket", "INTEGER", false, null));
    final LinkedHashSet _indicesBraraTroSingleEvent = new LinkedHashSet<>();
    final w_2 _infoBraraTroSingleEvent = new w_2("bet_boost_single_event", _columnsBraraTroSingleEvent, _foreignKeysBraraTroSingleEvent, _indicesBraraTroSingleEvent);
    final w_2 _existingBraraTroSingleEvent = a.a_2.L(connection, "bet_boost_single_event");
    if (!_infoBraraTroSingleEvent.equals(_existingBraraTroSingleEvent)) {
      return new ValidationResult(false, ToStringHelper.concat("bet_boost_single_event(be.evvaria.meridianbet.core.room.model.BraraTroSingleEventRoom).\n Expected:\n",
              _infoBraraTroSingleEvent, "\n Found:\n", _existingBraraTroSingleEvent));
    }
    final LinkedHashMap<String, t_2> _columnsEventFeatured = new LinkedHashMap<>();
    // Every column from id through outrightEvent cannot be null, except regionIconName,
    // periodDuration, statisticsURL, matchTime, periodDescription, mainStreamId and
    // mainStreamType.
    _columnsEventFeatured.put("id", new t_2(1, 1, "id", "INTEGER", true, null));
    _columnsEventFeatured.put("sportId", new t_2(0, 1, "sportId", "INTEGER", true, null));
    _columnsEventFeatured.put("leagueId", new t_2(0, 1, "leagueId", "INTEGER", true, null));
    _columnsEventFeatured.put("regionId", new t_2(0, 1, "regionId", "INTEGER", true, null));
    _columnsEventFeatured.put("regionIconName", new t_2(0, 1, "regionIconName", "TEXT", false, null));
    _columnsEventFeatured.put("code", new t_2(0, 1, "code", "TEXT", true, null));
    // type is an integer here, while the column of the same name in notification and the
    // navigation tables is text.
    _columnsEventFeatured.put("type", new t_2(0, 1, "type", "INTEGER", true, null));
    _columnsEventFeatured.put("sportLabel", new t_2(0, 1, "sportLabel", "TEXT", true, null));
    _columnsEventFeatured.put("leagueLabel", new t_2(0, 1, "leagueLabel", "TEXT", true, null));
    _columnsEventFeatured.put("regionLabel", new t_2(0, 1, "regionLabel", "TEXT", true, null));
    _columnsEventFeatured.put("periodDuration", new t_2(0, 1, "periodDuration", "TEXT", false, null));
    _columnsEventFeatured.put("startTime", new t_2(0, 1, "startTime", "INTEGER", true, null));
    _columnsEventFeatured.put("homeTeam", new t_2(0, 1, "homeTeam", "TEXT", true, null));
    _columnsEventFeatured.put("awayTeam", new t_2(0, 1, "awayTeam", "TEXT", true, null));
    _columnsEventFeatured.put("state", new t_2(0, 1, "state", "TEXT", true, null));
    _columnsEventFeatured.put("orderBySportFilter", new t_2(0, 1, "orderBySportFilter", "INTEGER", true, null));
    _columnsEventFeatured.put("selectedIndex", new t_2(0, 1, "selectedIndex", "INTEGER", true, null));
    _columnsEventFeatured.put("groups", new t_2(0, 1, "groups", "TEXT", true, null));
    _columnsEventFeatured.put("offerType", new t_2(0, 1, "offerType", "TEXT", true, null));
    _columnsEventFeatured.put("statisticsURL", new t_2(0, 1, "statisticsURL", "TEXT", false, null));
    _columnsEventFeatured.put("flags", new t_2(0, 1, "flags", "TEXT", true, null));
    _columnsEventFeatured.put("isTopLive", new t_2(0, 1, "isTopLive", "INTEGER", true, null));
    _columnsEventFeatured.put("setEventOrder", new t_2(0, 1, "setEventOrder", "INTEGER", true, null));
    _columnsEventFeatured.put("isTopStandard", new t_2(0, 1, "isTopStandard", "INTEGER", true, null));
    _columnsEventFeatured.put("matchTime", new t_2(0, 1, "matchTime", "TEXT", false, null));
    _columnsEventFeatured.put("periodDescription", new t_2(0, 1, "periodDescription", "TEXT", false, null));
    _columnsEventFeatured.put("favorite", new t_2(0, 1, "favorite", "INTEGER", true, null));
    _columnsEventFeatured.put("positions", new t_2(0, 1, "positions", "TEXT", true, null));
    _columnsEventFeatured.put("outrightId", new t_2(0, 1, "outrightId", "TEXT", true, null));
    _columnsEventFeatured.put("configuredPositions", new t_2(0, 1, "configuredPositions", "INTEGER", true, null));
    _columnsEventFeatured.put("isOverlayVisible", new t_2(0, 1, "isOverlayVisible", "INTEGER", true, null));
    _columnsEventFeatured.put("orderStandard", new t_2(0, 1, "orderStandard", "INTEGER", true, null));
    _columnsEventFeatured.put("matchTrackerAvailable", new t_2(0, 1, "matchTrackerAvailable", "INTEGER", true, null));
    _columnsEventFeatured.put("totalGoals", new t_2(0, 1, "totalGoals", "INTEGER", true, null));
    _columnsEventFeatured.put("numberOfVisibleSelections", new t_2(0, 1, "numberOfVisibleSelections", "INTEGER", true, null));
    _columnsEventFeatured.put("topMatch", new t_2(0, 1, "topMatch", "INTEGER", true, null));
    _columnsEventFeatured.put("topLeagueIndex", new t_2(0, 1, "topLeagueIndex", "INTEGER", true, null));
    _columnsEventFeatured.put("hasEarlyPayout", new t_2(0, 1, "hasEarlyPayout", "INTEGER", true, null));
    _columnsEventFeatured.put("antepost", new t_2(0, 1, "antepost", "INTEGER", true, null));
    _columnsEventFeatured.put("overrideOrderNumber", new t_2(0, 1, "overrideOrderNumber", "INTEGER", true, null));
    _columnsEventFeatured.put("featuredIndex", new t_2(0, 1, "featuredIndex", "INTEGER", true, null));
    _columnsEventFeatured.put("betBoosterLeague", new t_2(0, 1, "betBoosterLeague", "INTEGER", true, null));
    _columnsEventFeatured.put("fromEarlyPayoutApi", new t_2(0, 1, "fromEarlyPayoutApi", "INTEGER", true, null));
    _columnsEventFeatured.put("boostedOdds", new t_2(0, 1, "boostedOdds", "INTEGER", true, null));
    _columnsEventFeatured.put("mainStreamId", new t_2(0, 1, "mainStreamId", "TEXT", false, null));
    _columnsEventFeatured.put("mainStreamType", new t_2(0, 1, "mainStreamType", "TEXT", false, null));
    _columnsEventFeatured.put("outrightEvent", new t_2(0, 1, "outrightEvent", "INTEGER", true, null));
    // From here on the columns come in prefixed groups, group_, market_, bet_radar_, result_ and
    // position_, and every column in them may be null, so a row may leave a whole group empty.
    _columnsEventFeatured.put("lSportId", new t_2(0, 1, "lSportId", "INTEGER", false, null));
    // The group_ and market_ groups have the same six suffixes, types and nullability; a change to
    // one should be matched in the other so they stay aligned.
    _columnsEventFeatured.put("group_name", new t_2(0, 1, "group_name", "TEXT", false, null));
    _columnsEventFeatured.put("group_overUnder", new t_2(0, 1, "group_overUnder", "REAL", false, null));
    _columnsEventFeatured.put("group_handicap", new t_2(0, 1, "group_handicap", "REAL", false, null));
    _columnsEventFeatured.put("group_isSelected", new t_2(0, 1, "group_isSelected", "INTEGER", false, null));
    _columnsEventFeatured.put("group_selections", new t_2(0, 1, "group_selections", "TEXT", false, null));
    _columnsEventFeatured.put("group_containsTemplateWithVariableMarketName", new t_2(0, 1, "group_containsTemplateWithVariableMarketName", "INTEGER", false, null));
    _columnsEventFeatured.put("market_name", new t_2(0, 1, "market_name", "TEXT", false, null));
    _columnsEventFeatured.put("market_overUnder", new t_2(0, 1, "market_overUnder", "REAL", false, null));
    _columnsEventFeatured.put("market_handicap", new t_2(0, 1, "market_handicap", "REAL", false, null));
    _columnsEventFeatured.put("market_isSelected", new t_2(0, 1, "market_isSelected", "INTEGER", false, null));
    _columnsEventFeatured.put("market_selections", new t_2(0, 1, "market_selections", "TEXT", false, null));
    _columnsEventFeatured.put("market_containsTemplateWithVariableMarketName", new t_2(0, 1, "market_containsTemplateWithVariableMarketName", "INTEGER", false, null));
    // The bet_radar_ group holds five columns, one of them an integer id, all nullable.
    _columnsEventFeatured.put("bet_radar_lordeNiaId", new t_2(0, 1, "bet_radar_lordeNiaId", "INTEGER", false, null));
    _columnsEventFeatured.put("bet_radar_locale", new t_2(0, 1, "bet_radar_locale", "TEXT", false, null));
    _columnsEventFeatured.put("bet_radar_type", new t_2(0, 1, "bet_radar_type", "TEXT", false, null));
    _columnsEventFeatured.put("bet_radar_name", new t_2(0, 1, "bet_radar_name", "TEXT", false, null));
    _columnsEventFeatured.put("bet_radar_isUnifiedOutright", new t_2(0, 1, "bet_radar_isUnifiedOutright", "INTEGER", false, null));
    // The result_ group is all text except result_servingIndex, which is an integer.
    _columnsEventFeatured.put("result_score", new t_2(0, 1, "result_score", "TEXT", false, null));
    _columnsEventFeatured.put("result_periodScores", new t_2(0, 1, "result_periodScores", "TEXT", false, null));
    _columnsEventFeatured.put("result_redCards", new t_2(0, 1, "result_redCards", "TEXT", false, null));
    _columnsEventFeatured.put("result_yellowCards", new t_2(0, 1, "result_yellowCards", "TEXT", false, null));
    _columnsEventFeatured.put("result_corners", new t_2(0, 1, "result_corners", "TEXT", false, null));
    _columnsEventFeatured.put("result_servingIndex", new t_2(0, 1, "result_servingIndex", "INTEGER", false, null));
    // The position_ group holds three columns, and the helper call below adds the last of them.
    _columnsEventFeatured.put("position_name", new t_2(0, 1, "position_name", "TEXT", false, null));
    _columnsEventFeatured.put("position_selectionsName", new t_2(0, 1, "position_selectionsName", "TEXT", false, null));
    // position_containsTemplateWithVariableMarketName is the final column of event_featured and
    // follows the same suffix as the matching columns in the group_ and market_ groups.
    final LinkedHashSet _foreignKeysEventFeatured = ToStringHelper.putAndNewSet(_columnsEventFeatured, "position_containsTemplateWithVariableMarketName", new t_2(0, 1, "position_containsTemplateWithVariableMarketName", "INTEGER", false, null));
    final LinkedHashSet _indicesEventFeatured = new LinkedHashSet<>();
    final w_2 _infoEventFeatured = new w_2("event_featured", _columnsEventFeatured, _foreignKeysEventFeatured, _indicesEventFeatured);
    final w_2 _existingEventFeatured = a.a_2.L(connection, "event_featured");
    if (!_infoEventFeatured.equals(_existingEventFeatured)) {
      return new ValidationResult(false, ToStringHelper.concat("event_featured(be.evvaria.meridianbet.core.room.model.EventFeaturedModel).\n Expected:\n",
              _infoEventFeatured, "\n Found:\n", _existingEventFeatured));
    }
    final LinkedHashMap<String, t_2> _columnsMissionPoints = new LinkedHashMap<>();
    // The point values tierPoints and missionPoints, and their formatted forms, are stored as
    // text, while fromPoints and toPoints are integers; none of these columns may be null.
    _columnsMissionPoints.put("id", new t_2(1, 1, "id", "INTEGER", true, null));
    _columnsMissionPoints.put("tier", new t_2(0, 1, "tier", "TEXT", true, null));
    _columnsMissionPoints.put("tierPoints", new t_2(0, 1, "tierPoints", "TEXT", true, null));
    _columnsMissionPoints.put("missionPoints", new t_2(0, 1, "missionPoints", "TEXT", true, null));
    _columnsMissionPoints.put("formatedMissionPoints", new t_2(0, 1, "formatedMissionPoints", "TEXT", true, null));
    _columnsMissionPoints.put("formatedTierPoints", new t_2(0, 1, "formatedTierPoints", "TEXT", true, null));
    _columnsMissionPoints.put("currentTierImageUrl", new t_2(0, 1, "currentTierImageUrl", "TEXT", true, null));
    _columnsMissionPoints.put("fromPoints", new t_2(0, 1, "fromPoints", "INTEGER", true, null));
    _columnsMissionPoints.put("toPoints", new t_2(0, 1, "toPoints", "INTEGER", true, null));
    final LinkedHashSet _foreignKeysMissionPoints = ToStringHelper.putAndNewSet(_columnsMissionPoints, "tierName", new t_2(0, 1, "tierName", "TEXT", true, null));
    final LinkedHashSet _indicesMissionPoints = new LinkedHashSet<>();
    final w_2 _infoMissionPoints = new w_2("mission_points", _columnsMissionPoints, _foreignKeysMissionPoints, _indicesMissionPoints);
    final w_2 _existingMissionPoints = a.a_2.L(connection, "mission_points");
    if (!_infoMissionPoints.equals(_existingMissionPoints)) {
      return new ValidationResult(false, ToStringHelper.concat("mission_points(be.evvaria.meridianbet.core.room.model.MissionPointsModel).\n Expected:\n",
              _infoMissionPoints, "\n Found:\n", _existingMissionPoints));
    }
    // Reached only when every table above matched; the message is null because there is nothing to
    // report.
    return new ValidationResult(true, null);
  }
}
