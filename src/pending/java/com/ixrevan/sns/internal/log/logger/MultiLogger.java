/*
 * Fans log calls out to a set of loggers that can be added or cleared at any time. The loggers
 * live in a CopyOnWriteArrayList, so each call iterates over a snapshot and changes from other
 * threads never disturb a call in progress. Loggers receive each message in the order they were
 * added.
 */
package com.ixrevan.sns.internal.log.logger;

import com.ixrevan.log.logger.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MultiLogger implements Logger {

    /**
     * Duplicates are allowed; a logger added twice receives each message twice.
     */
    public final CopyOnWriteArrayList<Logger> loggers = new CopyOnWriteArrayList<>();

    public final void addLogger(Logger logger) {
        loggers.add(logger);
    }

    /**
     * After clear, log calls do nothing until a logger is added again.
     */
    public final void clear() {
        loggers.clear();
    }

    @Override // com.ixrevan.log.logger.Logger
    public void d(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = getLoggers().iterator();
        while (it.hasNext()) {
            it.next().d(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void e(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = getLoggers().iterator();
        while (it.hasNext()) {
            it.next().e(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void i(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = getLoggers().iterator();
        while (it.hasNext()) {
            it.next().i(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void v(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = getLoggers().iterator();
        while (it.hasNext()) {
            it.next().v(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void w(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = getLoggers().iterator();
        while (it.hasNext()) {
            it.next().w(tag, message, throwable);
        }
    }

    /**
     * Returns the live list itself, so a caller can add or remove loggers through it.
     */
    public final List<Logger> getLoggers() {
        return this.loggers;
    }
}
