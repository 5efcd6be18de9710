/*
 * Resume state for AppUseCases.updateGameSelection. It keeps a String id, a boolean flag and the
 * last resumed value between suspensions.
 */
package app.betting;

import app.account2.AppUseCases;
import z00.c_2;

public final class DepositFlagContinuation extends c_2 {
    public boolean flag;
    public String id;
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;

    public DepositFlagContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // Null and false are passed in place of the arguments, so the resumed call gets them only
        // through this object's fields.
        return this.repository.updateGameSelection(null, false, this);
    }
}
