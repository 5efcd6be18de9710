/*
 * Runs a no-argument function either on the shared executor or directly on the calling thread.
 */
package com.ixrevan.sns.internal.fingerprint.tools.threading;

import com.ixrevan.sns.internal.features.presentation.prooface.ExecutorTask;

import functions.NoArgFunction;

import runtime.LoadFailure;
import runtime.UnitValue;

public abstract class ThreadingUtils {

    public static final Object submitToExecutor(NoArgFunction function) {
        try {
            // Only a failure while submitting, such as the executor rejecting the task, becomes a
            // LoadFailure; the unit result means the task was queued, not that it ran.
            ExecutorProvider.getExecutor().submit(new ExecutorTask(function, 2));
            return UnitValue.INSTANCE;
        } catch (Throwable error) {
            return new LoadFailure(error);
        }
    }

    public static final void runDirectly(NoArgFunction function) {
        function.invoke();
    }
}
