/*
 * Contract for sending one value as a suspending call.
 */
package com.ixrevan.sns.internal.log.cacher;

import kotlin.coroutines.Continuation;

public interface LogSender {
    Object send(Object value, Continuation continuation);
}
