/*
 * Stores where the downloaded APK lives and its version code; the fixed default id "1" makes each
 * save replace the same row.
 */
package be.evvaria.distribution.android.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "APKFile")
data class APKModel(
    @PrimaryKey val id: String = "1",
    val urlPath: String ="",
    val createdAt: Long = System.currentTimeMillis(),
    val versionCode:Int
)
