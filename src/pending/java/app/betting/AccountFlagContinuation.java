/*
 * Resume state for AppUseCases.updateSelectionInTicket. It keeps a boolean flag and the last
 * resumed value between suspensions.
 */
package app.betting;

import app.account2.AppUseCases;
import z00.c_2;

public final class AccountFlagContinuation extends c_2 {
    public boolean flag;
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;

    public AccountFlagContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The call receives null and false, so the flag reaches the resumed call only through this
        // object's flag field.
        return this.repository.updateSelectionInTicket(null, false, this);
    }
}
