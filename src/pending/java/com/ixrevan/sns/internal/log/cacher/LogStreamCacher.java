/*
 * Extends sending with suspending reads of a value from an input stream and writes of a value to
 * an output stream.
 */
package com.ixrevan.sns.internal.log.cacher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public interface LogStreamCacher extends LogSender {
    Object read(InputStream inputStream, Continuation continuation);

    Object write(Object value, OutputStream outputStream, Continuation continuation) throws IOException;
}
