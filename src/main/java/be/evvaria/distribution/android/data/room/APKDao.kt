/*
 * Room queries on the APKFile table, which holds the downloaded APK.
 */
package be.evvaria.distribution.android.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface APKDao {

    /**
     * REPLACE overwrites a row with the same id, so repeated saves keep one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(file: APKModel): Long

    /**
     * Not suspend, so it blocks; the service calls it from an IO coroutine.
     */
    @Query("SELECT * from APKFile LIMIT 1")
    fun getAPKFile(): APKModel?

    @Query("DELETE FROM APKFile")
    suspend fun deleteAPKFile(): Unit
}
