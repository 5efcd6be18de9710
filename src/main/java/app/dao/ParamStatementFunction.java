/*
 * Runs one SQL statement per call on the SQLiteConnection given to invoke, with kind choosing
 * which one. Every statement binds the stored time as a long and key as text. Kinds 0 to 2 update
 * rows by id. Kind 3 lists virtual events for a subtype that start after time. Every other kind,
 * including the 4 set by the two-argument constructor, returns one matching event id or null. Each
 * branch closes its statement in finally.
 */
package app.dao;

import static androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows;
import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ParamStatementFunction implements Function1 {
    public final int kind;
    public final long time;
    public final String key;

    /**
     * The parameters come in the order kind, key, time, and the two-argument constructor below
     * leaves kind out and fixes it at 4.
     */
    public ParamStatementFunction(int kind, String key, long time) {
        this.kind = kind;
        this.time = time;
        this.key = key;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // Sets schedule_requested_at to time on the workspec row whose id equals key. It
                // returns the connection's changed-row count, which is 0 when no row has that id.
                String sql = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                final SQLiteStatement stmt = _connection.prepare(sql);
                try {
                    stmt.bindLong(1, time);
                    stmt.bindText(2, key);
                    stmt.step();
                    return getTotalChangedRows(_connection);
                } finally {
                    stmt.close();
                }
            }
            case 1: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // Same shape as kind 0 but sets last_enqueue_time, and it returns Unit instead of
                // a changed-row count.
                final String _sql = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.bindLong(1, time);
                    _stmt.bindText(2, key);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // Marks the notification whose id matches key as shown and records time in
                // showingInPopupTime. Both columns change in one statement, so neither is updated
                // without the other.
                String _sql_3 = "UPDATE notification SET isAlreadyShownInPopup = 1, showingInPopupTime = ? where id  = ?";
                SQLiteStatement stmt_3 = _connection.prepare(_sql_3);
                try {
                    stmt_3.bindLong(1, time);
                    stmt_3.bindText(2, key);
                    stmt_3.step();
                    return Unit.INSTANCE;
                } finally {
                    stmt_3.close();
                }
            }
            case 3: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // The comparison is strict. With time 1000, an event starting at 1000 is left out
                // and one starting at 1001 is kept. Results come earliest first.
                String _sql_2 = "SELECT * FROM virtual_event where startTime > ? and subtype = ? ORDER BY startTime asc";
                SQLiteStatement stmt_2 = _connection.prepare(_sql_2);
                try {
                    stmt_2.bindLong(1, time);
                    stmt_2.bindText(2, key);
                    final int _cursorIndexOfId = getColumnIndexOrThrow(stmt_2, "id");
                    final int _cursorIndexOfCode = getColumnIndexOrThrow(stmt_2, "code");
                    final int _cursorIndexOfDrawId = getColumnIndexOrThrow(stmt_2, "drawId");
                    final int _cursorIndexOfState = getColumnIndexOrThrow(stmt_2, "state");
                    final int _cursorIndexOfSubtype = getColumnIndexOrThrow(stmt_2, "subtype");
                    final int _cursorIndexOfStartTime = getColumnIndexOrThrow(stmt_2, "startTime");
                    final ArrayList list = new ArrayList();
                    while (stmt_2.step()) {
                        // Every column is read without an isNull check, so none of these six is
                        // treated as nullable.
                        final long id = stmt_2.getLong(_cursorIndexOfId);
                        final String code = stmt_2.getText(_cursorIndexOfCode);
                        final String drawId = stmt_2.getText(_cursorIndexOfDrawId);
                        final String state = stmt_2.getText(_cursorIndexOfState);
                        final String subtype = stmt_2.getText(_cursorIndexOfSubtype);
                        final long startTime = stmt_2.getLong(_cursorIndexOfStartTime);
                        final VirtualEventModel item = new VirtualEventModel(id, code, drawId, state, subtype, startTime);
                        list.add(item);
                    }
                    return list;
                } finally {
                    stmt_2.close();
                }
            }
            default: {
                final SQLiteConnection _connection = (SQLiteConnection) it;
                // Here key binds to index 1 and time to index 2, the reverse of kind 3, because
                // subtype comes first in this WHERE. LIMIT 1 with no ORDER BY returns some
                // matching row, not necessarily the earliest.
                final String _sql = "SELECT id FROM virtual_event where subtype = ? and startTime > ? limit 1";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final int _argIndex = 1;
                    _stmt.bindText(_argIndex, key);
                    final int _argIndex_2 = 2;
                    _stmt.bindLong(_argIndex_2, time);
                    // step returns false when nothing matches, and the result is then null. A NULL
                    // id also gives null, and otherwise the id is boxed as a Long.
                    return _stmt.step() && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
                } finally {
                    _stmt.close();
                }
            }
        }
    }

    /**
     * Fixes kind at 4. No case has that number, so this constructor always leads to the default id
     * lookup.
     */
    public ParamStatementFunction(String key, long time) {
        kind = 4;
        this.key = key;
        this.time = time;
    }
}
