/*
 * Resume state for AppUseCases.sendBetAbandoned. It keeps an account id, a MyAccountModel and the
 * last resumed value between suspensions.
 */
package app.analytics2;

import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import app.account2.AppUseCases;
import z00.c_2;

public final class SaveMyAccountContinuation extends c_2 {
    public long accountId;
    public MyAccountModel account;
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;

    public SaveMyAccountContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // 0L stands in for the long argument, so the real id is available to the resumed call only
        // through accountId.
        return this.repository.sendBetAbandoned(0L, this);
    }
}
