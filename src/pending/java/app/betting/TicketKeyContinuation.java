/*
 * Resume state for AppUseCases.applyEventSelectionUpdate. It keeps a String key, a boolean flag, a
 * long id and the last resumed value between suspensions.
 */
package app.betting;

import app.account2.AppUseCases;
import z00.c_2;

public final class TicketKeyContinuation extends c_2 {
    public String key;
    public boolean flag;
    public long id;
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;

    public TicketKeyContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The call receives 0L, two nulls and false, so the resumed call can read the key, flag
        // and id only from this object.
        return this.repository.applyEventSelectionUpdate(0L, null, null, false, this);
    }
}
