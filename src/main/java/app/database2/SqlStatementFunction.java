/*
 * Runs one prepared SQL statement on a SQLiteConnection when invoked as a Room block, binding the
 * stored args in order to placeholders 1, 2, 3 and so on. The kind chosen at construction decides
 * both the binding and the result. Kinds 0 and 3 bind numbers as longs and run once, while kinds 2
 * and 5 and every other value bind strings as text and run once. Kind 1 reads LeagueModel rows by
 * column name, and kind 4 reads SportUI rows by column position. Every branch closes its statement
 * in a finally block, and the write branches return Unit.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;

import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.LeagueModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SqlStatementFunction implements Function1 {
    public final int kind;
    /**
     * Bound in iteration order, so its size must equal the number of ? in sql. Each element must
     * be a Number for kinds 0, 1, 3 and 4 and a String for the rest, or the cast throws
     * ClassCastException.
     */
    public final List args;
    public final String sql;

    public SqlStatementFunction(int kind, String sql, List list) {
        this.kind = kind;
        this.sql = sql;
        this.args = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                final List list = this.args;
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare(this.sql);
                try {
                    Iterator iterator = list.iterator();
                    // SQLite parameter indices start at 1, so index is one ahead of the list
                    // position: args [7, 9] bind 7 to ?1 and 9 to ?2.
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.bindLong(index, ((Number) iterator.next()).longValue());
                        index++;
                    }
                    // A single step runs the write. Its result is not read, and the branch breaks
                    // to the shared Unit return.
                    statement.step();
                    break;
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteStatement statement2 = ((SQLiteConnection) connection).prepare(this.sql);
                try {
                    Iterator iterator2 = this.args.iterator();
                    int index2 = 1;
                    while (iterator2.hasNext()) {
                        statement2.bindLong(index2, ((Number) iterator2.next()).longValue());
                        index2++;
                    }
                    // Columns are looked up by name once, before the loop, so the query's column
                    // order does not matter; the same indices are reused for every row.
                    int idColumn = SQLiteStatementUtil.getColumnIndex(statement2, "id");
                    int nameColumn = SQLiteStatementUtil.getColumnIndex(statement2, "name");
                    int eventCountColumn = SQLiteStatementUtil.getColumnIndex(statement2, "eventCount");
                    int regionIdColumn = SQLiteStatementUtil.getColumnIndex(statement2, "regionId");
                    int sportIdColumn = SQLiteStatementUtil.getColumnIndex(statement2, "sportId");
                    int orderNumberColumn = SQLiteStatementUtil.getColumnIndex(statement2, "orderNumber");
                    int isLoadingColumn = SQLiteStatementUtil.getColumnIndex(statement2, "isLoading");
                    int outrightOrderColumn = SQLiteStatementUtil.getColumnIndex(statement2, "outrightOrder");
                    int isOutrightColumn = SQLiteStatementUtil.getColumnIndex(statement2, "isOutright");
                    int favoriteLeagueColumn = SQLiteStatementUtil.getColumnIndex(statement2, "favoriteLeague");
                    int isBetboosterColumn = SQLiteStatementUtil.getColumnIndex(statement2, "isBetbooster");
                    arrayList = new ArrayList();
                    // Each step moves to the next result row until it returns false. An empty
                    // result gives an empty list, not null.
                    while (statement2.step()) {
                        // Integer columns are read as long and narrowed to int. The flag columns
                        // become booleans by testing for nonzero, so any value other than 0 reads
                        // as true.
                        arrayList.add(new LeagueModel(statement2.getLong(idColumn), statement2.getText(nameColumn), (int) statement2.getLong(eventCountColumn), statement2.getLong(regionIdColumn), statement2.getLong(sportIdColumn), (int) statement2.getLong(orderNumberColumn), ((int) statement2.getLong(isLoadingColumn)) != 0, (int) statement2.getLong(outrightOrderColumn), ((int) statement2.getLong(isOutrightColumn)) != 0, ((int) statement2.getLong(favoriteLeagueColumn)) != 0, ((int) statement2.getLong(isBetboosterColumn)) != 0));
                    }
                    return arrayList;
                } finally {
                    statement2.close();
                }
            // Kinds 2 and 5 and the default run identical text-binding writes, just as kinds 0 and
            // 3 run identical numeric ones; the kind value only picks the branch.
            case 2:
                SQLiteStatement statement3 = ((SQLiteConnection) connection).prepare(this.sql);
                try {
                    Iterator iterator3 = this.args.iterator();
                    int index3 = 1;
                    while (iterator3.hasNext()) {
                        statement3.bindText(index3, (String) iterator3.next());
                        index3++;
                    }
                    statement3.step();
                    break;
                } finally {
                    statement3.close();
                }
            case 3:
                SQLiteStatement statement4 = ((SQLiteConnection) connection).prepare(this.sql);
                try {
                    Iterator iterator4 = this.args.iterator();
                    int index4 = 1;
                    while (iterator4.hasNext()) {
                        statement4.bindLong(index4, ((Number) iterator4.next()).longValue());
                        index4++;
                    }
                    statement4.step();
                    break;
                } finally {
                    statement4.close();
                }
            case 4:
                SQLiteStatement statement5 = ((SQLiteConnection) connection).prepare(this.sql);
                try {
                    Iterator iterator5 = this.args.iterator();
                    int index5 = 1;
                    while (iterator5.hasNext()) {
                        statement5.bindLong(index5, ((Number) iterator5.next()).longValue());
                        index5++;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    while (statement5.step()) {
                        // Reads columns by fixed position 0 to 5, so the SQL must select its six
                        // columns in this constructor's order: a long, text, an int, two flags and
                        // an int.
                        arrayList2.add(new SportUI(statement5.getLong(0), statement5.getText(1), (int) statement5.getLong(2), ((int) statement5.getLong(3)) != 0, ((int) statement5.getLong(4)) != 0, (int) statement5.getLong(5)));
                    }
                    return arrayList2;
                } finally {
                    statement5.close();
                }
            case 5:
                SQLiteStatement statement6 = ((SQLiteConnection) connection).prepare(this.sql);
                try {
                    Iterator iterator6 = this.args.iterator();
                    int index6 = 1;
                    while (iterator6.hasNext()) {
                        statement6.bindText(index6, (String) iterator6.next());
                        index6++;
                    }
                    statement6.step();
                    break;
                } finally {
                    statement6.close();
                }
            // Any kind outside 0 to 5 takes this text-binding write path.
            default:
                SQLiteStatement statement7 = ((SQLiteConnection) connection).prepare(this.sql);
                try {
                    Iterator iterator7 = this.args.iterator();
                    int index7 = 1;
                    while (iterator7.hasNext()) {
                        statement7.bindText(index7, (String) iterator7.next());
                        index7++;
                    }
                    statement7.step();
                    break;
                } finally {
                    statement7.close();
                }
        }
        // The write branches break out of the switch to reach this line. The two reading branches
        // return their lists from inside the try, and the finally block closes the statement
        // first.
        return Unit.INSTANCE;
    }
}
