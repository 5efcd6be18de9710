package settings;

import android.content.Context;

import app.di.AppComponent2;
import be.evvaria.meridianbet.core.room.MeridianDatabase;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Entry-point marker of the fragment component (app.di.ActivityComponent implements it); it declares
 * no members. getInstance hands out the app's Room database, the singleton the application component holds.
 */
public interface AppDatabase {
    static MeridianDatabase getInstance(Context context) {
        return (MeridianDatabase) ((AppComponent2) ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent()).provider3.get();
    }
}
