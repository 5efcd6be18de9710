/*
 * Adapts a ColdFlow so each collection wraps the downstream collector in a WorkFlowCollector: mode
 * 0 when kind is 0, mode 1 for any other kind.
 */
package app.dao;

import w30.Flow;
import w30.FlowCollector;

import f9.ColdFlow;

import w00.Unit;

import y00.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class FlowAdapter implements Flow {
    public final int kind;
    public final ColdFlow upstream;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // kind is handed on to the wrapping collector as its mode
        switch (kind) {
            case 0: {
                Object collect = upstream.collect(
                        new WorkFlowCollector(flowCollector, 0),
                        continuation);
                // The suspension marker is passed up unchanged; any other result becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default: {
                Object collect2 = upstream.collect(
                        new WorkFlowCollector(flowCollector, 1),
                        continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
        }
    }

    public FlowAdapter(ColdFlow coldFlow, int i) {
        this.kind = i;
        this.upstream = coldFlow;
    }
}
