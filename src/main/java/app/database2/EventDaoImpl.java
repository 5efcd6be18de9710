/*
 * Moves event data between Kotlin code and a Room database in both directions. replaceEvents hands
 * a list of events to an InsertFunction and runs it through DBUtil.performSuspending as one write
 * transaction, passing the coroutine suspension marker straight back to the caller. readEventModel
 * goes the other way: it maps the row the statement is currently on into an EventModel, looking up
 * every column by name and decoding text-encoded lists through static TypeConverters2 helpers. It
 * also builds four optional embedded objects (group, market, bet radar, result) plus one optional
 * position. It only reads values and never steps, so the caller must position the statement on a
 * row first.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;

import converters.TypeConverters2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.dao.MultiEntityInsertAdapter;
import androidx.room.util.DBUtil;
import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;

import java.util.ArrayList;
import java.util.List;

public final class EventDaoImpl implements PageWriter {

    /**
     * The Room database that replaceEvents runs its transactions against; it is set once in the
     * constructor and never reassigned.
     */
    public final RoomDatabase database;
    public final MultiEntityInsertAdapter upsertAction;
    public final MultiEntityInsertAdapter deleteAction;
    /**
     * Converter instance created with the DAO; the reads in readEventModel call TypeConverters2's
     * static methods rather than going through this field.
     */
    public final TypeConverters2 converters = new TypeConverters2();

    /**
     * database is assigned before any adapter is built, so it is already set when this DAO is
     * passed into MultiEntityInsertAdapter and EventSportUpdateAdapter.
     */
    public EventDaoImpl(RoomDatabase database) {
        this.database = database;
        new MultiEntityInsertAdapter(this, 18);
        this.upsertAction = new MultiEntityInsertAdapter(this, 19);
        this.deleteAction = new MultiEntityInsertAdapter(this, 20);
        new EventSportUpdateAdapter(this);
    }

    /**
     * Runs the insert inside a write transaction. When the coroutine suspends, the
     * COROUTINE_SUSPENDED marker goes back to the caller unchanged so the continuation can resume
     * later. Otherwise the method completes with Unit.INSTANCE.
     */
    public final Object replaceEvents(List events, Continuation $completion) {
        // Wraps this DAO and the events list into the block that performSuspending runs; nothing
        // is written to the database until that call.
        InsertFunction insertFunction = new InsertFunction(this, events, 1);
        // The false argument marks the work as not read-only, and true asks Room to wrap the block
        // in a transaction, so the writes for every event in the list commit together.
        Object result = DBUtil.performSuspending(this.database, false, true, insertFunction, $completion);
        // The identity comparison with the suspension marker is how the suspending calling
        // convention reports pending work; returning Unit in that case would tell the caller the
        // write had already finished.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // Any other value the block produced is discarded; callers only learn that the transaction
        // completed.
        return Unit.INSTANCE;
    }

    /**
     * Each column is found by name, so the SELECT may list columns in any order and may leave some
     * out; getColumnIndex gives -1 for an absent column. Absent columns follow three rules:
     * primitive fields fall back to 0 or false, nullable fields become null, and columns backing
     * non-null fields throw IllegalStateException naming the column. For example, a result with id
     * = 7 but no code column fails at the code check, while one with code present but no id column
     * yields an id of 0.
     */
    public final EventModel readEventModel(SQLiteStatement stmt) {
        EventLordeNiaModel lordeNia;
        EventGroupModel eventGroupModel;
        EventGroupModel eventGroupModel2;
        EventResultModel eventResultModel;
        int columnIndex = SQLiteStatementUtil.getColumnIndex(stmt, "id");
        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(stmt, "sportId");
        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(stmt, "leagueId");
        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(stmt, "regionId");
        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(stmt, "regionIconName");
        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(stmt, "code");
        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(stmt, "type");
        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(stmt, "sportLabel");
        int columnIndex9 = SQLiteStatementUtil.getColumnIndex(stmt, "leagueLabel");
        int columnIndex10 = SQLiteStatementUtil.getColumnIndex(stmt, "regionLabel");
        int columnIndex11 = SQLiteStatementUtil.getColumnIndex(stmt, "periodDuration");
        int columnIndex12 = SQLiteStatementUtil.getColumnIndex(stmt, "startTime");
        int columnIndex13 = SQLiteStatementUtil.getColumnIndex(stmt, "homeTeam");
        int columnIndex14 = SQLiteStatementUtil.getColumnIndex(stmt, "awayTeam");
        int columnIndex15 = SQLiteStatementUtil.getColumnIndex(stmt, "state");
        int columnIndex16 = SQLiteStatementUtil.getColumnIndex(stmt, "orderBySportFilter");
        int columnIndex17 = SQLiteStatementUtil.getColumnIndex(stmt, "selectedIndex");
        int columnIndex18 = SQLiteStatementUtil.getColumnIndex(stmt, "groups");
        int columnIndex19 = SQLiteStatementUtil.getColumnIndex(stmt, "offerType");
        int columnIndex20 = SQLiteStatementUtil.getColumnIndex(stmt, "statisticsURL");
        int columnIndex21 = SQLiteStatementUtil.getColumnIndex(stmt, "flags");
        int columnIndex22 = SQLiteStatementUtil.getColumnIndex(stmt, "isTopLive");
        int columnIndex23 = SQLiteStatementUtil.getColumnIndex(stmt, "setEventOrder");
        int columnIndex24 = SQLiteStatementUtil.getColumnIndex(stmt, "isTopStandard");
        int columnIndex25 = SQLiteStatementUtil.getColumnIndex(stmt, "matchTime");
        int columnIndex26 = SQLiteStatementUtil.getColumnIndex(stmt, "periodDescription");
        int columnIndex27 = SQLiteStatementUtil.getColumnIndex(stmt, "favorite");
        int columnIndex28 = SQLiteStatementUtil.getColumnIndex(stmt, "positions");
        int columnIndex29 = SQLiteStatementUtil.getColumnIndex(stmt, "outrightId");
        int columnIndex30 = SQLiteStatementUtil.getColumnIndex(stmt, "configuredPositions");
        int columnIndex31 = SQLiteStatementUtil.getColumnIndex(stmt, "isOverlayVisible");
        int columnIndex32 = SQLiteStatementUtil.getColumnIndex(stmt, "orderStandard");
        int columnIndex33 = SQLiteStatementUtil.getColumnIndex(stmt, "matchTrackerAvailable");
        int columnIndex34 = SQLiteStatementUtil.getColumnIndex(stmt, "mainStreamId");
        int columnIndex35 = SQLiteStatementUtil.getColumnIndex(stmt, "mainStreamType");
        int columnIndex36 = SQLiteStatementUtil.getColumnIndex(stmt, "totalGoals");
        int columnIndex37 = SQLiteStatementUtil.getColumnIndex(stmt, "numberOfVisibleSelections");
        int columnIndex38 = SQLiteStatementUtil.getColumnIndex(stmt, "topMatch");
        int columnIndex39 = SQLiteStatementUtil.getColumnIndex(stmt, "topLeagueIndex");
        int columnIndex40 = SQLiteStatementUtil.getColumnIndex(stmt, "hasEarlyPayout");
        int columnIndex41 = SQLiteStatementUtil.getColumnIndex(stmt, "antepost");
        int columnIndex42 = SQLiteStatementUtil.getColumnIndex(stmt, "overrideOrderNumber");
        int columnIndex43 = SQLiteStatementUtil.getColumnIndex(stmt, "featuredIndex");
        int columnIndex44 = SQLiteStatementUtil.getColumnIndex(stmt, "betBoosterLeague");
        int columnIndex45 = SQLiteStatementUtil.getColumnIndex(stmt, "fromEarlyPayoutApi");
        int columnIndex46 = SQLiteStatementUtil.getColumnIndex(stmt, "boostedOdds");
        int columnIndex47 = SQLiteStatementUtil.getColumnIndex(stmt, "outrightEvent");
        int columnIndex48 = SQLiteStatementUtil.getColumnIndex(stmt, "lSportId");
        int columnIndex49 = SQLiteStatementUtil.getColumnIndex(stmt, "group_name");
        int columnIndex50 = SQLiteStatementUtil.getColumnIndex(stmt, "group_overUnder");
        int columnIndex51 = SQLiteStatementUtil.getColumnIndex(stmt, "group_handicap");
        int columnIndex52 = SQLiteStatementUtil.getColumnIndex(stmt, "group_isSelected");
        int columnIndex53 = SQLiteStatementUtil.getColumnIndex(stmt, "group_selections");
        int columnIndex54 = SQLiteStatementUtil.getColumnIndex(stmt, "group_containsTemplateWithVariableMarketName");
        int columnIndex55 = SQLiteStatementUtil.getColumnIndex(stmt, "market_name");
        int columnIndex56 = SQLiteStatementUtil.getColumnIndex(stmt, "market_overUnder");
        int columnIndex57 = SQLiteStatementUtil.getColumnIndex(stmt, "market_handicap");
        int columnIndex58 = SQLiteStatementUtil.getColumnIndex(stmt, "market_isSelected");
        int columnIndex59 = SQLiteStatementUtil.getColumnIndex(stmt, "market_selections");
        int columnIndex60 = SQLiteStatementUtil.getColumnIndex(stmt, "market_containsTemplateWithVariableMarketName");
        int columnIndex61 = SQLiteStatementUtil.getColumnIndex(stmt, "bet_radar_lordeNiaId");
        int columnIndex62 = SQLiteStatementUtil.getColumnIndex(stmt, "bet_radar_locale");
        int columnIndex63 = SQLiteStatementUtil.getColumnIndex(stmt, "bet_radar_type");
        int columnIndex64 = SQLiteStatementUtil.getColumnIndex(stmt, "bet_radar_name");
        int columnIndex65 = SQLiteStatementUtil.getColumnIndex(stmt, "bet_radar_isUnifiedOutright");
        int columnIndex66 = SQLiteStatementUtil.getColumnIndex(stmt, "result_score");
        int columnIndex67 = SQLiteStatementUtil.getColumnIndex(stmt, "result_periodScores");
        int columnIndex68 = SQLiteStatementUtil.getColumnIndex(stmt, "result_redCards");
        int columnIndex69 = SQLiteStatementUtil.getColumnIndex(stmt, "result_yellowCards");
        int columnIndex70 = SQLiteStatementUtil.getColumnIndex(stmt, "result_corners");
        int columnIndex71 = SQLiteStatementUtil.getColumnIndex(stmt, "result_servingIndex");
        int columnIndex72 = SQLiteStatementUtil.getColumnIndex(stmt, "position_name");
        int columnIndex73 = SQLiteStatementUtil.getColumnIndex(stmt, "position_selectionsName");
        int columnIndex74 = SQLiteStatementUtil.getColumnIndex(stmt, "position_containsTemplateWithVariableMarketName");
        EventPosition eventPosition = null;
        // Primitive long columns default to 0 when absent; a present column is read with getLong
        // without first checking for SQL NULL.
        long j = columnIndex == -1 ? 0L : stmt.getLong(columnIndex);
        long j2 = columnIndex2 == -1 ? 0L : stmt.getLong(columnIndex2);
        long j3 = columnIndex3 == -1 ? 0L : stmt.getLong(columnIndex3);
        long j4 = columnIndex4 == -1 ? 0L : stmt.getLong(columnIndex4);
        // Nullable text becomes null both when the column is absent and when the stored value is
        // NULL.
        String text = (columnIndex5 == -1 || stmt.isNull(columnIndex5)) ? null : stmt.getText(columnIndex5);
        // code backs a non-null String, so an absent column is an error rather than a default;
        // sportLabel, leagueLabel, regionLabel, homeTeam, awayTeam, state, offerType and
        // outrightId follow the same pattern.
        if (columnIndex6 == -1) {
            throw new IllegalStateException("Missing column 'code' for a NON-NULL value, column not found in result.");
        }
        String text2 = stmt.getText(columnIndex6);
        // Integer columns are read as long and narrowed with a cast that keeps only the low 32
        // bits, so a stored 4294967297 becomes 1.
        int i = columnIndex7 == -1 ? 0 : (int) stmt.getLong(columnIndex7);
        if (columnIndex8 == -1) {
            throw new IllegalStateException("Missing column 'sportLabel' for a NON-NULL value, column not found in result.");
        }
        String text3 = stmt.getText(columnIndex8);
        if (columnIndex9 == -1) {
            throw new IllegalStateException("Missing column 'leagueLabel' for a NON-NULL value, column not found in result.");
        }
        String text4 = stmt.getText(columnIndex9);
        if (columnIndex10 == -1) {
            throw new IllegalStateException("Missing column 'regionLabel' for a NON-NULL value, column not found in result.");
        }
        String text5 = stmt.getText(columnIndex10);
        // periodDuration is held as nullable text, not a number, so no default is substituted when
        // it is absent.
        String text6 = (columnIndex11 == -1 || stmt.isNull(columnIndex11)) ? null : stmt.getText(columnIndex11);
        long j5 = columnIndex12 == -1 ? 0L : stmt.getLong(columnIndex12);
        if (columnIndex13 == -1) {
            throw new IllegalStateException("Missing column 'homeTeam' for a NON-NULL value, column not found in result.");
        }
        String text7 = stmt.getText(columnIndex13);
        if (columnIndex14 == -1) {
            throw new IllegalStateException("Missing column 'awayTeam' for a NON-NULL value, column not found in result.");
        }
        String text8 = stmt.getText(columnIndex14);
        if (columnIndex15 == -1) {
            throw new IllegalStateException("Missing column 'state' for a NON-NULL value, column not found in result.");
        }
        String text9 = stmt.getText(columnIndex15);
        int i2 = columnIndex16 == -1 ? 0 : (int) stmt.getLong(columnIndex16);
        int i3 = columnIndex17 == -1 ? 0 : (int) stmt.getLong(columnIndex17);
        // The groups column must exist, but a NULL value in it is still handed to the converter.
        // The method throws only if the converter returns null, so an empty list is accepted while
        // a null list is not.
        if (columnIndex18 == -1) {
            throw new IllegalStateException("Missing column 'groups' for a NON-NULL value, column not found in result.");
        }
        String text10 = stmt.isNull(columnIndex18) ? null : stmt.getText(columnIndex18);
        List groupList = TypeConverters2.toEventGroupList(text10);
        if (groupList == null) {
            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
        }
        if (columnIndex19 == -1) {
            throw new IllegalStateException("Missing column 'offerType' for a NON-NULL value, column not found in result.");
        }
        String text11 = stmt.getText(columnIndex19);
        String text12 = (columnIndex20 == -1 || stmt.isNull(columnIndex20)) ? null : stmt.getText(columnIndex20);
        if (columnIndex21 == -1) {
            throw new IllegalStateException("Missing column 'flags' for a NON-NULL value, column not found in result.");
        }
        // flags follows the same rule as groups, requiring the column and a non-null decoded list,
        // and decodes into a list of strings.
        String text13 = stmt.isNull(columnIndex21) ? null : stmt.getText(columnIndex21);
        List groupList2 = TypeConverters2.toStringList(text13);
        if (groupList2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
        }
        // Boolean columns read as false when absent; a present value is true when its narrowed int
        // is nonzero. Both 1 and 2 give true, while a stored 4294967296 narrows to 0 and gives
        // false.
        boolean z = columnIndex22 != -1 && ((int) stmt.getLong(columnIndex22)) != 0;
        int i4 = columnIndex23 == -1 ? 0 : (int) stmt.getLong(columnIndex23);
        boolean z2 = columnIndex24 != -1 && ((int) stmt.getLong(columnIndex24)) != 0;
        String text14 = (columnIndex25 == -1 || stmt.isNull(columnIndex25)) ? null : stmt.getText(columnIndex25);
        String text15 = (columnIndex26 == -1 || stmt.isNull(columnIndex26)) ? null : stmt.getText(columnIndex26);
        boolean z3 = columnIndex27 != -1 && ((int) stmt.getLong(columnIndex27)) != 0;
        if (columnIndex28 == -1) {
            throw new IllegalStateException("Missing column 'positions' for a NON-NULL value, column not found in result.");
        }
        // positions uses the same rule again: the column is required, and toEventPositionList must
        // return a list even for NULL input.
        String text16 = stmt.isNull(columnIndex28) ? null : stmt.getText(columnIndex28);
        List<EventPosition> positions = TypeConverters2.toEventPositionList(text16);
        if (positions == null) {
            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
        }
        if (columnIndex29 == -1) {
            throw new IllegalStateException("Missing column 'outrightId' for a NON-NULL value, column not found in result.");
        }
        // outrightId is read with getText and kept as a non-null String, unlike the numeric ids at
        // the top of the row.
        String text17 = stmt.getText(columnIndex29);
        boolean z4 = columnIndex30 != -1 && ((int) stmt.getLong(columnIndex30)) != 0;
        boolean z5 = columnIndex31 != -1 && ((int) stmt.getLong(columnIndex31)) != 0;
        int i5 = columnIndex32 == -1 ? 0 : (int) stmt.getLong(columnIndex32);
        int i6 = columnIndex33 == -1 ? 0 : (int) stmt.getLong(columnIndex33);
        String text18 = (columnIndex34 == -1 || stmt.isNull(columnIndex34)) ? null : stmt.getText(columnIndex34);
        String text19 = (columnIndex35 == -1 || stmt.isNull(columnIndex35)) ? null : stmt.getText(columnIndex35);
        int i7 = columnIndex36 == -1 ? 0 : (int) stmt.getLong(columnIndex36);
        int i8 = columnIndex37 == -1 ? 0 : (int) stmt.getLong(columnIndex37);
        boolean z6 = columnIndex38 != -1 && ((int) stmt.getLong(columnIndex38)) != 0;
        int i9 = columnIndex39 == -1 ? 0 : (int) stmt.getLong(columnIndex39);
        boolean z7 = columnIndex40 != -1 && ((int) stmt.getLong(columnIndex40)) != 0;
        boolean z8 = columnIndex41 != -1 && ((int) stmt.getLong(columnIndex41)) != 0;
        int i10 = columnIndex42 == -1 ? 0 : (int) stmt.getLong(columnIndex42);
        int i11 = columnIndex43 == -1 ? 0 : (int) stmt.getLong(columnIndex43);
        boolean z9 = columnIndex44 != -1 && ((int) stmt.getLong(columnIndex44)) != 0;
        boolean z10 = columnIndex45 != -1 && ((int) stmt.getLong(columnIndex45)) != 0;
        boolean z11 = columnIndex46 != -1 && ((int) stmt.getLong(columnIndex46)) != 0;
        // outrightEvent is three-valued: null when the column is absent or NULL, otherwise TRUE or
        // FALSE by the nonzero test. It is the only boolean here that keeps NULL apart from false.
        Boolean valueOf2 = columnIndex47 == -1 ? null : stmt.isNull(columnIndex47) ? null : Boolean.valueOf(((int) stmt.getLong(columnIndex47)) != 0);
        // lSportId also keeps NULL as a null Long, instead of collapsing to 0 as the id columns
        // above do.
        Long valueOf3 = (columnIndex48 == -1 || stmt.isNull(columnIndex48)) ? null : Long.valueOf(stmt.getLong(columnIndex48));
        // An embedded object is null only when all of its columns are missing or NULL
        if ((columnIndex49 == -1 || stmt.isNull(columnIndex49)) && ((columnIndex50 == -1 || stmt.isNull(columnIndex50)) && ((columnIndex51 == -1 || stmt.isNull(columnIndex51)) && ((columnIndex52 == -1 || stmt.isNull(columnIndex52)) && ((columnIndex53 == -1 || stmt.isNull(columnIndex53)) && (columnIndex54 == -1 || stmt.isNull(columnIndex54))))))) {
            eventGroupModel = null;
        } else {
            // This branch is reached when at least one group column holds a value, so group_name
            // must exist even if the value came from another column. A row whose only non-NULL
            // group column is group_overUnder still throws here when group_name is absent.
            if (columnIndex49 == -1) {
                throw new IllegalStateException("Missing column 'group_name' for a NON-NULL value, column not found in result.");
            }
            String text20 = stmt.getText(columnIndex49);
            // Over/under and handicap stay null when absent or NULL because the embedded model
            // holds them as Double.
            Double valueOf4 = (columnIndex50 == -1 || stmt.isNull(columnIndex50)) ? null : Double.valueOf(stmt.getDouble(columnIndex50));
            Double valueOf5 = (columnIndex51 == -1 || stmt.isNull(columnIndex51)) ? null : Double.valueOf(stmt.getDouble(columnIndex51));
            boolean z12 = columnIndex52 != -1 && ((int) stmt.getLong(columnIndex52)) != 0;
            // The group's selections column must exist and decode to a non-null list through
            // toSelectionList, which the market block below also uses.
            if (columnIndex53 == -1) {
                throw new IllegalStateException("Missing column 'group_selections' for a NON-NULL value, column not found in result.");
            }
            String text21 = stmt.isNull(columnIndex53) ? null : stmt.getText(columnIndex53);
            List selections = TypeConverters2.toSelectionList(text21);
            if (selections == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            // The last argument reads group_containsTemplateWithVariableMarketName with the
            // boolean rule, so it is false when that column is absent.
            eventGroupModel = new EventGroupModel(text20, valueOf4, valueOf5, z12, selections, columnIndex54 != -1 && ((int) stmt.getLong(columnIndex54)) != 0);
        }
        // The market block builds a second EventGroupModel from the market_ prefixed columns under
        // identical rules; it becomes the second group-typed argument of EventModel.
        if ((columnIndex55 == -1 || stmt.isNull(columnIndex55)) && ((columnIndex56 == -1 || stmt.isNull(columnIndex56)) && ((columnIndex57 == -1 || stmt.isNull(columnIndex57)) && ((columnIndex58 == -1 || stmt.isNull(columnIndex58)) && ((columnIndex59 == -1 || stmt.isNull(columnIndex59)) && (columnIndex60 == -1 || stmt.isNull(columnIndex60))))))) {
            eventGroupModel2 = null;
        } else {
            if (columnIndex55 == -1) {
                throw new IllegalStateException("Missing column 'market_name' for a NON-NULL value, column not found in result.");
            }
            // As with the group block, market_name is required once any market column has a value.
            String marketName = stmt.getText(columnIndex55);
            Double marketOverUnder = (columnIndex56 == -1 || stmt.isNull(columnIndex56)) ? null : Double.valueOf(stmt.getDouble(columnIndex56));
            Double marketHandicap = (columnIndex57 == -1 || stmt.isNull(columnIndex57)) ? null : Double.valueOf(stmt.getDouble(columnIndex57));
            boolean marketSelected = columnIndex58 != -1 && ((int) stmt.getLong(columnIndex58)) != 0;
            if (columnIndex59 == -1) {
                throw new IllegalStateException("Missing column 'market_selections' for a NON-NULL value, column not found in result.");
            }
            String marketSelectionsText = stmt.isNull(columnIndex59) ? null : stmt.getText(columnIndex59);
            List marketSelections = TypeConverters2.toSelectionList(marketSelectionsText);
            if (marketSelections == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
            }
            eventGroupModel2 = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketSelected, marketSelections, columnIndex60 != -1 && ((int) stmt.getLong(columnIndex60)) != 0);
        }
        // For bet radar, a missing lordeNiaId column reads as 0. The locale, type and name columns
        // must be present once the block is non-null.
        if ((columnIndex61 == -1 || stmt.isNull(columnIndex61)) && ((columnIndex62 == -1 || stmt.isNull(columnIndex62)) && ((columnIndex63 == -1 || stmt.isNull(columnIndex63)) && ((columnIndex64 == -1 || stmt.isNull(columnIndex64)) && (columnIndex65 == -1 || stmt.isNull(columnIndex65)))))) {
            lordeNia = null;
        } else {
            long j6 = columnIndex61 == -1 ? 0L : stmt.getLong(columnIndex61);
            if (columnIndex62 == -1) {
                throw new IllegalStateException("Missing column 'bet_radar_locale' for a NON-NULL value, column not found in result.");
            }
            // Once any bet radar column has a value, locale, type and name are all required. A row
            // whose only bet radar value is bet_radar_lordeNiaId = 5 still throws here if
            // bet_radar_locale is absent.
            String text22 = stmt.getText(columnIndex62);
            if (columnIndex63 == -1) {
                throw new IllegalStateException("Missing column 'bet_radar_type' for a NON-NULL value, column not found in result.");
            }
            String text23 = stmt.getText(columnIndex63);
            if (columnIndex64 == -1) {
                throw new IllegalStateException("Missing column 'bet_radar_name' for a NON-NULL value, column not found in result.");
            }
            String text24 = stmt.getText(columnIndex64);
            // The two branches differ only in the last constructor argument: it is true for any
            // nonzero narrowed isUnifiedOutright and false when that column is absent or zero.
            if (columnIndex65 != -1 && ((int) stmt.getLong(columnIndex65)) != 0) {
                lordeNia = new EventLordeNiaModel(j6, text22, text23, text24, true);
            } else {
                lordeNia = new EventLordeNiaModel(j6, text22, text23, text24, false);
            }
        }
        // Once any result column has a value, all five list columns are required, even when the
        // only value came from result_servingIndex.
        if ((columnIndex66 == -1 || stmt.isNull(columnIndex66)) && ((columnIndex67 == -1 || stmt.isNull(columnIndex67)) && ((columnIndex68 == -1 || stmt.isNull(columnIndex68)) && ((columnIndex69 == -1 || stmt.isNull(columnIndex69)) && ((columnIndex70 == -1 || stmt.isNull(columnIndex70)) && (columnIndex71 == -1 || stmt.isNull(columnIndex71))))))) {
            eventResultModel = null;
        } else {
            if (columnIndex66 == -1) {
                throw new IllegalStateException("Missing column 'result_score' for a NON-NULL value, column not found in result.");
            }
            // A present but NULL score is passed to toIntList as null; the block throws only when
            // the converter returns null for it.
            String text25 = stmt.isNull(columnIndex66) ? null : stmt.getText(columnIndex66);
            List intList = TypeConverters2.toIntList(text25);
            if (intList == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }
            if (columnIndex67 == -1) {
                throw new IllegalStateException("Missing column 'result_periodScores' for a NON-NULL value, column not found in result.");
            }
            String text26 = stmt.isNull(columnIndex67) ? null : stmt.getText(columnIndex67);
            // Period scores decode through toIntListList into a nested list; the other four list
            // columns use toIntList.
            List intListList = TypeConverters2.toIntListList(text26);
            if (intListList == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.");
            }
            if (columnIndex68 == -1) {
                throw new IllegalStateException("Missing column 'result_redCards' for a NON-NULL value, column not found in result.");
            }
            String text27 = stmt.isNull(columnIndex68) ? null : stmt.getText(columnIndex68);
            List intList2 = TypeConverters2.toIntList(text27);
            if (intList2 == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }
            if (columnIndex69 == -1) {
                throw new IllegalStateException("Missing column 'result_yellowCards' for a NON-NULL value, column not found in result.");
            }
            String text28 = stmt.isNull(columnIndex69) ? null : stmt.getText(columnIndex69);
            List intList3 = TypeConverters2.toIntList(text28);
            if (intList3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }
            if (columnIndex70 == -1) {
                throw new IllegalStateException("Missing column 'result_corners' for a NON-NULL value, column not found in result.");
            }
            String text29 = stmt.isNull(columnIndex70) ? null : stmt.getText(columnIndex70);
            List intList4 = TypeConverters2.toIntList(text29);
            if (intList4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
            }
            // The serving index is the only optional value in the result block: it is null when
            // the column is absent or NULL.
            Integer valueOf6 = (columnIndex71 == -1 || stmt.isNull(columnIndex71)) ? null : Integer.valueOf((int) stmt.getLong(columnIndex71));
            eventResultModel = new EventResultModel(intList, intListList, intList2, intList3, intList4, valueOf6);
        }
        // This is the negation of the all-absent test. When every position column is absent or
        // NULL, the block is skipped and eventPosition keeps the null it was given at declaration.
        if (!((columnIndex72 == -1 || stmt.isNull(columnIndex72)) && ((columnIndex73 == -1 || stmt.isNull(columnIndex73)) && (columnIndex74 == -1 || stmt.isNull(columnIndex74))))) {
            if (columnIndex72 == -1) {
                throw new IllegalStateException("Missing column 'position_name' for a NON-NULL value, column not found in result.");
            }
            String text30 = stmt.getText(columnIndex72);
            if (columnIndex73 == -1) {
                throw new IllegalStateException("Missing column 'position_selectionsName' for a NON-NULL value, column not found in result.");
            }
            // A NULL selectionsName is allowed only if toStringList still returns a list for null
            // input; otherwise the method throws.
            String text31 = stmt.isNull(columnIndex73) ? null : stmt.getText(columnIndex73);
            List stringList = TypeConverters2.toStringList(text31);
            if (stringList == null) {
                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
            }
            // The flag argument uses the boolean rule, so an absent containsTemplate column yields
            // false.
            EventPosition eventPosition2 = new EventPosition(text30, stringList, columnIndex74 != -1 && ((int) stmt.getLong(columnIndex74)) != 0);
            eventPosition = eventPosition2;
        }
        // Arguments follow EventModel's parameter order, not column order. The group and market
        // models sit between orderBySportFilter and selectedIndex, bet radar and result follow
        // periodDescription, and the single position precedes the positions list. Many
        // neighbouring arguments share a type, so a swapped pair would still compile; any added
        // column must be placed to match the constructor exactly.
        return new EventModel(
                j,
                j2,
                j3,
                j4,
                text,
                text2,
                i,
                text3,
                text4,
                text5,
                text6,
                j5,
                text7,
                text8,
                text9,
                i2,
                eventGroupModel,
                eventGroupModel2,
                i3,
                groupList,
                text11,
                text12,
                groupList2,
                z,
                i4,
                z2,
                text14,
                text15,
                lordeNia,
                eventResultModel,
                z3,
                eventPosition,
                positions,
                text17,
                z4,
                z5,
                i5,
                i6,
                text18,
                text19,
                i7,
                i8,
                z6,
                i9,
                z7,
                z8,
                i10,
                i11,
                z9,
                z10,
                z11,
                valueOf2,
                valueOf3);
    }

}
