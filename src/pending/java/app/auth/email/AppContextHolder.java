package app.auth.email;

import android.app.Application;

import app.event.EventTypeMapper;

/**
 * Holds the Application so mapping code can reach the app context.
 */
public final class AppContextHolder extends EventTypeMapper {
    public final Application application;

    public AppContextHolder(Application application) {
        this.application = application;
    }
}
