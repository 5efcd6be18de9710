/*
 * Loads every game row linked to one outright id and maps each into a GameModel, returning them as
 * a list ordered by orderNumber. Both switch branches prepare the same SQL, bind the same id and
 * map the same 21 columns, so the variant does not change the result. Each branch steps until the
 * rows run out and converts the selections text into a list through TypeConverters2. It closes the
 * statement in a finally block whether the loop ends, returns or throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.GameModel;

import converters.TypeConverters2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import roomutil.CursorUtil;

public final class GameByOutrightQuery implements Function1 {
    public final int variant;
    public final String outrightId;
    public final ProviderDaoHolder convertersHolder;

    /**
     * The argument order differs from the field assignments: the outright id comes first and the
     * variant last, so callers must pass them in that order.
     */
    public GameByOutrightQuery(String str, ProviderDaoHolder databaseHolder, int i) {
        this.variant = i;
        this.outrightId = str;
        this.convertersHolder = databaseHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any variant other than 0 takes the default branch, which runs the same query.
        switch (this.variant) {
            case 0:
                // DISTINCT over SELECT * drops only rows that are equal in every column, and rows
                // that share an orderNumber come back in an order SQLite chooses.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT distinct * FROM game WHERE game.outrightId = ? order by game.orderNumber");
                try {
                    // The outright id is bound as text to the single placeholder, index 1, before
                    // the first step.
                    prepare.bindText(1, this.outrightId);
                    // Columns are found by name, so the mapping survives a change in the table's
                    // column order; the 21 indices feed the GameModel constructor in order.
                    int columnIndex = CursorUtil.getColumnIndex(prepare, "gameId");
                    int columnIndex2 = CursorUtil.getColumnIndex(prepare, "hasOverUnderHandicap");
                    int columnIndex3 = CursorUtil.getColumnIndex(prepare, "overUnderHandicapValue");
                    int columnIndex4 = CursorUtil.getColumnIndex(prepare, "overUnderHandicapName");
                    int columnIndex5 = CursorUtil.getColumnIndex(prepare, "active");
                    int columnIndex6 = CursorUtil.getColumnIndex(prepare, "gameName");
                    int columnIndex7 = CursorUtil.getColumnIndex(prepare, "selections");
                    int columnIndex8 = CursorUtil.getColumnIndex(prepare, "selectionsSize");
                    int columnIndex9 = CursorUtil.getColumnIndex(prepare, "templateId");
                    int columnIndex10 = CursorUtil.getColumnIndex(prepare, "orderNumber");
                    int columnIndex11 = CursorUtil.getColumnIndex(prepare, "eventId");
                    int columnIndex12 = CursorUtil.getColumnIndex(prepare, "outrightId");
                    int columnIndex13 = CursorUtil.getColumnIndex(prepare, "marketGroupName");
                    int columnIndex14 = CursorUtil.getColumnIndex(prepare, "marketType");
                    int columnIndex15 = CursorUtil.getColumnIndex(prepare, "parentGroup");
                    int columnIndex16 = CursorUtil.getColumnIndex(prepare, "favourite");
                    int columnIndex17 = CursorUtil.getColumnIndex(prepare, "pellaDex");
                    int columnIndex18 = CursorUtil.getColumnIndex(prepare, "hasEarlyPayout");
                    int columnIndex19 = CursorUtil.getColumnIndex(prepare, "gameSelectionSearchTag");
                    int columnIndex20 = CursorUtil.getColumnIndex(prepare, "sportId");
                    int columnIndex21 = CursorUtil.getColumnIndex(prepare, "boostedOdds");
                    // A table with no matching rows gives an empty list, never null.
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        long j = prepare.getLong(columnIndex);
                        // Integer flags become booleans by narrowing to int and testing for
                        // nonzero, so 1 is true and 0 is false.
                        boolean z = ((int) prepare.getLong(columnIndex2)) != 0;
                        // overUnderHandicapValue is nullable: isNull is checked first, so a NULL
                        // column stays null rather than becoming a number.
                        Double valueOf = prepare.isNull(columnIndex3) ? null : Double.valueOf(prepare.getDouble(columnIndex3));
                        String text = prepare.getText(columnIndex4);
                        boolean z2 = ((int) prepare.getLong(columnIndex5)) != 0;
                        String text2 = prepare.getText(columnIndex6);
                        String text3 = prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7);
                        // A NULL selections column passes null to toSelectionList, and the list
                        // must come back non-null or the read fails.
                        List selectionList = TypeConverters2.toSelectionList(text3);
                        // A single row whose selection list converts to null stops the whole query
                        // with IllegalStateException and discards the rows already collected;
                        // finally still closes the statement.
                        if (selectionList == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        // selectionsSize and orderNumber are narrowed from long to int, so values
                        // past the int range wrap; for example, 2147483648 becomes -2147483648.
                        int i = (int) prepare.getLong(columnIndex8);
                        long j2 = prepare.getLong(columnIndex9);
                        int i2 = (int) prepare.getLong(columnIndex10);
                        // templateId, eventId and sportId are read as full longs with no
                        // narrowing.
                        long j3 = prepare.getLong(columnIndex11);
                        String text4 = prepare.getText(columnIndex12);
                        // marketGroupName and parentGroup are the nullable strings; the other text
                        // columns are read without an isNull check.
                        String text5 = prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13);
                        String text6 = prepare.getText(columnIndex14);
                        String text7 = prepare.isNull(columnIndex15) ? null : prepare.getText(columnIndex15);
                        // favourite keeps three states: NULL gives null, 0 gives false and any
                        // nonzero value gives true.
                        Boolean valueOf2 = prepare.isNull(columnIndex16) ? null : Boolean.valueOf(((int) prepare.getLong(columnIndex16)) != 0);
                        boolean z3 = ((int) prepare.getLong(columnIndex17)) != 0;
                        boolean z4 = ((int) prepare.getLong(columnIndex18)) != 0;
                        String text8 = prepare.getText(columnIndex19);
                        long j4 = prepare.getLong(columnIndex20);
                        // boostedOdds uses the same three-state mapping as favourite.
                        Boolean valueOf3 = prepare.isNull(columnIndex21) ? null : Boolean.valueOf(((int) prepare.getLong(columnIndex21)) != 0);
                        // The constructor arguments follow the column order looked up above;
                        // reordering either side silently swaps values of the same type, such as
                        // the several long ids.
                        arrayList.add(new GameModel(j, z, valueOf, text, z2, text2, selectionList, i, j2, i2, j3, text4, text5, text6, text7, valueOf2, z3, z4, text8, j4, valueOf3));
                    }
                    // Returning from inside try still runs finally, so the statement is closed
                    // before the list reaches the caller.
                    return arrayList;
                } finally {
                    prepare.close();
                }
            // This branch repeats variant 0 with renamed locals, so any change to the query or the
            // column mapping must be made in both branches to keep them equal.
            default:
                SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("SELECT distinct * FROM game WHERE game.outrightId = ? order by game.orderNumber");
                try {
                    prepare2.bindText(1, this.outrightId);
                    int columnIndex22 = CursorUtil.getColumnIndex(prepare2, "gameId");
                    int columnIndex23 = CursorUtil.getColumnIndex(prepare2, "hasOverUnderHandicap");
                    int columnIndex24 = CursorUtil.getColumnIndex(prepare2, "overUnderHandicapValue");
                    int columnIndex25 = CursorUtil.getColumnIndex(prepare2, "overUnderHandicapName");
                    int columnIndex26 = CursorUtil.getColumnIndex(prepare2, "active");
                    int columnIndex27 = CursorUtil.getColumnIndex(prepare2, "gameName");
                    int columnIndex28 = CursorUtil.getColumnIndex(prepare2, "selections");
                    int columnIndex29 = CursorUtil.getColumnIndex(prepare2, "selectionsSize");
                    int columnIndex30 = CursorUtil.getColumnIndex(prepare2, "templateId");
                    int columnIndex31 = CursorUtil.getColumnIndex(prepare2, "orderNumber");
                    int columnIndex32 = CursorUtil.getColumnIndex(prepare2, "eventId");
                    int columnIndex33 = CursorUtil.getColumnIndex(prepare2, "outrightId");
                    int columnIndex34 = CursorUtil.getColumnIndex(prepare2, "marketGroupName");
                    int columnIndex35 = CursorUtil.getColumnIndex(prepare2, "marketType");
                    int columnIndex36 = CursorUtil.getColumnIndex(prepare2, "parentGroup");
                    int columnIndex37 = CursorUtil.getColumnIndex(prepare2, "favourite");
                    int columnIndex38 = CursorUtil.getColumnIndex(prepare2, "pellaDex");
                    int columnIndex39 = CursorUtil.getColumnIndex(prepare2, "hasEarlyPayout");
                    int columnIndex40 = CursorUtil.getColumnIndex(prepare2, "gameSelectionSearchTag");
                    int columnIndex41 = CursorUtil.getColumnIndex(prepare2, "sportId");
                    int columnIndex42 = CursorUtil.getColumnIndex(prepare2, "boostedOdds");
                    ArrayList arrayList3 = new ArrayList();
                    // The same row loop as variant 0 adds every matching row in query order.
                    while (prepare2.step()) {
                        long j5 = prepare2.getLong(columnIndex22);
                        boolean z5 = ((int) prepare2.getLong(columnIndex23)) != 0;
                        Double valueOf4 = prepare2.isNull(columnIndex24) ? null : Double.valueOf(prepare2.getDouble(columnIndex24));
                        String text9 = prepare2.getText(columnIndex25);
                        boolean z6 = ((int) prepare2.getLong(columnIndex26)) != 0;
                        String text10 = prepare2.getText(columnIndex27);
                        String text11 = prepare2.isNull(columnIndex28) ? null : prepare2.getText(columnIndex28);
                        List selectionList2 = TypeConverters2.toSelectionList(text11);
                        // The same rule as variant 0 applies: a null selection list stops the read
                        // and drops any rows collected so far.
                        if (selectionList2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int i4 = (int) prepare2.getLong(columnIndex29);
                        long j6 = prepare2.getLong(columnIndex30);
                        int i5 = (int) prepare2.getLong(columnIndex31);
                        long j7 = prepare2.getLong(columnIndex32);
                        String text12 = prepare2.getText(columnIndex33);
                        String text13 = prepare2.isNull(columnIndex34) ? null : prepare2.getText(columnIndex34);
                        String text14 = prepare2.getText(columnIndex35);
                        String text15 = prepare2.isNull(columnIndex36) ? null : prepare2.getText(columnIndex36);
                        Boolean valueOf5 = prepare2.isNull(columnIndex37) ? null : Boolean.valueOf(((int) prepare2.getLong(columnIndex37)) != 0);
                        boolean z7 = ((int) prepare2.getLong(columnIndex38)) != 0;
                        boolean z8 = ((int) prepare2.getLong(columnIndex39)) != 0;
                        String text16 = prepare2.getText(columnIndex40);
                        long j8 = prepare2.getLong(columnIndex41);
                        Boolean valueOf6 = prepare2.isNull(columnIndex42) ? null : Boolean.valueOf(((int) prepare2.getLong(columnIndex42)) != 0);
                        arrayList3.add(new GameModel(j5, z5, valueOf4, text9, z6, text10, selectionList2, i4, j6, i5, j7, text12, text13, text14, text15, valueOf5, z7, z8, text16, j8, valueOf6));
                    }
                    // An empty result is an empty list here as well.
                    return arrayList3;
                } finally {
                    // Closed on return and on exception alike.
                    prepare2.close();
                }
        }
    }
}
