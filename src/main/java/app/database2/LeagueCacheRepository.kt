package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import converters.TypeConverters2
import app.database2.MultiEntityInsertAdapter
import app.database2.MultiEntityInsertAdapter as DaoInsertAdapter

/**
 * The adapter is created with id 5, which selects its statement.
 */
class LeagueCacheRepository(@JvmField val database: RoomDatabase) {
    val converters: TypeConverters2
    @JvmField val fetchAction: MultiEntityInsertAdapter

    init {
        this.converters = TypeConverters2()
        this.fetchAction = DaoInsertAdapter(this, 5)
    }

    /**
     * Runs the "my-league" and "empty-league" writes, then the write for [leagues],
     * each in its own transaction.
     */
    suspend fun refreshLeagues(leagues: List<String?>?) {
        // These two fixed keys are handled before the caller's list with the same delete, in
        // separate transactions.
        performSuspending(database, false, true) { connection -> deleteItemsLike(connection, "my-league") }
        performSuspending(database, false, true) { connection -> deleteItemsLike(connection, "empty-league") }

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

    /**
     * Deletes the navigation items whose itemId starts with [prefix].
     */
    private fun deleteItemsLike(connection: SQLiteConnection, prefix: String) {
        val stmt = connection.prepare("DELETE FROM navigation_item WHERE itemId LIKE ? || '%'")
        try {
            stmt.bindText(1, prefix)
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
