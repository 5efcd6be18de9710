/*
 * Fans each log call out, at the same level and in list order, to a fixed list of loggers given at
 * construction. The list is kept by reference, not copied, so later changes to it by the caller
 * show up in later calls. A logger that throws stops delivery to the loggers after it.
 */
package com.ixrevan.sns.internal.log.logger;

import com.ixrevan.log.logger.Logger;

import java.util.Iterator;
import java.util.List;

public final class CompositeLogger implements Logger {

    /**
     * An empty list makes every log call do nothing.
     */
    public final List<Logger> loggers;

    /**
     * A null list is not rejected here; it fails only on the first log call.
     */
    public CompositeLogger(List<Logger> loggers) {
        this.loggers = loggers;
    }

    @Override // com.ixrevan.log.logger.Logger
    public void d(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().d(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void e(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().e(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void i(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().i(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void v(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().v(tag, message, throwable);
        }
    }

    @Override // com.ixrevan.log.logger.Logger
    public void w(String tag, String message, Throwable throwable) {
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().w(tag, message, throwable);
        }
    }
}
