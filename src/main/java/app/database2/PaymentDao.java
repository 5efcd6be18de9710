/*
 * Groups suspending Room calls for stored JalsaNoModel entries: one read filters them by section,
 * one deletes by id, and one stores a list. Each call hands DBUtil.performSuspending a block that
 * does the work on a connection. The converters and the insert adapter are created once per DAO.
 */
package app.database2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.callbacks.MultiLambda;
import app.dao.MultiStatementFunction;
import be.evvaria.meridianbet.core.room.model.JalsaNoModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import converters.TypeConverters2;

public final class PaymentDao {

    public final MultiEntityInsertAdapter adapter;
    public final TypeConverters2 converters;
    public final RoomDatabase database;

    public PaymentDao(final RoomDatabase database) {
        this.converters = new TypeConverters2();
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(this, 23);
    }

    /** The virtual games stored for one casino page section. */
    public Object verifyDrawQuota(int sectionId, Continuation<? super List<JalsaNoModel>> completion) {
        // Runs read-only and outside a transaction. Every stored entry is loaded through
        // MultiLambda and filtered in memory, so a sectionId of 3 keeps only entries whose
        // getSectionId() returns 3, and an unknown section yields an empty list.
        return DBUtil.performSuspending(database, true, false, connection -> {
            List<JalsaNoModel> section = new ArrayList<>();
            for (Object game : (List) new MultiLambda(this, 22).invoke(connection)) {
                if (((JalsaNoModel) game).getSectionId() == sectionId) section.add((JalsaNoModel) game);
            }
            return section;
        }, completion);
    }

    /** Deletes a stored virtual game. */
    public Object powerHint(int id, Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(database, false, true, new MultiStatementFunction(id, 9), completion);
    }

    /** Stores (or replaces) virtual games. */
    public Object scheduleEscrowRelease(List<JalsaNoModel> games, Continuation<? super Unit> completion) {
        return DBUtil.performSuspending(database, false, true, new DaoTransactionLambda(26, this, games), completion);
    }
}
