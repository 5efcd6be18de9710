/*
 * Holds six state flows, each starting from its own SuccessState with a null payload, plus the
 * last lifetime net profit set. Each setter wraps its argument in a new SuccessState with false
 * and emits it into the matching flow, so collectors of profitFlow, timestampFlow or
 * paymentStatusFlow see the latest value.
 */
package app.storage;

import kotlin.coroutines.Continuation;

import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI;

import app.result.SuccessState;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EventFlows {
    /**
     * Copy of the last model passed to setProfit. It is null until the first call and can be read
     * without collecting profitFlow.
     */
    public LifetimeNetProfitUI lifetimeNetProfit;
    public final MutableStateFlow sessionFlow;
    public final MutableStateFlow timestampFlow;
    public final MutableStateFlow profitFlow;
    public final MutableStateFlow paymentStatusFlow;
    public final MutableStateFlow messageFlow;
    public final MutableStateFlow notificationFlow;

    public EventFlows() {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SuccessState(null, false));
        this.sessionFlow = stateFlow;
        MutableStateFlow stateFlow2 = StateFlowKt.MutableStateFlow(new SuccessState(null, false));
        this.timestampFlow = stateFlow2;
        MutableStateFlow stateFlow3 = StateFlowKt.MutableStateFlow(new SuccessState(null, false));
        this.profitFlow = stateFlow3;
        MutableStateFlow stateFlow4 = StateFlowKt.MutableStateFlow(new SuccessState(null, false));
        this.paymentStatusFlow = stateFlow4;
        MutableStateFlow stateFlow5 = StateFlowKt.MutableStateFlow(new SuccessState(null, false));
        this.messageFlow = stateFlow5;
        MutableStateFlow stateFlow6 = StateFlowKt.MutableStateFlow(new SuccessState(null, false));
        this.notificationFlow = stateFlow6;
    }

    /**
     * The model is stored before it is emitted, so lifetimeNetProfit already matches what the flow
     * carries. A null model is stored and emitted as a null payload.
     */
    public final Object setProfit(LifetimeNetProfitUI model, Continuation $completion) {
        this.lifetimeNetProfit = model;
        this.profitFlow.emit(new SuccessState(model, false), $completion);
        return Unit.INSTANCE;
    }

    /**
     * A null timestamp is accepted and emits a null payload, the same payload the flow started
     * with.
     */
    public final Object setTimestamp(Long timestamp, Continuation $completion) {
        this.timestampFlow.emit(new SuccessState(timestamp, false), $completion);
        return Unit.INSTANCE;
    }

    public final Object setPaymentStatus(PaymentStatusUI statusUI, Continuation $completion) {
        this.paymentStatusFlow.emit(new SuccessState(statusUI, false), $completion);
        return Unit.INSTANCE;
    }
}
