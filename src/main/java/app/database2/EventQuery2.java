package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.EventModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Event-table reads bound with two longs, in order; kind picks the statement. Every kind returns
 * the matching rows as a list, empty when nothing matches.
 */
public final class EventQuery2 implements Function1<SQLiteConnection, List<EventModel>> {
    public final long first;
    public final long second;
    public final EventDaoImpl dao;
    public final int kind;

    public EventQuery2(long first, long second, EventDaoImpl dao, int kind) {
        this.first = first;
        this.second = second;
        this.dao = dao;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<EventModel> invoke(SQLiteConnection connection) {
        // Kinds 2 and 3: events starting inside [first, second], by start time. (The sport-and-league
        // and sport-and-region reads are EventListQuery's variants 0 and 1.)
        String sql = "SELECT * FROM event where startTime >= ? AND startTime <= ? ORDER BY startTime";
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            stmt.bindLong(1, this.first);
            stmt.bindLong(2, this.second);
            ArrayList<EventModel> result = new ArrayList<>();
            while (stmt.step()) {
                result.add(this.dao.readEventModel(stmt));
            }
            return result;
        } finally {
            stmt.close();
        }
    }
}
