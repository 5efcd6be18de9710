/*
 * Holds the app-wide database; init must run before database is read, or the lateinit access
 * throws.
 */
package be.evvaria.distribution.android.data.room

import android.content.Context

internal object DBFactory {
    lateinit var database: SDKDatabase
    internal fun init(context: Context) {
        database = SDKDatabase.getDatabase(context)
    }
}
