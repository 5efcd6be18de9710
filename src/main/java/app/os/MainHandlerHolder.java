package app.os;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main looper, shared by code that must run on the main thread. */
public final class MainHandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
