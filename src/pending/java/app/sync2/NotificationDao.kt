package app.sync2

import android.util.Log
import app.database2.DaoTransactionLambda
import app.database2.DatabaseDaoHolder
import app.database2.NotificationLoader
import app.dao.ParamStatementFunction
import app.database2.RoomQueryFunction
import app.database2.SqlStatementFunction
import app.sqlutil.InClauseBuilder
import app.statements.UpdateStatementFunction

/**
 * Each method swallows database exceptions and logs them under DATABASE_ERROR, except
 * countNotifications and clearNotifications, which let failures reach the caller.
 */
class NotificationDao(
    val database: DatabaseDaoHolder,
) {
    suspend fun saveNotifications(
        notifications: List<*>,
    ) {
        try {
            i9.b_2.e(database.database, false, true, DaoTransactionLambda(11, database, notifications))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun countNotifications(): Int {
        // Counts by loading every matching row and taking the list size, so the cost grows with
        // the number of stored notifications.
        return (i9.b_2.e(database.database, true, false, NotificationLoader(database, 1)) as List<*>).size
    }

    suspend fun updateNotification(id: Long, value: String) {
        try {
            i9.b_2.e(database.database, false, true, UpdateStatementFunction(2, value, id))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun insertNotification(
        message: String,
        type: String,
    ) {
        try {
            i9.b_2.e(database.database, false, true, ParamStatementFunction(type, message, 2))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun deleteNotifications(
        ids: ArrayList<*>,
    ) {
        try {
            // The id list both sizes the IN clause and is passed again as bind arguments, so both
            // must come from the same list.
            val sql = InClauseBuilder.build(")", ids, StringBuilder().append("DELETE FROM notification where id in ("))
            i9.b_2.e(database.database, false, true, SqlStatementFunction(2, sql, ids))
        } catch (ex: java.lang.Exception) {
            Log.e("DATABASE_ERROR", ex.toString())
        }
    }

    suspend fun clearNotifications() {
        // No try/catch here, unlike the other writes, so a failure propagates to the caller.
        i9.b_2.e(database.database, false, true, RoomQueryFunction(14))
    }
}
