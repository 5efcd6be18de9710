/*
 * Stores the suspended state of NavigationDao.saveModels; on resume, invokeSuspend records the
 * result, sets label's top bit and calls saveModels again with this continuation and a null list
 * argument.
 */
package app.database2;

import java.util.List;

import continuation.Continuation2;

public final class SuspendedCallContinuation extends Continuation2 {
    public List models;

    public final NavigationDao owner;
    public Object result;
    public int label;
    public NavigationDao outer;

    public SuspendedCallContinuation(NavigationDao navigationDao, Continuation2 completion) {
        super(completion);
        this.owner = navigationDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return NavigationDao.saveModels(owner, null, this);
    }
}
