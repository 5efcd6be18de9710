/*
 * Carries suspended state for MyAccountLimitsUseCase.updateSelectedTab, with a slot for an
 * UpdateDisplayedTabRequest. On resume it stores the result and re-enters with null as the request
 * argument, passing itself.
 */
package app.menu;

import app.coroutine.Continuation2;
import app.limits.MyAccountLimitsUseCase;

import be.evvaria.meridianbet.core.api.dto.request.UpdateDisplayedTabRequest;

public final class DisplayedTabContinuation extends Continuation2 {
    public Object result;
    public UpdateDisplayedTabRequest request;
    public int label;

    public final MyAccountLimitsUseCase owner;

    public DisplayedTabContinuation(MyAccountLimitsUseCase myAccountLimitsUseCase, Continuation2 continuation) {
        super(continuation);
        this.owner = myAccountLimitsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit; the lower 31 bits of label are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSelectedTab(null, this);
    }
}
