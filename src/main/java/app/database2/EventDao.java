/*
 * Room data access for the casino_bottom_navigation_item table. Each method hands a block to
 * DBUtil.performSuspending on the shared RoomDatabase and completes through the caller's coroutine
 * continuation. The read runs read-only and outside a transaction; both writes run inside a write
 * transaction. Inserts go through the shared multi-entity insert adapter, and the delete builds
 * its IN list when it is called.
 */
package app.database2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import converters.TypeConverters2;
import app.dao.MultiEntityInsertAdapter;

public final class EventDao {
    public final MultiEntityInsertAdapter adapter;
    public final TypeConverters2 converter = new TypeConverters2();
    public final RoomDatabase database;

    public EventDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.adapter = new MultiEntityInsertAdapter(this, 10);
    }

    /** All stored casino bottom navigation items, in table order. */
    public final Object getAllCasinoBottomNavigationItems(Continuation<? super List<CasinoBottomNavigationItemModel>> $completion) {
        // The flags true, false make this a read-only call with no transaction; the 1 passed to
        // the query object selects its query branch.
        return DBUtil.performSuspending(this.database, true, false, new CasinoBottomNavigationQuery(this, 1), $completion);
    }

    /** Inserts or replaces the given items in one write transaction. */
    public final Object insertCasinoBottomNavigationItems(List<CasinoBottomNavigationItemModel> items, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.adapter.insert(connection, (Iterable) items);
            return Unit.INSTANCE;
        }, $completion);
    }

    /** Deletes the items whose itemId is listed; one placeholder per id. */
    public final Object deleteCasinoBottomNavigationItems(List<String> itemIds, Continuation<? super Unit> $completion) {
        StringBuilder builder = new StringBuilder("DELETE FROM casino_bottom_navigation_item WHERE itemId IN (");
        // Appends one ? per id, so 3 ids give "IN (?,?,?)". The ids are copied into a new
        // ArrayList, so the statement binds them in this order even if the caller changes its own
        // list afterwards.
        StringUtil.appendPlaceholders(builder, itemIds.size());
        String sql = builder.append(")").toString();
        return DBUtil.performSuspending(this.database, false, true, new StringArgsStatement(0, sql, new ArrayList(itemIds)), $completion);
    }
}
