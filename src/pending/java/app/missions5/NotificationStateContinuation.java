/*
 * Resumption object for CasinoSyncUseCase.changeNotificationState. It stores the delivered value
 * and calls that method again with null and itself.
 */
package app.missions5;

import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue;

import app.action.odds.CasinoSyncUseCase;
import app.result.ErrorState;

import z00.c_2;

public final class NotificationStateContinuation extends c_2 {
    public final CasinoSyncUseCase owner;
    /**
     * request and repository are not assigned in this class.
     */
    public ChangeNotificationStateValue request;
    public ErrorState repository;
    public Object result;
    public int suspendLabel;

    public NotificationStateContinuation(CasinoSyncUseCase casinoSyncUseCase, c_2 continuation2) {
        super(continuation2);
        this.owner = casinoSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, label 1 becomes -2147483647.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.changeNotificationState(null, this);
    }
}
