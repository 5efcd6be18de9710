/*
 * Keeps a list, an index and the step counter for UseCaseHandler.refreshAccountSetup while it is
 * suspended, then re-enters that method with the outcome of the awaited call.
 */
package app.coroutine.resume;

import app.ticket.UseCaseHandler;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsResultContinuation extends ContinuationImpl {

    /**
     * index and items survive the pause together, so a resumed call sees the values stored before
     * it suspended.
     */
    public int index;
    public List items;
    public int label;
    public Object result;
    public final UseCaseHandler this$0;

    public ItemsResultContinuation(UseCaseHandler usecasehandler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = usecasehandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        UseCaseHandler usecasehandler = this.this$0;
        obj2 = usecasehandler.refreshAccountSetup(this);
        return obj2;
    }
}
