/*
 * Removes bank account rows through a Room database. The constructor builds a converter and an
 * insert adapter bound to this DAO, and deleteById runs its delete as a suspending call.
 */
package app.database2;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.dao.MultiEntityInsertAdapter;
import app.dao.RoomQueryFunction;

import converters.TypeConverters2;

import kotlin.coroutines.Continuation;

public final class BankDao {
    public final MultiEntityInsertAdapter adapter;
    public final TypeConverters2 converters;
    public final RoomDatabase database;

    public BankDao(final RoomDatabase database) {
        this.converters = new TypeConverters2();
        this.database = database;
        this.adapter = new MultiEntityInsertAdapter(this, 8);
    }

    /** Deletes the bank account row with this bankAccountId (RoomQueryFunction query 1). */
    public final Object deleteById(long bankAccountId, Continuation $completion) {
        // Read-only is false and in-transaction is true, so the delete runs on a writer connection
        // inside a transaction, and its result comes back through the continuation.
        return DBUtil.performSuspending(this.database, false, true, new RoomQueryFunction(bankAccountId, 1), $completion);
    }
}
