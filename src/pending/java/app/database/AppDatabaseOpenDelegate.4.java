package app.database;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import introspection.TableInfoReader;

import schema.ColumnDefinition;
import schema.TableDefinition;
import schema.TableInfoForeignKey;
import schema.TableInfoIndex;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import helpers.ToStringHelper;

/**
 * Room open delegate that checks, table by table, that the on-disk schema matches the entity
 * definitions this build expects before the database is used.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenDelegate {
   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      // A LinkedHashMap keeps the columns in insertion order, so the Expected dump in a failure
      // message lists them in declaration order and is easy to diff against the Found dump.
      Map _columns = new LinkedHashMap();
      // The first argument marks primary-key membership: 1 for the sole key column here and 0 for
      // ordinary columns. The boolean after the type is the NOT NULL flag, and the trailing null
      // means no default value. Changing any of these without a matching migration fails
      // validation at open.
      _columns.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
      _columns.put("sportId", new ColumnDefinition(0, 1, "sportId", "INTEGER", true, null));
      _columns.put("leagueId", new ColumnDefinition(0, 1, "leagueId", "INTEGER", true, null));
      _columns.put("regionId", new ColumnDefinition(0, 1, "regionId", "INTEGER", true, null));
      // Nullable TEXT, unlike the required label columns next to it. The not-null flag is part of
      // the comparison, so flipping it needs a migration.
      _columns.put("regionIconName", new ColumnDefinition(0, 1, "regionIconName", "TEXT", false, null));
      _columns.put("code", new ColumnDefinition(0, 1, "code", "TEXT", true, null));
      _columns.put("type", new ColumnDefinition(0, 1, "type", "INTEGER", true, null));
      _columns.put("sportLabel", new ColumnDefinition(0, 1, "sportLabel", "TEXT", true, null));
      _columns.put("leagueLabel", new ColumnDefinition(0, 1, "leagueLabel", "TEXT", true, null));
      _columns.put("regionLabel", new ColumnDefinition(0, 1, "regionLabel", "TEXT", true, null));
      _columns.put("periodDuration", new ColumnDefinition(0, 1, "periodDuration", "TEXT", false, null));
      _columns.put("startTime", new ColumnDefinition(0, 1, "startTime", "INTEGER", true, null));
      _columns.put("homeTeam", new ColumnDefinition(0, 1, "homeTeam", "TEXT", true, null));
      _columns.put("awayTeam", new ColumnDefinition(0, 1, "awayTeam", "TEXT", true, null));
      _columns.put("state", new ColumnDefinition(0, 1, "state", "TEXT", true, null));
      _columns.put("orderBySportFilter", new ColumnDefinition(0, 1, "orderBySportFilter", "INTEGER", true, null));
      _columns.put("selectedIndex", new ColumnDefinition(0, 1, "selectedIndex", "INTEGER", true, null));
      _columns.put("groups", new ColumnDefinition(0, 1, "groups", "TEXT", true, null));
      _columns.put("offerType", new ColumnDefinition(0, 1, "offerType", "TEXT", true, null));
      _columns.put("statisticsURL", new ColumnDefinition(0, 1, "statisticsURL", "TEXT", false, null));
      _columns.put("flags", new ColumnDefinition(0, 1, "flags", "TEXT", true, null));
      _columns.put("isTopLive", new ColumnDefinition(0, 1, "isTopLive", "INTEGER", true, null));
      _columns.put("setEventOrder", new ColumnDefinition(0, 1, "setEventOrder", "INTEGER", true, null));
      _columns.put("isTopStandard", new ColumnDefinition(0, 1, "isTopStandard", "INTEGER", true, null));
      _columns.put("matchTime", new ColumnDefinition(0, 1, "matchTime", "TEXT", false, null));
      _columns.put("periodDescription", new ColumnDefinition(0, 1, "periodDescription", "TEXT", false, null));
      _columns.put("favorite", new ColumnDefinition(0, 1, "favorite", "INTEGER", true, null));
      _columns.put("positions", new ColumnDefinition(0, 1, "positions", "TEXT", true, null));
      _columns.put("outrightId", new ColumnDefinition(0, 1, "outrightId", "TEXT", true, null));
      _columns.put("configuredPositions", new ColumnDefinition(0, 1, "configuredPositions", "INTEGER", true, null));
      _columns.put("isOverlayVisible", new ColumnDefinition(0, 1, "isOverlayVisible", "INTEGER", true, null));
      _columns.put("orderStandard", new ColumnDefinition(0, 1, "orderStandard", "INTEGER", true, null));
      _columns.put("matchTrackerAvailable", new ColumnDefinition(0, 1, "matchTrackerAvailable", "INTEGER", true, null));
      _columns.put("mainStreamId", new ColumnDefinition(0, 1, "mainStreamId", "TEXT", false, null));
      _columns.put("mainStreamType", new ColumnDefinition(0, 1, "mainStreamType", "TEXT", false, null));
      _columns.put("totalGoals", new ColumnDefinition(0, 1, "totalGoals", "INTEGER", true, null));
      _columns.put("numberOfVisibleSelections", new ColumnDefinition(0, 1, "numberOfVisibleSelections", "INTEGER", true, null));
      _columns.put("topMatch", new ColumnDefinition(0, 1, "topMatch", "INTEGER", true, null));
      _columns.put("topLeagueIndex", new ColumnDefinition(0, 1, "topLeagueIndex", "INTEGER", true, null));
      _columns.put("hasEarlyPayout", new ColumnDefinition(0, 1, "hasEarlyPayout", "INTEGER", true, null));
      _columns.put("antepost", new ColumnDefinition(0, 1, "antepost", "INTEGER", true, null));
      _columns.put("overrideOrderNumber", new ColumnDefinition(0, 1, "overrideOrderNumber", "INTEGER", true, null));
      _columns.put("featuredIndex", new ColumnDefinition(0, 1, "featuredIndex", "INTEGER", true, null));
      _columns.put("betBoosterLeague", new ColumnDefinition(0, 1, "betBoosterLeague", "INTEGER", true, null));
      _columns.put("fromEarlyPayoutApi", new ColumnDefinition(0, 1, "fromEarlyPayoutApi", "INTEGER", true, null));
      _columns.put("boostedOdds", new ColumnDefinition(0, 1, "boostedOdds", "INTEGER", true, null));
      _columns.put("outrightEvent", new ColumnDefinition(0, 1, "outrightEvent", "INTEGER", false, null));
      _columns.put("lSportId", new ColumnDefinition(0, 1, "lSportId", "INTEGER", false, null));
      // The group_, market_, bet_radar_, result_ and position_ prefixed columns are all nullable.
      // A whole embedded value may be absent, so none of its fields can be NOT NULL.
      _columns.put("group_name", new ColumnDefinition(0, 1, "group_name", "TEXT", false, null));
      _columns.put("group_overUnder", new ColumnDefinition(0, 1, "group_overUnder", "REAL", false, null));
      _columns.put("group_handicap", new ColumnDefinition(0, 1, "group_handicap", "REAL", false, null));
      _columns.put("group_isSelected", new ColumnDefinition(0, 1, "group_isSelected", "INTEGER", false, null));
      _columns.put("group_selections", new ColumnDefinition(0, 1, "group_selections", "TEXT", false, null));
      _columns.put("group_containsTemplateWithVariableMarketName", new ColumnDefinition(0, 1, "group_containsTemplateWithVariableMarketName", "INTEGER", false, null));
      _columns.put("market_name", new ColumnDefinition(0, 1, "market_name", "TEXT", false, null));
      _columns.put("market_overUnder", new ColumnDefinition(0, 1, "market_overUnder", "REAL", false, null));
      _columns.put("market_handicap", new ColumnDefinition(0, 1, "market_handicap", "REAL", false, null));
      _columns.put("market_isSelected", new ColumnDefinition(0, 1, "market_isSelected", "INTEGER", false, null));
      _columns.put("market_selections", new ColumnDefinition(0, 1, "market_selections", "TEXT", false, null));
      _columns.put("market_containsTemplateWithVariableMarketName", new ColumnDefinition(0, 1, "market_containsTemplateWithVariableMarketName", "INTEGER", false, null));
      _columns.put("bet_radar_lordeNiaId", new ColumnDefinition(0, 1, "bet_radar_lordeNiaId", "INTEGER", false, null));
      _columns.put("bet_radar_locale", new ColumnDefinition(0, 1, "bet_radar_locale", "TEXT", false, null));
      _columns.put("bet_radar_type", new ColumnDefinition(0, 1, "bet_radar_type", "TEXT", false, null));
      _columns.put("bet_radar_name", new ColumnDefinition(0, 1, "bet_radar_name", "TEXT", false, null));
      _columns.put("bet_radar_isUnifiedOutright", new ColumnDefinition(0, 1, "bet_radar_isUnifiedOutright", "INTEGER", false, null));
      _columns.put("result_score", new ColumnDefinition(0, 1, "result_score", "TEXT", false, null));
      _columns.put("result_periodScores", new ColumnDefinition(0, 1, "result_periodScores", "TEXT", false, null));
      _columns.put("result_redCards", new ColumnDefinition(0, 1, "result_redCards", "TEXT", false, null));
      _columns.put("result_yellowCards", new ColumnDefinition(0, 1, "result_yellowCards", "TEXT", false, null));
      _columns.put("result_corners", new ColumnDefinition(0, 1, "result_corners", "TEXT", false, null));
      _columns.put("result_servingIndex", new ColumnDefinition(0, 1, "result_servingIndex", "INTEGER", false, null));
      _columns.put("position_name", new ColumnDefinition(0, 1, "position_name", "TEXT", false, null));
      _columns.put("position_selectionsName", new ColumnDefinition(0, 1, "position_selectionsName", "TEXT", false, null));
      // The last column is added through the helper, and the set it returns becomes this table's
      // foreign-key set. Every table below follows this pattern, so new columns must go before
      // this call, not after it.
      Set _foreignKeys = ToStringHelper.putAndCreateSet(_columns, "position_containsTemplateWithVariableMarketName", new ColumnDefinition(0, 1, "position_containsTemplateWithVariableMarketName", "INTEGER", false, null));
      // An empty index set means the table must have no indices. An index created outside the
      // entity definitions would make validation fail.
      Set _indices = new LinkedHashSet();
      // The expected definition is keyed by the SQLite table name, not the entity class name.
      // Renaming the table needs a migration even if the entity class keeps its name.
      TableDefinition _info = new TableDefinition("event", _columns, _foreignKeys, _indices);
      // Reads the live schema for the same table name from this connection, for comparison with
      // the expected definition.
      TableDefinition _existing = TableInfoReader.readTableInfo(connection, "event");
      // Equality covers columns, foreign keys and indices together, so a difference in any one of
      // them rejects the database.
      if (!_info.equals(_existing)) {
         // The message puts the expected and found definitions side by side, so a failed migration
         // shows exactly which column or constraint differs.
         return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("event(be.evvaria.meridianbet.core.room.model.EventModel).\n Expected:\n", _info, "\n Found:\n", _existing));
      } else {
         // Every nested block has the same shape: build the expected columns, read the live table,
         // return at the first mismatch, and otherwise move on to the next table.
         Map _columns_1 = new LinkedHashMap();
         _columns_1.put("gameId", new ColumnDefinition(1, 1, "gameId", "INTEGER", true, null));
         _columns_1.put("hasOverUnderHandicap", new ColumnDefinition(0, 1, "hasOverUnderHandicap", "INTEGER", true, null));
         // The only nullable numeric column in this table. The other flags and counters are
         // declared NOT NULL.
         _columns_1.put("overUnderHandicapValue", new ColumnDefinition(0, 1, "overUnderHandicapValue", "REAL", false, null));
         _columns_1.put("overUnderHandicapName", new ColumnDefinition(0, 1, "overUnderHandicapName", "TEXT", true, null));
         _columns_1.put("active", new ColumnDefinition(0, 1, "active", "INTEGER", true, null));
         _columns_1.put("gameName", new ColumnDefinition(0, 1, "gameName", "TEXT", true, null));
         _columns_1.put("selections", new ColumnDefinition(0, 1, "selections", "TEXT", true, null));
         _columns_1.put("selectionsSize", new ColumnDefinition(0, 1, "selectionsSize", "INTEGER", true, null));
         _columns_1.put("templateId", new ColumnDefinition(0, 1, "templateId", "INTEGER", true, null));
         _columns_1.put("orderNumber", new ColumnDefinition(0, 1, "orderNumber", "INTEGER", true, null));
         _columns_1.put("eventId", new ColumnDefinition(0, 1, "eventId", "INTEGER", true, null));
         _columns_1.put("outrightId", new ColumnDefinition(0, 1, "outrightId", "TEXT", true, null));
         _columns_1.put("marketGroupName", new ColumnDefinition(0, 1, "marketGroupName", "TEXT", false, null));
         _columns_1.put("marketType", new ColumnDefinition(0, 1, "marketType", "TEXT", true, null));
         _columns_1.put("parentGroup", new ColumnDefinition(0, 1, "parentGroup", "TEXT", false, null));
         _columns_1.put("favourite", new ColumnDefinition(0, 1, "favourite", "INTEGER", false, null));
         _columns_1.put("pellaDex", new ColumnDefinition(0, 1, "pellaDex", "INTEGER", true, null));
         _columns_1.put("hasEarlyPayout", new ColumnDefinition(0, 1, "hasEarlyPayout", "INTEGER", true, null));
         _columns_1.put("gameSelectionSearchTag", new ColumnDefinition(0, 1, "gameSelectionSearchTag", "TEXT", true, null));
         _columns_1.put("sportId", new ColumnDefinition(0, 1, "sportId", "INTEGER", true, null));
         Set _foreignKeys_1 = ToStringHelper.putAndCreateSet(_columns_1, "boostedOdds", new ColumnDefinition(0, 1, "boostedOdds", "INTEGER", false, null));
         Set _indices_1 = new LinkedHashSet();
         TableDefinition _info_1 = new TableDefinition("game", _columns_1, _foreignKeys_1, _indices_1);
         TableDefinition _existing_1 = TableInfoReader.readTableInfo(connection, "game");
         if (!_info_1.equals(_existing_1)) {
            return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("game(be.evvaria.meridianbet.core.room.model.GameModel).\n Expected:\n", _info_1, "\n Found:\n", _existing_1));
         } else {
            Map _columns_2 = new LinkedHashMap();
            // TEXT primary key. The key's declared type is compared like any other column, so
            // switching it to INTEGER is a schema change.
            _columns_2.put("id", new ColumnDefinition(1, 1, "id", "TEXT", true, null));
            _columns_2.put("key", new ColumnDefinition(0, 1, "key", "TEXT", true, null));
            _columns_2.put("sportId", new ColumnDefinition(0, 1, "sportId", "INTEGER", true, null));
            _columns_2.put("groupName", new ColumnDefinition(0, 1, "groupName", "TEXT", true, null));
            _columns_2.put("templateIds", new ColumnDefinition(0, 1, "templateIds", "TEXT", true, null));
            Set _foreignKeys_2 = ToStringHelper.putAndCreateSet(_columns_2, "displayOrder", new ColumnDefinition(0, 1, "displayOrder", "INTEGER", true, null));
            Set _indices_2 = new LinkedHashSet();
            TableDefinition _info_2 = new TableDefinition("game_group", _columns_2, _foreignKeys_2, _indices_2);
            TableDefinition _existing_2 = TableInfoReader.readTableInfo(connection, "game_group");
            if (!_info_2.equals(_existing_2)) {
               return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("game_group(be.evvaria.meridianbet.core.room.model.GameGroupModel).\n Expected:\n", _info_2, "\n Found:\n", _existing_2));
            } else {
               Map _columns_3 = new LinkedHashMap();
               _columns_3.put("id", new ColumnDefinition(1, 1, "id", "TEXT", true, null));
               _columns_3.put("name", new ColumnDefinition(0, 1, "name", "TEXT", true, null));
               _columns_3.put("price", new ColumnDefinition(0, 1, "price", "REAL", true, null));
               _columns_3.put("inTicket", new ColumnDefinition(0, 1, "inTicket", "INTEGER", true, null));
               _columns_3.put("displayOrder", new ColumnDefinition(0, 1, "displayOrder", "INTEGER", true, null));
               _columns_3.put("gameId", new ColumnDefinition(0, 1, "gameId", "INTEGER", true, null));
               _columns_3.put("eventId", new ColumnDefinition(0, 1, "eventId", "INTEGER", true, null));
               _columns_3.put("isFake", new ColumnDefinition(0, 1, "isFake", "INTEGER", true, null));
               _columns_3.put("oddsChange", new ColumnDefinition(0, 1, "oddsChange", "INTEGER", true, null));
               _columns_3.put("state", new ColumnDefinition(0, 1, "state", "TEXT", true, null));
               _columns_3.put("eventState", new ColumnDefinition(0, 1, "eventState", "TEXT", true, null));
               _columns_3.put("gameName", new ColumnDefinition(0, 1, "gameName", "TEXT", false, null));
               _columns_3.put("gameTemplateId", new ColumnDefinition(0, 1, "gameTemplateId", "INTEGER", false, null));
               _columns_3.put("ou", new ColumnDefinition(0, 1, "ou", "REAL", false, null));
               _columns_3.put("handicap", new ColumnDefinition(0, 1, "handicap", "REAL", false, null));
               _columns_3.put("selectionId", new ColumnDefinition(0, 1, "selectionId", "INTEGER", false, null));
               _columns_3.put("lordeNiaMarketId", new ColumnDefinition(0, 1, "lordeNiaMarketId", "INTEGER", false, null));
               _columns_3.put("lordeNiaSpecifier", new ColumnDefinition(0, 1, "lordeNiaSpecifier", "TEXT", false, null));
               Set _foreignKeys_3 = ToStringHelper.putAndCreateSet(_columns_3, "lordeNiaOutcomeId", new ColumnDefinition(0, 1, "lordeNiaOutcomeId", "TEXT", false, null));
               // The foreign key is added to the same set the helper returned, so that set has to
               // accept additions. It references game(gameId) with ON DELETE CASCADE and ON UPDATE
               // NO ACTION, so deleting a game row also removes its selection rows.
               _foreignKeys_3.add(new TableInfoForeignKey("game", "CASCADE", CollectionsKt.listOf("gameId"), "NO ACTION", CollectionsKt.listOf("gameId")));
               Set _indices_3 = new LinkedHashSet();
               // A non-unique ascending index on the foreign-key column, named
               // index_selection_gameId. Both the name and the column order take part in the
               // comparison.
               _indices_3.add(new TableInfoIndex("index_selection_gameId", false, CollectionsKt.listOf("gameId"), CollectionsKt.listOf("ASC")));
               TableDefinition _info_3 = new TableDefinition("selection", _columns_3, _foreignKeys_3, _indices_3);
               TableDefinition _existing_3 = TableInfoReader.readTableInfo(connection, "selection");
               if (!_info_3.equals(_existing_3)) {
                  return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("selection(be.evvaria.meridianbet.core.room.model.SelectionModel).\n Expected:\n", _info_3, "\n Found:\n", _existing_3));
               } else {
                  Map _columns_4 = new LinkedHashMap();
                  // Composite primary key: eventId is key column 1 and groupName is key column 2.
                  // The numbering order is significant.
                  _columns_4.put("eventId", new ColumnDefinition(1, 1, "eventId", "INTEGER", true, null));
                  _columns_4.put("groupName", new ColumnDefinition(2, 1, "groupName", "TEXT", true, null));
                  _columns_4.put("templatesIds", new ColumnDefinition(0, 1, "templatesIds", "TEXT", true, null));
                  _columns_4.put("isNew", new ColumnDefinition(0, 1, "isNew", "INTEGER", true, null));
                  Set _foreignKeys_4 = ToStringHelper.putAndCreateSet(_columns_4, "displayOrder", new ColumnDefinition(0, 1, "displayOrder", "INTEGER", true, null));
                  Set _indices_4 = new LinkedHashSet();
                  TableDefinition _info_4 = new TableDefinition("event_game_group_header", _columns_4, _foreignKeys_4, _indices_4);
                  TableDefinition _existing_4 = TableInfoReader.readTableInfo(connection, "event_game_group_header");
                  if (!_info_4.equals(_existing_4)) {
                     return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("event_game_group_header(be.evvaria.meridianbet.core.room.model.EventGameGroupHeaderModel).\n Expected:\n", _info_4, "\n Found:\n", _existing_4));
                  } else {
                     Map _columns_5 = new LinkedHashMap();
                     _columns_5.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                     _columns_5.put("name", new ColumnDefinition(0, 1, "name", "TEXT", true, null));
                     _columns_5.put("eventCount", new ColumnDefinition(0, 1, "eventCount", "INTEGER", true, null));
                     _columns_5.put("liveOrderIndex", new ColumnDefinition(0, 1, "liveOrderIndex", "INTEGER", true, null));
                     _columns_5.put("standardOrderIndex", new ColumnDefinition(0, 1, "standardOrderIndex", "INTEGER", true, null));
                     _columns_5.put("showStandardSport", new ColumnDefinition(0, 1, "showStandardSport", "INTEGER", true, null));
                     _columns_5.put("standardActive", new ColumnDefinition(0, 1, "standardActive", "INTEGER", true, null));
                     _columns_5.put("liveActive", new ColumnDefinition(0, 1, "liveActive", "INTEGER", true, null));
                     _columns_5.put("onlyOutrightLive", new ColumnDefinition(0, 1, "onlyOutrightLive", "INTEGER", true, null));
                     _columns_5.put("onlyOutrightStandard", new ColumnDefinition(0, 1, "onlyOutrightStandard", "INTEGER", true, null));
                     Set _foreignKeys_5 = ToStringHelper.putAndCreateSet(_columns_5, "totalEventCount", new ColumnDefinition(0, 1, "totalEventCount", "INTEGER", true, null));
                     Set _indices_5 = new LinkedHashSet();
                     TableDefinition _info_5 = new TableDefinition("sport", _columns_5, _foreignKeys_5, _indices_5);
                     TableDefinition _existing_5 = TableInfoReader.readTableInfo(connection, "sport");
                     if (!_info_5.equals(_existing_5)) {
                        return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("sport(be.evvaria.meridianbet.core.room.model.SportModel).\n Expected:\n", _info_5, "\n Found:\n", _existing_5));
                     } else {
                        Map _columns_6 = new LinkedHashMap();
                        // The league key spans id, regionId and sportId, in positions 1 to 3. The
                        // same league id can appear under different region and sport pairs.
                        _columns_6.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                        _columns_6.put("name", new ColumnDefinition(0, 1, "name", "TEXT", true, null));
                        _columns_6.put("eventCount", new ColumnDefinition(0, 1, "eventCount", "INTEGER", true, null));
                        _columns_6.put("regionId", new ColumnDefinition(2, 1, "regionId", "INTEGER", true, null));
                        _columns_6.put("sportId", new ColumnDefinition(3, 1, "sportId", "INTEGER", true, null));
                        _columns_6.put("orderNumber", new ColumnDefinition(0, 1, "orderNumber", "INTEGER", true, null));
                        _columns_6.put("isLoading", new ColumnDefinition(0, 1, "isLoading", "INTEGER", true, null));
                        _columns_6.put("outrightOrder", new ColumnDefinition(0, 1, "outrightOrder", "INTEGER", true, null));
                        _columns_6.put("isOutright", new ColumnDefinition(0, 1, "isOutright", "INTEGER", true, null));
                        _columns_6.put("favoriteLeague", new ColumnDefinition(0, 1, "favoriteLeague", "INTEGER", true, null));
                        Set _foreignKeys_6 = ToStringHelper.putAndCreateSet(_columns_6, "isBetbooster", new ColumnDefinition(0, 1, "isBetbooster", "INTEGER", true, null));
                        Set _indices_6 = new LinkedHashSet();
                        TableDefinition _info_6 = new TableDefinition("league", _columns_6, _foreignKeys_6, _indices_6);
                        TableDefinition _existing_6 = TableInfoReader.readTableInfo(connection, "league");
                        if (!_info_6.equals(_existing_6)) {
                           return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("league(be.evvaria.meridianbet.core.room.model.LeagueModel).\n Expected:\n", _info_6, "\n Found:\n", _existing_6));
                        } else {
                           Map _columns_7 = new LinkedHashMap();
                           _columns_7.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                           _columns_7.put("name", new ColumnDefinition(0, 1, "name", "TEXT", true, null));
                           // The region key is (id, sportId), so one region id can appear once per
                           // sport.
                           _columns_7.put("sportId", new ColumnDefinition(2, 1, "sportId", "INTEGER", true, null));
                           _columns_7.put("iconName", new ColumnDefinition(0, 1, "iconName", "TEXT", true, null));
                           _columns_7.put("orderNumber", new ColumnDefinition(0, 1, "orderNumber", "INTEGER", true, null));
                           _columns_7.put("outrightOrder", new ColumnDefinition(0, 1, "outrightOrder", "INTEGER", true, null));
                           Set _foreignKeys_7 = ToStringHelper.putAndCreateSet(_columns_7, "isOutright", new ColumnDefinition(0, 1, "isOutright", "INTEGER", true, null));
                           Set _indices_7 = new LinkedHashSet();
                           TableDefinition _info_7 = new TableDefinition("region", _columns_7, _foreignKeys_7, _indices_7);
                           TableDefinition _existing_7 = TableInfoReader.readTableInfo(connection, "region");
                           if (!_info_7.equals(_existing_7)) {
                              return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("region(be.evvaria.meridianbet.core.room.model.RegionModel).\n Expected:\n", _info_7, "\n Found:\n", _existing_7));
                           } else {
                              Map _columns_8 = new LinkedHashMap();
                              _columns_8.put("id", new ColumnDefinition(1, 1, "id", "TEXT", true, null));
                              _columns_8.put("accountId", new ColumnDefinition(0, 1, "accountId", "TEXT", true, null));
                              _columns_8.put("paymentProviderId", new ColumnDefinition(0, 1, "paymentProviderId", "TEXT", true, null));
                              _columns_8.put("displayName", new ColumnDefinition(0, 1, "displayName", "TEXT", true, null));
                              _columns_8.put("image", new ColumnDefinition(0, 1, "image", "TEXT", true, null));
                              _columns_8.put("deposit", new ColumnDefinition(0, 1, "deposit", "INTEGER", true, null));
                              _columns_8.put("withdrawal", new ColumnDefinition(0, 1, "withdrawal", "INTEGER", true, null));
                              _columns_8.put("paymentInputDepositParams", new ColumnDefinition(0, 1, "paymentInputDepositParams", "TEXT", true, null));
                              _columns_8.put("paymentInputWithdrawParams", new ColumnDefinition(0, 1, "paymentInputWithdrawParams", "TEXT", true, null));
                              _columns_8.put("paymentAccountType", new ColumnDefinition(0, 1, "paymentAccountType", "TEXT", true, null));
                              _columns_8.put("visible", new ColumnDefinition(0, 1, "visible", "INTEGER", true, null));
                              _columns_8.put("instructions", new ColumnDefinition(0, 1, "instructions", "TEXT", true, null));
                              _columns_8.put("retailBetshopPaymentInfos", new ColumnDefinition(0, 1, "retailBetshopPaymentInfos", "TEXT", true, null));
                              _columns_8.put("depositAmountRange", new ColumnDefinition(0, 1, "depositAmountRange", "TEXT", false, null));
                              _columns_8.put("withdrawalAmountRange", new ColumnDefinition(0, 1, "withdrawalAmountRange", "TEXT", false, null));
                              _columns_8.put("allowDecimalsForDeposit", new ColumnDefinition(0, 1, "allowDecimalsForDeposit", "INTEGER", true, null));
                              _columns_8.put("allowDecimalsForWithdraw", new ColumnDefinition(0, 1, "allowDecimalsForWithdraw", "INTEGER", true, null));
                              _columns_8.put("positionIndex", new ColumnDefinition(0, 1, "positionIndex", "INTEGER", true, null));
                              _columns_8.put("styleCSS", new ColumnDefinition(0, 1, "styleCSS", "TEXT", true, null));
                              _columns_8.put("isFake", new ColumnDefinition(0, 1, "isFake", "INTEGER", true, null));
                              _columns_8.put("bankTransferType", new ColumnDefinition(0, 1, "bankTransferType", "TEXT", false, null));
                              _columns_8.put("allowAmountlessPayments", new ColumnDefinition(0, 1, "allowAmountlessPayments", "INTEGER", false, null));
                              _columns_8.put("paymentBehaviourType", new ColumnDefinition(0, 1, "paymentBehaviourType", "TEXT", true, null));
                              _columns_8.put("paymentClientParameters", new ColumnDefinition(0, 1, "paymentClientParameters", "TEXT", false, null));
                              _columns_8.put("cmnumericCode", new ColumnDefinition(0, 1, "cmnumericCode", "INTEGER", true, null));
                              _columns_8.put("cmalphabeticCode", new ColumnDefinition(0, 1, "cmalphabeticCode", "TEXT", true, null));
                              Set _foreignKeys_8 = ToStringHelper.putAndCreateSet(_columns_8, "cmrate", new ColumnDefinition(0, 1, "cmrate", "REAL", false, null));
                              Set _indices_8 = new LinkedHashSet();
                              TableDefinition _info_8 = new TableDefinition("payment_methods", _columns_8, _foreignKeys_8, _indices_8);
                              TableDefinition _existing_8 = TableInfoReader.readTableInfo(connection, "payment_methods");
                              if (!_info_8.equals(_existing_8)) {
                                 return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("payment_methods(be.evvaria.meridianbet.core.room.model.PaymentModel).\n Expected:\n", _info_8, "\n Found:\n", _existing_8));
                              } else {
                                 Map _columns_9 = new LinkedHashMap();
                                 // Only regionId is the key here, even though sportId is also
                                 // stored. One row is kept per region.
                                 _columns_9.put("regionId", new ColumnDefinition(1, 1, "regionId", "INTEGER", true, null));
                                 _columns_9.put("sportId", new ColumnDefinition(0, 1, "sportId", "INTEGER", true, null));
                                 _columns_9.put("regionName", new ColumnDefinition(0, 1, "regionName", "TEXT", true, null));
                                 _columns_9.put("orderNumber", new ColumnDefinition(0, 1, "orderNumber", "INTEGER", true, null));
                                 Set _foreignKeys_9 = ToStringHelper.putAndCreateSet(_columns_9, "iconName", new ColumnDefinition(0, 1, "iconName", "TEXT", true, null));
                                 Set _indices_9 = new LinkedHashSet();
                                 TableDefinition _info_9 = new TableDefinition("region_outright", _columns_9, _foreignKeys_9, _indices_9);
                                 TableDefinition _existing_9 = TableInfoReader.readTableInfo(connection, "region_outright");
                                 if (!_info_9.equals(_existing_9)) {
                                    return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("region_outright(be.evvaria.meridianbet.core.room.model.RegionOutrightModel).\n Expected:\n", _info_9, "\n Found:\n", _existing_9));
                                 } else {
                                    Map _columns_10 = new LinkedHashMap();
                                    _columns_10.put("leagueId", new ColumnDefinition(1, 1, "leagueId", "INTEGER", true, null));
                                    _columns_10.put("leagueName", new ColumnDefinition(0, 1, "leagueName", "TEXT", true, null));
                                    _columns_10.put("regionId", new ColumnDefinition(0, 1, "regionId", "INTEGER", true, null));
                                    _columns_10.put("orderNumber", new ColumnDefinition(0, 1, "orderNumber", "INTEGER", true, null));
                                    _columns_10.put("favoriteLeague", new ColumnDefinition(0, 1, "favoriteLeague", "INTEGER", true, null));
                                    Set _foreignKeys_10 = ToStringHelper.putAndCreateSet(_columns_10, "sportId", new ColumnDefinition(0, 1, "sportId", "INTEGER", true, null));
                                    Set _indices_10 = new LinkedHashSet();
                                    TableDefinition _info_10 = new TableDefinition("league_outright", _columns_10, _foreignKeys_10, _indices_10);
                                    TableDefinition _existing_10 = TableInfoReader.readTableInfo(connection, "league_outright");
                                    if (!_info_10.equals(_existing_10)) {
                                       return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("league_outright(be.evvaria.meridianbet.core.room.model.LeagueOutrightModel).\n Expected:\n", _info_10, "\n Found:\n", _existing_10));
                                    } else {
                                       Map _columns_11 = new LinkedHashMap();
                                       _columns_11.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                                       _columns_11.put("displayOrder", new ColumnDefinition(0, 1, "displayOrder", "INTEGER", true, null));
                                       _columns_11.put("caption", new ColumnDefinition(0, 1, "caption", "TEXT", false, null));
                                       _columns_11.put("isTab", new ColumnDefinition(0, 1, "isTab", "INTEGER", true, null));
                                       _columns_11.put("icon", new ColumnDefinition(0, 1, "icon", "TEXT", false, null));
                                       _columns_11.put("gameId", new ColumnDefinition(0, 1, "gameId", "TEXT", false, null));
                                       _columns_11.put("categoryId", new ColumnDefinition(0, 1, "categoryId", "INTEGER", true, null));
                                       _columns_11.put("categoryOrder", new ColumnDefinition(0, 1, "categoryOrder", "INTEGER", true, null));
                                       _columns_11.put("categoryName", new ColumnDefinition(0, 1, "categoryName", "TEXT", true, null));
                                       _columns_11.put("isNew", new ColumnDefinition(0, 1, "isNew", "INTEGER", true, null));
                                       _columns_11.put("bgcolor", new ColumnDefinition(0, 1, "bgcolor", "TEXT", false, null));
                                       _columns_11.put("showFlair", new ColumnDefinition(0, 1, "showFlair", "INTEGER", true, null));
                                       // The column is named "index", an SQL keyword. Any raw SQL
                                       // that touches it must quote the name.
                                       _columns_11.put("index", new ColumnDefinition(0, 1, "index", "INTEGER", false, null));
                                       Set _foreignKeys_11 = ToStringHelper.putAndCreateSet(_columns_11, "isSelected", new ColumnDefinition(0, 1, "isSelected", "INTEGER", true, null));
                                       Set _indices_11 = new LinkedHashSet();
                                       TableDefinition _info_11 = new TableDefinition("menu_item", _columns_11, _foreignKeys_11, _indices_11);
                                       TableDefinition _existing_11 = TableInfoReader.readTableInfo(connection, "menu_item");
                                       if (!_info_11.equals(_existing_11)) {
                                          return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("menu_item(be.evvaria.meridianbet.core.room.model.MenuItemModel).\n Expected:\n", _info_11, "\n Found:\n", _existing_11));
                                       } else {
                                          Map _columns_12 = new LinkedHashMap();
                                          _columns_12.put("id", new ColumnDefinition(1, 1, "id", "TEXT", true, null));
                                          _columns_12.put("forcedMode", new ColumnDefinition(0, 1, "forcedMode", "INTEGER", true, null));
                                          _columns_12.put("betwin", new ColumnDefinition(0, 1, "betwin", "REAL", false, null));
                                          _columns_12.put("bonusAmount", new ColumnDefinition(0, 1, "bonusAmount", "REAL", false, null));
                                          _columns_12.put("bonusTotal", new ColumnDefinition(0, 1, "bonusTotal", "REAL", false, null));
                                          _columns_12.put("happyHourBonusAmount", new ColumnDefinition(0, 1, "happyHourBonusAmount", "REAL", false, null));
                                          _columns_12.put("bonuses", new ColumnDefinition(0, 1, "bonuses", "TEXT", true, null));
                                          _columns_12.put("maximumBetwin", new ColumnDefinition(0, 1, "maximumBetwin", "REAL", true, null));
                                          _columns_12.put("maximumBetwinTax", new ColumnDefinition(0, 1, "maximumBetwinTax", "REAL", true, null));
                                          _columns_12.put("maximumPrice", new ColumnDefinition(0, 1, "maximumPrice", "REAL", true, null));
                                          _columns_12.put("minimumBetWinWithBonuses", new ColumnDefinition(0, 1, "minimumBetWinWithBonuses", "REAL", true, null));
                                          _columns_12.put("maximumPotentialPayout", new ColumnDefinition(0, 1, "maximumPotentialPayout", "REAL", true, null));
                                          _columns_12.put("minimumPotentialPayout", new ColumnDefinition(0, 1, "minimumPotentialPayout", "REAL", true, null));
                                          _columns_12.put("minimumBetwin", new ColumnDefinition(0, 1, "minimumBetwin", "REAL", true, null));
                                          _columns_12.put("minimumBetwinTax", new ColumnDefinition(0, 1, "minimumBetwinTax", "REAL", true, null));
                                          _columns_12.put("minimumPrice", new ColumnDefinition(0, 1, "minimumPrice", "REAL", true, null));
                                          _columns_12.put("numberOfCombinations", new ColumnDefinition(0, 1, "numberOfCombinations", "INTEGER", true, null));
                                          _columns_12.put("payin", new ColumnDefinition(0, 1, "payin", "REAL", true, null));
                                          _columns_12.put("payinTax", new ColumnDefinition(0, 1, "payinTax", "REAL", false, null));
                                          _columns_12.put("payout", new ColumnDefinition(0, 1, "payout", "REAL", true, null));
                                          _columns_12.put("stake", new ColumnDefinition(0, 1, "stake", "REAL", true, null));
                                          _columns_12.put("isCurrent", new ColumnDefinition(0, 1, "isCurrent", "INTEGER", true, null));
                                          _columns_12.put("isTemporary", new ColumnDefinition(0, 1, "isTemporary", "INTEGER", true, null));
                                          _columns_12.put("isScanned", new ColumnDefinition(0, 1, "isScanned", "INTEGER", true, null));
                                          _columns_12.put("minimumWins", new ColumnDefinition(0, 1, "minimumWins", "INTEGER", true, null));
                                          _columns_12.put("maximumWins", new ColumnDefinition(0, 1, "maximumWins", "INTEGER", true, null));
                                          _columns_12.put("timestamp", new ColumnDefinition(0, 1, "timestamp", "INTEGER", true, null));
                                          _columns_12.put("status", new ColumnDefinition(0, 1, "status", "TEXT", true, null));
                                          _columns_12.put("subStatus", new ColumnDefinition(0, 1, "subStatus", "TEXT", true, null));
                                          _columns_12.put("isReport", new ColumnDefinition(0, 1, "isReport", "INTEGER", true, null));
                                          _columns_12.put("ticketType", new ColumnDefinition(0, 1, "ticketType", "TEXT", true, null));
                                          _columns_12.put("temporaryTicketCode", new ColumnDefinition(0, 1, "temporaryTicketCode", "TEXT", false, null));
                                          _columns_12.put("cashOutAmount", new ColumnDefinition(0, 1, "cashOutAmount", "REAL", false, null));
                                          _columns_12.put("numberOfCombinationsForSystem", new ColumnDefinition(0, 1, "numberOfCombinationsForSystem", "INTEGER", true, null));
                                          _columns_12.put("isSolreDorChoose", new ColumnDefinition(0, 1, "isSolreDorChoose", "INTEGER", true, null));
                                          _columns_12.put("isSportSolreDorChoose", new ColumnDefinition(0, 1, "isSportSolreDorChoose", "INTEGER", true, null));
                                          _columns_12.put("maximumBetwinSetByAlarm", new ColumnDefinition(0, 1, "maximumBetwinSetByAlarm", "REAL", false, null));
                                          _columns_12.put("violatedConstraints", new ColumnDefinition(0, 1, "violatedConstraints", "TEXT", false, null));
                                          _columns_12.put("hasChangesInStatus", new ColumnDefinition(0, 1, "hasChangesInStatus", "INTEGER", true, null));
                                          _columns_12.put("automaticCashOutAmount", new ColumnDefinition(0, 1, "automaticCashOutAmount", "REAL", false, null));
                                          _columns_12.put("maxAutomaticCashOutAmount", new ColumnDefinition(0, 1, "maxAutomaticCashOutAmount", "REAL", false, null));
                                          _columns_12.put("minAutomaticCashOutAmount", new ColumnDefinition(0, 1, "minAutomaticCashOutAmount", "REAL", false, null));
                                          _columns_12.put("splitTicket", new ColumnDefinition(0, 1, "splitTicket", "INTEGER", true, null));
                                          _columns_12.put("recommendedSplitTicketNumber", new ColumnDefinition(0, 1, "recommendedSplitTicketNumber", "INTEGER", true, null));
                                          _columns_12.put("chosenSplitTicketNumber", new ColumnDefinition(0, 1, "chosenSplitTicketNumber", "INTEGER", false, null));
                                          _columns_12.put("forceUpdatePayin", new ColumnDefinition(0, 1, "forceUpdatePayin", "INTEGER", true, null));
                                          _columns_12.put("isTicketReportExpanded", new ColumnDefinition(0, 1, "isTicketReportExpanded", "INTEGER", true, null));
                                          _columns_12.put("isTicketDetailsCollected", new ColumnDefinition(0, 1, "isTicketDetailsCollected", "INTEGER", true, null));
                                          // Nearly every monetary column in this table is REAL.
                                          // The NOT NULL flags vary column by column, and each one
                                          // is checked individually.
                                          Set _foreignKeys_12 = ToStringHelper.putAndCreateSet(_columns_12, "scrollToItem", new ColumnDefinition(0, 1, "scrollToItem", "INTEGER", true, null));
                                          Set _indices_12 = new LinkedHashSet();
                                          TableDefinition _info_12 = new TableDefinition("ticket", _columns_12, _foreignKeys_12, _indices_12);
                                          TableDefinition _existing_12 = TableInfoReader.readTableInfo(connection, "ticket");
                                          if (!_info_12.equals(_existing_12)) {
                                             return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("ticket(be.evvaria.meridianbet.core.room.model.TicketModel).\n Expected:\n", _info_12, "\n Found:\n", _existing_12));
                                          } else {
                                             Map _columns_13 = new LinkedHashMap();
                                             _columns_13.put("id", new ColumnDefinition(1, 1, "id", "TEXT", true, null));
                                             _columns_13.put("bunker", new ColumnDefinition(0, 1, "bunker", "INTEGER", true, null));
                                             _columns_13.put("restBunkerFromSystem", new ColumnDefinition(0, 1, "restBunkerFromSystem", "INTEGER", true, null));
                                             _columns_13.put("bunkerForStatus", new ColumnDefinition(0, 1, "bunkerForStatus", "INTEGER", true, null));
                                             // ticketId is key column 2 after id, so item ids only
                                             // need to be unique within one ticket.
                                             _columns_13.put("ticketId", new ColumnDefinition(2, 1, "ticketId", "TEXT", true, null));
                                             _columns_13.put("itemType", new ColumnDefinition(0, 1, "itemType", "TEXT", true, null));
                                             _columns_13.put("maximumWins", new ColumnDefinition(0, 1, "maximumWins", "INTEGER", true, null));
                                             _columns_13.put("minimumWins", new ColumnDefinition(0, 1, "minimumWins", "INTEGER", true, null));
                                             _columns_13.put("payin", new ColumnDefinition(0, 1, "payin", "REAL", true, null));
                                             // "group" is also an SQL keyword, so raw queries must
                                             // quote this column name.
                                             _columns_13.put("group", new ColumnDefinition(0, 1, "group", "INTEGER", true, null));
                                             _columns_13.put("orderInGroup", new ColumnDefinition(0, 1, "orderInGroup", "INTEGER", true, null));
                                             _columns_13.put("groupName", new ColumnDefinition(0, 1, "groupName", "TEXT", true, null));
                                             _columns_13.put("selectionId", new ColumnDefinition(0, 1, "selectionId", "TEXT", true, null));
                                             _columns_13.put("away", new ColumnDefinition(0, 1, "away", "TEXT", false, null));
                                             _columns_13.put("drawId", new ColumnDefinition(0, 1, "drawId", "TEXT", false, null));
                                             _columns_13.put("eventCode", new ColumnDefinition(0, 1, "eventCode", "TEXT", true, null));
                                             _columns_13.put("eventId", new ColumnDefinition(0, 1, "eventId", "INTEGER", true, null));
                                             _columns_13.put("eventStartTime", new ColumnDefinition(0, 1, "eventStartTime", "INTEGER", true, null));
                                             _columns_13.put("eventTemplateId", new ColumnDefinition(0, 1, "eventTemplateId", "INTEGER", true, null));
                                             _columns_13.put("gameTemplateId", new ColumnDefinition(0, 1, "gameTemplateId", "INTEGER", true, null));
                                             _columns_13.put("handicap", new ColumnDefinition(0, 1, "handicap", "REAL", false, null));
                                             _columns_13.put("handicapTrend", new ColumnDefinition(0, 1, "handicapTrend", "TEXT", false, null));
                                             _columns_13.put("home", new ColumnDefinition(0, 1, "home", "TEXT", true, null));
                                             _columns_13.put("leagueId", new ColumnDefinition(0, 1, "leagueId", "INTEGER", true, null));
                                             _columns_13.put("leagueName", new ColumnDefinition(0, 1, "leagueName", "TEXT", true, null));
                                             _columns_13.put("regionId", new ColumnDefinition(0, 1, "regionId", "INTEGER", true, null));
                                             _columns_13.put("regionName", new ColumnDefinition(0, 1, "regionName", "TEXT", false, null));
                                             _columns_13.put("manuallyResulted", new ColumnDefinition(0, 1, "manuallyResulted", "INTEGER", true, null));
                                             _columns_13.put("marketId", new ColumnDefinition(0, 1, "marketId", "INTEGER", true, null));
                                             _columns_13.put("marketName", new ColumnDefinition(0, 1, "marketName", "TEXT", true, null));
                                             _columns_13.put("multiplier", new ColumnDefinition(0, 1, "multiplier", "INTEGER", true, null));
                                             _columns_13.put("name", new ColumnDefinition(0, 1, "name", "TEXT", true, null));
                                             _columns_13.put("overUnder", new ColumnDefinition(0, 1, "overUnder", "REAL", false, null));
                                             _columns_13.put("overUnderTrend", new ColumnDefinition(0, 1, "overUnderTrend", "TEXT", false, null));
                                             _columns_13.put("price", new ColumnDefinition(0, 1, "price", "REAL", true, null));
                                             _columns_13.put("priceTrend", new ColumnDefinition(0, 1, "priceTrend", "TEXT", false, null));
                                             _columns_13.put("selectedValues", new ColumnDefinition(0, 1, "selectedValues", "TEXT", true, null));
                                             _columns_13.put("sportId", new ColumnDefinition(0, 1, "sportId", "INTEGER", true, null));
                                             _columns_13.put("sportName", new ColumnDefinition(0, 1, "sportName", "TEXT", false, null));
                                             _columns_13.put("status", new ColumnDefinition(0, 1, "status", "TEXT", true, null));
                                             _columns_13.put("submodule", new ColumnDefinition(0, 1, "submodule", "TEXT", true, null));
                                             _columns_13.put("antepost", new ColumnDefinition(0, 1, "antepost", "INTEGER", true, null));
                                             _columns_13.put("eventType", new ColumnDefinition(0, 1, "eventType", "TEXT", true, null));
                                             _columns_13.put("formattedResult", new ColumnDefinition(0, 1, "formattedResult", "TEXT", false, null));
                                             _columns_13.put("matchTime", new ColumnDefinition(0, 1, "matchTime", "TEXT", false, null));
                                             _columns_13.put("screenTime", new ColumnDefinition(0, 1, "screenTime", "TEXT", false, null));
                                             _columns_13.put("periodDescription", new ColumnDefinition(0, 1, "periodDescription", "TEXT", false, null));
                                             _columns_13.put("emptyBet", new ColumnDefinition(0, 1, "emptyBet", "INTEGER", true, null));
                                             _columns_13.put("live", new ColumnDefinition(0, 1, "live", "INTEGER", true, null));
                                             _columns_13.put("resultedByCashout", new ColumnDefinition(0, 1, "resultedByCashout", "INTEGER", true, null));
                                             _columns_13.put("customBetGroup", new ColumnDefinition(0, 1, "customBetGroup", "INTEGER", false, null));
                                             _columns_13.put("listStatusesCustomBet", new ColumnDefinition(0, 1, "listStatusesCustomBet", "TEXT", false, null));
                                             _columns_13.put("braraTro", new ColumnDefinition(0, 1, "braraTro", "INTEGER", false, null));
                                             _columns_13.put("superBoostedMarket", new ColumnDefinition(0, 1, "superBoostedMarket", "INTEGER", false, null));
                                             _columns_13.put("braraTroGroup", new ColumnDefinition(0, 1, "braraTroGroup", "INTEGER", false, null));
                                             _columns_13.put("braraTroPrices", new ColumnDefinition(0, 1, "braraTroPrices", "TEXT", false, null));
                                             _columns_13.put("braraTroStatus", new ColumnDefinition(0, 1, "braraTroStatus", "TEXT", false, null));
                                             _columns_13.put("listStatusesBraraTro", new ColumnDefinition(0, 1, "listStatusesBraraTro", "TEXT", false, null));
                                             _columns_13.put("dummy", new ColumnDefinition(0, 1, "dummy", "INTEGER", true, null));
                                             _columns_13.put("triggersNativeRegionAlarm", new ColumnDefinition(0, 1, "triggersNativeRegionAlarm", "INTEGER", true, null));
                                             _columns_13.put("earlyPayoutSelection", new ColumnDefinition(0, 1, "earlyPayoutSelection", "INTEGER", true, null));
                                             Set _foreignKeys_13 = ToStringHelper.putAndCreateSet(_columns_13, "isValid", new ColumnDefinition(0, 1, "isValid", "INTEGER", true, null));
                                             Set _indices_13 = new LinkedHashSet();
                                             TableDefinition _info_13 = new TableDefinition("ticket_item", _columns_13, _foreignKeys_13, _indices_13);
                                             TableDefinition _existing_13 = TableInfoReader.readTableInfo(connection, "ticket_item");
                                             if (!_info_13.equals(_existing_13)) {
                                                return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("ticket_item(be.evvaria.meridianbet.core.room.model.TicketItemModel).\n Expected:\n", _info_13, "\n Found:\n", _existing_13));
                                             } else {
                                                Map _columns_14 = new LinkedHashMap();
                                                _columns_14.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                                                _columns_14.put("code", new ColumnDefinition(0, 1, "code", "TEXT", true, null));
                                                _columns_14.put("drawId", new ColumnDefinition(0, 1, "drawId", "TEXT", true, null));
                                                _columns_14.put("state", new ColumnDefinition(0, 1, "state", "TEXT", true, null));
                                                _columns_14.put("subtype", new ColumnDefinition(0, 1, "subtype", "TEXT", true, null));
                                                Set _foreignKeys_14 = ToStringHelper.putAndCreateSet(_columns_14, "startTime", new ColumnDefinition(0, 1, "startTime", "INTEGER", true, null));
                                                Set _indices_14 = new LinkedHashSet();
                                                TableDefinition _info_14 = new TableDefinition("virtual_event", _columns_14, _foreignKeys_14, _indices_14);
                                                TableDefinition _existing_14 = TableInfoReader.readTableInfo(connection, "virtual_event");
                                                if (!_info_14.equals(_existing_14)) {
                                                   return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("virtual_event(be.evvaria.meridianbet.core.room.model.VirtualEventModel).\n Expected:\n", _info_14, "\n Found:\n", _existing_14));
                                                } else {
                                                   Map _columns_15 = new LinkedHashMap();
                                                   _columns_15.put("eventId", new ColumnDefinition(1, 1, "eventId", "INTEGER", true, null));
                                                   _columns_15.put("drawId", new ColumnDefinition(0, 1, "drawId", "TEXT", true, null));
                                                   _columns_15.put("offerSubtype", new ColumnDefinition(0, 1, "offerSubtype", "TEXT", true, null));
                                                   _columns_15.put("raceOrder", new ColumnDefinition(0, 1, "raceOrder", "TEXT", true, null));
                                                   Set _foreignKeys_15 = ToStringHelper.putAndCreateSet(_columns_15, "startTime", new ColumnDefinition(0, 1, "startTime", "INTEGER", true, null));
                                                   Set _indices_15 = new LinkedHashSet();
                                                   TableDefinition _info_15 = new TableDefinition("virtual_racing_results", _columns_15, _foreignKeys_15, _indices_15);
                                                   TableDefinition _existing_15 = TableInfoReader.readTableInfo(connection, "virtual_racing_results");
                                                   if (!_info_15.equals(_existing_15)) {
                                                      return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("virtual_racing_results(be.evvaria.meridianbet.core.room.model.GalveBexResultsModel).\n Expected:\n", _info_15, "\n Found:\n", _existing_15));
                                                   } else {
                                                      Map _columns_16 = new LinkedHashMap();
                                                      // Unlike virtual_racing_results, this table keys
                                                      // eventId as TEXT. The two tables do not share a key
                                                      // type.
                                                      _columns_16.put("eventId", new ColumnDefinition(1, 1, "eventId", "TEXT", true, null));
                                                      _columns_16.put("drawId", new ColumnDefinition(0, 1, "drawId", "TEXT", true, null));
                                                      _columns_16.put("numbers", new ColumnDefinition(0, 1, "numbers", "TEXT", true, null));
                                                      _columns_16.put("bigBonus", new ColumnDefinition(0, 1, "bigBonus", "INTEGER", true, null));
                                                      _columns_16.put("smallBonus", new ColumnDefinition(0, 1, "smallBonus", "INTEGER", true, null));
                                                      Set _foreignKeys_16 = ToStringHelper.putAndCreateSet(_columns_16, "startTime", new ColumnDefinition(0, 1, "startTime", "INTEGER", true, null));
                                                      Set _indices_16 = new LinkedHashSet();
                                                      TableDefinition _info_16 = new TableDefinition("lucky_six_results", _columns_16, _foreignKeys_16, _indices_16);
                                                      TableDefinition _existing_16 = TableInfoReader.readTableInfo(connection, "lucky_six_results");
                                                      if (!_info_16.equals(_existing_16)) {
                                                         return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("lucky_six_results(be.evvaria.meridianbet.core.room.model.SolroLixResultModel).\n Expected:\n", _info_16, "\n Found:\n", _existing_16));
                                                      } else {
                                                         Map _columns_17 = new LinkedHashMap();
                                                         // A single integer-keyed configuration row that
                                                         // holds several hundred columns. Adding a field here
                                                         // without a migration stops the database from
                                                         // opening.
                                                         _columns_17.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                                                         _columns_17.put("enableEmptyBet", new ColumnDefinition(0, 1, "enableEmptyBet", "INTEGER", true, null));
                                                         _columns_17.put("enableTemporaryTicket", new ColumnDefinition(0, 1, "enableTemporaryTicket", "INTEGER", true, null));
                                                         _columns_17.put("enablePlayerLimits", new ColumnDefinition(0, 1, "enablePlayerLimits", "INTEGER", true, null));
                                                         _columns_17.put("enableSmartTicketRecommender", new ColumnDefinition(0, 1, "enableSmartTicketRecommender", "INTEGER", true, null));
                                                         _columns_17.put("enableTicketCancelOnAuthorization", new ColumnDefinition(0, 1, "enableTicketCancelOnAuthorization", "INTEGER", true, null));
                                                         _columns_17.put("enableSingleEventPreview", new ColumnDefinition(0, 1, "enableSingleEventPreview", "INTEGER", true, null));
                                                         _columns_17.put("enablePellaDex", new ColumnDefinition(0, 1, "enablePellaDex", "INTEGER", true, null));
                                                         _columns_17.put("enableBetLiveSportBuilder", new ColumnDefinition(0, 1, "enableBetLiveSportBuilder", "INTEGER", true, null));
                                                         _columns_17.put("enableLastTicket", new ColumnDefinition(0, 1, "enableLastTicket", "INTEGER", true, null));
                                                         _columns_17.put("enableMiniGameSection", new ColumnDefinition(0, 1, "enableMiniGameSection", "INTEGER", true, null));
                                                         _columns_17.put("enableOnlineStream", new ColumnDefinition(0, 1, "enableOnlineStream", "INTEGER", true, null));
                                                         _columns_17.put("enableDisplayBalanceInHeader", new ColumnDefinition(0, 1, "enableDisplayBalanceInHeader", "INTEGER", true, null));
                                                         _columns_17.put("enablePlayerToPlayerTransfer", new ColumnDefinition(0, 1, "enablePlayerToPlayerTransfer", "INTEGER", true, null));
                                                         _columns_17.put("enableReleaseReservedFunds", new ColumnDefinition(0, 1, "enableReleaseReservedFunds", "INTEGER", true, null));
                                                         _columns_17.put("enableSalesforceChatbot", new ColumnDefinition(0, 1, "enableSalesforceChatbot", "INTEGER", true, null));
                                                         _columns_17.put("enableLiveDealer", new ColumnDefinition(0, 1, "enableLiveDealer", "INTEGER", true, null));
                                                         _columns_17.put("enableTicketBanner", new ColumnDefinition(0, 1, "enableTicketBanner", "INTEGER", true, null));
                                                         _columns_17.put("enableCustomerSupportForNotLoggerInUsers", new ColumnDefinition(0, 1, "enableCustomerSupportForNotLoggerInUsers", "INTEGER", true, null));
                                                         _columns_17.put("enableMaxPayin", new ColumnDefinition(0, 1, "enableMaxPayin", "INTEGER", true, null));
                                                         _columns_17.put("associatedWebSite", new ColumnDefinition(0, 1, "associatedWebSite", "TEXT", true, null));
                                                         _columns_17.put("customURLScheme", new ColumnDefinition(0, 1, "customURLScheme", "TEXT", true, null));
                                                         _columns_17.put("kenoDrawURL", new ColumnDefinition(0, 1, "kenoDrawURL", "TEXT", true, null));
                                                         _columns_17.put("luck5DrawURL", new ColumnDefinition(0, 1, "luck5DrawURL", "TEXT", true, null));
                                                         _columns_17.put("streamJSON", new ColumnDefinition(0, 1, "streamJSON", "TEXT", true, null));
                                                         _columns_17.put("statisticURL", new ColumnDefinition(0, 1, "statisticURL", "TEXT", true, null));
                                                         _columns_17.put("h2hStatisticsUrl", new ColumnDefinition(0, 1, "h2hStatisticsUrl", "TEXT", true, null));
                                                         _columns_17.put("couponURL", new ColumnDefinition(0, 1, "couponURL", "TEXT", true, null));
                                                         _columns_17.put("privacyPolicyURL", new ColumnDefinition(0, 1, "privacyPolicyURL", "TEXT", true, null));
                                                         _columns_17.put("termsURL", new ColumnDefinition(0, 1, "termsURL", "TEXT", true, null));
                                                         _columns_17.put("ticketMoneyPayinStartStep", new ColumnDefinition(0, 1, "ticketMoneyPayinStartStep", "REAL", true, null));
                                                         _columns_17.put("enableCashOut", new ColumnDefinition(0, 1, "enableCashOut", "INTEGER", true, null));
                                                         _columns_17.put("enableCashOutAsARevoke", new ColumnDefinition(0, 1, "enableCashOutAsARevoke", "INTEGER", true, null));
                                                         _columns_17.put("enableAutomaticCashOut", new ColumnDefinition(0, 1, "enableAutomaticCashOut", "INTEGER", true, null));
                                                         _columns_17.put("ticketUpdateInterval", new ColumnDefinition(0, 1, "ticketUpdateInterval", "INTEGER", false, null));
                                                         _columns_17.put("androidHomePageSlider", new ColumnDefinition(0, 1, "androidHomePageSlider", "TEXT", false, null));
                                                         _columns_17.put("enableHomeCasino", new ColumnDefinition(0, 1, "enableHomeCasino", "INTEGER", false, null));
                                                         _columns_17.put("phoneNumberValidation", new ColumnDefinition(0, 1, "phoneNumberValidation", "TEXT", false, null));
                                                         _columns_17.put("cashOutLimitSelectionPriceRatio", new ColumnDefinition(0, 1, "cashOutLimitSelectionPriceRatio", "REAL", true, null));
                                                         _columns_17.put("cashOutMinimumWinnerItems", new ColumnDefinition(0, 1, "cashOutMinimumWinnerItems", "INTEGER", true, null));
                                                         _columns_17.put("cashOutPercentageOfPayin", new ColumnDefinition(0, 1, "cashOutPercentageOfPayin", "REAL", true, null));
                                                         _columns_17.put("cashOutMinimumPayout", new ColumnDefinition(0, 1, "cashOutMinimumPayout", "REAL", true, null));
                                                         _columns_17.put("enableBetting", new ColumnDefinition(0, 1, "enableBetting", "INTEGER", true, null));
                                                         _columns_17.put("enableKeno", new ColumnDefinition(0, 1, "enableKeno", "INTEGER", true, null));
                                                         _columns_17.put("enableLucky", new ColumnDefinition(0, 1, "enableLucky", "INTEGER", true, null));
                                                         _columns_17.put("enableLotto", new ColumnDefinition(0, 1, "enableLotto", "INTEGER", true, null));
                                                         _columns_17.put("enableSis", new ColumnDefinition(0, 1, "enableSis", "INTEGER", true, null));
                                                         _columns_17.put("enableGalveBex", new ColumnDefinition(0, 1, "enableGalveBex", "INTEGER", true, null));
                                                         _columns_17.put("enableHistory", new ColumnDefinition(0, 1, "enableHistory", "INTEGER", true, null));
                                                         _columns_17.put("enableCancelWithdrawal", new ColumnDefinition(0, 1, "enableCancelWithdrawal", "INTEGER", true, null));
                                                         _columns_17.put("ignoredSports", new ColumnDefinition(0, 1, "ignoredSports", "TEXT", true, null));
                                                         _columns_17.put("ticketMoneyPayinSteps", new ColumnDefinition(0, 1, "ticketMoneyPayinSteps", "TEXT", true, null));
                                                         _columns_17.put("topSports", new ColumnDefinition(0, 1, "topSports", "TEXT", true, null));
                                                         _columns_17.put("topRegions", new ColumnDefinition(0, 1, "topRegions", "TEXT", true, null));
                                                         _columns_17.put("topLeagues", new ColumnDefinition(0, 1, "topLeagues", "TEXT", true, null));
                                                         _columns_17.put("disabledGameTemplates", new ColumnDefinition(0, 1, "disabledGameTemplates", "TEXT", true, null));
                                                         _columns_17.put("lucky6BigBonusValue", new ColumnDefinition(0, 1, "lucky6BigBonusValue", "REAL", true, null));
                                                         _columns_17.put("lucky6SmallBonusValue", new ColumnDefinition(0, 1, "lucky6SmallBonusValue", "REAL", true, null));
                                                         _columns_17.put("defaultPayin", new ColumnDefinition(0, 1, "defaultPayin", "REAL", true, null));
                                                         _columns_17.put("forecastPriceFormula", new ColumnDefinition(0, 1, "forecastPriceFormula", "TEXT", true, null));
                                                         _columns_17.put("forecastCombinationPriceFormula", new ColumnDefinition(0, 1, "forecastCombinationPriceFormula", "TEXT", true, null));
                                                         _columns_17.put("tricastPriceFormula", new ColumnDefinition(0, 1, "tricastPriceFormula", "TEXT", true, null));
                                                         _columns_17.put("tricastCombinationPriceFormula", new ColumnDefinition(0, 1, "tricastCombinationPriceFormula", "TEXT", true, null));
                                                         _columns_17.put("quotaFormat", new ColumnDefinition(0, 1, "quotaFormat", "TEXT", true, null));
                                                         _columns_17.put("standardEventsHomepage", new ColumnDefinition(0, 1, "standardEventsHomepage", "INTEGER", true, null));
                                                         _columns_17.put("liveEventsHomepage", new ColumnDefinition(0, 1, "liveEventsHomepage", "INTEGER", true, null));
                                                         _columns_17.put("fetchingTimestamp", new ColumnDefinition(0, 1, "fetchingTimestamp", "INTEGER", true, null));
                                                         _columns_17.put("bonusDefinition", new ColumnDefinition(0, 1, "bonusDefinition", "TEXT", false, null));
                                                         _columns_17.put("enablePrintTemporaryTicket", new ColumnDefinition(0, 1, "enablePrintTemporaryTicket", "INTEGER", false, null));
                                                         _columns_17.put("minimumPayin", new ColumnDefinition(0, 1, "minimumPayin", "REAL", false, null));
                                                         _columns_17.put("enableTicketCheck", new ColumnDefinition(0, 1, "enableTicketCheck", "INTEGER", false, null));
                                                         _columns_17.put("enableMatchStatistic", new ColumnDefinition(0, 1, "enableMatchStatistic", "INTEGER", false, null));
                                                         _columns_17.put("alternateLanguageCode", new ColumnDefinition(0, 1, "alternateLanguageCode", "TEXT", false, null));
                                                         _columns_17.put("homePageSlider", new ColumnDefinition(0, 1, "homePageSlider", "TEXT", false, null));
                                                         _columns_17.put("casinoPageSlider", new ColumnDefinition(0, 1, "casinoPageSlider", "TEXT", false, null));
                                                         _columns_17.put("casinoGames", new ColumnDefinition(0, 1, "casinoGames", "TEXT", false, null));
                                                         _columns_17.put("casinoGames2", new ColumnDefinition(0, 1, "casinoGames2", "TEXT", false, null));
                                                         _columns_17.put("enablePayoutOfflineTicketToOnlineAccount", new ColumnDefinition(0, 1, "enablePayoutOfflineTicketToOnlineAccount", "INTEGER", false, null));
                                                         _columns_17.put("lordeNiaMatchTrackerScriptUrl", new ColumnDefinition(0, 1, "lordeNiaMatchTrackerScriptUrl", "TEXT", false, null));
                                                         _columns_17.put("statisticsUrl", new ColumnDefinition(0, 1, "statisticsUrl", "TEXT", false, null));
                                                         _columns_17.put("enablePromoCodeAffiliate", new ColumnDefinition(0, 1, "enablePromoCodeAffiliate", "INTEGER", false, null));
                                                         _columns_17.put("enableUploadDocuments", new ColumnDefinition(0, 1, "enableUploadDocuments", "INTEGER", false, null));
                                                         _columns_17.put("predefinedTicketSteps", new ColumnDefinition(0, 1, "predefinedTicketSteps", "TEXT", false, null));
                                                         _columns_17.put("additionalLanguages", new ColumnDefinition(0, 1, "additionalLanguages", "TEXT", true, null));
                                                         _columns_17.put("defaultLanguage", new ColumnDefinition(0, 1, "defaultLanguage", "TEXT", false, null));
                                                         _columns_17.put("allowPayoutRetailTicketToOnlineAccount", new ColumnDefinition(0, 1, "allowPayoutRetailTicketToOnlineAccount", "TEXT", false, null));
                                                         _columns_17.put("enableLimits", new ColumnDefinition(0, 1, "enableLimits", "INTEGER", true, null));
                                                         _columns_17.put("shareTicketUrl", new ColumnDefinition(0, 1, "shareTicketUrl", "TEXT", true, null));
                                                         _columns_17.put("multiLoginUsernameAllowed", new ColumnDefinition(0, 1, "multiLoginUsernameAllowed", "INTEGER", true, null));
                                                         _columns_17.put("notifyNonVerified", new ColumnDefinition(0, 1, "notifyNonVerified", "INTEGER", false, null));
                                                         _columns_17.put("notifyNonVerifiedAfterSeconds", new ColumnDefinition(0, 1, "notifyNonVerifiedAfterSeconds", "INTEGER", false, null));
                                                         _columns_17.put("notifyNonVerifiedUntilHours", new ColumnDefinition(0, 1, "notifyNonVerifiedUntilHours", "INTEGER", false, null));
                                                         _columns_17.put("countryCodePrefix", new ColumnDefinition(0, 1, "countryCodePrefix", "TEXT", false, null));
                                                         _columns_17.put("lifetimeNetProfitKPI", new ColumnDefinition(0, 1, "lifetimeNetProfitKPI", "INTEGER", true, null));
                                                         _columns_17.put("mandatoryLimitDefaultOfferedValue", new ColumnDefinition(0, 1, "mandatoryLimitDefaultOfferedValue", "REAL", false, null));
                                                         _columns_17.put("liveScoreUrl", new ColumnDefinition(0, 1, "liveScoreUrl", "TEXT", false, null));
                                                         _columns_17.put("passwordType", new ColumnDefinition(0, 1, "passwordType", "TEXT", false, null));
                                                         _columns_17.put("paymentWithdrawTransactionCheck", new ColumnDefinition(0, 1, "paymentWithdrawTransactionCheck", "INTEGER", true, null));
                                                         _columns_17.put("paymentDepositTransactionCheck", new ColumnDefinition(0, 1, "paymentDepositTransactionCheck", "INTEGER", true, null));
                                                         _columns_17.put("enablePaymentSilentPushNotif", new ColumnDefinition(0, 1, "enablePaymentSilentPushNotif", "INTEGER", true, null));
                                                         _columns_17.put("shareAndroidApp", new ColumnDefinition(0, 1, "shareAndroidApp", "TEXT", false, null));
                                                         _columns_17.put("numberOfRegistrationPages", new ColumnDefinition(0, 1, "numberOfRegistrationPages", "INTEGER", true, null));
                                                         _columns_17.put("bankTransferStyleCSS", new ColumnDefinition(0, 1, "bankTransferStyleCSS", "TEXT", false, null));
                                                         _columns_17.put("viberBotUrl", new ColumnDefinition(0, 1, "viberBotUrl", "TEXT", false, null));
                                                         _columns_17.put("personalInfoOnRegistraionRegex", new ColumnDefinition(0, 1, "personalInfoOnRegistraionRegex", "TEXT", false, null));
                                                         _columns_17.put("enableImgArenaStreaming", new ColumnDefinition(0, 1, "enableImgArenaStreaming", "INTEGER", false, null));
                                                         _columns_17.put("enableBetBazarStreaming", new ColumnDefinition(0, 1, "enableBetBazarStreaming", "INTEGER", false, null));
                                                         _columns_17.put("enableInfrontStreaming", new ColumnDefinition(0, 1, "enableInfrontStreaming", "INTEGER", false, null));
                                                         _columns_17.put("odaChannelIdURL", new ColumnDefinition(0, 1, "odaChannelIdURL", "TEXT", false, null));
                                                         _columns_17.put("odaCountry", new ColumnDefinition(0, 1, "odaCountry", "TEXT", false, null));
                                                         _columns_17.put("odaChannelIdAndroid", new ColumnDefinition(0, 1, "odaChannelIdAndroid", "TEXT", false, null));
                                                         _columns_17.put("androidFooterUrl", new ColumnDefinition(0, 1, "androidFooterUrl", "TEXT", false, null));
                                                         _columns_17.put("androidCasinoPageSlider", new ColumnDefinition(0, 1, "androidCasinoPageSlider", "TEXT", false, null));
                                                         _columns_17.put("androidBanners", new ColumnDefinition(0, 1, "androidBanners", "TEXT", false, null));
                                                         _columns_17.put("clientReportTimeLimit", new ColumnDefinition(0, 1, "clientReportTimeLimit", "INTEGER", false, null));
                                                         _columns_17.put("abnBetOffset", new ColumnDefinition(0, 1, "abnBetOffset", "INTEGER", false, null));
                                                         _columns_17.put("abnDepositOffset", new ColumnDefinition(0, 1, "abnDepositOffset", "INTEGER", false, null));
                                                         _columns_17.put("androidCasinoPageSlider2", new ColumnDefinition(0, 1, "androidCasinoPageSlider2", "TEXT", false, null));
                                                         _columns_17.put("enableBouncer", new ColumnDefinition(0, 1, "enableBouncer", "INTEGER", true, null));
                                                         _columns_17.put("bouncerHost", new ColumnDefinition(0, 1, "bouncerHost", "TEXT", true, null));
                                                         _columns_17.put("bouncerEmailCheckRoute", new ColumnDefinition(0, 1, "bouncerEmailCheckRoute", "TEXT", true, null));
                                                         _columns_17.put("bouncerApiKey", new ColumnDefinition(0, 1, "bouncerApiKey", "TEXT", true, null));
                                                         _columns_17.put("activeTicketTax", new ColumnDefinition(0, 1, "activeTicketTax", "INTEGER", true, null));
                                                         _columns_17.put("payoutTaxTreshold", new ColumnDefinition(0, 1, "payoutTaxTreshold", "INTEGER", true, null));
                                                         _columns_17.put("registrationEmailNotificationSelected", new ColumnDefinition(0, 1, "registrationEmailNotificationSelected", "INTEGER", false, null));
                                                         _columns_17.put("registrationPushNotificationSelected", new ColumnDefinition(0, 1, "registrationPushNotificationSelected", "INTEGER", false, null));
                                                         _columns_17.put("registrationSMSNotificationSelected", new ColumnDefinition(0, 1, "registrationSMSNotificationSelected", "INTEGER", false, null));
                                                         _columns_17.put("streetOnRegistrationRegex", new ColumnDefinition(0, 1, "streetOnRegistrationRegex", "TEXT", false, null));
                                                         _columns_17.put("androidCasinoLobbyURL", new ColumnDefinition(0, 1, "androidCasinoLobbyURL", "TEXT", false, null));
                                                         _columns_17.put("showSecondsInClientReports", new ColumnDefinition(0, 1, "showSecondsInClientReports", "INTEGER", false, null));
                                                         _columns_17.put("enableGooglePlaceAPI", new ColumnDefinition(0, 1, "enableGooglePlaceAPI", "INTEGER", false, null));
                                                         _columns_17.put("enableGoogleGeocodeAPI", new ColumnDefinition(0, 1, "enableGoogleGeocodeAPI", "INTEGER", false, null));
                                                         _columns_17.put("allowAddressEntryOnlyFromGoogleResponse", new ColumnDefinition(0, 1, "allowAddressEntryOnlyFromGoogleResponse", "INTEGER", false, null));
                                                         _columns_17.put("googlePlaceAndroidApiKey", new ColumnDefinition(0, 1, "googlePlaceAndroidApiKey", "TEXT", false, null));
                                                         _columns_17.put("googlePlaceAPICountryList", new ColumnDefinition(0, 1, "googlePlaceAPICountryList", "TEXT", false, null));
                                                         _columns_17.put("mobilePromoPageButtonUrl", new ColumnDefinition(0, 1, "mobilePromoPageButtonUrl", "TEXT", false, null));
                                                         _columns_17.put("showBonusInfoForBonusTicket", new ColumnDefinition(0, 1, "showBonusInfoForBonusTicket", "INTEGER", true, null));
                                                         _columns_17.put("peruvianCityAdjustments", new ColumnDefinition(0, 1, "peruvianCityAdjustments", "INTEGER", false, null));
                                                         _columns_17.put("peruvianCityListUrl", new ColumnDefinition(0, 1, "peruvianCityListUrl", "TEXT", false, null));
                                                         _columns_17.put("activeCasinoTax", new ColumnDefinition(0, 1, "activeCasinoTax", "INTEGER", false, null));
                                                         _columns_17.put("showFlagOnRivalsForLeagues", new ColumnDefinition(0, 1, "showFlagOnRivalsForLeagues", "TEXT", false, null));
                                                         _columns_17.put("monriAndroidSDKImplementation", new ColumnDefinition(0, 1, "monriAndroidSDKImplementation", "INTEGER", true, null));
                                                         _columns_17.put("enableHomePageBraraTro", new ColumnDefinition(0, 1, "enableHomePageBraraTro", "INTEGER", false, null));
                                                         _columns_17.put("registrationTermsAndConditionsUrl", new ColumnDefinition(0, 1, "registrationTermsAndConditionsUrl", "TEXT", false, null));
                                                         _columns_17.put("enableCookieConsentPreview", new ColumnDefinition(0, 1, "enableCookieConsentPreview", "INTEGER", false, null));
                                                         _columns_17.put("playerBalanceVisibilityEye", new ColumnDefinition(0, 1, "playerBalanceVisibilityEye", "INTEGER", false, null));
                                                         _columns_17.put("googleAutocompleteTypes", new ColumnDefinition(0, 1, "googleAutocompleteTypes", "TEXT", false, null));
                                                         _columns_17.put("donationsWebsiteId", new ColumnDefinition(0, 1, "donationsWebsiteId", "TEXT", true, null));
                                                         _columns_17.put("googleUpdateLink", new ColumnDefinition(0, 1, "googleUpdateLink", "TEXT", true, null));
                                                         _columns_17.put("googleUpdateAppId", new ColumnDefinition(0, 1, "googleUpdateAppId", "TEXT", true, null));
                                                         _columns_17.put("googleUpdateVersion", new ColumnDefinition(0, 1, "googleUpdateVersion", "INTEGER", true, null));
                                                         _columns_17.put("huaweiUpdateLink", new ColumnDefinition(0, 1, "huaweiUpdateLink", "TEXT", true, null));
                                                         _columns_17.put("huaweiUpdateAppId", new ColumnDefinition(0, 1, "huaweiUpdateAppId", "TEXT", true, null));
                                                         _columns_17.put("huaweiUpdateVersion", new ColumnDefinition(0, 1, "huaweiUpdateVersion", "INTEGER", true, null));
                                                         _columns_17.put("backupUpdateLink", new ColumnDefinition(0, 1, "backupUpdateLink", "TEXT", true, null));
                                                         _columns_17.put("backupUpdateVersion", new ColumnDefinition(0, 1, "backupUpdateVersion", "INTEGER", true, null));
                                                         _columns_17.put("useCpfChecker", new ColumnDefinition(0, 1, "useCpfChecker", "INTEGER", true, null));
                                                         _columns_17.put("cpfApiToken", new ColumnDefinition(0, 1, "cpfApiToken", "TEXT", false, null));
                                                         _columns_17.put("cpfBaseApi", new ColumnDefinition(0, 1, "cpfBaseApi", "TEXT", false, null));
                                                         _columns_17.put("enableEarlyPayout", new ColumnDefinition(0, 1, "enableEarlyPayout", "INTEGER", true, null));
                                                         _columns_17.put("otpLoginEnabled", new ColumnDefinition(0, 1, "otpLoginEnabled", "INTEGER", true, null));
                                                         _columns_17.put("enableDistributionAtlas", new ColumnDefinition(0, 1, "enableDistributionAtlas", "INTEGER", true, null));
                                                         _columns_17.put("disableFunModeForCasino", new ColumnDefinition(0, 1, "disableFunModeForCasino", "INTEGER", true, null));
                                                         _columns_17.put("resetPasswordSmsType", new ColumnDefinition(0, 1, "resetPasswordSmsType", "TEXT", false, null));
                                                         _columns_17.put("termsAndCondSelectedOnRegistration", new ColumnDefinition(0, 1, "termsAndCondSelectedOnRegistration", "INTEGER", true, null));
                                                         _columns_17.put("zeroBalanceEvent", new ColumnDefinition(0, 1, "zeroBalanceEvent", "INTEGER", false, null));
                                                         _columns_17.put("zeroBalanceLimit", new ColumnDefinition(0, 1, "zeroBalanceLimit", "INTEGER", false, null));
                                                         _columns_17.put("zeroBalanceOffset", new ColumnDefinition(0, 1, "zeroBalanceOffset", "INTEGER", false, null));
                                                         _columns_17.put("enableFastDepositOptionOnCasinoSinglePage", new ColumnDefinition(0, 1, "enableFastDepositOptionOnCasinoSinglePage", "INTEGER", false, null));
                                                         _columns_17.put("fastDepositListOfAvailableProviders", new ColumnDefinition(0, 1, "fastDepositListOfAvailableProviders", "TEXT", false, null));
                                                         _columns_17.put("enableDepositOptionOnCasinoSinglePage", new ColumnDefinition(0, 1, "enableDepositOptionOnCasinoSinglePage", "INTEGER", false, null));
                                                         _columns_17.put("generalHelpUrl", new ColumnDefinition(0, 1, "generalHelpUrl", "TEXT", true, null));
                                                         _columns_17.put("ticketCheckFieldRegex", new ColumnDefinition(0, 1, "ticketCheckFieldRegex", "TEXT", true, null));
                                                         _columns_17.put("termsAndConditionsEnabled", new ColumnDefinition(0, 1, "termsAndConditionsEnabled", "INTEGER", true, null));
                                                         _columns_17.put("bigjackpotURL", new ColumnDefinition(0, 1, "bigjackpotURL", "TEXT", false, null));
                                                         _columns_17.put("amusnetJackpotFeedURL", new ColumnDefinition(0, 1, "amusnetJackpotFeedURL", "TEXT", false, null));
                                                         _columns_17.put("expanseJackpotFeedURL", new ColumnDefinition(0, 1, "expanseJackpotFeedURL", "TEXT", false, null));
                                                         _columns_17.put("mainCurrency", new ColumnDefinition(0, 1, "mainCurrency", "TEXT", false, null));
                                                         _columns_17.put("enableAndroidLogging", new ColumnDefinition(0, 1, "enableAndroidLogging", "INTEGER", true, null));
                                                         _columns_17.put("age18PlusOnRegistrations", new ColumnDefinition(0, 1, "age18PlusOnRegistrations", "INTEGER", true, null));
                                                         _columns_17.put("totalTermsAndConditionsAcceptanceOnRegistration", new ColumnDefinition(0, 1, "totalTermsAndConditionsAcceptanceOnRegistration", "INTEGER", true, null));
                                                         _columns_17.put("tawkChatEnabled", new ColumnDefinition(0, 1, "tawkChatEnabled", "INTEGER", true, null));
                                                         _columns_17.put("tawkChatForUnknownSession", new ColumnDefinition(0, 1, "tawkChatForUnknownSession", "INTEGER", true, null));
                                                         _columns_17.put("tawkChatUrl", new ColumnDefinition(0, 1, "tawkChatUrl", "TEXT", false, null));
                                                         _columns_17.put("eGamesWeeklyDepositLimit", new ColumnDefinition(0, 1, "eGamesWeeklyDepositLimit", "INTEGER", true, null));
                                                         _columns_17.put("enableMissions", new ColumnDefinition(0, 1, "enableMissions", "INTEGER", true, null));
                                                         _columns_17.put("sumsubLevelName", new ColumnDefinition(0, 1, "sumsubLevelName", "TEXT", false, null));
                                                         _columns_17.put("sumsubHostMicroService", new ColumnDefinition(0, 1, "sumsubHostMicroService", "TEXT", false, null));
                                                         _columns_17.put("associatedWebSiteFromCustomConfig", new ColumnDefinition(0, 1, "associatedWebSiteFromCustomConfig", "TEXT", false, null));
                                                         _columns_17.put("brDeactivationAccount", new ColumnDefinition(0, 1, "brDeactivationAccount", "INTEGER", true, null));
                                                         _columns_17.put("deactivationEmailRecipient", new ColumnDefinition(0, 1, "deactivationEmailRecipient", "TEXT", false, null));
                                                         _columns_17.put("deactivationEmailWebsite", new ColumnDefinition(0, 1, "deactivationEmailWebsite", "TEXT", false, null));
                                                         _columns_17.put("missionsIconBeautify", new ColumnDefinition(0, 1, "missionsIconBeautify", "INTEGER", false, null));
                                                         _columns_17.put("selfExclusionNewDesign", new ColumnDefinition(0, 1, "selfExclusionNewDesign", "INTEGER", true, null));
                                                         _columns_17.put("popupCasinoBonusNotification", new ColumnDefinition(0, 1, "popupCasinoBonusNotification", "INTEGER", false, null));
                                                         _columns_17.put("popupInfoNotification", new ColumnDefinition(0, 1, "popupInfoNotification", "INTEGER", false, null));
                                                         _columns_17.put("popupMissionsLevelsNotification", new ColumnDefinition(0, 1, "popupMissionsLevelsNotification", "INTEGER", false, null));
                                                         _columns_17.put("popupMissionsPointsNotification", new ColumnDefinition(0, 1, "popupMissionsPointsNotification", "INTEGER", false, null));
                                                         _columns_17.put("popupSportBonusNotification", new ColumnDefinition(0, 1, "popupSportBonusNotification", "INTEGER", false, null));
                                                         _columns_17.put("blinkingDocumentRenewalDays", new ColumnDefinition(0, 1, "blinkingDocumentRenewalDays", "INTEGER", false, null));
                                                         _columns_17.put("popupFreeSpinNotification", new ColumnDefinition(0, 1, "popupFreeSpinNotification", "INTEGER", false, null));
                                                         _columns_17.put("oracleBtnForLoginUserOnly", new ColumnDefinition(0, 1, "oracleBtnForLoginUserOnly", "INTEGER", false, null));
                                                         _columns_17.put("viberBtnForLoginUserOnly", new ColumnDefinition(0, 1, "viberBtnForLoginUserOnly", "INTEGER", false, null));
                                                         _columns_17.put("betshopIdForCasinoTournaments", new ColumnDefinition(0, 1, "betshopIdForCasinoTournaments", "INTEGER", false, null));
                                                         _columns_17.put("activePaymentDepositTax", new ColumnDefinition(0, 1, "activePaymentDepositTax", "INTEGER", true, null));
                                                         _columns_17.put("activePaymentWithdrawTax", new ColumnDefinition(0, 1, "activePaymentWithdrawTax", "INTEGER", true, null));
                                                         _columns_17.put("paymentDepositTaxPercentage", new ColumnDefinition(0, 1, "paymentDepositTaxPercentage", "REAL", true, null));
                                                         _columns_17.put("paymentWithdrawTaxPercentage", new ColumnDefinition(0, 1, "paymentWithdrawTaxPercentage", "REAL", true, null));
                                                         _columns_17.put("unicoHostMicroService", new ColumnDefinition(0, 1, "unicoHostMicroService", "TEXT", false, null));
                                                         _columns_17.put("unicoDocumentCheckFlow", new ColumnDefinition(0, 1, "unicoDocumentCheckFlow", "TEXT", false, null));
                                                         _columns_17.put("unicoFaceRecognitionFlow", new ColumnDefinition(0, 1, "unicoFaceRecognitionFlow", "TEXT", false, null));
                                                         _columns_17.put("factilizaBaseApi", new ColumnDefinition(0, 1, "factilizaBaseApi", "TEXT", false, null));
                                                         _columns_17.put("factilizaToken", new ColumnDefinition(0, 1, "factilizaToken", "TEXT", false, null));
                                                         _columns_17.put("factilizaEnabled", new ColumnDefinition(0, 1, "factilizaEnabled", "INTEGER", true, null));
                                                         _columns_17.put("fullfillAdditionalDataFromFactiliza", new ColumnDefinition(0, 1, "fullfillAdditionalDataFromFactiliza", "INTEGER", true, null));
                                                         _columns_17.put("minBalanceForDepositRedirection", new ColumnDefinition(0, 1, "minBalanceForDepositRedirection", "REAL", false, null));
                                                         _columns_17.put("enableAirTableLog", new ColumnDefinition(0, 1, "enableAirTableLog", "INTEGER", true, null));
                                                         _columns_17.put("referFriendNavigationVisible", new ColumnDefinition(0, 1, "referFriendNavigationVisible", "INTEGER", true, null));
                                                         _columns_17.put("enableSingleTierMissions", new ColumnDefinition(0, 1, "enableSingleTierMissions", "INTEGER", true, null));
                                                         _columns_17.put("privacyPolicyAndGDPUrl", new ColumnDefinition(0, 1, "privacyPolicyAndGDPUrl", "TEXT", false, null));
                                                         _columns_17.put("casinoHomeSliderAspectRatio", new ColumnDefinition(0, 1, "casinoHomeSliderAspectRatio", "TEXT", false, null));
                                                         _columns_17.put("casinoSearchType", new ColumnDefinition(0, 1, "casinoSearchType", "TEXT", false, null));
                                                         _columns_17.put("casinoSearchModal", new ColumnDefinition(0, 1, "casinoSearchModal", "TEXT", false, null));
                                                         _columns_17.put("casinoSearchSuggestions", new ColumnDefinition(0, 1, "casinoSearchSuggestions", "TEXT", false, null));
                                                         _columns_17.put("casinoSearchInfo", new ColumnDefinition(0, 1, "casinoSearchInfo", "INTEGER", false, null));
                                                         _columns_17.put("streamingBaseUrl", new ColumnDefinition(0, 1, "streamingBaseUrl", "TEXT", false, null));
                                                         _columns_17.put("enableExpressBetting", new ColumnDefinition(0, 1, "enableExpressBetting", "INTEGER", true, null));
                                                         _columns_17.put("enableClientTaxCalculationForBettingTickets", new ColumnDefinition(0, 1, "enableClientTaxCalculationForBettingTickets", "INTEGER", true, null));
                                                         _columns_17.put("flashBetProviderId", new ColumnDefinition(0, 1, "flashBetProviderId", "INTEGER", false, null));
                                                         _columns_17.put("flashBetGameId", new ColumnDefinition(0, 1, "flashBetGameId", "INTEGER", false, null));
                                                         _columns_17.put("lSportGroupIdWebViewId", new ColumnDefinition(0, 1, "lSportGroupIdWebViewId", "TEXT", false, null));
                                                         _columns_17.put("lSportMobileAppToken", new ColumnDefinition(0, 1, "lSportMobileAppToken", "TEXT", false, null));
                                                         _columns_17.put("sfchatSalesforceCode", new ColumnDefinition(0, 1, "sfchatSalesforceCode", "TEXT", true, null));
                                                         _columns_17.put("sfchatEndpoint", new ColumnDefinition(0, 1, "sfchatEndpoint", "TEXT", true, null));
                                                         _columns_17.put("sfsfChatEnabled", new ColumnDefinition(0, 1, "sfsfChatEnabled", "INTEGER", true, null));
                                                         _columns_17.put("sfsfChatAnonymousSessionAllowed", new ColumnDefinition(0, 1, "sfsfChatAnonymousSessionAllowed", "INTEGER", true, null));
                                                         _columns_17.put("mcmcAppId", new ColumnDefinition(0, 1, "mcmcAppId", "TEXT", false, null));
                                                         _columns_17.put("mcmcAccessToken", new ColumnDefinition(0, 1, "mcmcAccessToken", "TEXT", false, null));
                                                         _columns_17.put("mcmcSenderId", new ColumnDefinition(0, 1, "mcmcSenderId", "TEXT", false, null));
                                                         _columns_17.put("mcmcServerUrl", new ColumnDefinition(0, 1, "mcmcServerUrl", "TEXT", false, null));
                                                         _columns_17.put("mcmcMID", new ColumnDefinition(0, 1, "mcmcMID", "TEXT", false, null));
                                                         _columns_17.put("bbenablePellaDexForLive", new ColumnDefinition(0, 1, "bbenablePellaDexForLive", "INTEGER", false, null));
                                                         _columns_17.put("bbenablePellaDexForPrematch", new ColumnDefinition(0, 1, "bbenablePellaDexForPrematch", "INTEGER", false, null));
                                                         _columns_17.put("bbenablePellaDexForSportIds", new ColumnDefinition(0, 1, "bbenablePellaDexForSportIds", "TEXT", false, null));
                                                         _columns_17.put("cifaceRecognitionRecheckPeriod", new ColumnDefinition(0, 1, "cifaceRecognitionRecheckPeriod", "INTEGER", false, null));
                                                         _columns_17.put("ciuseCheckinFaceRecognition", new ColumnDefinition(0, 1, "ciuseCheckinFaceRecognition", "TEXT", false, null));
                                                         _columns_17.put("cicheckinApiKey", new ColumnDefinition(0, 1, "cicheckinApiKey", "TEXT", false, null));
                                                         _columns_17.put("cicheckinApiUrl", new ColumnDefinition(0, 1, "cicheckinApiUrl", "TEXT", false, null));
                                                         _columns_17.put("cicheckinSdkKey", new ColumnDefinition(0, 1, "cicheckinSdkKey", "TEXT", false, null));
                                                         // Like the other tables, the last configuration
                                                         // column goes through the helper, and its returned
                                                         // set serves as the foreign-key set.
                                                         Set _foreignKeys_17 = ToStringHelper.putAndCreateSet(_columns_17, "cicheckInFlowDocumentType", new ColumnDefinition(0, 1, "cicheckInFlowDocumentType", "TEXT", false, null));
                                                         Set _indices_17 = new LinkedHashSet();
                                                         TableDefinition _info_17 = new TableDefinition("initial_configuration", _columns_17, _foreignKeys_17, _indices_17);
                                                         TableDefinition _existing_17 = TableInfoReader.readTableInfo(connection, "initial_configuration");
                                                         if (!_info_17.equals(_existing_17)) {
                                                            return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("initial_configuration(be.evvaria.meridianbet.core.room.model.InitialConfigurationModel).\n Expected:\n", _info_17, "\n Found:\n", _existing_17));
                                                         } else {
                                                            Map _columns_18 = new LinkedHashMap();
                                                            _columns_18.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                                                            _columns_18.put("isFixedPromoSliderDisabled", new ColumnDefinition(0, 1, "isFixedPromoSliderDisabled", "INTEGER", true, null));
                                                            _columns_18.put("isFixedJackpotSliderDisabled", new ColumnDefinition(0, 1, "isFixedJackpotSliderDisabled", "INTEGER", true, null));
                                                            _columns_18.put("openModalOnDepositButton", new ColumnDefinition(0, 1, "openModalOnDepositButton", "INTEGER", true, null));
                                                            _columns_18.put("sumsubVerificationMethod", new ColumnDefinition(0, 1, "sumsubVerificationMethod", "TEXT", true, null));
                                                            _columns_18.put("sumsubPersonalDataVerificationThresholdTrust", new ColumnDefinition(0, 1, "sumsubPersonalDataVerificationThresholdTrust", "INTEGER", false, null));
                                                            _columns_18.put("sumsubFaceRecognitionOnDeposit", new ColumnDefinition(0, 1, "sumsubFaceRecognitionOnDeposit", "INTEGER", true, null));
                                                            _columns_18.put("sumsubDepositLevelName", new ColumnDefinition(0, 1, "sumsubDepositLevelName", "TEXT", false, null));
                                                            _columns_18.put("newsletterAllChannel", new ColumnDefinition(0, 1, "newsletterAllChannel", "INTEGER", true, null));
                                                            Set _foreignKeys_18 = ToStringHelper.putAndCreateSet(_columns_18, "goldenRaceBaseUrl", new ColumnDefinition(0, 1, "goldenRaceBaseUrl", "TEXT", false, null));
                                                            Set _indices_18 = new LinkedHashSet();
                                                            // A second configuration table, separate from
                                                            // initial_configuration, with its own integer key.
                                                            TableDefinition _info_18 = new TableDefinition("initial_configuration_2", _columns_18, _foreignKeys_18, _indices_18);
                                                            TableDefinition _existing_18 = TableInfoReader.readTableInfo(connection, "initial_configuration_2");
                                                            if (!_info_18.equals(_existing_18)) {
                                                               return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("initial_configuration_2(be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2).\n Expected:\n", _info_18, "\n Found:\n", _existing_18));
                                                            } else {
                                                               Map _columns_19 = new LinkedHashMap();
                                                               _columns_19.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                                                               _columns_19.put("fields", new ColumnDefinition(0, 1, "fields", "TEXT", true, null));
                                                               _columns_19.put("enableLogin", new ColumnDefinition(0, 1, "enableLogin", "INTEGER", true, null));
                                                               _columns_19.put("enableRegistration", new ColumnDefinition(0, 1, "enableRegistration", "INTEGER", true, null));
                                                               _columns_19.put("availableAccountActivationMethod", new ColumnDefinition(0, 1, "availableAccountActivationMethod", "TEXT", true, null));
                                                               _columns_19.put("redirectNonLoggedInUsers", new ColumnDefinition(0, 1, "redirectNonLoggedInUsers", "INTEGER", true, null));
                                                               _columns_19.put("notificationLanguage", new ColumnDefinition(0, 1, "notificationLanguage", "TEXT", true, null));
                                                               _columns_19.put("enableNoIndexRule", new ColumnDefinition(0, 1, "enableNoIndexRule", "INTEGER", true, null));
                                                               _columns_19.put("enableStrongPasswordCheck", new ColumnDefinition(0, 1, "enableStrongPasswordCheck", "INTEGER", true, null));
                                                               _columns_19.put("enableSMSLogin", new ColumnDefinition(0, 1, "enableSMSLogin", "INTEGER", true, null));
                                                               _columns_19.put("enableRegistrationBankFields", new ColumnDefinition(0, 1, "enableRegistrationBankFields", "INTEGER", true, null));
                                                               _columns_19.put("enableRegistrationFileUpload", new ColumnDefinition(0, 1, "enableRegistrationFileUpload", "INTEGER", true, null));
                                                               _columns_19.put("enableQRCodeLogin", new ColumnDefinition(0, 1, "enableQRCodeLogin", "INTEGER", true, null));
                                                               _columns_19.put("enableSessionTimer", new ColumnDefinition(0, 1, "enableSessionTimer", "INTEGER", true, null));
                                                               _columns_19.put("countryRegistrationRequired", new ColumnDefinition(0, 1, "countryRegistrationRequired", "INTEGER", true, null));
                                                               _columns_19.put("allowedCountries", new ColumnDefinition(0, 1, "allowedCountries", "TEXT", true, null));
                                                               _columns_19.put("topCountries", new ColumnDefinition(0, 1, "topCountries", "TEXT", true, null));
                                                               _columns_19.put("cityRegistrationRequired", new ColumnDefinition(0, 1, "cityRegistrationRequired", "INTEGER", true, null));
                                                               _columns_19.put("firstNameRegistrationRequired", new ColumnDefinition(0, 1, "firstNameRegistrationRequired", "INTEGER", true, null));
                                                               _columns_19.put("lastNameRegistrationRequired", new ColumnDefinition(0, 1, "lastNameRegistrationRequired", "INTEGER", true, null));
                                                               _columns_19.put("userNameRegistrationRequired", new ColumnDefinition(0, 1, "userNameRegistrationRequired", "INTEGER", true, null));
                                                               _columns_19.put("birthDayRegistrationRequired", new ColumnDefinition(0, 1, "birthDayRegistrationRequired", "INTEGER", true, null));
                                                               _columns_19.put("enableNewsletterSMS", new ColumnDefinition(0, 1, "enableNewsletterSMS", "INTEGER", true, null));
                                                               _columns_19.put("enableNewsletterPush", new ColumnDefinition(0, 1, "enableNewsletterPush", "INTEGER", true, null));
                                                               _columns_19.put("enableNewsletterEmail", new ColumnDefinition(0, 1, "enableNewsletterEmail", "INTEGER", true, null));
                                                               _columns_19.put("emailRegistrationConstraints", new ColumnDefinition(0, 1, "emailRegistrationConstraints", "TEXT", true, null));
                                                               _columns_19.put("privacyPolicyAndGDPRRequired", new ColumnDefinition(0, 1, "privacyPolicyAndGDPRRequired", "INTEGER", true, null));
                                                               _columns_19.put("privacyPolicyAndGDPR", new ColumnDefinition(0, 1, "privacyPolicyAndGDPR", "TEXT", true, null));
                                                               _columns_19.put("privacyPolicyUrl", new ColumnDefinition(0, 1, "privacyPolicyUrl", "TEXT", true, null));
                                                               _columns_19.put("termsAndConditionsRequired", new ColumnDefinition(0, 1, "termsAndConditionsRequired", "INTEGER", true, null));
                                                               _columns_19.put("termsAndConditions", new ColumnDefinition(0, 1, "termsAndConditions", "TEXT", true, null));
                                                               _columns_19.put("allowedCities", new ColumnDefinition(0, 1, "allowedCities", "TEXT", true, null));
                                                               _columns_19.put("termsAndConditionsURL", new ColumnDefinition(0, 1, "termsAndConditionsURL", "TEXT", true, null));
                                                               _columns_19.put("pepRequired", new ColumnDefinition(0, 1, "pepRequired", "INTEGER", true, null));
                                                               _columns_19.put("pep", new ColumnDefinition(0, 1, "pep", "TEXT", true, null));
                                                               _columns_19.put("legalAge", new ColumnDefinition(0, 1, "legalAge", "INTEGER", true, null));
                                                               _columns_19.put("personalNumberRule", new ColumnDefinition(0, 1, "personalNumberRule", "TEXT", false, null));
                                                               _columns_19.put("personalIdRegistrationConstraints", new ColumnDefinition(0, 1, "personalIdRegistrationConstraints", "TEXT", true, null));
                                                               _columns_19.put("passportNumberRegistrationConstraints", new ColumnDefinition(0, 1, "passportNumberRegistrationConstraints", "TEXT", true, null));
                                                               _columns_19.put("loyaltyCardNumberConstraints", new ColumnDefinition(0, 1, "loyaltyCardNumberConstraints", "TEXT", true, null));
                                                               _columns_19.put("userAccountIdAsLoginField", new ColumnDefinition(0, 1, "userAccountIdAsLoginField", "INTEGER", true, null));
                                                               _columns_19.put("promoCodeEnabled", new ColumnDefinition(0, 1, "promoCodeEnabled", "INTEGER", true, null));
                                                               _columns_19.put("phoneNumberRegistrationConstraints", new ColumnDefinition(0, 1, "phoneNumberRegistrationConstraints", "TEXT", true, null));
                                                               _columns_19.put("registrationWelcomeTitle", new ColumnDefinition(0, 1, "registrationWelcomeTitle", "TEXT", true, null));
                                                               _columns_19.put("registrationWelcomeMessage", new ColumnDefinition(0, 1, "registrationWelcomeMessage", "TEXT", true, null));
                                                               _columns_19.put("quickRegistrationWelcomeMessage", new ColumnDefinition(0, 1, "quickRegistrationWelcomeMessage", "TEXT", true, null));
                                                               _columns_19.put("treatDocumentsEqually", new ColumnDefinition(0, 1, "treatDocumentsEqually", "INTEGER", true, null));
                                                               _columns_19.put("availableCurrencies", new ColumnDefinition(0, 1, "availableCurrencies", "TEXT", true, null));
                                                               _columns_19.put("automaticAccountActivation", new ColumnDefinition(0, 1, "automaticAccountActivation", "INTEGER", true, null));
                                                               _columns_19.put("numberValidationEnabled", new ColumnDefinition(0, 1, "numberValidationEnabled", "INTEGER", true, null));
                                                               _columns_19.put("allowedNationalities", new ColumnDefinition(0, 1, "allowedNationalities", "TEXT", true, null));
                                                               _columns_19.put("topNationalities", new ColumnDefinition(0, 1, "topNationalities", "TEXT", true, null));
                                                               Set _foreignKeys_19 = ToStringHelper.putAndCreateSet(_columns_19, "customRegistrationConfigurations", new ColumnDefinition(0, 1, "customRegistrationConfigurations", "TEXT", true, null));
                                                               Set _indices_19 = new LinkedHashSet();
                                                               TableDefinition _info_19 = new TableDefinition("registration_configuration", _columns_19, _foreignKeys_19, _indices_19);
                                                               TableDefinition _existing_19 = TableInfoReader.readTableInfo(connection, "registration_configuration");
                                                               if (!_info_19.equals(_existing_19)) {
                                                                  return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("registration_configuration(be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel).\n Expected:\n", _info_19, "\n Found:\n", _existing_19));
                                                               } else {
                                                                  Map _columns_20 = new LinkedHashMap();
                                                                  _columns_20.put("id", new ColumnDefinition(1, 1, "id", "TEXT", true, null));
                                                                  _columns_20.put("casinoNavigationItemType", new ColumnDefinition(0, 1, "casinoNavigationItemType", "TEXT", true, null));
                                                                  _columns_20.put("name", new ColumnDefinition(0, 1, "name", "TEXT", true, null));
                                                                  _columns_20.put("url", new ColumnDefinition(0, 1, "url", "TEXT", true, null));
                                                                  _columns_20.put("image", new ColumnDefinition(0, 1, "image", "TEXT", true, null));
                                                                  _columns_20.put("slugUrl", new ColumnDefinition(0, 1, "slugUrl", "TEXT", true, null));
                                                                  _columns_20.put("casinoPageId", new ColumnDefinition(0, 1, "casinoPageId", "INTEGER", true, null));
                                                                  _columns_20.put("casinoGameId", new ColumnDefinition(0, 1, "casinoGameId", "INTEGER", true, null));
                                                                  _columns_20.put("displayOrder", new ColumnDefinition(0, 1, "displayOrder", "INTEGER", true, null));
                                                                  _columns_20.put("parentCasinoPageId", new ColumnDefinition(0, 1, "parentCasinoPageId", "INTEGER", true, null));
                                                                  Set _foreignKeys_20 = ToStringHelper.putAndCreateSet(_columns_20, "parentType", new ColumnDefinition(0, 1, "parentType", "INTEGER", true, null));
                                                                  Set _indices_20 = new LinkedHashSet();
                                                                  TableDefinition _info_20 = new TableDefinition("home_casino_category", _columns_20, _foreignKeys_20, _indices_20);
                                                                  TableDefinition _existing_20 = TableInfoReader.readTableInfo(connection, "home_casino_category");
                                                                  if (!_info_20.equals(_existing_20)) {
                                                                     return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("home_casino_category(be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel).\n Expected:\n", _info_20, "\n Found:\n", _existing_20));
                                                                  } else {
                                                                     Map _columns_21 = new LinkedHashMap();
                                                                     _columns_21.put("sectionId", new ColumnDefinition(1, 1, "sectionId", "INTEGER", true, null));
                                                                     _columns_21.put("sectionDisplayOrder", new ColumnDefinition(0, 1, "sectionDisplayOrder", "INTEGER", true, null));
                                                                     _columns_21.put("sectionName", new ColumnDefinition(0, 1, "sectionName", "TEXT", true, null));
                                                                     _columns_21.put("games", new ColumnDefinition(0, 1, "games", "TEXT", true, null));
                                                                     _columns_21.put("casinoPageSectionType", new ColumnDefinition(0, 1, "casinoPageSectionType", "TEXT", true, null));
                                                                     Set _foreignKeys_21 = ToStringHelper.putAndCreateSet(_columns_21, "gameLimit", new ColumnDefinition(0, 1, "gameLimit", "INTEGER", true, null));
                                                                     Set _indices_21 = new LinkedHashSet();
                                                                     TableDefinition _info_21 = new TableDefinition("home_casino_sections", _columns_21, _foreignKeys_21, _indices_21);
                                                                     TableDefinition _existing_21 = TableInfoReader.readTableInfo(connection, "home_casino_sections");
                                                                     if (!_info_21.equals(_existing_21)) {
                                                                        return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("home_casino_sections(be.evvaria.meridianbet.core.room.model.HomeCasinoGamesSection).\n Expected:\n", _info_21, "\n Found:\n", _existing_21));
                                                                     } else {
                                                                        Map _columns_22 = new LinkedHashMap();
                                                                        _columns_22.put("itemId", new ColumnDefinition(1, 1, "itemId", "TEXT", true, null));
                                                                        _columns_22.put("caption", new ColumnDefinition(0, 1, "caption", "TEXT", true, null));
                                                                        _columns_22.put("imageSvg", new ColumnDefinition(0, 1, "imageSvg", "TEXT", true, null));
                                                                        _columns_22.put("imagePdf", new ColumnDefinition(0, 1, "imagePdf", "TEXT", true, null));
                                                                        _columns_22.put("isTab", new ColumnDefinition(0, 1, "isTab", "INTEGER", true, null));
                                                                        _columns_22.put("type", new ColumnDefinition(0, 1, "type", "TEXT", true, null));
                                                                        _columns_22.put("sportId", new ColumnDefinition(0, 1, "sportId", "INTEGER", true, null));
                                                                        _columns_22.put("regionId", new ColumnDefinition(0, 1, "regionId", "INTEGER", true, null));
                                                                        _columns_22.put("regionIconName", new ColumnDefinition(0, 1, "regionIconName", "TEXT", true, null));
                                                                        _columns_22.put("leagueId", new ColumnDefinition(0, 1, "leagueId", "INTEGER", true, null));
                                                                        _columns_22.put("categoryId", new ColumnDefinition(0, 1, "categoryId", "TEXT", true, null));
                                                                        _columns_22.put("categoryOrder", new ColumnDefinition(0, 1, "categoryOrder", "INTEGER", true, null));
                                                                        _columns_22.put("categoryTitle", new ColumnDefinition(0, 1, "categoryTitle", "TEXT", true, null));
                                                                        _columns_22.put("categoryDisplay", new ColumnDefinition(0, 1, "categoryDisplay", "TEXT", true, null));
                                                                        _columns_22.put("itemOrder", new ColumnDefinition(0, 1, "itemOrder", "INTEGER", true, null));
                                                                        _columns_22.put("isVisible", new ColumnDefinition(0, 1, "isVisible", "INTEGER", true, null));
                                                                        _columns_22.put("internalUrl", new ColumnDefinition(0, 1, "internalUrl", "TEXT", false, null));
                                                                        _columns_22.put("externalUrl", new ColumnDefinition(0, 1, "externalUrl", "TEXT", false, null));
                                                                        _columns_22.put("pageId", new ColumnDefinition(0, 1, "pageId", "INTEGER", true, null));
                                                                        _columns_22.put("gameId", new ColumnDefinition(0, 1, "gameId", "INTEGER", false, null));
                                                                        _columns_22.put("casinoPageId", new ColumnDefinition(0, 1, "casinoPageId", "INTEGER", false, null));
                                                                        _columns_22.put("index", new ColumnDefinition(0, 1, "index", "INTEGER", true, null));
                                                                        _columns_22.put("isSelected", new ColumnDefinition(0, 1, "isSelected", "INTEGER", true, null));
                                                                        _columns_22.put("isPreselected", new ColumnDefinition(0, 1, "isPreselected", "INTEGER", true, null));
                                                                        _columns_22.put("flags", new ColumnDefinition(0, 1, "flags", "TEXT", true, null));
                                                                        _columns_22.put("countFavoriteLeagues", new ColumnDefinition(0, 1, "countFavoriteLeagues", "INTEGER", false, null));
                                                                        Set _foreignKeys_22 = ToStringHelper.putAndCreateSet(_columns_22, "titleForFavoriteLeague", new ColumnDefinition(0, 1, "titleForFavoriteLeague", "TEXT", true, null));
                                                                        Set _indices_22 = new LinkedHashSet();
                                                                        TableDefinition _info_22 = new TableDefinition("navigation_item", _columns_22, _foreignKeys_22, _indices_22);
                                                                        TableDefinition _existing_22 = TableInfoReader.readTableInfo(connection, "navigation_item");
                                                                        if (!_info_22.equals(_existing_22)) {
                                                                           return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("navigation_item(be.evvaria.meridianbet.core.room.model.NavigationItemModel).\n Expected:\n", _info_22, "\n Found:\n", _existing_22));
                                                                        } else {
                                                                           Map _columns_23 = new LinkedHashMap();
                                                                           _columns_23.put("accountId", new ColumnDefinition(1, 1, "accountId", "INTEGER", true, null));
                                                                           _columns_23.put("nickname", new ColumnDefinition(0, 1, "nickname", "TEXT", true, null));
                                                                           _columns_23.put("firstName", new ColumnDefinition(0, 1, "firstName", "TEXT", true, null));
                                                                           _columns_23.put("lastName", new ColumnDefinition(0, 1, "lastName", "TEXT", true, null));
                                                                           _columns_23.put("loyaltyCardNumber", new ColumnDefinition(0, 1, "loyaltyCardNumber", "TEXT", true, null));
                                                                           _columns_23.put("personalId", new ColumnDefinition(0, 1, "personalId", "TEXT", false, null));
                                                                           _columns_23.put("phone", new ColumnDefinition(0, 1, "phone", "TEXT", true, null));
                                                                           _columns_23.put("email", new ColumnDefinition(0, 1, "email", "TEXT", true, null));
                                                                           _columns_23.put("street", new ColumnDefinition(0, 1, "street", "TEXT", true, null));
                                                                           _columns_23.put("city", new ColumnDefinition(0, 1, "city", "TEXT", true, null));
                                                                           _columns_23.put("postalCode", new ColumnDefinition(0, 1, "postalCode", "TEXT", true, null));
                                                                           _columns_23.put("gender", new ColumnDefinition(0, 1, "gender", "TEXT", false, null));
                                                                           _columns_23.put("notificationLanguage", new ColumnDefinition(0, 1, "notificationLanguage", "TEXT", true, null));
                                                                           _columns_23.put("defaultPayin", new ColumnDefinition(0, 1, "defaultPayin", "REAL", true, null));
                                                                           _columns_23.put("country", new ColumnDefinition(0, 1, "country", "TEXT", true, null));
                                                                           _columns_23.put("passportNumber", new ColumnDefinition(0, 1, "passportNumber", "TEXT", true, null));
                                                                           _columns_23.put("birthdate", new ColumnDefinition(0, 1, "birthdate", "TEXT", true, null));
                                                                           _columns_23.put("enableNotifications", new ColumnDefinition(0, 1, "enableNotifications", "INTEGER", true, null));
                                                                           _columns_23.put("enableAutomaticCashOut", new ColumnDefinition(0, 1, "enableAutomaticCashOut", "INTEGER", true, null));
                                                                           _columns_23.put("accountActivationMethod", new ColumnDefinition(0, 1, "accountActivationMethod", "TEXT", true, null));
                                                                           _columns_23.put("password", new ColumnDefinition(0, 1, "password", "TEXT", false, null));
                                                                           _columns_23.put("newsletterEmail", new ColumnDefinition(0, 1, "newsletterEmail", "INTEGER", true, null));
                                                                           _columns_23.put("newsletterSms", new ColumnDefinition(0, 1, "newsletterSms", "INTEGER", true, null));
                                                                           _columns_23.put("newsletterPush", new ColumnDefinition(0, 1, "newsletterPush", "INTEGER", true, null));
                                                                           _columns_23.put("enablePayoutRetailTicketToOnlineAccount", new ColumnDefinition(0, 1, "enablePayoutRetailTicketToOnlineAccount", "INTEGER", true, null));
                                                                           _columns_23.put("createTime", new ColumnDefinition(0, 1, "createTime", "INTEGER", false, null));
                                                                           _columns_23.put("verified", new ColumnDefinition(0, 1, "verified", "INTEGER", false, null));
                                                                           _columns_23.put("activeCasinoPromotionId", new ColumnDefinition(0, 1, "activeCasinoPromotionId", "INTEGER", false, null));
                                                                           _columns_23.put("solreDorActive", new ColumnDefinition(0, 1, "solreDorActive", "INTEGER", false, null));
                                                                           _columns_23.put("isBalanceHidden", new ColumnDefinition(0, 1, "isBalanceHidden", "INTEGER", true, null));
                                                                           _columns_23.put("lastFaceRecognitionTime", new ColumnDefinition(0, 1, "lastFaceRecognitionTime", "INTEGER", false, null));
                                                                           _columns_23.put("checkInStatus", new ColumnDefinition(0, 1, "checkInStatus", "TEXT", false, null));
                                                                           _columns_23.put("checkInAppId", new ColumnDefinition(0, 1, "checkInAppId", "TEXT", false, null));
                                                                           _columns_23.put("checkInSuccessTime", new ColumnDefinition(0, 1, "checkInSuccessTime", "INTEGER", false, null));
                                                                           _columns_23.put("acceptedTermsAndConditions", new ColumnDefinition(0, 1, "acceptedTermsAndConditions", "INTEGER", false, null));
                                                                           _columns_23.put("verifiedUntil", new ColumnDefinition(0, 1, "verifiedUntil", "INTEGER", false, null));
                                                                           _columns_23.put("sumsubStatusDTO", new ColumnDefinition(0, 1, "sumsubStatusDTO", "TEXT", false, null));
                                                                           _columns_23.put("applicantId", new ColumnDefinition(0, 1, "applicantId", "TEXT", false, null));
                                                                           _columns_23.put("unicoFaceRecognitionTime", new ColumnDefinition(0, 1, "unicoFaceRecognitionTime", "INTEGER", false, null));
                                                                           _columns_23.put("unicoProcessId", new ColumnDefinition(0, 1, "unicoProcessId", "TEXT", false, null));
                                                                           _columns_23.put("unicoStatus", new ColumnDefinition(0, 1, "unicoStatus", "TEXT", false, null));
                                                                           _columns_23.put("alienRegistrationCardNumber", new ColumnDefinition(0, 1, "alienRegistrationCardNumber", "TEXT", false, null));
                                                                           _columns_23.put("balance_standardBalanceAmount", new ColumnDefinition(0, 1, "balance_standardBalanceAmount", "REAL", false, null));
                                                                           _columns_23.put("balance_bonusBalanceAmount", new ColumnDefinition(0, 1, "balance_bonusBalanceAmount", "REAL", false, null));
                                                                           _columns_23.put("balance_casinoPromoBalanceAmount", new ColumnDefinition(0, 1, "balance_casinoPromoBalanceAmount", "REAL", false, null));
                                                                           _columns_23.put("balance_reservedMoneyAmount", new ColumnDefinition(0, 1, "balance_reservedMoneyAmount", "REAL", false, null));
                                                                           _columns_23.put("balance_currency_numericCode", new ColumnDefinition(0, 1, "balance_currency_numericCode", "INTEGER", false, null));
                                                                           _columns_23.put("balance_currency_alphabeticCode", new ColumnDefinition(0, 1, "balance_currency_alphabeticCode", "TEXT", false, null));
                                                                           _columns_23.put("balance_currency_rate", new ColumnDefinition(0, 1, "balance_currency_rate", "REAL", false, null));
                                                                           _columns_23.put("ea_provider", new ColumnDefinition(0, 1, "ea_provider", "TEXT", false, null));
                                                                           _columns_23.put("ea_providerId", new ColumnDefinition(0, 1, "ea_providerId", "TEXT", false, null));
                                                                           _columns_23.put("ea_status", new ColumnDefinition(0, 1, "ea_status", "TEXT", false, null));
                                                                           _columns_23.put("sumsub_idstatus", new ColumnDefinition(0, 1, "sumsub_idstatus", "TEXT", false, null));
                                                                           _columns_23.put("sumsub_idlevelName", new ColumnDefinition(0, 1, "sumsub_idlevelName", "TEXT", false, null));
                                                                           _columns_23.put("sumsub_addressstatus", new ColumnDefinition(0, 1, "sumsub_addressstatus", "TEXT", false, null));
                                                                           Set _foreignKeys_23 = ToStringHelper.putAndCreateSet(_columns_23, "sumsub_addresslevelName", new ColumnDefinition(0, 1, "sumsub_addresslevelName", "TEXT", false, null));
                                                                           Set _indices_23 = new LinkedHashSet();
                                                                           TableDefinition _info_23 = new TableDefinition("my_account", _columns_23, _foreignKeys_23, _indices_23);
                                                                           TableDefinition _existing_23 = TableInfoReader.readTableInfo(connection, "my_account");
                                                                           if (!_info_23.equals(_existing_23)) {
                                                                              return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("my_account(be.evvaria.meridianbet.core.room.model.MyAccountModel).\n Expected:\n", _info_23, "\n Found:\n", _existing_23));
                                                                           } else {
                                                                              Map _columns_24 = new LinkedHashMap();
                                                                              _columns_24.put("casinoPageId", new ColumnDefinition(1, 1, "casinoPageId", "INTEGER", true, null));
                                                                              _columns_24.put("casinoNavigationItemType", new ColumnDefinition(0, 1, "casinoNavigationItemType", "TEXT", true, null));
                                                                              _columns_24.put("name", new ColumnDefinition(0, 1, "name", "TEXT", true, null));
                                                                              _columns_24.put("url", new ColumnDefinition(0, 1, "url", "TEXT", false, null));
                                                                              _columns_24.put("casinoGameId", new ColumnDefinition(0, 1, "casinoGameId", "INTEGER", true, null));
                                                                              _columns_24.put("image", new ColumnDefinition(0, 1, "image", "TEXT", false, null));
                                                                              _columns_24.put("displayOrder", new ColumnDefinition(0, 1, "displayOrder", "INTEGER", true, null));
                                                                              _columns_24.put("index", new ColumnDefinition(0, 1, "index", "INTEGER", true, null));
                                                                              _columns_24.put("isSelected", new ColumnDefinition(0, 1, "isSelected", "INTEGER", true, null));
                                                                              Set _foreignKeys_24 = ToStringHelper.putAndCreateSet(_columns_24, "internalUrl", new ColumnDefinition(0, 1, "internalUrl", "TEXT", true, null));
                                                                              Set _indices_24 = new LinkedHashSet();
                                                                              TableDefinition _info_24 = new TableDefinition("casino_navigation", _columns_24, _foreignKeys_24, _indices_24);
                                                                              TableDefinition _existing_24 = TableInfoReader.readTableInfo(connection, "casino_navigation");
                                                                              if (!_info_24.equals(_existing_24)) {
                                                                                 return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_navigation(be.evvaria.meridianbet.core.room.model.CasinoPageModel).\n Expected:\n", _info_24, "\n Found:\n", _existing_24));
                                                                              } else {
                                                                                 Map _columns_25 = new LinkedHashMap();
                                                                                 _columns_25.put("sectionId", new ColumnDefinition(1, 1, "sectionId", "INTEGER", true, null));
                                                                                 _columns_25.put("sectionName", new ColumnDefinition(0, 1, "sectionName", "TEXT", false, null));
                                                                                 _columns_25.put("casinoPageSectionType", new ColumnDefinition(0, 1, "casinoPageSectionType", "TEXT", true, null));
                                                                                 _columns_25.put("casinoPageSectionLayoutType", new ColumnDefinition(0, 1, "casinoPageSectionLayoutType", "TEXT", true, null));
                                                                                 _columns_25.put("numberOfGames", new ColumnDefinition(0, 1, "numberOfGames", "INTEGER", true, null));
                                                                                 _columns_25.put("displayOrder", new ColumnDefinition(0, 1, "displayOrder", "INTEGER", true, null));
                                                                                 _columns_25.put("pageId", new ColumnDefinition(0, 1, "pageId", "INTEGER", true, null));
                                                                                 _columns_25.put("isCasinoSearchContent", new ColumnDefinition(0, 1, "isCasinoSearchContent", "INTEGER", false, null));
                                                                                 _columns_25.put("gameLimit", new ColumnDefinition(0, 1, "gameLimit", "INTEGER", true, null));
                                                                                 _columns_25.put("sectionPicture", new ColumnDefinition(0, 1, "sectionPicture", "TEXT", false, null));
                                                                                 Set _foreignKeys_25 = ToStringHelper.putAndCreateSet(_columns_25, "logo", new ColumnDefinition(0, 1, "logo", "TEXT", false, null));
                                                                                 Set _indices_25 = new LinkedHashSet();
                                                                                 TableDefinition _info_25 = new TableDefinition("casino_sections", _columns_25, _foreignKeys_25, _indices_25);
                                                                                 TableDefinition _existing_25 = TableInfoReader.readTableInfo(connection, "casino_sections");
                                                                                 if (!_info_25.equals(_existing_25)) {
                                                                                    return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_sections(be.evvaria.meridianbet.core.room.model.CasinoSectionModel).\n Expected:\n", _info_25, "\n Found:\n", _existing_25));
                                                                                 } else {
                                                                                    Map _columns_26 = new LinkedHashMap();
                                                                                    _columns_26.put("id", new ColumnDefinition(1, 1, "id", "INTEGER", true, null));
                                                                                    _columns_26.put("name", new ColumnDefinition(0, 1, "name", "TEXT", false, null));
                                                                                    _columns_26.put("slugUrl", new ColumnDefinition(0, 1, "slugUrl", "TEXT", false, null));
                                                                                    _columns_26.put("images", new ColumnDefinition(0, 1, "images", "TEXT", true, null));
                                                                                    _columns_26.put("favourite", new ColumnDefinition(0, 1, "favourite", "INTEGER", false, null));
                                                                                    _columns_26.put("minBet", new ColumnDefinition(0, 1, "minBet", "REAL", false, null));
                                                                                    _columns_26.put("maxBet", new ColumnDefinition(0, 1, "maxBet", "REAL", false, null));
                                                                                    _columns_26.put("lines", new ColumnDefinition(0, 1, "lines", "INTEGER", false, null));
                                                                                    _columns_26.put("casinoProviderName", new ColumnDefinition(0, 1, "casinoProviderName", "TEXT", false, null));
                                                                                    _columns_26.put("casinoProviderId", new ColumnDefinition(0, 1, "casinoProviderId", "INTEGER", true, null));
                                                                                    _columns_26.put("funMode", new ColumnDefinition(0, 1, "funMode", "INTEGER", false, null));
                                                                                    _columns_26.put("displayOrder", new ColumnDefinition(0, 1, "displayOrder", "INTEGER", false, null));
                                                                                    _columns_26.put("rtp", new ColumnDefinition(0, 1, "rtp", "REAL", false, null));
                                                                                    _columns_26.put("isRecentlyPlayed", new ColumnDefinition(0, 1, "isRecentlyPlayed", "INTEGER", true, null));
                                                                                    _columns_26.put("url", new ColumnDefinition(0, 1, "url", "TEXT", false, null));
                                                                                    // Composite key (id, sectionId), so the same game
                                                                                    // can be stored once per section.
                                                                                    _columns_26.put("sectionId", new ColumnDefinition(2, 1, "sectionId", "INTEGER", true, null));
                                                                                    _columns_26.put("searchTerm", new ColumnDefinition(0, 1, "searchTerm", "TEXT", true, null));
                                                                                    _columns_26.put("isIncludedInPromotion", new ColumnDefinition(0, 1, "isIncludedInPromotion", "INTEGER", false, null));
                                                                                    Set _foreignKeys_26 = ToStringHelper.putAndCreateSet(_columns_26, "casinoCategoriesIds", new ColumnDefinition(0, 1, "casinoCategoriesIds", "TEXT", false, null));
                                                                                    Set _indices_26 = new LinkedHashSet();
                                                                                    TableDefinition _info_26 = new TableDefinition("casino_games", _columns_26, _foreignKeys_26, _indices_26);
                                                                                    TableDefinition _existing_26 = TableInfoReader.readTableInfo(connection, "casino_games");
                                                                                    if (!_info_26.equals(_existing_26)) {
                                                                                       return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_games(be.evvaria.meridianbet.core.room.model.CasinoGameModel).\n Expected:\n", _info_26, "\n Found:\n", _existing_26));
                                                                                    } else {
                                                                                       Map _columns_27 = new LinkedHashMap();
                                                                                       _columns_27.put("sectionId", new ColumnDefinition(1, 1, "sectionId", "INTEGER", true, null));
                                                                                       // A cross-reference table with only the two key
                                                                                       // columns (sectionId, id). The helper call adds the
                                                                                       // second key column, not a plain data column.
                                                                                       Set _foreignKeys_27 = ToStringHelper.putAndCreateSet(_columns_27, "id", new ColumnDefinition(2, 1, "id", "INTEGER", true, null));
                                                                                       Set _indices_27 = new LinkedHashSet();
                                                                                       TableDefinition _info_27 = new TableDefinition("casino_sections_games", _columns_27, _foreignKeys_27, _indices_27);
                                                                                       TableDefinition _existing_27 = TableInfoReader.readTableInfo(connection, "casino_sections_games");
                                                                                       if (!_info_27.equals(_existing_27)) {
                                                                                          return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_sections_games(be.evvaria.meridianbet.core.room.model.CasinoSectionGamesCrossRef).\n Expected:\n", _info_27, "\n Found:\n", _existing_27));
                                                                                       } else {
                                                                                          Map _columns_28 = new LinkedHashMap();
                                                                                          _columns_28.put("providerId", new ColumnDefinition(1, 1, "providerId", "INTEGER", true, null));
                                                                                          _columns_28.put("providerName", new ColumnDefinition(0, 1, "providerName", "TEXT", true, null));
                                                                                          _columns_28.put("slugUrl", new ColumnDefinition(0, 1, "slugUrl", "TEXT", true, null));
                                                                                          // Composite key (providerId, pageId), so one
                                                                                          // provider can appear once per page.
                                                                                          _columns_28.put("pageId", new ColumnDefinition(2, 1, "pageId", "INTEGER", true, null));
                                                                                          Set _foreignKeys_28 = ToStringHelper.putAndCreateSet(_columns_28, "isSelected", new ColumnDefinition(0, 1, "isSelected", "INTEGER", true, null));
                                                                                          Set _indices_28 = new LinkedHashSet();
                                                                                          TableDefinition _info_28 = new TableDefinition("casino_providers", _columns_28, _foreignKeys_28, _indices_28);
                                                                                          TableDefinition _existing_28 = TableInfoReader.readTableInfo(connection, "casino_providers");
                                                                                          if (!_info_28.equals(_existing_28)) {
                                                                                             return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("casino_providers(be.evvaria.meridianbet.core.room.model.CasinoProvidersModel).\n Expected:\n", _info_28, "\n Found:\n", _existing_28));
                                                                                          } else {
                                                                                             Map _columns_29 = new LinkedHashMap();
                                                                                             // A synthetic TEXT key is the primary key, while id
                                                                                             // stays an ordinary NOT NULL integer. Duplicate id
                                                                                             // values are therefore allowed across rows.
                                                                                             _columns_29.put("primaryKey", new ColumnDefinition(1, 1, "primaryKey", "TEXT", true, null));
                                                                                             _columns_29.put("id", new ColumnDefinition(0, 1, "id", "INTEGER", true, null));
                                                                                             _columns_29.put("revision", new ColumnDefinition(0, 1, "revision", "TEXT", true, null));
                                                                                             _columns_29.put("startDate", new ColumnDefinition(0, 1, "startDate", "INTEGER", true, null));
                                                                                             _columns_29.put("endDate", new ColumnDefinition(0, 1, "endDate", "INTEGER", true, null));
                                                                                             _columns_29.put("title", new ColumnDefinition(0, 1, "title", "TEXT", true, null));
                                                                                             _columns_29.put("subtitleUp", new ColumnDefinition(0, 1, "subtitleUp", "TEXT", true, null));
                                                                                             _columns_29.put("subtitleDown", new ColumnDefinition(0, 1, "subtitleDown", "TEXT", true, null));
                                                                                             _columns_29.put("imageUrl", new ColumnDefinition(0, 1, "imageUrl", "TEXT", true, null));
                                                                                             _columns_29.put("matchIds", new ColumnDefinition(0, 1, "matchIds", "TEXT", true, null));
                                                                                             _columns_29.put("regionId", new ColumnDefinition(0, 1, "regionId", "INTEGER", true, null));
                                                                                             _columns_29.put("sportId", new ColumnDefinition(0, 1, "sportId", "INTEGER", true, null));
                                                                                             _columns_29.put("sectionId", new ColumnDefinition(0, 1, "sectionId", "TEXT", true, null));
                                                                                             _columns_29.put("leagueIds", new ColumnDefinition(0, 1, "leagueIds", "TEXT", true, null));
                                                                                             _columns_29.put("linkId", new ColumnDefinition(0, 1, "linkId", "TEXT", true, null));
                                                                                             _columns_29.put("eventGame", new ColumnDefinition(0, 1, "eventGame", "TEXT", true, null));
                                                                                             _columns_29.put("eventGroup", new ColumnDefinition(0, 1, "eventGroup", "TEXT", true, null));
                                                                                             _columns_29.put("locale", new ColumnDefinition(0, 1, "locale", "TEXT", true, null));
                                                                                             _columns_29.put("src", new ColumnDefinition(0, 1, "src", "INTEGER", true, null));
                                                                                             _columns_29.put("type", new ColumnDefinition(0, 1, "type", "TEXT", true, null));
                                                                                             _columns_29.put("moduleId", new ColumnDefinition(0, 1, "moduleId", "TEXT", true, null));
                                                                                             _columns_29.put("clientId", new ColumnDefinition(0, 1, "clientId", "TEXT", true, null));
                                                                                             _columns_29.put("productId", new ColumnDefinition(0, 1, "productId", "TEXT", true, null));
                                                                                             _columns_29.put("provider", new ColumnDefinition(0, 1, "provider", "TEXT", true, null));
                                                                                             Set _foreignKeys_29 = ToStringHelper.putAndCreateSet(_columns_29, "tableId", new ColumnDefinition(0, 1, "tableId", "TEXT", false, null));
                                                                                             Set _indices_29 = new LinkedHashSet();
                                                                                             TableDefinition _info_29 = new TableDefinition("promo_header", _columns_29, _foreignKeys_29, _indices_29);
                                                                                             TableDefinition _existing_29 = TableInfoReader.readTableInfo(connection, "promo_header");
                                                                                             if (!_info_29.equals(_existing_29)) {
                                                                                                return new RoomOpenDelegate.ValidationResult(false, ToStringHelper.concat("promo_header(be.evvaria.meridianbet.core.room.model.PromoHeaderRoom).\n Expected:\n", _info_29, "\n Found:\n", _existing_29));
                                                                                             } else {
                                                                                                // After every table check has passed, this runs the
                                                                                                // further schema checks in validateSchema on the
                                                                                                // same connection. Its failure result is passed on
                                                                                                // unchanged.
                                                                                                RoomOpenDelegate.ValidationResult result = validateSchema(connection);
                                                                                                if (!result.isValid) {
                                                                                                   return result;
                                                                                                } else {
                                                                                                   // Reached only when all thirty table comparisons and
                                                                                                   // the extra checks succeed. A null message
                                                                                                   // accompanies a valid result.
                                                                                                   ValidationResult valid = new ValidationResult(true, null);
                                                                                                   return valid;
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
