/*
 * A function object whose kind picks what invoke does, with the three constructor values
 * reinterpreted for each branch. Kind 0 searches the game rows of one event by a text term and
 * maps them to GameModel. Kind 1 runs caller-supplied SQL bound with an event id and a list of
 * strings, and maps the rows to VirtualEventModel. Every other kind forwards its values to
 * ByteReadChannelOperations_jvmKt.a. The argument must be a SQLiteConnection for kinds 0 and 1 and
 * a ByteBuffer otherwise, and each branch's value is returned as Any?.
 */
package app.database2

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import be.evvaria.meridianbet.core.room.model.GameModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.VirtualEventModel
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import app.converters.TypeConverters2
import de.zalvenex.mobile.io.ktor.utils.io.ByteReadChannelOperations_jvmKt

/**
 * text is the search term for kind 0 and the whole SQL for kind 1, and holder is the list of bound
 * strings for kind 1. The types must match the branch, because a mismatch fails at the cast inside
 * invoke with a ClassCastException.
 */
class DbQueryFunction(
    val eventId: Long,
    val text: Serializable?,
    val holder: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds a kind 1 instance. sqlString must hold one placeholder for eventId first, then one
     * per drawIds element in list order. For example, "... WHERE eventId = ? AND drawId IN (?, ?)"
     * needs exactly two ids.
     */
    constructor(
        eventId: Long,
        sqlString: String?,
        drawIds: List<String?>?,
    ) : this(
        eventId = eventId,
        text = sqlString,
        holder = drawIds,
        kind = 1,
    )

    /**
     * The statement is prepared, bound, stepped and closed within a single call, so nothing
     * outlives invoke except the returned list.
     */
    override fun invoke(connection: Any?): Any? = when (kind) {
        0 -> {
            val c0 = connection as SQLiteConnection
            // Both LIKE terms wrap the lowered search term in '%' on each side, so a row matches
            // when the term appears anywhere in gameName or gameSelectionSearchTag, ignoring case.
            // For example, "GOAL" matches the gameName "Total goals". DISTINCT drops identical
            // rows, and rows come back ordered by orderNumber.
            val _stmt: SQLiteStatement =
                c0.prepare("SELECT distinct * FROM game WHERE game.eventId = ? AND (LOWER(gameName) LIKE '%' || LOWER(?) || '%' OR LOWER(gameSelectionSearchTag) LIKE '%' || LOWER(?) || '%') order by game.orderNumber")
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, eventId)
                _argIndex = 2
                // The same term is bound twice, at indexes 2 and 3, because the SQL uses one
                // placeholder per LIKE. The cast to String also lets the next bind reuse text
                // without a cast.
                _stmt.bindText(_argIndex, text as String)
                _argIndex = 3
                _stmt.bindText(_argIndex, text)
                // Columns are found by name because SELECT * fixes no column order in this code.
                // getColumnIndexOrThrow throws if the table lacks any of these names. The model's
                // id is read from the gameId column.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "gameId")
                val _columnIndexOfHasOverUnderHandicap: Int = getColumnIndexOrThrow(_stmt, "hasOverUnderHandicap")
                val _columnIndexOfOverUnderHandicapValue: Int = getColumnIndexOrThrow(_stmt, "overUnderHandicapValue")
                val _columnIndexOfOverUnderHandicapName: Int = getColumnIndexOrThrow(_stmt, "overUnderHandicapName")
                val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
                val _columnIndexOfGameName: Int = getColumnIndexOrThrow(_stmt, "gameName")
                val _columnIndexOfSelections: Int = getColumnIndexOrThrow(_stmt, "selections")
                val _columnIndexOfSelectionsSize: Int = getColumnIndexOrThrow(_stmt, "selectionsSize")
                val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "templateId")
                val _columnIndexOfOrderNumber: Int = getColumnIndexOrThrow(_stmt, "orderNumber")
                val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
                val _columnIndexOfOutrightId: Int = getColumnIndexOrThrow(_stmt, "outrightId")
                val _columnIndexOfMarketGroupName: Int = getColumnIndexOrThrow(_stmt, "marketGroupName")
                val _columnIndexOfMarketType: Int = getColumnIndexOrThrow(_stmt, "marketType")
                val _columnIndexOfParentGroup: Int = getColumnIndexOrThrow(_stmt, "parentGroup")
                val _columnIndexOfFavourite: Int = getColumnIndexOrThrow(_stmt, "favourite")
                val _columnIndexOfPellaDex: Int = getColumnIndexOrThrow(_stmt, "pellaDex")
                val _columnIndexOfHasEarlyPayout: Int = getColumnIndexOrThrow(_stmt, "hasEarlyPayout")
                val _columnIndexOfGameSelectionSearchTag: Int =
                    getColumnIndexOrThrow(_stmt, "gameSelectionSearchTag")
                val _columnIndexOfSportId: Int = getColumnIndexOrThrow(_stmt, "sportId")
                val _columnIndexOfBoostedOdds: Int = getColumnIndexOrThrow(_stmt, "boostedOdds")
                val _result: MutableList<GameModel> = ArrayList<GameModel>()
                while (_stmt.step()) {
                    val _item: GameModel
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpHasOverUnderHandicap: Boolean
                    // Booleans are stored as integers, so any nonzero value reads as true and 0
                    // reads as false.
                    _tmpHasOverUnderHandicap = _stmt.getLong(_columnIndexOfHasOverUnderHandicap).toInt() != 0
                    val _tmpOverUnderHandicapValue: Double?
                    if (_stmt.isNull(_columnIndexOfOverUnderHandicapValue)) {
                        _tmpOverUnderHandicapValue = null
                    } else {
                        _tmpOverUnderHandicapValue = _stmt.getDouble(_columnIndexOfOverUnderHandicapValue)
                    }
                    val _tmpOverUnderHandicapName: String
                    _tmpOverUnderHandicapName = _stmt.getText(_columnIndexOfOverUnderHandicapName)
                    val _tmpActive: Boolean
                    _tmpActive = _stmt.getLong(_columnIndexOfActive).toInt() != 0
                    val _tmpGameName: String
                    _tmpGameName = _stmt.getText(_columnIndexOfGameName)
                    val _tmpSelections: List<SelectionModel>
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfSelections)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfSelections)
                    }
                    // Selections are stored as text and turned into a list by TypeConverters2. A
                    // null result is not allowed: error throws IllegalStateException, which ends
                    // the whole query, and the finally block still closes the statement.
                    val _tmpSelections_1: List<SelectionModel>? = TypeConverters2.toSelectionList(_tmp)
                    if (_tmpSelections_1 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.")
                    } else {
                        _tmpSelections = _tmpSelections_1
                    }
                    val _tmpSelectionsSize: Int
                    _tmpSelectionsSize = _stmt.getLong(_columnIndexOfSelectionsSize).toInt()
                    var _tmpTemplateId: Long
                    _tmpTemplateId = _stmt.getLong(_columnIndexOfTemplateId)
                    val _tmpOrderNumber: Int
                    _tmpOrderNumber = _stmt.getLong(_columnIndexOfOrderNumber).toInt()
                    val _tmpEventId: Long
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                    val _tmpOutrightId: String
                    _tmpOutrightId = _stmt.getText(_columnIndexOfOutrightId)
                    val _tmpMarketGroupName: String?
                    if (_stmt.isNull(_columnIndexOfMarketGroupName)) {
                        _tmpMarketGroupName = null
                    } else {
                        _tmpMarketGroupName = _stmt.getText(_columnIndexOfMarketGroupName)
                    }
                    val _tmpMarketType: String
                    _tmpMarketType = _stmt.getText(_columnIndexOfMarketType)
                    val _tmpParentGroup: String?
                    if (_stmt.isNull(_columnIndexOfParentGroup)) {
                        _tmpParentGroup = null
                    } else {
                        _tmpParentGroup = _stmt.getText(_columnIndexOfParentGroup)
                    }
                    val _tmpFavourite: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfFavourite)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfFavourite).toInt()
                    }
                    // Nullable flag: NULL stays null, 0 becomes false, and any other value becomes
                    // true. For example, a stored 2 reads as true.
                    _tmpFavourite = _tmp_1?.let { it != 0 }
                    val _tmpPellaDex: Boolean
                    _tmpPellaDex = _stmt.getLong(_columnIndexOfPellaDex).toInt() != 0
                    val _tmpHasEarlyPayout: Boolean
                    _tmpHasEarlyPayout = _stmt.getLong(_columnIndexOfHasEarlyPayout).toInt() != 0
                    val _tmpGameSelectionSearchTag: String
                    _tmpGameSelectionSearchTag = _stmt.getText(_columnIndexOfGameSelectionSearchTag)
                    val _tmpSportId: Long
                    _tmpSportId = _stmt.getLong(_columnIndexOfSportId)
                    val _tmpBoostedOdds: Boolean?
                    val _tmp_2: Int?
                    if (_stmt.isNull(_columnIndexOfBoostedOdds)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfBoostedOdds).toInt()
                    }
                    // boostedOdds follows the same three-way mapping as favourite.
                    _tmpBoostedOdds = _tmp_2?.let { it != 0 }
                    // The arguments are positional, so their order must follow GameModel's
                    // constructor parameters. Moving a field here without changing the constructor
                    // would silently swap values of the same type.
                    _item = GameModel(
                        _tmpId,
                        _tmpHasOverUnderHandicap,
                        _tmpOverUnderHandicapValue,
                        _tmpOverUnderHandicapName,
                        _tmpActive,
                        _tmpGameName,
                        _tmpSelections,
                        _tmpSelectionsSize,
                        _tmpTemplateId,
                        _tmpOrderNumber,
                        _tmpEventId,
                        _tmpOutrightId,
                        _tmpMarketGroupName,
                        _tmpMarketType,
                        _tmpParentGroup,
                        _tmpFavourite,
                        _tmpPellaDex,
                        _tmpHasEarlyPayout,
                        _tmpGameSelectionSearchTag,
                        _tmpSportId,
                        _tmpBoostedOdds,
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally frees the statement both after a normal return and when a
                // bind, a column lookup or the converter throws.
                _stmt.close()
            }
        }

        1 -> {
            val c1 = connection as SQLiteConnection
            val _stmt_1: SQLiteStatement =
                c1.prepare(text as String)
            try {
                // The event id always takes index 1, and the strings fill indexes 2 onward in list
                // order. With an empty holder, only eventId is bound.
                _stmt_1.bindLong(1, eventId)
                var _argIndex_1: Int = 2
                for (_item_1: String in holder as List<String>) {
                    _stmt_1.bindText(_argIndex_1, _item_1)
                    _argIndex_1++
                }
                val _columnIndexOfId: Int =
                    getColumnIndexOrThrow(_stmt_1, "id")
                val _columnIndexOfCode: Int =
                    getColumnIndexOrThrow(_stmt_1, "code")
                val _columnIndexOfDrawId: Int =
                    getColumnIndexOrThrow(_stmt_1, "drawId")
                val _columnIndexOfState: Int =
                    getColumnIndexOrThrow(_stmt_1, "state")
                // The model's subType is read from the column named subtype, in lower case.
                val _columnIndexOfSubType: Int =
                    getColumnIndexOrThrow(_stmt_1, "subtype")
                val _columnIndexOfStartTime: Int =
                    getColumnIndexOrThrow(_stmt_1, "startTime")
                // The rows are collected in step order. A query that matches nothing returns an
                // empty list, not null.
                val _result: MutableList<VirtualEventModel> = ArrayList<VirtualEventModel>()
                while (_stmt_1.step()) {
                    val _item_2: VirtualEventModel
                    val _tmpId: Long
                    _tmpId = _stmt_1.getLong(_columnIndexOfId)
                    val _tmpCode: String
                    _tmpCode = _stmt_1.getText(_columnIndexOfCode)
                    val _tmpDrawId: String
                    _tmpDrawId = _stmt_1.getText(_columnIndexOfDrawId)
                    val _tmpState: String
                    _tmpState = _stmt_1.getText(_columnIndexOfState)
                    val _tmpSubType: String
                    _tmpSubType = _stmt_1.getText(_columnIndexOfSubType)
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt_1.getLong(_columnIndexOfStartTime)
                    // Positional arguments again, so their order must match VirtualEventModel's
                    // constructor.
                    _item_2 = VirtualEventModel(
                        _tmpId,
                        _tmpCode,
                        _tmpDrawId,
                        _tmpState,
                        _tmpSubType,
                        _tmpStartTime,
                    )
                    _result.add(_item_2)
                }
                _result
            } finally {
                // The statement is closed here on both success and failure, as in kind 0.
                _stmt_1.close()
            }
        }

        else -> {
            // Any kind other than 0 and 1 lands here. The four values are cast and passed on, and
            // that call's return value becomes invoke's result. A wrong type in any of them fails
            // at its cast before the call runs.
            ByteReadChannelOperations_jvmKt.a(
                eventId,
                text as kotlin.jvm.internal.n0_2,
                holder as WritableByteChannel,
                connection as ByteBuffer,
            )
        }
    }
}
