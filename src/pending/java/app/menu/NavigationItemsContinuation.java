/*
 * Carries suspended state for FlowCoordinator.runBackgroundTask. It holds two ints, a
 * NavigationItemModel, three lists, an iterator and a boolean. On resume it stores the delivered
 * result and calls runBackgroundTask with itself.
 */
package app.menu;

import app.coroutine.Continuation2;
import app.flow.FlowCoordinator;

import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

import java.util.Iterator;
import java.util.List;

public final class NavigationItemsContinuation extends Continuation2 {
    public int I$0;
    public int I$1;
    public NavigationItemModel L$0;
    public List L$1;
    public List L$2;
    public Iterator L$3;
    public List L$4;
    public boolean Z$0;
    public Object result;
    public int label;
    public final FlowCoordinator owner;

    public NavigationItemsContinuation(FlowCoordinator navigationItems, Continuation2 continuation) {
        super(continuation);
        this.owner = navigationItems;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; its low 31 bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runBackgroundTask(this);
    }
}
