/*
 * Groups a Context, a MeridianDatabase and an ApiService into one object, with each reference set
 * once by the constructor and held in a final field.
 */
package app.sync2;

import android.content.Context;

import be.evvaria.meridianbet.core.room.MeridianDatabase;
import app.api.ApiService;

public final class DatabaseHolder {

    public final Context context;

    public final MeridianDatabase database;

    public final ApiService syncClient;

    public DatabaseHolder(Context context, MeridianDatabase database, ApiService syncClient) {
        this.context = context;
        this.database = database;
        this.syncClient = syncClient;
    }
}
