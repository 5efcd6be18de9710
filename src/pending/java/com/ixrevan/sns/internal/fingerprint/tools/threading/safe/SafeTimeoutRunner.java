/*
 * Runs a function on the shared executor and waits up to a time limit, returning its value or a
 * LoadFailure rather than throwing. The worker records its thread in an AtomicReference and sets
 * the per-thread guard, so a timeout can carry the worker's live stack and a nested timed call can
 * be logged. Any failure cancels the future with interruption.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading.safe;

import com.ixrevan.sns.internal.fingerprint.tools.threading.ExecutorProvider;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import functions.NoArgFunction;

import kotlin.collections.ArraysKt;

import runtime.LoadFailure;
import runtime.ResultWrapper;

public abstract class SafeTimeoutRunner {

    /**
     * Runs on the worker: the thread is published before invoking so a timing-out caller can
     * sample its stack, and finally clears the guard even when the function throws.
     */
    public static final Object runTrackingThread(AtomicReference atomicReference, NoArgFunction function) {
        SafeTimeoutGuard.INSTANCE.activate();
        atomicReference.set(Thread.currentThread());
        try {
            return function.invoke();
        } finally {
            SafeTimeoutGuard.INSTANCE.clearFlag();
        }
    }

    public static final Object runWithTimeout(long timeoutMillis, NoArgFunction function) {
        Object result;
        final AtomicReference atomicReference = new AtomicReference(null);
        SafeTimeoutGuard safeTimeoutGuard = SafeTimeoutGuard.INSTANCE;
        // Nesting is only logged; the call still goes ahead.
        if (safeTimeoutGuard.isActive()) {
            safeTimeoutGuard.logIllegalUsage();
        }
        try {
            result = ExecutorProvider.getExecutor().submit(new Callable() {
                @Override // java.util.concurrent.Callable
                public final Object call() {
                    return SafeTimeoutRunner.runTrackingThread(atomicReference, function);
                }
            });
        } catch (Throwable error) {
            result = new LoadFailure(error);
        }
        // Non-null only if submitting failed, for example when the executor rejects the task; that
        // error is returned at the end.
        Throwable submitError = ResultWrapper.exceptionOrNull(result);
        if (submitError == null) {
            final Future future = (Future) result;
            try {
                // A timeout throws TimeoutException and a failed task ExecutionException; either
                // becomes a LoadFailure.
                result = future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (Throwable getError) {
                result = new LoadFailure(getError);
            }
            Throwable failure = ResultWrapper.exceptionOrNull(result);
            if (failure != null) {
                try {
                    // Other failures are rethrown as they are and caught below, keeping the same
                    // error in the LoadFailure.
                    if (!(failure instanceof TimeoutException)) {
                        throw failure;
                    }
                    TimeoutException timeoutException = (TimeoutException) failure;
                    // Attach the worker thread's current stack to the timeout for diagnostics.
                    Thread thread = (Thread) atomicReference.get();
                    // The thread is null if the task had not started yet; then no stack is
                    // attached.
                    StackTraceElement[] stackTrace = thread != null ? thread.getStackTrace() : null;
                    throw new SafeTimeoutException(timeoutException, stackTrace != null ? ArraysKt.filterNotNull(stackTrace) : null);
                } catch (Throwable thrown) {
                    result = new LoadFailure(thrown);
                }
            }
            if (ResultWrapper.exceptionOrNull(result) != null) {
                try {
                    // Interrupts a still-running task; errors from cancel are ignored.
                    future.cancel(true);
                } catch (Throwable ignored) {
                }
            }
            return result;
        }
        return new LoadFailure(submitError);
    }

    /**
     * When bit 0 of mask is set the timeout defaults to 1000 ms, so mask 1 waits one second
     * whatever timeoutMillis was.
     */
    public static /* synthetic */ Object runWithTimeout$default(long timeoutMillis, NoArgFunction function, int mask, Object marker) {
        if ((mask & 1) != 0) {
            timeoutMillis = 1000;
        }
        return runWithTimeout(timeoutMillis, function);
    }
}
