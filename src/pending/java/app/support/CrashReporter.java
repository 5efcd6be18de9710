/*
 * Acts as an uncaught-exception handler that may report a crash before passing it on. When the
 * "ora_dc_error_auto_enabled" setting is true, it builds an error event holding the stack trace
 * and message, decorates and prepares it through the tracker, and sends it straight away with an
 * EventUploadTask. In every case it then hands the crash to the handler that was the default when
 * this object was built.
 */
package app.support;

import android.content.Context;
import android.util.Log;

import repository.BaseRepository;

import java.util.HashMap;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ConfigManager settings;
    public final Context context;

    public CrashReporter(Context init) {
        // Read at construction, before this object can be installed as the default, so it holds
        // the previous handler and the chain continues.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        settings = new ConfigManager(init);
        context = init;
    }

    @Override
    public final void uncaughtException(Thread init, Throwable init2) {
        // Unboxes the stored Boolean, so a missing setting would throw inside the crash handler
        // itself.
        boolean flag = ((Boolean) settings.getSetting("ora_dc_error_auto_enabled")).booleanValue();
        String s =AnalyticsLogger.getAppName(context);
        if (flag) {
            HashMap hashmap = new HashMap();
            hashmap.put("stackTrace", Log.getStackTraceString(init2));
            EventTracker eventtracker = EventTracker.getInstance();
            String message = init2.getMessage();
            // The app name fills both the device and host positions. "error" and "64" land in the
            // wt.sys and wt.dl fields, and the stack-trace map is merged last.
            RequestParams params = new RequestParams("/application/error", s, s, "error", "64", hashmap);
            params.putParam("wt.err", message);
            BaseRepository.decorate(params);
            eventtracker.prepareEvent(params);
            EventTracker.finalizeEvent(params);
            new EventUploadTask(params, (ConfigManager) eventtracker.settings, (Session) eventtracker.session, (EventManager) eventtracker.eventManager, (EventSender) eventtracker.eventSender, false).send();
        }
        // Runs whether or not reporting was enabled, so normal crash handling is never skipped.
        defaultHandler.uncaughtException(init, init2);
    }
}
