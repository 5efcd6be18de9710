// Roles left out of this R8-merged lambda: modes 9-11 (obfuscated internals of other libraries: o3.k_2/u_2, w00.l_2 and a
// String.l0 extension) whose classes exist nowhere; they now fall to the exact string comparison of mode 12.
package app.database2

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.modelui.PromoStaticUI
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import converters.TypeConverters2
import app.database2.TicketItemRepository as DaoImpl

/**
 * Shared callback for database queries and string filters; [mode] picks the action and
 * [key] is the single string argument each action works on.
 */
class SqlQueryTask(val key: String, val mode: Int) : Function1<Any?, Any?> {

    constructor(key: String, dao: DaoImpl, mode: Int) : this(key, mode)

    /**
     * Serves mode 8 and returns the single ticket_item row whose id equals key, as a
     * TicketItemModel, or null when no row matches. The connection argument is cast to
     * SQLiteConnection, so any other type throws a ClassCastException before anything is prepared.
     * Because the query filters on the id column, at most the first stepped row is read even if
     * several rows share that id.
     */
    private fun readTicketItem(conn: Any?): Any? {
        // The statement is prepared outside the try block, so a failing prepare leaves nothing to
        // close. Once prepare succeeds, the finally block below always closes it.
        val statement = (conn as androidx.sqlite.SQLiteConnection).prepare("SELECT * FROM ticket_item where id = ?")
        // Key is bound as text to the only placeholder. Every column index is then looked up by
        // name before the first step, and getColumnIndexOrThrow throws if any of these columns is
        // missing from the result. The same statement object serves as the cursor, so reading
        // starts only after this block.
        return try { statement.bindText(1, key); val cursor = statement; val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id"); val _cursorIndexOfBunker: Int = getColumnIndexOrThrow(cursor, "bunker"); val _cursorIndexOfRestBunkerFromSystem: Int = getColumnIndexOrThrow(cursor, "restBunkerFromSystem"); val _cursorIndexOfBunkerForStatus: Int = getColumnIndexOrThrow(cursor, "bunkerForStatus"); val _cursorIndexOfTicketId: Int = getColumnIndexOrThrow(cursor, "ticketId"); val _cursorIndexOfItemType: Int = getColumnIndexOrThrow(cursor, "itemType"); val _cursorIndexOfMaximumWins: Int = getColumnIndexOrThrow(cursor, "maximumWins"); val _cursorIndexOfMinimumWins: Int = getColumnIndexOrThrow(cursor, "minimumWins"); val _cursorIndexOfPayin: Int = getColumnIndexOrThrow(cursor, "payin"); val _cursorIndexOfGroup: Int = getColumnIndexOrThrow(cursor, "group"); val _cursorIndexOfOrderInGroup: Int = getColumnIndexOrThrow(cursor, "orderInGroup"); val _cursorIndexOfGroupName: Int = getColumnIndexOrThrow(cursor, "groupName"); val _cursorIndexOfSelectionId: Int = getColumnIndexOrThrow(cursor, "selectionId"); val _cursorIndexOfAway: Int = getColumnIndexOrThrow(cursor, "away"); val _cursorIndexOfDrawId: Int = getColumnIndexOrThrow(cursor, "drawId"); val _cursorIndexOfEventCode: Int = getColumnIndexOrThrow(cursor, "eventCode"); val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(cursor, "eventId"); val _cursorIndexOfEventStartTime: Int = getColumnIndexOrThrow(cursor, "eventStartTime"); val _cursorIndexOfEventTemplateId: Int = getColumnIndexOrThrow(cursor, "eventTemplateId"); val _cursorIndexOfGameTemplateId: Int = getColumnIndexOrThrow(cursor, "gameTemplateId"); val _cursorIndexOfHandicap: Int = getColumnIndexOrThrow(cursor, "handicap"); val _cursorIndexOfHandicapTrend: Int = getColumnIndexOrThrow(cursor, "handicapTrend"); val _cursorIndexOfHome: Int = getColumnIndexOrThrow(cursor, "home"); val _cursorIndexOfLeagueId: Int = getColumnIndexOrThrow(cursor, "leagueId"); val _cursorIndexOfLeagueName: Int = getColumnIndexOrThrow(cursor, "leagueName"); val _cursorIndexOfRegionId: Int = getColumnIndexOrThrow(cursor, "regionId"); val _cursorIndexOfRegionName: Int = getColumnIndexOrThrow(cursor, "regionName"); val _cursorIndexOfManuallyResulted: Int = getColumnIndexOrThrow(cursor, "manuallyResulted"); val _cursorIndexOfMarketId: Int = getColumnIndexOrThrow(cursor, "marketId"); val _cursorIndexOfMarketName: Int = getColumnIndexOrThrow(cursor, "marketName"); val _cursorIndexOfMultiplier: Int = getColumnIndexOrThrow(cursor, "multiplier"); val _cursorIndexOfName: Int = getColumnIndexOrThrow(cursor, "name"); val _cursorIndexOfOverUnder: Int = getColumnIndexOrThrow(cursor, "overUnder"); val _cursorIndexOfOverUnderTrend: Int = getColumnIndexOrThrow(cursor, "overUnderTrend"); val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(cursor, "price"); val _cursorIndexOfPriceTrend: Int = getColumnIndexOrThrow(cursor, "priceTrend"); val _cursorIndexOfSelectedValues: Int = getColumnIndexOrThrow(cursor, "selectedValues"); val _cursorIndexOfSportId: Int = getColumnIndexOrThrow(cursor, "sportId"); val _cursorIndexOfSportName: Int = getColumnIndexOrThrow(cursor, "sportName"); val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(cursor, "status"); val _cursorIndexOfSubmodule: Int = getColumnIndexOrThrow(cursor, "submodule"); val _cursorIndexOfAntepost: Int = getColumnIndexOrThrow(cursor, "antepost"); val _cursorIndexOfEventType: Int = getColumnIndexOrThrow(cursor, "eventType"); val _cursorIndexOfFormattedResult: Int = getColumnIndexOrThrow(cursor, "formattedResult"); val _cursorIndexOfMatchTime: Int = getColumnIndexOrThrow(cursor, "matchTime"); val _cursorIndexOfScreenTime: Int = getColumnIndexOrThrow(cursor, "screenTime"); val _cursorIndexOfPeriodDescription: Int = getColumnIndexOrThrow(cursor, "periodDescription"); val _cursorIndexOfEmptyBet: Int = getColumnIndexOrThrow(cursor, "emptyBet"); val _cursorIndexOfLive: Int = getColumnIndexOrThrow(cursor, "live"); val _cursorIndexOfResultedByCashout: Int = getColumnIndexOrThrow(cursor, "resultedByCashout"); val _cursorIndexOfCustomBetGroup: Int = getColumnIndexOrThrow(cursor, "customBetGroup"); val _cursorIndexOfListStatusesCustomBet: Int = getColumnIndexOrThrow(cursor, "listStatusesCustomBet"); val _cursorIndexOfBraraTro: Int = getColumnIndexOrThrow(cursor, "braraTro"); val _cursorIndexOfSuperBoostedMarket: Int = getColumnIndexOrThrow(cursor, "superBoostedMarket"); val _cursorIndexOfBraraTroGroup: Int = getColumnIndexOrThrow(cursor, "braraTroGroup"); val _cursorIndexOfBraraTroPrices: Int = getColumnIndexOrThrow(cursor, "braraTroPrices"); val _cursorIndexOfBraraTroStatus: Int = getColumnIndexOrThrow(cursor, "braraTroStatus"); val _cursorIndexOfListStatusesBraraTro: Int = getColumnIndexOrThrow(cursor, "listStatusesBraraTro"); val _cursorIndexOfDummy: Int = getColumnIndexOrThrow(cursor, "dummy"); val _cursorIndexOfTriggersNativeRegionAlarm: Int = getColumnIndexOrThrow(cursor, "triggersNativeRegionAlarm"); val _cursorIndexOfEarlyPayoutSelection: Int = getColumnIndexOrThrow(cursor, "earlyPayoutSelection"); val _cursorIndexOfIsValid: Int = getColumnIndexOrThrow(cursor, "isValid")
            // Holds the row mapped below, or null when step finds no row for the bound id.
            val _result: TicketItemModel?
            if (cursor.step()) {
                // Columns read with plain getText have no isNull guard. They are therefore
                // expected to hold a value in every row.
                val _tmpId: String
                _tmpId = cursor.getText(_cursorIndexOfId)
                // SQLite has no boolean type, so flags come back as integers. Any non-zero value
                // maps to true: 1 and 2 both give true, and only 0 gives false.
                val _tmpBunker: Boolean
                val _tmp: Int
                // toInt keeps only the low 32 bits of the stored long. For example, a stored
                // 4294967296 becomes 0 and therefore reads as false.
                _tmp = cursor.getLong(_cursorIndexOfBunker).toInt()
                _tmpBunker = _tmp != 0
                val _tmpRestBunkerFromSystem: Boolean
                val _tmp_1: Int
                _tmp_1 = cursor.getLong(_cursorIndexOfRestBunkerFromSystem).toInt()
                _tmpRestBunkerFromSystem = _tmp_1 != 0
                val _tmpBunkerForStatus: Boolean
                val _tmp_2: Int
                _tmp_2 = cursor.getLong(_cursorIndexOfBunkerForStatus).toInt()
                _tmpBunkerForStatus = _tmp_2 != 0
                val _tmpTicketId: String
                _tmpTicketId = cursor.getText(_cursorIndexOfTicketId)
                val _tmpItemType: String
                _tmpItemType = cursor.getText(_cursorIndexOfItemType)
                // Win counts are narrowed from the long SQLite returns to Int by toInt. Values
                // beyond the Int range would wrap instead of failing.
                val _tmpMaximumWins: Int
                _tmpMaximumWins = cursor.getLong(_cursorIndexOfMaximumWins).toInt()
                val _tmpMinimumWins: Int
                _tmpMinimumWins = cursor.getLong(_cursorIndexOfMinimumWins).toInt()
                // payin is read as a double directly, with no null check.
                val _tmpPayin: Double
                _tmpPayin = cursor.getDouble(_cursorIndexOfPayin)
                val _tmpGroup: Int
                _tmpGroup = cursor.getLong(_cursorIndexOfGroup).toInt()
                val _tmpOrderInGroup: Int
                _tmpOrderInGroup = cursor.getLong(_cursorIndexOfOrderInGroup).toInt()
                val _tmpGroupName: String
                _tmpGroupName = cursor.getText(_cursorIndexOfGroupName)
                val _tmpSelectionId: String
                _tmpSelectionId = cursor.getText(_cursorIndexOfSelectionId)
                // Nullable text columns are checked with isNull first, so a NULL cell becomes a
                // Kotlin null rather than going through getText.
                val _tmpAway: String?
                _tmpAway = if (cursor.isNull(_cursorIndexOfAway)) null else cursor.getText(_cursorIndexOfAway)
                val _tmpDrawId: String?
                _tmpDrawId = if (cursor.isNull(_cursorIndexOfDrawId)) null else cursor.getText(_cursorIndexOfDrawId)
                val _tmpEventCode: String
                _tmpEventCode = cursor.getText(_cursorIndexOfEventCode)
                // Ids and the start time keep the full 64-bit long from SQLite, with no narrowing.
                val _tmpEventId: Long
                _tmpEventId = cursor.getLong(_cursorIndexOfEventId)
                val _tmpEventStartTime: Long
                _tmpEventStartTime = cursor.getLong(_cursorIndexOfEventStartTime)
                val _tmpEventTemplateId: Long
                _tmpEventTemplateId = cursor.getLong(_cursorIndexOfEventTemplateId)
                val _tmpGameTemplateId: Long
                _tmpGameTemplateId = cursor.getLong(_cursorIndexOfGameTemplateId)
                // Handicap is nullable, so a NULL cell gives null instead of 0.0.
                val _tmpHandicap: Double?
                _tmpHandicap = if (cursor.isNull(_cursorIndexOfHandicap)) null else cursor.getDouble(_cursorIndexOfHandicap)
                val _tmpHandicapTrend: String?
                _tmpHandicapTrend = if (cursor.isNull(_cursorIndexOfHandicapTrend)) null else cursor.getText(_cursorIndexOfHandicapTrend)
                val _tmpHome: String
                _tmpHome = cursor.getText(_cursorIndexOfHome)
                val _tmpLeagueId: Long
                _tmpLeagueId = cursor.getLong(_cursorIndexOfLeagueId)
                val _tmpLeagueName: String
                _tmpLeagueName = cursor.getText(_cursorIndexOfLeagueName)
                val _tmpRegionId: Long
                _tmpRegionId = cursor.getLong(_cursorIndexOfRegionId)
                val _tmpRegionName: String?
                _tmpRegionName = if (cursor.isNull(_cursorIndexOfRegionName)) null else cursor.getText(_cursorIndexOfRegionName)
                val _tmpManuallyResulted: Boolean
                val _tmp_3: Int
                _tmp_3 = cursor.getLong(_cursorIndexOfManuallyResulted).toInt()
                _tmpManuallyResulted = _tmp_3 != 0
                val _tmpMarketId: Long
                _tmpMarketId = cursor.getLong(_cursorIndexOfMarketId)
                val _tmpMarketName: String
                _tmpMarketName = cursor.getText(_cursorIndexOfMarketName)
                val _tmpMultiplier: Boolean
                val _tmp_4: Int
                _tmp_4 = cursor.getLong(_cursorIndexOfMultiplier).toInt()
                _tmpMultiplier = _tmp_4 != 0
                val _tmpName: String
                _tmpName = cursor.getText(_cursorIndexOfName)
                val _tmpOverUnder: Double?
                _tmpOverUnder = if (cursor.isNull(_cursorIndexOfOverUnder)) null else cursor.getDouble(_cursorIndexOfOverUnder)
                val _tmpOverUnderTrend: String?
                _tmpOverUnderTrend = if (cursor.isNull(_cursorIndexOfOverUnderTrend)) null else cursor.getText(_cursorIndexOfOverUnderTrend)
                val _tmpPrice: Double
                _tmpPrice = cursor.getDouble(_cursorIndexOfPrice)
                val _tmpPriceTrend: String?
                _tmpPriceTrend = if (cursor.isNull(_cursorIndexOfPriceTrend)) null else cursor.getText(_cursorIndexOfPriceTrend)
                // selectedValues is stored as text and turned into a list by
                // TypeConverters2.toStringList.
                val _tmpSelectedValues: List<String>
                val _tmp_5: String?
                _tmp_5 = if (cursor.isNull(_cursorIndexOfSelectedValues)) null else cursor.getText(_cursorIndexOfSelectedValues)
                // If the converter returns null, error() throws an IllegalStateException with this
                // message. The whole read aborts, and the finally block still closes the
                // statement.
                _tmpSelectedValues = TypeConverters2.toStringList(_tmp_5) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                val _tmpSportId: Long
                _tmpSportId = cursor.getLong(_cursorIndexOfSportId)
                val _tmpSportName: String?
                _tmpSportName = if (cursor.isNull(_cursorIndexOfSportName)) null else cursor.getText(_cursorIndexOfSportName)
                val _tmpStatus: String
                _tmpStatus = cursor.getText(_cursorIndexOfStatus)
                val _tmpSubmodule: String
                _tmpSubmodule = cursor.getText(_cursorIndexOfSubmodule)
                val _tmpAntepost: Boolean
                val _tmp_6: Int
                _tmp_6 = cursor.getLong(_cursorIndexOfAntepost).toInt()
                _tmpAntepost = _tmp_6 != 0
                val _tmpEventType: String
                _tmpEventType = cursor.getText(_cursorIndexOfEventType)
                // formattedResult is stored as JSON text and decoded with Gson into
                // TicketFormattedResultsModel.
                val _tmpFormattedResult: TicketFormattedResultsModel?
                val _tmp_7: String?
                _tmp_7 = if (cursor.isNull(_cursorIndexOfFormattedResult)) null else cursor.getText(_cursorIndexOfFormattedResult)
                // A NULL cell skips Gson entirely and yields null. Otherwise a new Gson instance
                // parses the text, and malformed JSON makes Gson throw, which aborts the read.
                _tmpFormattedResult = if (_tmp_7 == null) null else com.google.gson.Gson().fromJson(_tmp_7, TicketFormattedResultsModel::class.java)
                val _tmpMatchTime: String?
                _tmpMatchTime = if (cursor.isNull(_cursorIndexOfMatchTime)) null else cursor.getText(_cursorIndexOfMatchTime)
                val _tmpScreenTime: String?
                _tmpScreenTime = if (cursor.isNull(_cursorIndexOfScreenTime)) null else cursor.getText(_cursorIndexOfScreenTime)
                val _tmpPeriodDescription: String?
                _tmpPeriodDescription = if (cursor.isNull(_cursorIndexOfPeriodDescription)) null else cursor.getText(_cursorIndexOfPeriodDescription)
                val _tmpEmptyBet: Boolean
                val _tmp_8: Int
                _tmp_8 = cursor.getLong(_cursorIndexOfEmptyBet).toInt()
                _tmpEmptyBet = _tmp_8 != 0
                val _tmpLive: Boolean
                val _tmp_9: Int
                _tmp_9 = cursor.getLong(_cursorIndexOfLive).toInt()
                _tmpLive = _tmp_9 != 0
                val _tmpResultedByCashout: Boolean
                val _tmp_10: Int
                _tmp_10 = cursor.getLong(_cursorIndexOfResultedByCashout).toInt()
                _tmpResultedByCashout = _tmp_10 != 0
                // customBetGroup is a nullable integer, so NULL stays null instead of becoming 0.
                val _tmpCustomBetGroup: Int?
                _tmpCustomBetGroup = if (cursor.isNull(_cursorIndexOfCustomBetGroup)) null else cursor.getLong(_cursorIndexOfCustomBetGroup).toInt()
                // Unlike selectedValues, this list may stay null: the converter's result is kept
                // without an error check.
                val _tmpListStatusesCustomBet: List<String>?
                val _tmp_11: String?
                _tmp_11 = if (cursor.isNull(_cursorIndexOfListStatusesCustomBet)) null else cursor.getText(_cursorIndexOfListStatusesCustomBet)
                _tmpListStatusesCustomBet = TypeConverters2.toStringList(_tmp_11)
                val _tmpBraraTro: Boolean?
                val _tmp_12: Int?
                _tmp_12 = if (cursor.isNull(_cursorIndexOfBraraTro)) null else cursor.getLong(_cursorIndexOfBraraTro).toInt()
                // braraTro stays three-valued. NULL maps to null, 0 to false and any other number
                // to true. Callers can therefore tell "not set" apart from "off".
                _tmpBraraTro = _tmp_12?.let { it ->
                    it != 0
                }
                val _tmpSuperBoostedMarket: Boolean?
                val _tmp_13: Int?
                _tmp_13 = if (cursor.isNull(_cursorIndexOfSuperBoostedMarket)) null else cursor.getLong(_cursorIndexOfSuperBoostedMarket).toInt()
                // Same three-way mapping as braraTro: NULL stays null, 0 becomes false and
                // anything else becomes true.
                _tmpSuperBoostedMarket = _tmp_13?.let { it ->
                    it != 0
                }
                // braraTroGroup is nullable and narrowed to Int only when present.
                val _tmpBraraTroGroup: Int?
                _tmpBraraTroGroup = if (cursor.isNull(_cursorIndexOfBraraTroGroup)) null else cursor.getLong(_cursorIndexOfBraraTroGroup).toInt()
                // braraTroPrices follows the same JSON path as formattedResult. NULL gives null;
                // otherwise a fresh Gson decodes it into BraraTroPricesModel.
                val _tmpBraraTroPrices: BraraTroPricesModel?
                val _tmp_14: String?
                _tmp_14 = if (cursor.isNull(_cursorIndexOfBraraTroPrices)) null else cursor.getText(_cursorIndexOfBraraTroPrices)
                _tmpBraraTroPrices = if (_tmp_14 == null) null else com.google.gson.Gson().fromJson(_tmp_14, BraraTroPricesModel::class.java)
                val _tmpBraraTroStatus: String?
                _tmpBraraTroStatus = if (cursor.isNull(_cursorIndexOfBraraTroStatus)) null else cursor.getText(_cursorIndexOfBraraTroStatus)
                // The converter's result is kept as it is, so a null list is allowed here.
                val _tmpListStatusesBraraTro: List<String>?
                val _tmp_15: String?
                _tmp_15 = if (cursor.isNull(_cursorIndexOfListStatusesBraraTro)) null else cursor.getText(_cursorIndexOfListStatusesBraraTro)
                _tmpListStatusesBraraTro = TypeConverters2.toStringList(_tmp_15)
                // The remaining flags are non-null and use the usual rule: zero is false and
                // anything else is true.
                val _tmpDummy: Boolean
                val _tmp_16: Int
                _tmp_16 = cursor.getLong(_cursorIndexOfDummy).toInt()
                _tmpDummy = _tmp_16 != 0
                val _tmpTriggersNativeRegionAlarm: Boolean
                val _tmp_17: Int
                _tmp_17 = cursor.getLong(_cursorIndexOfTriggersNativeRegionAlarm).toInt()
                _tmpTriggersNativeRegionAlarm = _tmp_17 != 0
                val _tmpEarlyPayoutSelection: Boolean
                val _tmp_18: Int
                _tmp_18 = cursor.getLong(_cursorIndexOfEarlyPayoutSelection).toInt()
                _tmpEarlyPayoutSelection = _tmp_18 != 0
                val _tmpIsValid: Boolean
                val _tmp_19: Int
                _tmp_19 = cursor.getLong(_cursorIndexOfIsValid).toInt()
                _tmpIsValid = _tmp_19 != 0
                // Arguments are passed by position, so their order must match TicketItemModel's
                // parameter list. Many neighbours share a type (String, Boolean, Long), so
                // swapping two of them would still compile but fill the wrong fields.
                _result = TicketItemModel(_tmpId,_tmpBunker,_tmpRestBunkerFromSystem,_tmpBunkerForStatus,_tmpTicketId,_tmpItemType,_tmpMaximumWins,_tmpMinimumWins,_tmpPayin,_tmpGroup,_tmpOrderInGroup,_tmpGroupName,_tmpSelectionId,_tmpAway,_tmpDrawId,_tmpEventCode,_tmpEventId,_tmpEventStartTime,_tmpEventTemplateId,_tmpGameTemplateId,_tmpHandicap,_tmpHandicapTrend,_tmpHome,_tmpLeagueId,_tmpLeagueName,_tmpRegionId,_tmpRegionName,_tmpManuallyResulted,_tmpMarketId,_tmpMarketName,_tmpMultiplier,_tmpName,_tmpOverUnder,_tmpOverUnderTrend,_tmpPrice,_tmpPriceTrend,_tmpSelectedValues,_tmpSportId,_tmpSportName,_tmpStatus,_tmpSubmodule,_tmpAntepost,_tmpEventType,_tmpFormattedResult,_tmpMatchTime,_tmpScreenTime,_tmpPeriodDescription,_tmpEmptyBet,_tmpLive,_tmpResultedByCashout,_tmpCustomBetGroup,_tmpListStatusesCustomBet,_tmpBraraTro,_tmpSuperBoostedMarket,_tmpBraraTroGroup,_tmpBraraTroPrices,_tmpBraraTroStatus,_tmpListStatusesBraraTro,_tmpDummy,_tmpTriggersNativeRegionAlarm,_tmpEarlyPayoutSelection,_tmpIsValid)
            } else {
                // No matching row: the method returns null rather than throwing.
                _result = null
            }
            // The value of the try expression becomes the return value. The finally block runs
            // before it leaves the method.
            _result
        } finally {
            // Closing here runs on success, on a missing row and on any exception thrown while
            // mapping.
            statement.close()
        }
    }

    /**
     * Serves mode 2. It returns every promo_static row whose locale equals key, as PromoStaticUI
     * items ordered by id ascending.
     */
    private fun readPromoStaticByLocale2(conn: Any?): Any? {
        val _stmt = (conn as SQLiteConnection).prepare("SELECT id, name, url  FROM promo_static WHERE locale = ? order by id")
        try {
            _stmt.bindText(1, key)
            val _result = ArrayList<PromoStaticUI>()
            while (_stmt.step()) {
                // Columns are read by position, not by name: 0, 1 and 2 follow the SELECT list id,
                // name, url. Reordering that list would require changing these indexes. The id is
                // narrowed from long to Int.
                val _tmpId: Int = _stmt.getLong(0).toInt()
                val _tmpName: String = _stmt.getText(1)
                val _tmpUrl: String = _stmt.getText(2)
                _result.add(PromoStaticUI(_tmpId, _tmpName, _tmpUrl))
            }
            // The list is never null. When no row has this locale, an empty ArrayList is returned.
            return _result
        } finally {
            // The statement is closed whether the loop ends normally or a read throws.
            _stmt.close()
        }
    }

    /**
     * Serves mode 3 with the same query and mapping as readPromoStaticByLocale2. Both modes
     * therefore give equal lists for the same key.
     */
    private fun readPromoStaticByLocale(conn: Any?): Any? {
        val _stmt = (conn as SQLiteConnection).prepare("SELECT id, name, url  FROM promo_static WHERE locale = ? order by id")
        try {
            _stmt.bindText(1, key)
            val _result = ArrayList<PromoStaticUI>()
            while (_stmt.step()) {
                // The same positional reads apply: 0 is id, 1 is name and 2 is url, matching the
                // SELECT order.
                val _tmpId: Int = _stmt.getLong(0).toInt()
                val _tmpName: String = _stmt.getText(1)
                val _tmpUrl: String = _stmt.getText(2)
                _result.add(PromoStaticUI(_tmpId, _tmpName, _tmpUrl))
            }
            // Returns an empty list rather than null when nothing matches.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Serves mode 4. It returns the selection row whose id equals key as a SelectionModel, or null
     * when there is none.
     */
    private fun readSelectionById2(conn: Any?): Any? {
        val _stmt = (conn as SQLiteConnection).prepare("SELECT * FROM selection where id = ?")
        try {
            _stmt.bindText(1, key)
            // Column indexes are looked up by name once. A missing column throws here, before any
            // row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
            val _cursorIndexOfInTicket: Int = getColumnIndexOrThrow(_stmt, "inTicket")
            val _cursorIndexOfDisplayOrder: Int = getColumnIndexOrThrow(_stmt, "displayOrder")
            val _cursorIndexOfGameId: Int = getColumnIndexOrThrow(_stmt, "gameId")
            val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
            val _cursorIndexOfIsFake: Int = getColumnIndexOrThrow(_stmt, "isFake")
            val _cursorIndexOfOddsChange: Int = getColumnIndexOrThrow(_stmt, "oddsChange")
            val _cursorIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
            val _cursorIndexOfEventState: Int = getColumnIndexOrThrow(_stmt, "eventState")
            val _cursorIndexOfGameName: Int = getColumnIndexOrThrow(_stmt, "gameName")
            val _cursorIndexOfGameTemplateId: Int = getColumnIndexOrThrow(_stmt, "gameTemplateId")
            val _cursorIndexOfOu: Int = getColumnIndexOrThrow(_stmt, "ou")
            val _cursorIndexOfHandicap: Int = getColumnIndexOrThrow(_stmt, "handicap")
            val _cursorIndexOfSelectionId: Int = getColumnIndexOrThrow(_stmt, "selectionId")
            val _cursorIndexOfLordeNiaMarketId: Int = getColumnIndexOrThrow(_stmt, "lordeNiaMarketId")
            val _cursorIndexOfLordeNiaSpecifier: Int = getColumnIndexOrThrow(_stmt, "lordeNiaSpecifier")
            val _cursorIndexOfLordeNiaOutcomeId: Int = getColumnIndexOrThrow(_stmt, "lordeNiaOutcomeId")
            // Stays null unless step finds a row.
            val _result: SelectionModel?
            if (_stmt.step()) {
                val _tmpId: String = _stmt.getText(_cursorIndexOfId)
                val _tmpName: String = _stmt.getText(_cursorIndexOfName)
                val _tmpPrice: Double = _stmt.getDouble(_cursorIndexOfPrice)
                // inTicket and isFake are stored as integers: zero maps to false and any other
                // value to true.
                val _tmpInTicket: Boolean = _stmt.getLong(_cursorIndexOfInTicket).toInt() != 0
                val _tmpDisplayOrder: Int = _stmt.getLong(_cursorIndexOfDisplayOrder).toInt()
                val _tmpGameId: Long = _stmt.getLong(_cursorIndexOfGameId)
                val _tmpEventId: Long = _stmt.getLong(_cursorIndexOfEventId)
                val _tmpIsFake: Boolean = _stmt.getLong(_cursorIndexOfIsFake).toInt() != 0
                val _tmpOddsChange: Int = _stmt.getLong(_cursorIndexOfOddsChange).toInt()
                val _tmpState: String = _stmt.getText(_cursorIndexOfState)
                val _tmpEventState: String = _stmt.getText(_cursorIndexOfEventState)
                // From gameName onward every column is nullable. Each is checked with isNull, so
                // NULL maps to null and is never converted to 0 or an empty string.
                val _tmpGameName: String? = if (_stmt.isNull(_cursorIndexOfGameName)) null else _stmt.getText(_cursorIndexOfGameName)
                // In this table gameTemplateId is nullable. In ticket_item, by contrast, it is
                // read as a non-null long.
                val _tmpGameTemplateId: Long? = if (_stmt.isNull(_cursorIndexOfGameTemplateId)) null else _stmt.getLong(_cursorIndexOfGameTemplateId)
                val _tmpOu: Double? = if (_stmt.isNull(_cursorIndexOfOu)) null else _stmt.getDouble(_cursorIndexOfOu)
                val _tmpHandicap: Double? = if (_stmt.isNull(_cursorIndexOfHandicap)) null else _stmt.getDouble(_cursorIndexOfHandicap)
                val _tmpSelectionId: Long? = if (_stmt.isNull(_cursorIndexOfSelectionId)) null else _stmt.getLong(_cursorIndexOfSelectionId)
                val _tmpLordeNiaMarketId: Long? = if (_stmt.isNull(_cursorIndexOfLordeNiaMarketId)) null else _stmt.getLong(_cursorIndexOfLordeNiaMarketId)
                val _tmpLordeNiaSpecifier: String? = if (_stmt.isNull(_cursorIndexOfLordeNiaSpecifier)) null else _stmt.getText(_cursorIndexOfLordeNiaSpecifier)
                val _tmpLordeNiaOutcomeId: String? = if (_stmt.isNull(_cursorIndexOfLordeNiaOutcomeId)) null else _stmt.getText(_cursorIndexOfLordeNiaOutcomeId)
                // Arguments go by position into SelectionModel, so their order must follow its
                // constructor.
                _result = SelectionModel(_tmpId, _tmpName, _tmpPrice, _tmpInTicket, _tmpDisplayOrder, _tmpGameId, _tmpEventId,
                        _tmpIsFake, _tmpOddsChange, _tmpState, _tmpEventState, _tmpGameName, _tmpGameTemplateId, _tmpOu,
                        _tmpHandicap, _tmpSelectionId, _tmpLordeNiaMarketId, _tmpLordeNiaSpecifier, _tmpLordeNiaOutcomeId)
            } else {
                _result = null
            }
            // Returns the model or null. The finally block closes the statement first.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Serves mode 5. It returns every ticket_item row whose ticketId equals key, mapped column for
     * column like readTicketItem. The query has no ORDER BY, so the list follows whatever order
     * SQLite returns.
     */
    private fun readTicketItemByTicketId(conn: Any?): Any? {
        val _stmt = (conn as SQLiteConnection).prepare("SELECT * FROM ticket_item where ticketId = ?")
        try {
            _stmt.bindText(1, key)
            // Indexes are resolved once before the loop and reused for every row.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfBunker: Int = getColumnIndexOrThrow(_stmt, "bunker")
            val _cursorIndexOfRestBunkerFromSystem: Int = getColumnIndexOrThrow(_stmt, "restBunkerFromSystem")
            val _cursorIndexOfBunkerForStatus: Int = getColumnIndexOrThrow(_stmt, "bunkerForStatus")
            val _cursorIndexOfTicketId: Int = getColumnIndexOrThrow(_stmt, "ticketId")
            val _cursorIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
            val _cursorIndexOfMaximumWins: Int = getColumnIndexOrThrow(_stmt, "maximumWins")
            val _cursorIndexOfMinimumWins: Int = getColumnIndexOrThrow(_stmt, "minimumWins")
            val _cursorIndexOfPayin: Int = getColumnIndexOrThrow(_stmt, "payin")
            val _cursorIndexOfGroup: Int = getColumnIndexOrThrow(_stmt, "group")
            val _cursorIndexOfOrderInGroup: Int = getColumnIndexOrThrow(_stmt, "orderInGroup")
            val _cursorIndexOfGroupName: Int = getColumnIndexOrThrow(_stmt, "groupName")
            val _cursorIndexOfSelectionId: Int = getColumnIndexOrThrow(_stmt, "selectionId")
            val _cursorIndexOfAway: Int = getColumnIndexOrThrow(_stmt, "away")
            val _cursorIndexOfDrawId: Int = getColumnIndexOrThrow(_stmt, "drawId")
            val _cursorIndexOfEventCode: Int = getColumnIndexOrThrow(_stmt, "eventCode")
            val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
            val _cursorIndexOfEventStartTime: Int = getColumnIndexOrThrow(_stmt, "eventStartTime")
            val _cursorIndexOfEventTemplateId: Int = getColumnIndexOrThrow(_stmt, "eventTemplateId")
            val _cursorIndexOfGameTemplateId: Int = getColumnIndexOrThrow(_stmt, "gameTemplateId")
            val _cursorIndexOfHandicap: Int = getColumnIndexOrThrow(_stmt, "handicap")
            val _cursorIndexOfHandicapTrend: Int = getColumnIndexOrThrow(_stmt, "handicapTrend")
            val _cursorIndexOfHome: Int = getColumnIndexOrThrow(_stmt, "home")
            val _cursorIndexOfLeagueId: Int = getColumnIndexOrThrow(_stmt, "leagueId")
            val _cursorIndexOfLeagueName: Int = getColumnIndexOrThrow(_stmt, "leagueName")
            val _cursorIndexOfRegionId: Int = getColumnIndexOrThrow(_stmt, "regionId")
            val _cursorIndexOfRegionName: Int = getColumnIndexOrThrow(_stmt, "regionName")
            val _cursorIndexOfManuallyResulted: Int = getColumnIndexOrThrow(_stmt, "manuallyResulted")
            val _cursorIndexOfMarketId: Int = getColumnIndexOrThrow(_stmt, "marketId")
            val _cursorIndexOfMarketName: Int = getColumnIndexOrThrow(_stmt, "marketName")
            val _cursorIndexOfMultiplier: Int = getColumnIndexOrThrow(_stmt, "multiplier")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfOverUnder: Int = getColumnIndexOrThrow(_stmt, "overUnder")
            val _cursorIndexOfOverUnderTrend: Int = getColumnIndexOrThrow(_stmt, "overUnderTrend")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
            val _cursorIndexOfPriceTrend: Int = getColumnIndexOrThrow(_stmt, "priceTrend")
            val _cursorIndexOfSelectedValues: Int = getColumnIndexOrThrow(_stmt, "selectedValues")
            val _cursorIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
            val _cursorIndexOfSportName: Int = getColumnIndexOrThrow(_stmt, "sportName")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _cursorIndexOfSubmodule: Int = getColumnIndexOrThrow(_stmt, "submodule")
            val _cursorIndexOfAntepost: Int = getColumnIndexOrThrow(_stmt, "antepost")
            val _cursorIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
            val _cursorIndexOfFormattedResult: Int = getColumnIndexOrThrow(_stmt, "formattedResult")
            val _cursorIndexOfMatchTime: Int = getColumnIndexOrThrow(_stmt, "matchTime")
            val _cursorIndexOfScreenTime: Int = getColumnIndexOrThrow(_stmt, "screenTime")
            val _cursorIndexOfPeriodDescription: Int = getColumnIndexOrThrow(_stmt, "periodDescription")
            val _cursorIndexOfEmptyBet: Int = getColumnIndexOrThrow(_stmt, "emptyBet")
            val _cursorIndexOfLive: Int = getColumnIndexOrThrow(_stmt, "live")
            val _cursorIndexOfResultedByCashout: Int = getColumnIndexOrThrow(_stmt, "resultedByCashout")
            val _cursorIndexOfCustomBetGroup: Int = getColumnIndexOrThrow(_stmt, "customBetGroup")
            val _cursorIndexOfListStatusesCustomBet: Int = getColumnIndexOrThrow(_stmt, "listStatusesCustomBet")
            val _cursorIndexOfBraraTro: Int = getColumnIndexOrThrow(_stmt, "braraTro")
            val _cursorIndexOfSuperBoostedMarket: Int = getColumnIndexOrThrow(_stmt, "superBoostedMarket")
            val _cursorIndexOfBraraTroGroup: Int = getColumnIndexOrThrow(_stmt, "braraTroGroup")
            val _cursorIndexOfBraraTroPrices: Int = getColumnIndexOrThrow(_stmt, "braraTroPrices")
            val _cursorIndexOfBraraTroStatus: Int = getColumnIndexOrThrow(_stmt, "braraTroStatus")
            val _cursorIndexOfListStatusesBraraTro: Int = getColumnIndexOrThrow(_stmt, "listStatusesBraraTro")
            val _cursorIndexOfDummy: Int = getColumnIndexOrThrow(_stmt, "dummy")
            val _cursorIndexOfTriggersNativeRegionAlarm: Int = getColumnIndexOrThrow(_stmt, "triggersNativeRegionAlarm")
            val _cursorIndexOfEarlyPayoutSelection: Int = getColumnIndexOrThrow(_stmt, "earlyPayoutSelection")
            val _cursorIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "isValid")
            // Starts empty. If no row has this ticketId, the empty list is returned.
            val _result = ArrayList<TicketItemModel>()
            // Each successful step maps one row and appends it. The loop ends when step returns
            // false.
            while (_stmt.step()) {
                val _tmpId: String = _stmt.getText(_cursorIndexOfId)
                // Integer flags are non-zero for true. For example, a stored 0 gives false and a
                // stored 1 gives true.
                val _tmpBunker: Boolean = _stmt.getLong(_cursorIndexOfBunker).toInt() != 0
                val _tmpRestBunkerFromSystem: Boolean = _stmt.getLong(_cursorIndexOfRestBunkerFromSystem).toInt() != 0
                val _tmpBunkerForStatus: Boolean = _stmt.getLong(_cursorIndexOfBunkerForStatus).toInt() != 0
                val _tmpTicketId: String = _stmt.getText(_cursorIndexOfTicketId)
                val _tmpItemType: String = _stmt.getText(_cursorIndexOfItemType)
                val _tmpMaximumWins: Int = _stmt.getLong(_cursorIndexOfMaximumWins).toInt()
                val _tmpMinimumWins: Int = _stmt.getLong(_cursorIndexOfMinimumWins).toInt()
                val _tmpPayin: Double = _stmt.getDouble(_cursorIndexOfPayin)
                val _tmpGroup: Int = _stmt.getLong(_cursorIndexOfGroup).toInt()
                val _tmpOrderInGroup: Int = _stmt.getLong(_cursorIndexOfOrderInGroup).toInt()
                val _tmpGroupName: String = _stmt.getText(_cursorIndexOfGroupName)
                val _tmpSelectionId: String = _stmt.getText(_cursorIndexOfSelectionId)
                val _tmpAway: String? = if (_stmt.isNull(_cursorIndexOfAway)) null else _stmt.getText(_cursorIndexOfAway)
                val _tmpDrawId: String? = if (_stmt.isNull(_cursorIndexOfDrawId)) null else _stmt.getText(_cursorIndexOfDrawId)
                val _tmpEventCode: String = _stmt.getText(_cursorIndexOfEventCode)
                val _tmpEventId: Long = _stmt.getLong(_cursorIndexOfEventId)
                val _tmpEventStartTime: Long = _stmt.getLong(_cursorIndexOfEventStartTime)
                val _tmpEventTemplateId: Long = _stmt.getLong(_cursorIndexOfEventTemplateId)
                val _tmpGameTemplateId: Long = _stmt.getLong(_cursorIndexOfGameTemplateId)
                val _tmpHandicap: Double? = if (_stmt.isNull(_cursorIndexOfHandicap)) null else _stmt.getDouble(_cursorIndexOfHandicap)
                val _tmpHandicapTrend: String? = if (_stmt.isNull(_cursorIndexOfHandicapTrend)) null else _stmt.getText(_cursorIndexOfHandicapTrend)
                val _tmpHome: String = _stmt.getText(_cursorIndexOfHome)
                val _tmpLeagueId: Long = _stmt.getLong(_cursorIndexOfLeagueId)
                val _tmpLeagueName: String = _stmt.getText(_cursorIndexOfLeagueName)
                val _tmpRegionId: Long = _stmt.getLong(_cursorIndexOfRegionId)
                val _tmpRegionName: String? = if (_stmt.isNull(_cursorIndexOfRegionName)) null else _stmt.getText(_cursorIndexOfRegionName)
                val _tmpManuallyResulted: Boolean = _stmt.getLong(_cursorIndexOfManuallyResulted).toInt() != 0
                val _tmpMarketId: Long = _stmt.getLong(_cursorIndexOfMarketId)
                val _tmpMarketName: String = _stmt.getText(_cursorIndexOfMarketName)
                val _tmpMultiplier: Boolean = _stmt.getLong(_cursorIndexOfMultiplier).toInt() != 0
                val _tmpName: String = _stmt.getText(_cursorIndexOfName)
                val _tmpOverUnder: Double? = if (_stmt.isNull(_cursorIndexOfOverUnder)) null else _stmt.getDouble(_cursorIndexOfOverUnder)
                val _tmpOverUnderTrend: String? = if (_stmt.isNull(_cursorIndexOfOverUnderTrend)) null else _stmt.getText(_cursorIndexOfOverUnderTrend)
                val _tmpPrice: Double = _stmt.getDouble(_cursorIndexOfPrice)
                val _tmpPriceTrend: String? = if (_stmt.isNull(_cursorIndexOfPriceTrend)) null else _stmt.getText(_cursorIndexOfPriceTrend)
                // The column text goes to the converter; a NULL cell is passed on as null.
                val _tmpSelectedValuesText: String? = if (_stmt.isNull(_cursorIndexOfSelectedValues)) null else _stmt.getText(_cursorIndexOfSelectedValues)
                // A null from the converter throws for that row. This abandons the rows collected
                // so far, and no partial list is returned.
                val _tmpSelectedValues: List<String> = TypeConverters2.toStringList(_tmpSelectedValuesText)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                val _tmpSportId: Long = _stmt.getLong(_cursorIndexOfSportId)
                val _tmpSportName: String? = if (_stmt.isNull(_cursorIndexOfSportName)) null else _stmt.getText(_cursorIndexOfSportName)
                val _tmpStatus: String = _stmt.getText(_cursorIndexOfStatus)
                val _tmpSubmodule: String = _stmt.getText(_cursorIndexOfSubmodule)
                val _tmpAntepost: Boolean = _stmt.getLong(_cursorIndexOfAntepost).toInt() != 0
                val _tmpEventType: String = _stmt.getText(_cursorIndexOfEventType)
                val _tmpFormattedResultText: String? = if (_stmt.isNull(_cursorIndexOfFormattedResult)) null else _stmt.getText(_cursorIndexOfFormattedResult)
                // Each row decodes its JSON with a new Gson instance. A NULL cell gives null
                // without calling Gson.
                val _tmpFormattedResult: TicketFormattedResultsModel? = if (_tmpFormattedResultText == null) null
                        else com.google.gson.Gson().fromJson(_tmpFormattedResultText, TicketFormattedResultsModel::class.java)
                val _tmpMatchTime: String? = if (_stmt.isNull(_cursorIndexOfMatchTime)) null else _stmt.getText(_cursorIndexOfMatchTime)
                val _tmpScreenTime: String? = if (_stmt.isNull(_cursorIndexOfScreenTime)) null else _stmt.getText(_cursorIndexOfScreenTime)
                val _tmpPeriodDescription: String? = if (_stmt.isNull(_cursorIndexOfPeriodDescription)) null else _stmt.getText(_cursorIndexOfPeriodDescription)
                val _tmpEmptyBet: Boolean = _stmt.getLong(_cursorIndexOfEmptyBet).toInt() != 0
                val _tmpLive: Boolean = _stmt.getLong(_cursorIndexOfLive).toInt() != 0
                val _tmpResultedByCashout: Boolean = _stmt.getLong(_cursorIndexOfResultedByCashout).toInt() != 0
                // Optional integers stay null when the cell is NULL.
                val _tmpCustomBetGroup: Int? = if (_stmt.isNull(_cursorIndexOfCustomBetGroup)) null else _stmt.getLong(_cursorIndexOfCustomBetGroup).toInt()
                val _tmpListStatusesCustomBet: List<String>? = TypeConverters2.toStringList(
                        if (_stmt.isNull(_cursorIndexOfListStatusesCustomBet)) null else _stmt.getText(_cursorIndexOfListStatusesCustomBet))
                val _tmpBraraTroValue: Int? = if (_stmt.isNull(_cursorIndexOfBraraTro)) null else _stmt.getLong(_cursorIndexOfBraraTro).toInt()
                // NULL gives null, 0 gives false and any other number gives true, matching the
                // single-row read.
                val _tmpBraraTro: Boolean? = _tmpBraraTroValue?.let { it != 0 }
                val _tmpSuperBoostedMarketValue: Int? = if (_stmt.isNull(_cursorIndexOfSuperBoostedMarket)) null else _stmt.getLong(_cursorIndexOfSuperBoostedMarket).toInt()
                val _tmpSuperBoostedMarket: Boolean? = _tmpSuperBoostedMarketValue?.let { it != 0 }
                val _tmpBraraTroGroup: Int? = if (_stmt.isNull(_cursorIndexOfBraraTroGroup)) null else _stmt.getLong(_cursorIndexOfBraraTroGroup).toInt()
                val _tmpBraraTroPricesText: String? = if (_stmt.isNull(_cursorIndexOfBraraTroPrices)) null else _stmt.getText(_cursorIndexOfBraraTroPrices)
                // Prices JSON is decoded only when present; otherwise the field is null.
                val _tmpBraraTroPrices: BraraTroPricesModel? = if (_tmpBraraTroPricesText == null) null
                        else com.google.gson.Gson().fromJson(_tmpBraraTroPricesText, BraraTroPricesModel::class.java)
                val _tmpBraraTroStatus: String? = if (_stmt.isNull(_cursorIndexOfBraraTroStatus)) null else _stmt.getText(_cursorIndexOfBraraTroStatus)
                val _tmpListStatusesBraraTro: List<String>? = TypeConverters2.toStringList(
                        if (_stmt.isNull(_cursorIndexOfListStatusesBraraTro)) null else _stmt.getText(_cursorIndexOfListStatusesBraraTro))
                val _tmpDummy: Boolean = _stmt.getLong(_cursorIndexOfDummy).toInt() != 0
                val _tmpTriggersNativeRegionAlarm: Boolean = _stmt.getLong(_cursorIndexOfTriggersNativeRegionAlarm).toInt() != 0
                val _tmpEarlyPayoutSelection: Boolean = _stmt.getLong(_cursorIndexOfEarlyPayoutSelection).toInt() != 0
                val _tmpIsValid: Boolean = _stmt.getLong(_cursorIndexOfIsValid).toInt() != 0
                // The positional argument order matches the TicketItemModel call in
                // readTicketItem. Both must change together if the model's constructor changes.
                _result.add(TicketItemModel(_tmpId, _tmpBunker, _tmpRestBunkerFromSystem, _tmpBunkerForStatus, _tmpTicketId,
                        _tmpItemType, _tmpMaximumWins, _tmpMinimumWins, _tmpPayin, _tmpGroup, _tmpOrderInGroup, _tmpGroupName,
                        _tmpSelectionId, _tmpAway, _tmpDrawId, _tmpEventCode, _tmpEventId, _tmpEventStartTime,
                        _tmpEventTemplateId, _tmpGameTemplateId, _tmpHandicap, _tmpHandicapTrend, _tmpHome, _tmpLeagueId,
                        _tmpLeagueName, _tmpRegionId, _tmpRegionName, _tmpManuallyResulted, _tmpMarketId, _tmpMarketName,
                        _tmpMultiplier, _tmpName, _tmpOverUnder, _tmpOverUnderTrend, _tmpPrice, _tmpPriceTrend,
                        _tmpSelectedValues, _tmpSportId, _tmpSportName, _tmpStatus, _tmpSubmodule, _tmpAntepost,
                        _tmpEventType, _tmpFormattedResult, _tmpMatchTime, _tmpScreenTime, _tmpPeriodDescription,
                        _tmpEmptyBet, _tmpLive, _tmpResultedByCashout, _tmpCustomBetGroup, _tmpListStatusesCustomBet,
                        _tmpBraraTro, _tmpSuperBoostedMarket, _tmpBraraTroGroup, _tmpBraraTroPrices, _tmpBraraTroStatus,
                        _tmpListStatusesBraraTro, _tmpDummy, _tmpTriggersNativeRegionAlarm, _tmpEarlyPayoutSelection,
                        _tmpIsValid))
            }
            // Returns the filled list, or an empty one. The finally block closes the statement
            // before the list leaves.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Dispatches on mode. Modes 0 to 8 cast the argument to SQLiteConnection and run SQL with key
     * as the one bound text value. Write modes return Unit, read modes return a model, a list or
     * null, and mode 12 and every unlisted mode return a Boolean from comparing a String argument
     * with key.
     */
    override fun invoke(conn: Any?): Any? = when (mode) {
        // Mode 0 flips the visibility flag of every navigation_item row in category key. The CASE
        // turns 1 into 0 and anything else into 1. For example, 0 becomes 1, and NULL or 2 also
        // become 1.
        0 -> {
            val _stmt = (conn as SQLiteConnection).prepare("UPDATE navigation_item set isVisible = case isVisible when 1 then 0 else 1 end where categoryId = ?")
            try {
                _stmt.bindText(1, key)
                // One step executes the UPDATE. Its returned value is not used, and any number of
                // rows, including none, may change.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Write modes return Unit, since the caller receives no row count.
            Unit
        }
        // Mode 1 deletes every oracle_deposit_analytics_cache row whose depositId equals key. When
        // none match, the statement runs and changes nothing.
        1 -> {
            val _stmt = (conn as SQLiteConnection).prepare("DELETE FROM oracle_deposit_analytics_cache where depositId = ?")
            try {
                _stmt.bindText(1, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Modes 2 and 3 call two readers with the same query, so both return the same
        // locale-filtered list.
        2 -> readPromoStaticByLocale2(conn)
        3 -> readPromoStaticByLocale(conn)
        // Mode 4 returns a SelectionModel or null.
        4 -> readSelectionById2(conn)
        // Mode 5 returns a possibly empty list of ticket items for ticket key.
        5 -> readTicketItemByTicketId(conn)
        // Mode 6 deletes the ticket row whose id equals key. Only the ticket table is named in
        // this statement.
        6 -> {
            val _stmt = (conn as SQLiteConnection).prepare("DELETE FROM ticket where id = ?")
            try {
                _stmt.bindText(1, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Mode 7 resets the bunker flags on all non-dummy items of ticket key. Rows with dummy = 1
        // are left untouched.
        7 -> {
            val _stmt = (conn as SQLiteConnection).prepare("UPDATE ticket_item SET bunker = ?, restBunkerFromSystem = not ?, bunkerForStatus = not ? where ticketId = ? AND dummy = 0")
            try {
                // Placeholders are numbered from 1 and bound in the order they appear in the SQL
                // text.
                var _argIndex: Int = 1
                // Binding 0 sets bunker to 0. Because the next two placeholders sit under NOT, the
                // same 0 sets restBunkerFromSystem and bunkerForStatus to 1.
                _stmt.bindLong(_argIndex, 0L)
                _argIndex = 2
                _stmt.bindLong(_argIndex, 0L)
                _argIndex = 3
                _stmt.bindLong(_argIndex, 0L)
                _argIndex = 4
                // The fourth placeholder is the ticketId filter, bound to key as text.
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }
        // Mode 8 returns one ticket item by id, or null.
        8 -> readTicketItem(conn)
        // Mode 12 expects a String argument, and a null or non-String argument makes the cast
        // throw. It returns true only when the string equals key exactly, with case and every
        // character counted; for example, "A" against "a" gives false.
        12 -> {
            val _hashKey: String = conn as String
            _hashKey == key
        }
        else -> {
            // Every mode not listed above, such as 9 or a negative value, behaves like mode 12. It
            // casts the argument to String and returns whether it equals key.
            val _hashKey: String = conn as String
            _hashKey == key
        }
    }
}
