/*
 * Runs SqlQueryTask variant 4 with the given name as a read-only, non-transactional query on
 * nameRepository's database and returns its result.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;
import app.database2.SqlQueryTask;
import app.sync2.EntryStore;


public final class NameSaver {
    public final EntryStore nameRepository;

    public NameSaver(EntryStore nameRepository) {
        this.nameRepository = nameRepository;
    }

    public final Object saveName(String name, Continuation $completion) {
        return DBUtil.performSuspending(this.nameRepository.database.__db, true, false, new SqlQueryTask(name, 4), $completion);
    }
}
