package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.coroutines.AccountLookupBlock
import app.converters.TypeConverters2

/**
 * The adapter is created with id 5, which selects its statement.
 */
class LeagueCacheRepository(val database: RoomDatabase) {
    val converters: TypeConverters2
    val fetchAction: DaoInsertAdapter

    init {
        this.converters = TypeConverters2()
        this.fetchAction = DaoInsertAdapter(this, 5)
    }

    /**
     * Runs the "my-league" and "empty-league" writes, then the write for [leagues],
     * each in its own transaction.
     */
    suspend fun refreshLeagues(leagues: List<String?>?) {
        // These two fixed keys are handled before the caller's list and with the same action id,
        // in separate transactions.
        performSuspending(database, false, true, AccountLookupBlock("my-league", 29))
        performSuspending(database, false, true, AccountLookupBlock("empty-league", 29))

        performSuspending(
            database,
            false,
            true,
            DaoTransactionLambda(
                10,
                this,
                leagues
            )
        )
    }
}
