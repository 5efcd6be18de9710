/*
 * Resumption object that saves the delivered value and calls AppUseCases.getMissionTierName again
 * with itself, using null as the first argument.
 */
package app.missions5;

import app.account2.AppUseCases;

import z00.c_2;

public final class NotificationLookupContinuation extends c_2 {
    public final AppUseCases owner;
    public String notificationId;
    public Object result;
    public int suspendLabel;

    public NotificationLookupContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.owner = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit turns label 2 into -2147483646.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.getMissionTierName(null, this);
    }
}
