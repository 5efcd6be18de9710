/*
 * Forwards each log level to the matching android.util.Log method, choosing the overload with or
 * without a throwable so a null throwable is never passed on. One shared instance is exposed.
 */
package com.ixrevan.sns.internal.log.logger;

import android.util.Log;

import com.ixrevan.log.logger.Logger;

public final class AndroidLogger implements Logger {

    public static final AndroidLogger INSTANCE = new AndroidLogger();

    /**
     * Debug level; e, i, v and w below map to error, info, verbose and warning in the same way.
     */
    @Override // com.ixrevan.log.logger.Logger
    public void d(String tag, String message, Throwable throwable) {
        // The two-argument overload is used when there is no throwable to attach.
        if (throwable == null) {
            Log.d(tag, message);
        } else {
            Log.d(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void e(String tag, String message, Throwable throwable) {
        if (throwable == null) {
            Log.e(tag, message);
        } else {
            Log.e(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void i(String tag, String message, Throwable throwable) {
        if (throwable == null) {
            Log.i(tag, message);
        } else {
            Log.i(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void v(String tag, String message, Throwable throwable) {
        if (throwable == null) {
            Log.v(tag, message);
        } else {
            Log.v(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void w(String tag, String message, Throwable throwable) {
        if (throwable == null) {
            Log.w(tag, message);
        } else {
            Log.w(tag, message, throwable);
        }
    }
}
