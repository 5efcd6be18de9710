/*
 * Hands a list, which may be null, to the holder's bulk insert, and logs any exception instead of
 * rethrowing it.
 */
package app.sync2

import android.util.Log
import app.database2.ProviderDaoHolder

class DatabaseWriter(val database: ProviderDaoHolder) {
    suspend fun insertAll(list: List<*>?) {

        try {
            database.insertAll(list)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
