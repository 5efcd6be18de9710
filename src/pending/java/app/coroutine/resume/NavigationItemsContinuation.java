/*
 * Stores the suspended state of AppUseCases.runAction: a source list, a second list, a live
 * Iterator, the current NavigationItemModel and an index. It then calls runAction again once the
 * awaited work completes.
 */
package app.coroutine.resume;

import app.account2.AppUseCases;

import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigationItemsContinuation extends ContinuationImpl {

    public List items;
    public List mappedItems;
    /**
     * Keeping the Iterator object itself means a resumed call continues from its current position
     * instead of restarting the walk.
     */
    public Iterator iterator;
    public NavigationItemModel item;
    public int index;
    public int label;
    public Object result;
    public final AppUseCases this$0;

    public NavigationItemsContinuation(AppUseCases appusecases, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appusecases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object runAction;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AppUseCases appusecases = this.this$0;
        runAction = appusecases.runAction(this);
        return runAction;
    }
}
