/*
 * Deletes records by id through the injected repository, logging any exception instead of
 * rethrowing it to the caller.
 */
package app.sync2

import android.util.Log
import app.database2.GameCacheRepository

class ProviderGateway(
    private val database: GameCacheRepository,
) {

    suspend fun deleteByIds(ids: List<String>) {
        try {
            database.deleteByIds(ids)
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }
}
