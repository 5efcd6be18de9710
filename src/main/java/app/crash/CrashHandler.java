/*
 * Formats error text with a static version number and sends exceptions to ErrorLogger, restarting
 * the home activity through UpdateView for an AppException; both happen only while the shared
 * BufferedSource is non-null.
 */
package app.crash;

import app.casino.providers.CasinoProvidersSection;

import app.di.singleton.BufferedSource;

import app.exception.AppException;

import app.log.ErrorLogger;

import app.update.UpdateView;

public abstract class CrashHandler {
    public static int version;

    public static String buildMessage(String errorMessage) {
        return "\nversion: " + version + "  \nerrorMessage: " + errorMessage;
    }

    public static final BufferedSource bufferedSource = CasinoProvidersSection.bufferedSource;

    public static void handleException(Exception e) {
        if(bufferedSource != null) {
            ErrorLogger.getInstance().logException(e);
            if (e instanceof AppException) {
                ((UpdateView) bufferedSource.activity).restartHomeActivity();
            }
        }
        // Resets on every call, logged or not, so a later buildMessage("x") reads "version: 0"
        // until version is set again.
        version = 0;
    }
}
