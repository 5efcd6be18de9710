/*
 * Each instance prepares one SELECT on the event table, binds the key to its single placeholder
 * and reads each returned row through the DAO's readEventModel. A Room connection runs it as a
 * function. The statement is closed in every outcome, including when reading a row throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.EventModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Event-table reads keyed by one long bound as the only parameter; kind picks the statement. Kind 0
 * returns one EventModel or null, every other kind returns a list (empty when nothing matches);
 * T is what the caller expects for its kind.
 */
public final class EventQuery<T> implements Function1<SQLiteConnection, T> {
    public final long key;
    public final EventDaoImpl dao;
    public final int kind;

    public EventQuery(long key, EventDaoImpl dao, int kind) {
        this.key = key;
        this.dao = dao;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    @SuppressWarnings("unchecked")
    public final T invoke(SQLiteConnection connection) {
        String sql;
        // Kinds 1, 2 and 3 filter by league, sport and region. Kind 5 takes a sport's top-live
        // events whatever their type. Kind 4, and any other unlisted kind, falls to the type-1
        // events of the sport. Example: kind 2 with key 7 reads the type-2 events of sport 7.
        switch (this.kind) {
            case 0:
                sql = "SELECT * FROM event where id = ? limit 1";
                break;
            case 1:
                sql = "SELECT * FROM event where type = 1 AND leagueId = ? ORDER BY orderBySportFilter";
                break;
            case 2:
                sql = "SELECT * FROM event where type = 2 AND sportId = ? ORDER BY orderBySportFilter";
                break;
            case 3:
                sql = "SELECT * FROM event where type = 1 AND regionId = ? ORDER BY orderBySportFilter";
                break;
            case 5:
                sql = "SELECT * FROM event where isTopLive = 1 AND sportId = ? ORDER BY orderBySportFilter";
                break;
            default:
                sql = "SELECT * FROM event where type = 1 AND sportId = ? ORDER BY orderBySportFilter";
                break;
        }
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, this.key);
            // Kind 0 steps once. limit 1 caps the result at one row, and a false step (no event
            // with that id) returns null.
            if (this.kind == 0) {
                return (T) (stmt.step() ? this.dao.readEventModel(stmt) : null);
            }
            ArrayList<EventModel> result = new ArrayList<>();
            while (stmt.step()) {
                result.add(this.dao.readEventModel(stmt));
            }
            return (T) result;
        } finally {
            stmt.close();
        }
    }
}
