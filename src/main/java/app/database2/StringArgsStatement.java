/*
 * Executes a caller-supplied SQL statement once on a SQLiteConnection after binding a list of
 * arguments in order. It is a Function1 whose invoke is driven by switching_condition. The case
 * decides how each list element is bound (as text, as int or as long) and whether invoke returns
 * the changed row count or kotlin.Unit.INSTANCE. Arguments bind to positions 1, 2, 3 and so on in
 * list order, the statement is stepped once with no columns read, and it is closed in a finally
 * block on every path.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteConnectionUtil;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The caller supplies both the SQL and a matching argument list; no statement is prepared until
 * invoke runs.
 */
public final class StringArgsStatement implements Function1 {
    // selects how the arguments are bound and what invoke returns
    public final int switching_condition;
    /**
     * Its ? placeholders are filled from bindArgs by position; a placeholder beyond the list size
     * is left unbound, which SQLite treats as NULL.
     */
    public final String sql;
    /**
     * Element types must suit the case: String for text binding, and any Number for int or long
     * binding. A mismatched element fails its cast with ClassCastException partway through
     * binding.
     */
    public final ArrayList bindArgs;

    /**
     * Stores the values unchecked. The list is kept by reference, so changes made to it before
     * invoke affect what is bound.
     */
    public StringArgsStatement(int switchingCondition, String sql, ArrayList bindArgs) {
        this.switching_condition = switchingCondition;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0, 2, 8, 9 and default bind each argument as text; 1 and 3 bind as int; 4 to 7, 10
        // and 11 bind as long. Cases 4, 5 and 9 return the changed row count, the rest return
        // kotlin.Unit.INSTANCE.
        switch (this.switching_condition) {
            case 0:
                SQLiteStatement statementPrepare = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    // Positions start at 1 and rise by one per element; for example, the list
                    // ["a", "b"] binds "a" to position 1 and "b" to position 2.
                    Iterator it = this.bindArgs.iterator();
                    int argIndex = 1;
                    while (it.hasNext()) {
                        statementPrepare.bindText(argIndex, (String) it.next());
                        argIndex++;
                    }
                    // Only one step is taken and no column is read, so any rows the statement
                    // returns contribute nothing to the result.
                    statementPrepare.step();
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the caller sees the result.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare.close();
                }
            // Same as case 3.
            case 1:
                SQLiteStatement statementPrepare2 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it2 = this.bindArgs.iterator();
                    int argIndex2 = 1;
                    while (it2.hasNext()) {
                        // intValue narrows before binding: a Long of 4294967297 is bound as 1, and
                        // a Double of 2.9 as 2.
                        statementPrepare2.bindLong(argIndex2, ((Number) it2.next()).intValue());
                        argIndex2++;
                    }
                    statementPrepare2.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare2.close();
                }
            // Same as case 0.
            case 2:
                SQLiteStatement statementPrepare3 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it3 = this.bindArgs.iterator();
                    int argIndex3 = 1;
                    while (it3.hasNext()) {
                        statementPrepare3.bindText(argIndex3, (String) it3.next());
                        argIndex3++;
                    }
                    statementPrepare3.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare3.close();
                }
            // Binds each Number as an int, narrowing it exactly as in case 1.
            case 3:
                SQLiteStatement statementPrepare4 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it4 = this.bindArgs.iterator();
                    int argIndex4 = 1;
                    while (it4.hasNext()) {
                        statementPrepare4.bindLong(argIndex4, ((Number) it4.next()).intValue());
                        argIndex4++;
                    }
                    statementPrepare4.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare4.close();
                }
            case 4:
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statementPrepare5 = connection.prepare(this.sql);
                try {
                    Iterator it5 = this.bindArgs.iterator();
                    int argIndex5 = 1;
                    while (it5.hasNext()) {
                        // longValue keeps the full 64-bit value, unlike the int cases, though a
                        // Double still truncates, so 2.9 becomes 2.
                        statementPrepare5.bindLong(argIndex5, ((Number) it5.next()).longValue());
                        argIndex5++;
                    }
                    statementPrepare5.step();
                    // The changed-row count is read on the same connection right after the step
                    // and before the finally block closes the statement, so no other statement
                    // runs in between.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    statementPrepare5.close();
                }
            // Same as case 4: long binding, and the changed-row count is returned.
            case 5:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                SQLiteStatement statementPrepare6 = connection2.prepare(this.sql);
                try {
                    Iterator it6 = this.bindArgs.iterator();
                    int argIndex6 = 1;
                    while (it6.hasNext()) {
                        statementPrepare6.bindLong(argIndex6, ((Number) it6.next()).longValue());
                        argIndex6++;
                    }
                    statementPrepare6.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection2));
                } finally {
                    statementPrepare6.close();
                }
            // Long binding as in case 4, but only kotlin.Unit.INSTANCE comes back, so the caller
            // gets no row count.
            case 6:
                SQLiteStatement statementPrepare7 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it7 = this.bindArgs.iterator();
                    int argIndex7 = 1;
                    while (it7.hasNext()) {
                        statementPrepare7.bindLong(argIndex7, ((Number) it7.next()).longValue());
                        argIndex7++;
                    }
                    statementPrepare7.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare7.close();
                }
            // Same as case 6.
            case 7:
                SQLiteStatement statementPrepare8 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it8 = this.bindArgs.iterator();
                    int argIndex8 = 1;
                    while (it8.hasNext()) {
                        statementPrepare8.bindLong(argIndex8, ((Number) it8.next()).longValue());
                        argIndex8++;
                    }
                    statementPrepare8.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare8.close();
                }
            // Same as case 0.
            case 8:
                SQLiteStatement statementPrepare9 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it9 = this.bindArgs.iterator();
                    int argIndex9 = 1;
                    while (it9.hasNext()) {
                        statementPrepare9.bindText(argIndex9, (String) it9.next());
                        argIndex9++;
                    }
                    statementPrepare9.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare9.close();
                }
            // Text binding, with the changed-row count returned as in case 4.
            case 9:
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                SQLiteStatement statementPrepare10 = connection3.prepare(this.sql);
                try {
                    Iterator it10 = this.bindArgs.iterator();
                    int argIndex10 = 1;
                    while (it10.hasNext()) {
                        statementPrepare10.bindText(argIndex10, (String) it10.next());
                        argIndex10++;
                    }
                    statementPrepare10.step();
                    // Boxed as an Integer so that it fits invoke's Object return type.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection3));
                } finally {
                    statementPrepare10.close();
                }
            // Same as case 6.
            case 10:
                SQLiteStatement statementPrepare11 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it11 = this.bindArgs.iterator();
                    int argIndex11 = 1;
                    while (it11.hasNext()) {
                        statementPrepare11.bindLong(argIndex11, ((Number) it11.next()).longValue());
                        argIndex11++;
                    }
                    statementPrepare11.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare11.close();
                }
            // Same as case 6.
            case 11:
                SQLiteStatement statementPrepare12 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it12 = this.bindArgs.iterator();
                    int argIndex12 = 1;
                    while (it12.hasNext()) {
                        statementPrepare12.bindLong(argIndex12, ((Number) it12.next()).longValue());
                        argIndex12++;
                    }
                    statementPrepare12.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare12.close();
                }
            // Negative values and values above 11 land here.
            default:
                SQLiteStatement statementPrepare13 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    Iterator it13 = this.bindArgs.iterator();
                    int argIndex13 = 1;
                    while (it13.hasNext()) {
                        statementPrepare13.bindText(argIndex13, (String) it13.next());
                        argIndex13++;
                    }
                    statementPrepare13.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    statementPrepare13.close();
                }
        }
    }
}
