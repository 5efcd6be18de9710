/*
 * Binds one ChangePasswordProcess to two callback shapes: the tries-left overload forwards to
 * requestCanFromCallback, and the generic apply casts its input to a Consumer and returns what
 * newPinCallbackRunnable builds from it.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.pace.PacePasswordSupplier;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.support.Function;

public final class ChangePasswordCallbacks implements PacePasswordSupplier.ResultCallbackFunction, Function {
    public final ChangePasswordProcess process;

    public ChangePasswordCallbacks(ChangePasswordProcess process) {
        this.process = process;
    }

    @Override
    public Object apply(PasswordCallback.TriesLeft triesLeft) {
        return ChangePasswordProcess.requestCanFromCallback(this.process, triesLeft);
    }

    /**
     * Any input that is not a Consumer fails here with ClassCastException.
     */
    @Override
    public Object apply(Object input) {
        Consumer consumer = (Consumer)input;
        return ChangePasswordProcess.newPinCallbackRunnable(this.process, consumer);
    }
}
