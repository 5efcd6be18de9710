/*
 * Runs one fixed SQL statement on the connection passed to invoke, chosen by kind: three updates
 * on event or league rows, or a lookup of game ids. Each instance carries one int and one long
 * argument that are bound into that statement. The object can therefore be handed to a runner that
 * supplies the connection later.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class EventLeagueStatements implements Function1 {
    public final int kind;
    public final int intValue;
    public final long longValue;

    /**
     * The two constructors differ only in parameter order, so callers can pass the long and the
     * int in either position; both fill the same fields.
     */
    public EventLeagueStatements(final int intValue, final long longValue, final int kind) {
        this.kind = kind;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    public EventLeagueStatements(final long longValue, final int intValue, final int kind) {
        this.kind= kind;
        this.longValue = longValue;
        this.intValue = intValue;
    }


    @Override
    public final Object invoke(final Object o) {
        // kind selects which statement runs on the given connection
        switch(kind){
            case 0: {
                final int flag = this.intValue;
                final long id = this.longValue;
                final SQLiteStatement prepare = ((SQLiteConnection)o).prepare("UPDATE event SET matchTrackerAvailable = ? WHERE id = ?");
                try {
                    prepare.bindLong(1, flag);
                    prepare.bindLong(2, id);
                    // step runs the update once, and its boolean result is ignored because an
                    // UPDATE yields no rows.
                    prepare.step();
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    prepare.close();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final long sportId = this.longValue;
                final int type = this.intValue;
                // Every event with the given type is rewritten: isOverlayVisible becomes 1 where
                // sportId matches and 0 otherwise. With sportId 5 and type 2, only the type-2
                // events of sport 5 are shown and the other type-2 events are hidden; events of
                // other types are untouched.
                final SQLiteStatement prepare2 = ((SQLiteConnection)o).prepare("UPDATE event SET isOverlayVisible = case when sportId = ? then 1 else 0 end where type = ?");
                try {
                    prepare2.bindLong(1, sportId);
                    prepare2.bindLong(2, type);
                    prepare2.step();
                } finally {
                    prepare2.close();
                }
                return Unit.INSTANCE;
            }
            // Handles any kind other than 0, 1 and 2; Java matches case labels by value, so case 2
            // below is still reached even though it follows default.
            default: {
                final long leagueId = this.longValue;
                final int loading = this.intValue;
                final SQLiteStatement prepare3 = ((SQLiteConnection)o).prepare("UPDATE league SET isLoading = ? WHERE id = ?");
                try {
                    prepare3.bindLong(1, loading);
                    prepare3.bindLong(2, leagueId);
                    prepare3.step();
                } finally {
                    prepare3.close();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final long eventId = this.longValue;
                final int templateId = this.intValue;
                // Returns every matching gameId in row order, as a list that is empty when nothing
                // matches.
                final SQLiteStatement prepare4 = ((SQLiteConnection)o).prepare("SELECT gameId FROM game where eventId = ? and templateId = ?");
                try {
                    prepare4.bindLong(1, eventId);
                    prepare4.bindLong(2, (long)templateId);
                    final ArrayList<Long> list = new ArrayList<Long>();
                    while (prepare4.step()) {
                        list.add(prepare4.getLong(0));
                    }
                    return list;
                } finally {
                    prepare4.close();
                }
            }
        }
    }
}
