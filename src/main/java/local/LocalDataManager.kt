package local

import android.content.Context
import app.network.util.ApiService
import be.evvaria.meridianbet.core.room.MeridianDatabase

/**
 * Local data: the context, the Room database and the preferences store (kind 7).
 */
class LocalDataManager(val context: Context, val database: MeridianDatabase, val preferences: ApiService)
