package app.storage;

import app.database2.SqlQueryTask;
import app.room.CoroutineHelper;
import app.sync2.EntryStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Runs one name-keyed query; the result is returned as is.
 */
public final class NameSaver {
    public final EntryStore nameRepository;

    public NameSaver(EntryStore nameRepository) {
        this.nameRepository = nameRepository;
    }

    public final Object saveName(String name, ContinuationImpl $completion) {
        // Uses the true/false flag pair shared with the other read-style calls.
        return CoroutineHelper.execute(this.nameRepository.database.database, true, false, new SqlQueryTask(name, 4), $completion);
    }
}
