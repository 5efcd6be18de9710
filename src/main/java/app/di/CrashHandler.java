/*
 * Intercepts uncaught exceptions. An AbstractMethodError relaunches the home activity and kills
 * the process; anything else goes to the handler given at construction.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import be.evvaria.meridianbet.MeridianApp;
import be.evvaria.meridianbet.common.util.BuildConfigUtil;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final MeridianApp app;

    public CrashHandler(MeridianApp meridianApp, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.app = meridianApp;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        int mode = MeridianApp.defaultMode;
        // Only this error type takes the relaunch path, and the return after killProcess keeps the
        // default handler from also seeing it.
        if (th instanceof AbstractMethodError) {
            // Restart at the home screen and kill the current process.
            Class homeActivityClass = BuildConfigUtil.INSTANCE.getHomeActivityClass();
            Context context = this.app;
            Intent intent = new Intent(context, homeActivityClass);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            // The boolean extra, set to true, lets the home activity tell this relaunch apart from
            // a normal start.
            intent.putExtra("ORACLE_CHAT_ERROR", true);
            context.startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        // With a null default handler, any other exception is dropped here without further
        // handling.
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, th);
        }
    }
}
