/*
 * Defers building a PACE executor until a card supplier and a chat supplier are handed in,
 * capturing the process, context, valid OIDs and curve map up front. When apply runs, kind 0
 * treats the process as a CanAuthProcess and every other kind as a PinAuthProcess. Both paths cast
 * the two arguments the same way and pass all five values to that process's buildPaceExecutor,
 * returning the result unchanged.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.core.pace.PaceChatSupplier;
import de.zalvenex.eid.core.support.ThrowingSupplier;

import java.util.List;
import java.util.Map;

public final class PaceExecutorFactory implements PAOSContext.PaceExecutorSupplier {
    // Selects whether a CAN or a PIN process builds the executor.
    public final int kind;
    /**
     * Must be a CanAuthProcess when kind is 0 and a PinAuthProcess otherwise, or apply throws
     * ClassCastException.
     */
    public final AuthProcess process;
    public final CoreProcessImpl.ProcessContext context;
    public final List validOids;
    public final Map curveMap;

    public PaceExecutorFactory(AuthProcess process, CoreProcessImpl.ProcessContext context, List validOids, Map curveMap, int kind) {
        this.kind = kind;
        this.process = process;
        this.context = context;
        this.validOids = validOids;
        this.curveMap = curveMap;
    }

    @Override
    public final Object apply(Object cardSupplierArg, Object chatSupplierArg) {
        switch (this.kind) {
            case 0: {
                CanAuthProcess canProcess = (CanAuthProcess)this.process;
                ThrowingSupplier cardSupplier = (ThrowingSupplier)cardSupplierArg;
                PaceChatSupplier chatSupplier = (PaceChatSupplier)chatSupplierArg;
                return canProcess.buildPaceExecutor(this.context, this.validOids, this.curveMap, cardSupplier, chatSupplier);
            }
        }
        PinAuthProcess pinProcess = (PinAuthProcess)this.process;
        ThrowingSupplier cardSupplier = (ThrowingSupplier)cardSupplierArg;
        PaceChatSupplier chatSupplier = (PaceChatSupplier)chatSupplierArg;
        return pinProcess.buildPaceExecutor(this.context, this.validOids, this.curveMap, cardSupplier, chatSupplier);
    }
}
