/*
 * Suspended state for UseCaseHandler.fetchLifetimeNetProfit. It keeps two LifetimeNetProfitUI
 * values, the fetch value object, the KPI payload and two ints across a suspension. invokeSuspend
 * stores the resumed value and re-enters the method with this object.
 */
package app.kpi;

import be.evvaria.meridianbet.core.api.dto.response.kpi.AccountKpiPayload;
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue;

import app.ticket.UseCaseHandler;

import coroutines.Continuation2;

public final class LifetimeNetProfitContinuation extends Continuation2 {
    public LifetimeNetProfitUI L$0;
    public LifetimeNetProfitUI L$1;
    public FetchLifetimeNetProfitValue L$2;
    public AccountKpiPayload L$3;
    /**
     * I$0 and I$1 hold the int values that must survive a suspension, next to the object fields
     * above.
     */
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final UseCaseHandler this$0;

    public LifetimeNetProfitContinuation(UseCaseHandler useCaseHandler, Continuation2 continuation) {
        super(continuation);
        this.this$0 = useCaseHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the first argument, so the saved fields are the only source of earlier
        // values.
        return this.this$0.fetchLifetimeNetProfit(null, this);
    }
}
