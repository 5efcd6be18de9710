/*
 * Loads every league for one region and one sport from the league table, binding both ids and
 * returning the rows as LeagueModel objects in an ArrayList. Favourite leagues come first, then
 * leagues sorted by orderNumber, and the statement is closed in a finally block on every path.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.LeagueModel;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * invoke takes a SQLiteConnection and returns a List of LeagueModel, empty when no league matches.
 */
public final class LeagueByRegionSportQuery implements Function1 {
    public final long regionId;
    public final long sportId;

    /**
     * The ids are stored as given and matched in SQL, so an id with no rows yields an empty list
     * rather than an error.
     */
    public LeagueByRegionSportQuery(long regionId, long sportId) {
        this.regionId = regionId;
        this.sportId = sportId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        long regionId = this.regionId;
        long sportId = this.sportId;
        // Higher favoriteLeague values come first, so 1 sorts before 0; within each group,
        // orderNumber ascending decides.
        SQLiteStatement statementPrepare = ((SQLiteConnection) connection).prepare("SELECT * FROM league where regionId = ? AND sportId = ? ORDER BY favoriteLeague DESC, orderNumber");
        try {
            // Placeholders are 1-based: position 1 is regionId and position 2 is sportId, in the
            // order they appear in the WHERE clause.
            statementPrepare.bindLong(1, regionId);
            statementPrepare.bindLong(2, sportId);
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statementPrepare, "id");
            int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "name");
            int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "eventCount");
            int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "regionId");
            int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "sportId");
            int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "orderNumber");
            int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "isLoading");
            int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "outrightOrder");
            int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "isOutright");
            int columnIndex10 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "favoriteLeague");
            int columnIndex11 = SQLiteStatementUtil.getColumnIndex(statementPrepare, "isBetbooster");
            ArrayList arrayList = new ArrayList();
            while (statementPrepare.step()) {
                // Arguments follow LeagueModel's positional order. id, regionId and sportId stay
                // long, the count and order columns are narrowed to int, and the four flag columns
                // become true for any non-zero int.
                arrayList.add(new LeagueModel(statementPrepare.getLong(columnIndex), statementPrepare.getText(columnIndex2), (int) statementPrepare.getLong(columnIndex3), statementPrepare.getLong(columnIndex4), statementPrepare.getLong(columnIndex5), (int) statementPrepare.getLong(columnIndex6), ((int) statementPrepare.getLong(columnIndex7)) != 0, (int) statementPrepare.getLong(columnIndex8), ((int) statementPrepare.getLong(columnIndex9)) != 0, ((int) statementPrepare.getLong(columnIndex10)) != 0, ((int) statementPrepare.getLong(columnIndex11)) != 0));
            }
            return arrayList;
        } finally {
            statementPrepare.close();
        }
    }
}
