package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import converters.TypeConverters2
import app.dao.MultiEntityInsertAdapter
import be.evvaria.meridianbet.core.room.model.GameGroupModel

/**
 * Insert helpers are created with the ids 23 and 24 that select their statement.
 */
class GameCacheRepository(val database: RoomDatabase) {
    val converters: TypeConverters2
    val refreshAction: MultiEntityInsertAdapter
    val clearAction: MultiEntityInsertAdapter

    init {
        this.converters = TypeConverters2()
        this.refreshAction = MultiEntityInsertAdapter(this, 23)
        this.clearAction = MultiEntityInsertAdapter(this, 24)
    }

    /**
     * Runs the write for [eventId], then the write for [gameIds], both in one transaction.
     */
    suspend fun refreshGames(eventId: Long, gameIds: List<*>?) {
        // The two writes run one after another in the same transaction, so if the second fails
        // the first is rolled back.
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM event_game_group_header WHERE eventId = ?")
            try {
                stmt.bindLong(1, eventId)
                stmt.step()
            } finally {
                stmt.close()
            }
            clearAction.insert(connection, gameIds)
        }
    }

    /** The market groups of one sport. */
    suspend fun getGameGroups(sportId: Long): List<GameGroupModel> =
        performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare("SELECT `id`, `key`, `sportId`, `groupName`, `templateIds`, `displayOrder` FROM game_group WHERE sportId = ?")
            try {
                stmt.bindLong(1, sportId)
                val groups = ArrayList<GameGroupModel>()
                while (stmt.step()) {
                    groups.add(
                        GameGroupModel(
                            stmt.getText(0), stmt.getText(1), stmt.getLong(2), stmt.getText(3),
                            (if (stmt.isNull(4)) null else TypeConverters2.toLongList(stmt.getText(4))).orEmpty(),
                            stmt.getLong(5).toInt()
                        )
                    )
                }
                groups
            } finally {
                stmt.close()
            }
        }

    /** Deletes the game_group rows whose id is listed; one placeholder per id. */
    suspend fun deleteByIds(ids: List<String>) {
        val sql = StringBuilder("DELETE FROM game_group WHERE id IN (").also { appendPlaceholders(it, ids.size) }.append(")").toString()
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare(sql)
            try {
                ids.forEachIndexed { index, id -> stmt.bindText(index + 1, id) }
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }
}
