package app.database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.dao.MultiEntityInsertAdapter
import be.evvaria.meridianbet.core.room.model.AnalyticsModel

/**
 * DAO of analytics_cache: the contacts (email or phone) that registered on this device, so their
 * first deposit can be reported as FirstDepositCompleted (PaymentCoordinator.logDepositCompleted).
 */
class AnalyticsDaoImpl(@JvmField val database: RoomDatabase) {
    // Selector 6 binds AnalyticsModel rows into analytics_cache.
    private val insertAdapter = MultiEntityInsertAdapter(6)

    suspend fun insert(model: AnalyticsModel) {
        performSuspending(database, false, true) { insertAdapter.insert(it, model) }
    }

    /** The cached row of this contact, or null when it never registered here. */
    suspend fun findByUsername(username: String): AnalyticsModel? =
        performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare("SELECT * FROM analytics_cache WHERE username = ? LIMIT 1")
            try {
                stmt.bindText(1, username)
                if (stmt.step()) AnalyticsModel(stmt.getLong(0), stmt.getText(1), stmt.getLong(2)) else null
            } finally {
                stmt.close()
            }
        }

    /** Drops the contact's row, so later deposits are reported as plain DepositCompleted. */
    suspend fun clearEntry(username: String) {
        performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM analytics_cache WHERE username = ?")
            try {
                stmt.bindText(1, username)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }
}
