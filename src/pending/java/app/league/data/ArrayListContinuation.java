/*
 * Carries suspended state for HomeMissionsLoader.getHomeItems, including an ArrayList in L$0. On
 * resume it stores the incoming result and re-enters getHomeItems with itself.
 */
package app.league.data;

import java.util.ArrayList;

import app.coroutine.Continuation2;

public final class ArrayListContinuation extends Continuation2 {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final HomeMissionsLoader owner;

    public ArrayListContinuation(HomeMissionsLoader homeMissionsLoader, Continuation2 continuation) {
        super(continuation);
        this.owner = homeMissionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit and leaves label's low 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getHomeItems(this);
    }
}
