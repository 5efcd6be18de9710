/*
 * Packages one deferred action as a Runnable: kind 0 passes an AuthProcess and a URL to
 * notifyRefreshAddressDetermined, kind 1 passes a ChangePasswordProcess and a Consumer to
 * notifyNewPinRequired, and any other kind passes the process and a BaseContext to
 * runAndCloseProvider.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.api.process.BaseContext;
import de.zalvenex.eid.core.support.Consumer;

import java.net.URL;

public final class ProcessRunnable implements Runnable {
    // Selects which action this instance runs.
    public final int kind;
    public final CoreProcessRunnable process;
    /**
     * Its type depends on kind: a URL for 0, a Consumer for 1, a BaseContext otherwise.
     */
    public final Object argument;

    public ProcessRunnable(CoreProcessRunnable process, Object argument, int kind) {
        this.kind = kind;
        this.process = process;
        this.argument = argument;
    }

    @Override
    public final void run() {
        BaseContext context;
        switch (this.kind) {
            case 0: {
                AuthProcess.notifyRefreshAddressDetermined((AuthProcess)this.process, (URL)this.argument);
                return;
            }
            case 1: {
                ChangePasswordProcess.notifyNewPinRequired((ChangePasswordProcess)this.process, (Consumer)this.argument);
                return;
            }
        }
        context = (BaseContext)this.argument;
        CoreProcessImpl.runAndCloseProvider(this.process, context);
    }
}
