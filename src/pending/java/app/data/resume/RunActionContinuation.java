/*
 * Lets AppUseCases.runAction resume after a suspension, keeping only the step counter and the
 * awaited result.
 */
package app.data.resume;

import app.account2.AppUseCases;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunActionContinuation extends ContinuationImpl {
    public final AppUseCases this$0;
    public Object result;
    public int label;

    public RunActionContinuation(AppUseCases appusecases, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appusecases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object runAction;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike NavigationItemsContinuation, which also targets runAction, this holder saves no
        // lists and no iterator.
        runAction = this.this$0.runAction(this);
        return runAction;
    }
}
