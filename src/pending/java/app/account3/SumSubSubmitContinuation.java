/*
 * Suspended state for DashboardRepository.updateSumSubStatus. Two Strings, the update request, a
 * status UI model, a third String and the int I$0 are kept across a suspension.
 */
package app.account3;

import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequest;
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI;

import app.event.DashboardRepository;

import coroutines.Continuation2;

public final class SumSubSubmitContinuation extends Continuation2 {
    public int I$0;
    public String L$0;
    public String L$1;
    public UpdateSumSubRequest L$2;
    public SumSumCheckStatusUI L$3;
    public String L$4;
    public int label;
    public Object result;
    public final DashboardRepository this$0;

    public SumSubSubmitContinuation(DashboardRepository sumSubRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = sumSubRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null and 0 go in as arguments on every resume; the request and status needed afterwards
        // come from L$2 and L$3.
        return this.this$0.updateSumSubStatus(null, 0, this);
    }
}
