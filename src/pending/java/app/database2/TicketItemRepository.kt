package app.database2

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel

import converters.TypeConverters2
import dbutil.ChunkedFetcher
import dbutil.ColumnIndex
import dbutil.Placeholders
import dbutil.TransactionRunner
import app.format.TicketFormatUtils

class TicketItemRepository(val database: RoomDatabase) {
    val converters = TypeConverters2()
    val firstInsertAdapter = DaoInsertAdapter(this, 19)
    val secondInsertAdapter = DaoInsertAdapter(this, 20)

    /**
     * Insert items and delete removed ones in DB.
     */
    suspend fun syncTicketItems(ticket: TicketModel) {
        // The existing rows are captured before the ticket's items are deleted, because that list
        // is the only record of which ids to remove afterwards.
        val currentList = TransactionRunner.perform(database, true, false, TicketIdStatement(ticket.id, this, 5)) as List<TicketItemModel>
        TransactionRunner.perform(database, false, true, TicketIdStatement(ticket.id, 6))
        // Items are deleted and reinserted, then any id present before but absent from
        // ticket.items is deleted by id. For example old ids a, b, c and new ids a, c remove b.
        deleteItemsOfTicket(ticket)
        insertItems(ticket.items)
        val oldIds = currentList.map { it.id }
        val newIds = ticket.items.map { it.id }
        val deleteIds = TicketFormatUtils.listDifference(oldIds, newIds)
        deleteItemsByIds(deleteIds)
    }

    /**
     * Tickets with more than one multi-selection or luck item are forced into system mode.
     */
    suspend fun updateTicketItems(ticket: TicketModel) {
        // The stored ticket is read before statement 26 runs so its status and forcedMode can be
        // compared with and carried into the incoming ticket.
        val oldItem = TransactionRunner.perform(database, true, false, DaoStatement(this, 27)) as TicketModel?
        val oldSpecialRemovedItems = TransactionRunner.perform(database, true, false, TicketIdStatement(ticket.id, this, 5)) as List<TicketItemModel>
        TransactionRunner.perform(database, false, true, DaoStatement(26))
        // With no stored ticket, forcedMode, ticketType and hasChangesInStatus keep whatever
        // values the incoming ticket already has.
        if (oldItem != null) {
            ticket.hasChangesInStatus = ticket.hasDiffState(oldItem)
            val listOfMultiples =
                ticket.items.filter { it.itemType == "MULTI_SELECTION" || it.itemType == "LUCK" }
            // Two or more MULTI_SELECTION or LUCK items, or a ticket already typed SYSTEM, set
            // forcedMode 1 and type SYSTEM. One such item alone does not.
            if (listOfMultiples.size > 1 || ticket.ticketType == "SYSTEM") {
                ticket.forcedMode = 1
                ticket.ticketType = "SYSTEM"
            } else {
                // A ticket with fewer than two items always drops to forcedMode 0; otherwise it
                // keeps the forcedMode of the stored ticket.
                ticket.forcedMode =
                    if (ticket.items.size < 2) 0 else oldItem.forcedMode
                ticket.ticketType = ticket.ticketType
            }
        }
        deleteItemsOfTicket(ticket)
        // Each item's bunker flag comes from the row already stored under its id, so this lookup
        // must happen before insertItems overwrites those rows. Dummy items are always bunkered,
        // and items with no stored row default to false.
        for (item in ticket.items.iterator()) {
            val oldItem = TransactionRunner.perform(database, true, false, TicketIdStatement(item.id, this, 8)) as TicketItemModel?
            item.bunker = if (item.dummy == true) true else oldItem?.bunker ?: false
        }
        insertItems(ticket.items)
        // Ids stored before the update but missing from the new item list are removed, as in
        // syncTicketItems.
        val deleteIds = TicketFormatUtils.listDifference(oldSpecialRemovedItems.map { it.id }, ticket.items.map { it.id })
        deleteItemsByIds(deleteIds)
    }

    /**
     * Unlike sync and update, this removes no rows by id, and item fields are written exactly as
     * given.
     */
    suspend fun replaceTicketItems(ticket: TicketModel) {
        deleteItemsOfTicket(ticket)
        insertItems(ticket.items)
    }

    /**
     * Loads the ticket_item rows of the map's ticket ids into the lists stored under those ids.
     */
    fun readItemsInto(connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TicketItemModel>>) {
        val _keySet = _map.keys
        // An empty map would build "IN ()", which is invalid SQL, so it returns early with nothing
        // loaded.
        if (_keySet.isEmpty()) return
        // SQLite caps bound parameters per statement at 999 by default, so larger key sets are
        // handed to ChunkedFetcher instead of one IN list.
        if (_map.size > 999) {
            ChunkedFetcher.fetch(
                _map,
                DaoTransactionLambda(23, this, connection)
            )

            return
        }
        // The column order here fixes the indexes read below: id is 0, ticketId is 4, and isValid
        // is 61. Adding or moving a column shifts every later getX index.
        val _stringBuilder = androidx.lifecycle.i.r("SELECT `id`,`bunker`,`restBunkerFromSystem`,`bunkerForStatus`,`ticketId`,`itemType`,`maximumWins`,`minimumWins`,`payin`,`group`,`orderInGroup`,`groupName`,`selectionId`,`away`,`drawId`,`eventCode`,`eventId`,`eventStartTime`,`eventTemplateId`,`gameTemplateId`,`handicap`,`handicapTrend`,`home`,`leagueId`,`leagueName`,`regionId`,`regionName`,`manuallyResulted`,`marketId`,`marketName`,`multiplier`,`name`,`overUnder`,`overUnderTrend`,`price`,`priceTrend`,`selectedValues`,`sportId`,`sportName`,`status`,`submodule`,`antepost`,`eventType`,`formattedResult`,`matchTime`,`screenTime`,`periodDescription`,`emptyBet`,`live`,`resultedByCashout`,`customBetGroup`,`listStatusesCustomBet`,`braraTro`,`superBoostedMarket`,`braraTroGroup`,`braraTroPrices`,`braraTroStatus`,`listStatusesBraraTro`,`dummy`,`triggersNativeRegionAlarm`,`earlyPayoutSelection`,`isValid` FROM `ticket_item` WHERE `ticketId` IN (")
        Placeholders.append(_keySet.size, _stringBuilder)
        _stringBuilder.append(")")
        val _statement = connection.prepare(_stringBuilder.toString())
        var _argIndex: Int = 1
        for (_item in _keySet) {
            _statement.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int =
                ColumnIndex.find(_statement, "ticketId")
            // Without a ticketId column no row can be matched to a map key, so the lists are left
            // as they were.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_statement.step()) {
                val _tmpKey: String
                _tmpKey = _statement.getText(_itemKeyIndex)
                val _collection: MutableList<TicketItemModel>? = _map[_tmpKey]
                // Rows whose ticketId is not a key in the map are skipped; one ticket's rows are
                // all appended to the single list stored under its id.
                if (_collection != null) {
                    val _item_1: TicketItemModel
                    val _tmpId: String
                    _tmpId = _statement.getText(0)
                    val _tmpBunker: Boolean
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
                    // selectedValues is required on the model, so a stored NULL, or text the
                    // converter maps to null, aborts the whole read with an exception.
                    val _tmpSelectedValues: List<String>? = TypeConverters2.toStringList(_tmp)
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
                        _tmpFormattedResult = com.google.gson.j_2().d(TicketFormattedResultsModel::class.java, _tmp_1) as TicketFormattedResultsModel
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
                        _tmpBraraTroPrices = com.google.gson.j_2().d(BraraTroPricesModel::class.java, _tmp_6) as BraraTroPricesModel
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
                    val _tmpListStatusesBraraTro: List<String>? = TypeConverters2.toStringList(_tmp_7)
                    val _tmpDummy: Boolean
                    _tmpDummy = _statement.getLong(58).toInt() != 0
                    val _tmpTriggersNativeRegionAlarm: Boolean
                    _tmpTriggersNativeRegionAlarm = _statement.getLong(59).toInt() != 0
                    val _tmpEarlyPayoutSelection: Boolean
                    _tmpEarlyPayoutSelection = _statement.getLong(60).toInt() != 0
                    val _tmpIsValid: Boolean
                    _tmpIsValid = _statement.getLong(61).toInt() != 0
                    _item_1 =
                        TicketItemModel(_tmpId,_tmpBunker,_tmpRestBunkerFromSystem,_tmpBunkerForStatus,_tmpTicketId,_tmpItemType,_tmpMaximumWins,_tmpMinimumWins,_tmpPayin,_tmpGroup,_tmpOrderInGroup,_tmpGroupName,_tmpSelectionId,_tmpAway,_tmpDrawId,_tmpEventCode,_tmpEventId,_tmpEventStartTime,_tmpEventTemplateId,_tmpGameTemplateId,_tmpHandicap,_tmpHandicapTrend,_tmpHome,_tmpLeagueId,_tmpLeagueName,_tmpRegionId,_tmpRegionName,_tmpManuallyResulted,_tmpMarketId,_tmpMarketName,_tmpMultiplier,_tmpName,_tmpOverUnder,_tmpOverUnderTrend,_tmpPrice,_tmpPriceTrend,_tmpSelectedValues,_tmpSportId,_tmpSportName,_tmpStatus,_tmpSubmodule,_tmpAntepost,_tmpEventType,_tmpFormattedResult,_tmpMatchTime,_tmpScreenTime,_tmpPeriodDescription,_tmpEmptyBet,_tmpLive,_tmpResultedByCashout,_tmpCustomBetGroup,_tmpListStatusesCustomBet,_tmpBraraTro,_tmpSuperBoostedMarket,_tmpBraraTroGroup,_tmpBraraTroPrices,_tmpBraraTroStatus,_tmpListStatusesBraraTro,_tmpDummy,_tmpTriggersNativeRegionAlarm,_tmpEarlyPayoutSelection,_tmpIsValid)
                    _collection.add(_item_1)
                }
            }
        } finally {
            // The statement is closed in finally, so the early return on a missing column and any
            // thrown read still release it.
            _statement.close()
        }
    }

    /**
     * Builds one placeholder per id. An empty list yields "in()" and a list over the parameter
     * limit is not chunked here.
     */
    suspend fun deleteItemsByIds(ids: ArrayList<String>) {
        val builder = androidx.lifecycle.i.r("DELETE FROM ticket_item where id in(")
        Placeholders.append(ids.size, builder)
        val sql = builder.append(")").toString()
        TransactionRunner.perform(database, false, true, SqlStatement(12, sql, ids))
    }

    suspend fun deleteItemsOfTicket(ticket: TicketModel) {
        TransactionRunner.perform(database, false, true, DaoTransactionLambda(22, this, ticket))
    }

    /**
     * All items go through a single statement call, so the caller's list order is the order in
     * which they are written.
     */
    suspend fun insertItems(items: List<TicketItemModel>) {
        TransactionRunner.perform(database, false, true, ItemsStatement(this, items, 1))
    }
}
