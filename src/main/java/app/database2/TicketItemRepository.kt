/*
 * Keeps a ticket row and its ticket_item rows in the Room database in step with an in-memory
 * TicketModel, and reads ticket_item rows back into TicketItemModel objects. syncTicketItems and
 * updateTicketItems first read the ticket's stored items. They then write the ticket row and the
 * items, and finally delete the stored ids that listDifference returns for the old and new id
 * lists. The reads must come first because the later steps rewrite those rows. Every step in the
 * suspend methods is its own performSuspending call: reads with isReadOnly true and no
 * transaction, writes with a transaction each. Two mappers build TicketItemModel rows, one by
 * fixed column position for batches keyed by ticket id, one by column name for single-parameter
 * queries.
 */
package app.database2

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import com.google.gson.Gson
import converters.TypeConverters2
import app.format.TicketFormatUtils

/**
 * Holds the RoomDatabase that every suspend method runs against. The methods that take an
 * SQLiteConnection instead expect the caller to supply an open one, as the lambdas given to
 * performSuspending do.
 */
class TicketItemRepository(@JvmField val database: RoomDatabase) {
    val converters = TypeConverters2()
    /**
     * Used only by insertTicket, which passes it a single TicketModel together with the
     * connection.
     */
    @JvmField val firstInsertAdapter = MultiEntityInsertAdapter(this, 19)
    /**
     * Used only by insertItems, which passes it the whole item list in one call.
     */
    @JvmField val secondInsertAdapter = MultiEntityInsertAdapter(this, 20)

    /**
     * Insert items and delete removed ones in DB.
     */
    suspend fun syncTicketItems(ticket: TicketModel) {
        // Read before any write below, so currentList is a snapshot of the item rows stored under
        // this ticket id before the sync. The id difference at the end depends on this snapshot.
        val currentList = performSuspending(database, true, false) { readTicketItems(it, "SELECT * FROM ticket_item where ticketId = ?", ticket.id) }
        // Removes the stored ticket row with the same id ahead of insertTicket, in its own write
        // transaction.
        performSuspending(database, false, true) { connection ->
            val _stmt = connection.prepare("DELETE FROM ticket where id = ?")
            // The finally closes the prepared statement even when binding or stepping throws.
            try {
                _stmt.bindText(1, ticket.id)
                // One step runs the DELETE statement to completion.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
        // The order is insertTicket, then deleteItemsOfTicket, then insertItems. Each is a
        // separate performSuspending call, so a failure part way through does not undo the calls
        // that already finished.
        insertTicket(ticket)
        // Runs after insertTicket and before insertItems, so the rewritten items are inserted only
        // after this step has run.
        deleteItemsOfTicket(ticket)
        // The items are written exactly as they are on the ticket. No field is adjusted here,
        // unlike the bunker step in updateTicketItems.
        insertItems(ticket.items)
        // Example: stored ids [a, b, c] and new ids [b, d] become oldIds [a, b, c] and newIds [b,
        // d]. The ids listDifference returns for these two lists are the rows deleted next.
        val oldIds = currentList.map { it.id }
        val newIds = ticket.items.map { it.id }
        // The old list comes from the pre-write snapshot, and the new list comes from the ticket
        // passed in.
        val deleteIds = TicketFormatUtils.listDifference(oldIds, newIds)
        // Called even when the difference is empty.
        deleteItemsByIds(deleteIds)
    }

    /**
     * Tickets with more than one multi-selection or luck item are forced into system mode.
     */
    suspend fun updateTicketItems(ticket: TicketModel) {
        // The value from DatabaseQueryFunction(27) is cast with as TicketModel?. A null passes
        // through, while a non-null result of another type throws ClassCastException before any
        // write happens.
        val oldItem = performSuspending(database, true, false, DatabaseQueryFunction(27)) as TicketModel?
        val oldSpecialRemovedItems = performSuspending(database, true, false) { readTicketItems(it, "SELECT * FROM ticket_item where ticketId = ?", ticket.id) }
        // Runs DatabaseQueryFunction(26) in a write transaction only after both reads above, so
        // oldItem and oldSpecialRemovedItems reflect the database as it was before this call.
        performSuspending(database, false, true, DatabaseQueryFunction(26))
        // With no stored value, hasChangesInStatus, forcedMode and ticketType are left as the
        // caller set them, and the ticket is saved unchanged in those fields.
        if (oldItem != null) {
            // hasChangesInStatus comes from hasDiffState, compared against the value read before
            // any write in this call.
            ticket.hasChangesInStatus = ticket.hasDiffState(oldItem)
            // Matches itemType exactly, case-sensitive, against the two strings MULTI_SELECTION
            // and LUCK.
            val listOfMultiples =
                ticket.items.filter { it.itemType == "MULTI_SELECTION" || it.itemType == "LUCK" }
            // Example: items typed MULTI_SELECTION, LUCK and one other type give two matches, so
            // forcedMode becomes 1 and ticketType SYSTEM. A ticket already of type SYSTEM is
            // forced the same way even with zero matches.
            if (listOfMultiples.size > 1 || ticket.ticketType == "SYSTEM") {
                ticket.forcedMode = 1
                ticket.ticketType = "SYSTEM"
            } else {
                // Example: a ticket with zero or one item gets forcedMode 0. A ticket with three
                // items and at most one MULTI_SELECTION or LUCK item keeps the forcedMode of the
                // stored value.
                ticket.forcedMode =
                    if (ticket.items.size < 2) 0 else oldItem.forcedMode
                ticket.ticketType = ticket.ticketType
            }
        }
        // Follows the same write order as syncTicketItems, with the bunker step below placed
        // between deleting and reinserting the items.
        insertTicket(ticket)
        // Runs before the loop, so each per-item lookup below reads the database as this step left
        // it.
        deleteItemsOfTicket(ticket)
        // One read-only lookup per item, each in its own performSuspending call.
        for (item in ticket.items.iterator()) {
            // The id is bound to the one parameter. firstOrNull yields null when no row with that
            // id is found, and keeps only the first row if several are found.
            val oldItem = performSuspending(database, true, false) { readTicketItems(it, "SELECT * FROM ticket_item where id = ?", item.id).firstOrNull() }
            // A dummy value of true forces bunker to true. Any other dummy value takes the found
            // row's bunker, or false when no row was found.
            item.bunker = if (item.dummy == true) true else oldItem?.bunker ?: false
        }
        // Inserts the items carrying the bunker values set in the loop above.
        insertItems(ticket.items)
        // Compares the ids of rows read before any write in this call with the ids now on the
        // ticket. Rows added during this call are not part of the old list.
        val deleteIds = TicketFormatUtils.listDifference(oldSpecialRemovedItems.map { it.id }, ticket.items.map { it.id })
        // Called even when the difference is empty, as in syncTicketItems.
        deleteItemsByIds(deleteIds)
    }

    /**
     * Rewrites only the item rows: the ticket row is not written, and no id-difference deletion
     * follows.
     */
    suspend fun replaceTicketItems(ticket: TicketModel) {
        // Nothing is read first, so stored items whose ids are not on the ticket are removed only
        // as far as deleteItemsOfTicket removes them.
        deleteItemsOfTicket(ticket)
        insertItems(ticket.items)
    }

    /**
     * Loads the ticket_item rows of the map's ticket ids into the lists stored under those ids.
     */
    fun readItemsInto(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TicketItemModel>>) {
        val _keySet = _map.keys
        // An empty map returns at once, before any statement is prepared.
        if (_keySet.isEmpty()) return
        // A map with more than 999 keys is handed to recursiveFetchArrayMap, which passes smaller
        // maps back to this method. This keeps each IN list within SQLite's default limit of 999
        // bound variables.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true) { readItemsInto(connection, it) }

            return
        }
        // Columns are read by position below, from index 0 (id) to 61 (isValid). Adding, removing
        // or reordering a column here means shifting every getter index after it.
        val _stringBuilder = StringBuilder("SELECT `id`,`bunker`,`restBunkerFromSystem`,`bunkerForStatus`,`ticketId`,`itemType`,`maximumWins`,`minimumWins`,`payin`,`group`,`orderInGroup`,`groupName`,`selectionId`,`away`,`drawId`,`eventCode`,`eventId`,`eventStartTime`,`eventTemplateId`,`gameTemplateId`,`handicap`,`handicapTrend`,`home`,`leagueId`,`leagueName`,`regionId`,`regionName`,`manuallyResulted`,`marketId`,`marketName`,`multiplier`,`name`,`overUnder`,`overUnderTrend`,`price`,`priceTrend`,`selectedValues`,`sportId`,`sportName`,`status`,`submodule`,`antepost`,`eventType`,`formattedResult`,`matchTime`,`screenTime`,`periodDescription`,`emptyBet`,`live`,`resultedByCashout`,`customBetGroup`,`listStatusesCustomBet`,`braraTro`,`superBoostedMarket`,`braraTroGroup`,`braraTroPrices`,`braraTroStatus`,`listStatusesBraraTro`,`dummy`,`triggersNativeRegionAlarm`,`earlyPayoutSelection`,`isValid` FROM `ticket_item` WHERE `ticketId` IN (")
        // Example: keys T1 and T2 produce IN (?,?), bound as 1 to T1 and 2 to T2 in key-set
        // iteration order.
        appendPlaceholders(_stringBuilder, _keySet.size)
        _stringBuilder.append(")")
        val _statement = connection.prepare(_stringBuilder.toString())
        // Bind indexes are 1-based, matching the placeholders from left to right.
        var _argIndex: Int = 1
        for (_item in _keySet) {
            _statement.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // ticketId is looked up by name only to pick the map list that receives each row;
            // every other column uses its fixed position.
            val _itemKeyIndex: Int =
                getColumnIndex(_statement, "ticketId")
            // If the column is not found, the method returns without adding any row; the finally
            // still closes the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            // One model per returned row. Rows land in each list in the order SQLite returns them,
            // since the query has no ORDER BY.
            while (_statement.step()) {
                val _tmpKey: String
                _tmpKey = _statement.getText(_itemKeyIndex)
                // A row whose ticketId has no non-null list in the map is skipped without being
                // mapped.
                val _collection: MutableList<TicketItemModel>? = _map[_tmpKey]
                if (_collection != null) {
                    val _item_1: TicketItemModel
                    val _tmpId: String
                    // Columns declared non-null on the model are read straight with getText,
                    // getLong or getDouble, with no isNull check.
                    _tmpId = _statement.getText(0)
                    val _tmpBunker: Boolean
                    // Booleans are stored as integers: 0 reads as false, and any other value, such
                    // as 1 or 2, reads as true.
                    _tmpBunker = _statement.getLong(1).toInt() != 0
                    val _tmpRestBunkerFromSystem: Boolean
                    _tmpRestBunkerFromSystem = _statement.getLong(2).toInt() != 0
                    val _tmpBunkerForStatus: Boolean
                    _tmpBunkerForStatus = _statement.getLong(3).toInt() != 0
                    val _tmpTicketId: String
                    _tmpTicketId = _statement.getText(4)
                    val _tmpItemType: String
                    _tmpItemType = _statement.getText(5)
                    val _tmpMaximumWins: Int
                    // toInt keeps only the low 32 bits of the stored Long, so a stored value above
                    // Int.MAX_VALUE wraps to another number.
                    _tmpMaximumWins = _statement.getLong(6).toInt()
                    val _tmpMinimumWins: Int
                    _tmpMinimumWins = _statement.getLong(7).toInt()
                    val _tmpPayin: Double
                    _tmpPayin = _statement.getDouble(8)
                    val _tmpGroup: Int
                    _tmpGroup = _statement.getLong(9).toInt()
                    val _tmpOrderInGroup: Int
                    _tmpOrderInGroup = _statement.getLong(10).toInt()
                    val _tmpGroupName: String
                    _tmpGroupName = _statement.getText(11)
                    val _tmpSelectionId: String
                    _tmpSelectionId = _statement.getText(12)
                    val _tmpAway: String?
                    if (_statement.isNull(13)) {
                        _tmpAway = null
                    } else {
                        _tmpAway = _statement.getText(13)
                    }
                    val _tmpDrawId: String?
                    if (_statement.isNull(14)) {
                        _tmpDrawId = null
                    } else {
                        _tmpDrawId = _statement.getText(14)
                    }
                    val _tmpEventCode: String
                    _tmpEventCode = _statement.getText(15)
                    val _tmpEventId: Long
                    _tmpEventId = _statement.getLong(16)
                    val _tmpEventStartTime: Long
                    _tmpEventStartTime = _statement.getLong(17)
                    val _tmpEventTemplateId: Long
                    _tmpEventTemplateId = _statement.getLong(18)
                    val _tmpGameTemplateId: Long
                    _tmpGameTemplateId = _statement.getLong(19)
                    val _tmpHandicap: Double?
                    if (_statement.isNull(20)) {
                        _tmpHandicap = null
                    } else {
                        _tmpHandicap = _statement.getDouble(20)
                    }
                    val _tmpHandicapTrend: String?
                    if (_statement.isNull(21)) {
                        _tmpHandicapTrend = null
                    } else {
                        _tmpHandicapTrend = _statement.getText(21)
                    }
                    val _tmpHome: String
                    _tmpHome = _statement.getText(22)
                    val _tmpLeagueId: Long
                    _tmpLeagueId = _statement.getLong(23)
                    val _tmpLeagueName: String
                    _tmpLeagueName = _statement.getText(24)
                    val _tmpRegionId: Long
                    _tmpRegionId = _statement.getLong(25)
                    val _tmpRegionName: String?
                    if (_statement.isNull(26)) {
                        _tmpRegionName = null
                    } else {
                        _tmpRegionName = _statement.getText(26)
                    }
                    val _tmpManuallyResulted: Boolean
                    _tmpManuallyResulted = _statement.getLong(27).toInt() != 0
                    val _tmpMarketId: Long
                    _tmpMarketId = _statement.getLong(28)
                    val _tmpMarketName: String
                    _tmpMarketName = _statement.getText(29)
                    val _tmpMultiplier: Boolean
                    _tmpMultiplier = _statement.getLong(30).toInt() != 0
                    val _tmpName: String
                    _tmpName = _statement.getText(31)
                    val _tmpOverUnder: Double?
                    if (_statement.isNull(32)) {
                        _tmpOverUnder = null
                    } else {
                        _tmpOverUnder = _statement.getDouble(32)
                    }
                    val _tmpOverUnderTrend: String?
                    if (_statement.isNull(33)) {
                        _tmpOverUnderTrend = null
                    } else {
                        _tmpOverUnderTrend = _statement.getText(33)
                    }
                    val _tmpPrice: Double
                    _tmpPrice = _statement.getDouble(34)
                    val _tmpPriceTrend: String?
                    if (_statement.isNull(35)) {
                        _tmpPriceTrend = null
                    } else {
                        _tmpPriceTrend = _statement.getText(35)
                    }
                    val _tmp: String?
                    if (_statement.isNull(36)) {
                        _tmp = null
                    } else {
                        _tmp = _statement.getText(36)
                    }
                    // The raw text, or null, is turned into a list by
                    // TypeConverters2.toStringList.
                    val _tmpSelectedValues: List<String>? = TypeConverters2.toStringList(_tmp)
                    // selectedValues is non-null on the model, so a null converter result aborts
                    // the whole batch with IllegalStateException. The finally still closes the
                    // statement.
                    if (_tmpSelectedValues == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    }
                    val _tmpSportId: Long
                    _tmpSportId = _statement.getLong(37)
                    val _tmpSportName: String?
                    if (_statement.isNull(38)) {
                        _tmpSportName = null
                    } else {
                        _tmpSportName = _statement.getText(38)
                    }
                    val _tmpStatus: String
                    _tmpStatus = _statement.getText(39)
                    val _tmpSubmodule: String
                    _tmpSubmodule = _statement.getText(40)
                    val _tmpAntepost: Boolean
                    _tmpAntepost = _statement.getLong(41).toInt() != 0
                    val _tmpEventType: String
                    _tmpEventType = _statement.getText(42)
                    val _tmp_1: String?
                    if (_statement.isNull(43)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _statement.getText(43)
                    }
                    val _tmpFormattedResult: TicketFormattedResultsModel?
                    if (_tmp_1 == null) {
                        _tmpFormattedResult = null
                    } else {
                        // A new Gson parses each non-null formattedResult. Text that Gson cannot
                        // parse as TicketFormattedResultsModel makes fromJson throw and ends the
                        // read.
                        _tmpFormattedResult = Gson().fromJson(_tmp_1, TicketFormattedResultsModel::class.java)
                    }
                    val _tmpMatchTime: String?
                    if (_statement.isNull(44)) {
                        _tmpMatchTime = null
                    } else {
                        _tmpMatchTime = _statement.getText(44)
                    }
                    val _tmpScreenTime: String?
                    if (_statement.isNull(45)) {
                        _tmpScreenTime = null
                    } else {
                        _tmpScreenTime = _statement.getText(45)
                    }
                    val _tmpPeriodDescription: String?
                    if (_statement.isNull(46)) {
                        _tmpPeriodDescription = null
                    } else {
                        _tmpPeriodDescription = _statement.getText(46)
                    }
                    val _tmpEmptyBet: Boolean
                    _tmpEmptyBet = _statement.getLong(47).toInt() != 0
                    val _tmpLive: Boolean
                    _tmpLive = _statement.getLong(48).toInt() != 0
                    val _tmpResultedByCashout: Boolean
                    _tmpResultedByCashout = _statement.getLong(49).toInt() != 0
                    // customBetGroup stays null for SQL NULL; other values are truncated to Int.
                    val _tmp_2: Int?
                    if (_statement.isNull(50)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _statement.getLong(50).toInt()
                    }
                    val _tmpCustomBetGroup: Int?
                    _tmpCustomBetGroup = _tmp_2
                    val _tmp_3: String?
                    if (_statement.isNull(51)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _statement.getText(51)
                    }
                    // Unlike selectedValues, this list and listStatusesBraraTro may stay null on
                    // the model.
                    val _tmpListStatusesCustomBet: List<String>? = TypeConverters2.toStringList(_tmp_3)
                    val _tmp_4: Int?
                    if (_statement.isNull(52)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _statement.getLong(52).toInt()
                    }
                    // braraTro has three states: NULL gives null, 0 gives false, and any other
                    // integer gives true.
                    val _tmpBraraTro: Boolean?
                    if (_tmp_4 == null) {
                        _tmpBraraTro = null
                    } else {
                        _tmpBraraTro = _tmp_4 != 0
                    }
                    val _tmp_5: Int?
                    if (_statement.isNull(53)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _statement.getLong(53).toInt()
                    }
                    val _tmpSuperBoostedMarket: Boolean?
                    if (_tmp_5 == null) {
                        _tmpSuperBoostedMarket = null
                    } else {
                        _tmpSuperBoostedMarket = _tmp_5 != 0
                    }
                    val _tmpBraraTroGroup: Int?
                    if (_statement.isNull(54)) {
                        _tmpBraraTroGroup = null
                    } else {
                        _tmpBraraTroGroup = _statement.getLong(54).toInt()
                    }
                    val _tmp_6: String?
                    if (_statement.isNull(55)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _statement.getText(55)
                    }
                    val _tmpBraraTroPrices: BraraTroPricesModel?
                    if (_tmp_6 == null) {
                        _tmpBraraTroPrices = null
                    } else {
                        // Parsed with a new Gson per row in the same way as formattedResult; NULL
                        // text stays null.
                        _tmpBraraTroPrices = Gson().fromJson(_tmp_6, BraraTroPricesModel::class.java)
                    }
                    val _tmpBraraTroStatus: String?
                    if (_statement.isNull(56)) {
                        _tmpBraraTroStatus = null
                    } else {
                        _tmpBraraTroStatus = _statement.getText(56)
                    }
                    val _tmp_7: String?
                    if (_statement.isNull(57)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _statement.getText(57)
                    }
                    // May stay null on the model, as the existing comment notes for
                    // listStatusesCustomBet.
                    val _tmpListStatusesBraraTro: List<String>? = TypeConverters2.toStringList(_tmp_7)
                    val _tmpDummy: Boolean
                    _tmpDummy = _statement.getLong(58).toInt() != 0
                    val _tmpTriggersNativeRegionAlarm: Boolean
                    _tmpTriggersNativeRegionAlarm = _statement.getLong(59).toInt() != 0
                    val _tmpEarlyPayoutSelection: Boolean
                    _tmpEarlyPayoutSelection = _statement.getLong(60).toInt() != 0
                    val _tmpIsValid: Boolean
                    _tmpIsValid = _statement.getLong(61).toInt() != 0
                    // Arguments follow the TicketItemModel constructor's parameter order, which
                    // here matches the SELECT list order.
                    _item_1 =
                        TicketItemModel(_tmpId,_tmpBunker,_tmpRestBunkerFromSystem,_tmpBunkerForStatus,_tmpTicketId,_tmpItemType,_tmpMaximumWins,_tmpMinimumWins,_tmpPayin,_tmpGroup,_tmpOrderInGroup,_tmpGroupName,_tmpSelectionId,_tmpAway,_tmpDrawId,_tmpEventCode,_tmpEventId,_tmpEventStartTime,_tmpEventTemplateId,_tmpGameTemplateId,_tmpHandicap,_tmpHandicapTrend,_tmpHome,_tmpLeagueId,_tmpLeagueName,_tmpRegionId,_tmpRegionName,_tmpManuallyResulted,_tmpMarketId,_tmpMarketName,_tmpMultiplier,_tmpName,_tmpOverUnder,_tmpOverUnderTrend,_tmpPrice,_tmpPriceTrend,_tmpSelectedValues,_tmpSportId,_tmpSportName,_tmpStatus,_tmpSubmodule,_tmpAntepost,_tmpEventType,_tmpFormattedResult,_tmpMatchTime,_tmpScreenTime,_tmpPeriodDescription,_tmpEmptyBet,_tmpLive,_tmpResultedByCashout,_tmpCustomBetGroup,_tmpListStatusesCustomBet,_tmpBraraTro,_tmpSuperBoostedMarket,_tmpBraraTroGroup,_tmpBraraTroPrices,_tmpBraraTroStatus,_tmpListStatusesBraraTro,_tmpDummy,_tmpTriggersNativeRegionAlarm,_tmpEarlyPayoutSelection,_tmpIsValid)
                    // The model is added to the list already stored in the map, so the caller sees
                    // the results through the lists it put in.
                    _collection.add(_item_1)
                }
            }
        } finally {
            // Runs on every exit from the try, including the early return and any exception while
            // mapping a row.
            _statement.close()
        }
    }

    suspend fun deleteItemsByIds(ids: ArrayList<String>) {
        // Example: three ids build "DELETE FROM ticket_item where id in(?,?,?)". The placeholder
        // count always equals ids.size, and all ids go into one statement.
        val builder = StringBuilder("DELETE FROM ticket_item where id in(")
        appendPlaceholders(builder, ids.size)
        // The SQL string is built before the transaction opens; the lambda only prepares, binds
        // and runs it.
        val sql = builder.append(")").toString()
        performSuspending(database, false, true) { connection ->
            val _stmt = connection.prepare(sql)
            try {
                var _argIndex = 1
                // Ids are bound in list order, starting at index 1.
                for (id in ids) {
                    _stmt.bindText(_argIndex, id)
                    _argIndex++
                }
                // One step deletes every matching row at once.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    suspend fun deleteItemsOfTicket(ticket: TicketModel) {
        // Runs DaoTransactionLambda(22, this, ticket) in a write transaction. syncTicketItems and
        // updateTicketItems call this after insertTicket and before insertItems.
        performSuspending(database, false, true, DaoTransactionLambda(22, this, ticket))
    }

    /** The ticket row itself (the caller removed the stored row it replaces). */
    suspend fun insertTicket(ticket: TicketModel) {
        // The lambda hands the connection that performSuspending opened, along with the ticket, to
        // firstInsertAdapter.
        performSuspending(database, false, true) { connection -> firstInsertAdapter.insert(connection, ticket) }
    }

    suspend fun insertItems(items: List<TicketItemModel>) {
        // All items go to secondInsertAdapter in one call inside one write transaction; an empty
        // list is passed on as it is.
        performSuspending(database, false, true) { connection -> secondInsertAdapter.insert(connection, items) }
    }

    /**
     * Reads the ticket_item rows that the query selects with [key] bound to its one parameter.
     */
    private fun readTicketItems(connection: SQLiteConnection, _sql: String, key: String): List<TicketItemModel> {
        // The caller's SQL takes its single parameter from key; both callers filter ticket_item by
        // ticketId or by id.
        val _stmt = connection.prepare(_sql)
        try {
            // The key is always bound as text to parameter 1.
            _stmt.bindText(1, key)
            // Columns are found by name, so SELECT * works in any column order. A missing column
            // makes getColumnIndexOrThrow throw before any row is read.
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
            // Stays empty when no row matches; otherwise it holds one model per row, in the order
            // returned.
            val _result = ArrayList<TicketItemModel>()
            while (_stmt.step()) {
                val _tmpId: String = _stmt.getText(_cursorIndexOfId)
                // Same integer-to-Boolean rule as readItemsInto: 0 is false, and anything else is
                // true.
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
                // Nullable columns become null for SQL NULL and are read normally otherwise.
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
                val _tmpSelectedValuesText: String? = if (_stmt.isNull(_cursorIndexOfSelectedValues)) null else _stmt.getText(_cursorIndexOfSelectedValues)
                // The same non-null rule applies to selectedValues: a null conversion calls
                // error(), which throws IllegalStateException and ends the read.
                val _tmpSelectedValues: List<String> = TypeConverters2.toStringList(_tmpSelectedValuesText)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                val _tmpSportId: Long = _stmt.getLong(_cursorIndexOfSportId)
                val _tmpSportName: String? = if (_stmt.isNull(_cursorIndexOfSportName)) null else _stmt.getText(_cursorIndexOfSportName)
                val _tmpStatus: String = _stmt.getText(_cursorIndexOfStatus)
                val _tmpSubmodule: String = _stmt.getText(_cursorIndexOfSubmodule)
                val _tmpAntepost: Boolean = _stmt.getLong(_cursorIndexOfAntepost).toInt() != 0
                val _tmpEventType: String = _stmt.getText(_cursorIndexOfEventType)
                val _tmpFormattedResultText: String? = if (_stmt.isNull(_cursorIndexOfFormattedResult)) null else _stmt.getText(_cursorIndexOfFormattedResult)
                // A null column stays null; otherwise a new Gson parses the text for this row.
                val _tmpFormattedResult: TicketFormattedResultsModel? = if (_tmpFormattedResultText == null) null
                        else Gson().fromJson(_tmpFormattedResultText, TicketFormattedResultsModel::class.java)
                val _tmpMatchTime: String? = if (_stmt.isNull(_cursorIndexOfMatchTime)) null else _stmt.getText(_cursorIndexOfMatchTime)
                val _tmpScreenTime: String? = if (_stmt.isNull(_cursorIndexOfScreenTime)) null else _stmt.getText(_cursorIndexOfScreenTime)
                val _tmpPeriodDescription: String? = if (_stmt.isNull(_cursorIndexOfPeriodDescription)) null else _stmt.getText(_cursorIndexOfPeriodDescription)
                val _tmpEmptyBet: Boolean = _stmt.getLong(_cursorIndexOfEmptyBet).toInt() != 0
                val _tmpLive: Boolean = _stmt.getLong(_cursorIndexOfLive).toInt() != 0
                val _tmpResultedByCashout: Boolean = _stmt.getLong(_cursorIndexOfResultedByCashout).toInt() != 0
                val _tmpCustomBetGroup: Int? = if (_stmt.isNull(_cursorIndexOfCustomBetGroup)) null else _stmt.getLong(_cursorIndexOfCustomBetGroup).toInt()
                val _tmpListStatusesCustomBet: List<String>? = TypeConverters2.toStringList(
                        if (_stmt.isNull(_cursorIndexOfListStatusesCustomBet)) null else _stmt.getText(_cursorIndexOfListStatusesCustomBet))
                val _tmpBraraTroValue: Int? = if (_stmt.isNull(_cursorIndexOfBraraTro)) null else _stmt.getLong(_cursorIndexOfBraraTro).toInt()
                // NULL stays null, 0 gives false, and any other value gives true;
                // superBoostedMarket below follows the same rule.
                val _tmpBraraTro: Boolean? = _tmpBraraTroValue?.let { it != 0 }
                val _tmpSuperBoostedMarketValue: Int? = if (_stmt.isNull(_cursorIndexOfSuperBoostedMarket)) null else _stmt.getLong(_cursorIndexOfSuperBoostedMarket).toInt()
                val _tmpSuperBoostedMarket: Boolean? = _tmpSuperBoostedMarketValue?.let { it != 0 }
                val _tmpBraraTroGroup: Int? = if (_stmt.isNull(_cursorIndexOfBraraTroGroup)) null else _stmt.getLong(_cursorIndexOfBraraTroGroup).toInt()
                val _tmpBraraTroPricesText: String? = if (_stmt.isNull(_cursorIndexOfBraraTroPrices)) null else _stmt.getText(_cursorIndexOfBraraTroPrices)
                val _tmpBraraTroPrices: BraraTroPricesModel? = if (_tmpBraraTroPricesText == null) null
                        else Gson().fromJson(_tmpBraraTroPricesText, BraraTroPricesModel::class.java)
                val _tmpBraraTroStatus: String? = if (_stmt.isNull(_cursorIndexOfBraraTroStatus)) null else _stmt.getText(_cursorIndexOfBraraTroStatus)
                val _tmpListStatusesBraraTro: List<String>? = TypeConverters2.toStringList(
                        if (_stmt.isNull(_cursorIndexOfListStatusesBraraTro)) null else _stmt.getText(_cursorIndexOfListStatusesBraraTro))
                val _tmpDummy: Boolean = _stmt.getLong(_cursorIndexOfDummy).toInt() != 0
                val _tmpTriggersNativeRegionAlarm: Boolean = _stmt.getLong(_cursorIndexOfTriggersNativeRegionAlarm).toInt() != 0
                val _tmpEarlyPayoutSelection: Boolean = _stmt.getLong(_cursorIndexOfEarlyPayoutSelection).toInt() != 0
                val _tmpIsValid: Boolean = _stmt.getLong(_cursorIndexOfIsValid).toInt() != 0
                // The argument order must match the TicketItemModel constructor, as in
                // readItemsInto.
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
            return _result
        } finally {
            // Closes the statement whether the list is returned or an exception escapes.
            _stmt.close()
        }
    }
}
