/*
 * Declares the Room database over APKModel rows and hands out one lazily built instance through
 * getDatabase.
 */
package be.evvaria.distribution.android.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [APKModel::class], version = 3
)
internal abstract class SDKDatabase :
    RoomDatabase() {

    abstract fun apkDao(): APKDao

    companion object {
        @Volatile
        private var INSTANCE: SDKDatabase? = null

        fun getDatabase(context: Context): SDKDatabase {
            // Later calls return the stored instance; the first build uses the application
            // context, so no Activity is kept alive.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SDKDatabase::class.java,
                    "sdk_apk_database"
                )
                    .fallbackToDestructiveMigrationFrom(1, 2, 3)
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
