/*
 * Contract for flushing pending logs as a suspending call.
 */
package com.ixrevan.sns.internal.log.cacher;

import kotlin.coroutines.Continuation;

public interface LogFlusher {
    Object flush(Continuation continuation);
}
