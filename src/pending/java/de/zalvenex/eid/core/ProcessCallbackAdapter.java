/*
 * Adapts one target object to three callback interfaces, where the target's expected type depends
 * on the method called. get reports the target's stop flag, the tries-left overload asks a
 * PinAuthProcess for a CAN, and the generic apply dispatches on kind.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.pace.PacePasswordSupplier;
import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.emrtd.EMRTDContext;

import java.net.URL;

public final class ProcessCallbackAdapter implements Function, Supplier, PacePasswordSupplier.ResultCallbackFunction {
    // Selects which function apply(Object) forwards to.
    public final int kind;
    public final Object target;

    public ProcessCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(PasswordCallback.TriesLeft triesLeft) {
        return PinAuthProcess.requestCanFromCallback((PinAuthProcess)this.target, triesLeft);
    }

    @Override
    public Object get() {
        return ((Stoppable)this.target).isStop();
    }

    /**
     * Kind 0 passes the target Optional and the input URL to appendOptionalResult, kind 1 passes
     * the target URL and the input string to appendResultMinor, and any other kind passes the
     * target EMRTDContext and the input ProcessContext to createProcessRunnable.
     */
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                URL url = (URL)input;
                return AuthProcess.appendOptionalResult((Optional)this.target, url);
            }
            case 1: {
                String resultMinor = (String)input;
                return AuthProcess.appendResultMinor((URL)this.target, resultMinor);
            }
        }
        CoreProcessImpl.ProcessContext processContext = (CoreProcessImpl.ProcessContext)input;
        return EMRTDProcess.Companion.createProcessRunnable((EMRTDContext)this.target, processContext);
    }
}
