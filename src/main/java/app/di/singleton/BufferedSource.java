package app.di.singleton;

import android.app.Activity;

/**
 * Holds the activity that CrashHandler restarts the home screen through.
 */
public final class BufferedSource {
    public Activity activity;
}
