/*
 * Runs writes, a count and deletes on the notification table through Room's performSuspending,
 * whose second argument marks work read-only and whose third wraps it in a transaction. Writes run
 * as non-read-only transactions; the count runs read-only without one. Most methods catch any
 * Exception and log it under DATABASE_ERROR. countNotifications and clearNotifications let
 * exceptions reach the caller.
 */
package app.sync2

import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import android.util.Log
import app.database2.DaoTransactionLambda
import app.database2.DatabaseDaoHolder
import database.TopGamesContinuation
import app.dao.ParamStatementFunction
import app.database2.DatabaseQueryFunction
import app.database2.RoomQueryFunction
import app.database2.SqlStatementFunction

class NotificationDao(
    val database: DatabaseDaoHolder,
) {
    suspend fun saveNotifications(
        notifications: List<*>,
    ) {
        try {
            performSuspending(database.database, false, true, DaoTransactionLambda(11, database, notifications))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun countNotifications(): Int {
        // Counts by casting the block's result to a List and taking its size; a result that is not
        // a List throws ClassCastException here.
        return (performSuspending(database.database, true, false, TopGamesContinuation(database, 1)) as List<*>).size
    }

    suspend fun updateNotification(id: Long, value: String) {
        try {
            performSuspending(database.database, false, true, ParamStatementFunction(2, value, id))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    /** Sets the status of one notification (CasinoSyncUseCase.changeNotificationState). */
    suspend fun updateStatus(id: String, status: String) {
        try {
            // Binds status to the first placeholder and id to the second, matching their order in
            // the SQL; the finally block closes the statement even when step throws.
            performSuspending(database.database, false, true) { connection ->
                val stmt = connection.prepare("UPDATE notification SET status = ? WHERE id = ?")
                try {
                    stmt.bindText(1, status)
                    stmt.bindText(2, id)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun insertNotification(
        message: String,
        type: String,
    ) {
        try {
            performSuspending(database.database, false, true, RoomQueryFunction(type, message, 2))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun deleteNotifications(
        ids: ArrayList<*>,
    ) {
        try {
            // One placeholder is appended per id, so three ids give "DELETE FROM notification
            // where id in (?,?,?)", and the ids list is passed to SqlStatementFunction next to
            // that SQL.
            val sql = StringBuilder().append("DELETE FROM notification where id in (").apply { appendPlaceholders(this, ids.size) }.append(")").toString()
            performSuspending(database.database, false, true, SqlStatementFunction(2, sql, ids))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun clearNotifications() {
        performSuspending(database.database, false, true, DatabaseQueryFunction(14))
    }
}
