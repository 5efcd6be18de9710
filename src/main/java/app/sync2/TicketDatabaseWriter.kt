package app.sync2

import androidx.room.util.performSuspending
import android.util.Log
import app.callbacks.ActionDispatcher
import app.database2.BannerDao

class TicketDatabaseWriter(private val database: BannerDao) {
    suspend fun saveItems(items: List<Any>) {
        try {
            // Runs the ActionDispatcher write for the items on the DAO's database as a writable
            // transaction (read-only false, in-transaction true).
            performSuspending(database.database, false, true, ActionDispatcher(19, database, items))
        } catch (e: Exception) {
            // Failures are only logged, so saveItems returns normally.
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
