/*
 * Passes a list of logs and the caller's Continuation straight to LogCacher.send and returns its
 * result unchanged.
 */
package com.ixrevan.sns.internal.features.data.repository.analytics;

import com.ixrevan.sns.internal.log.cacher.LogCacher;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class AnalyticsSender {

    public final LogCacher sender;

    public AnalyticsSender(LogCacher logCacher) {
        this.sender = logCacher;
    }

    public final Object sendLogs(List list, Continuation continuation) {
        return this.sender.send(list, continuation);
    }
}
