/*
 * Carries an iterator, the current deposit, an index, a count and a long total between
 * suspensions, next to the last resumed value. invokeSuspend stores that value, sets the top bit
 * of resumeFlags and re-enters AppUseCases.runAction with this object.
 */
package app.analytics2;

import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;

import java.util.Iterator;

import app.account2.AppUseCases;
import z00.c_2;

public final class LoadDepositAnalyticsContinuation extends c_2 {
    public OracleDepositAnalyticsModel deposit;
    public int index;
    public int count;
    public Iterator iterator;
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;
    public long totalAmount;

    public LoadDepositAnalyticsContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // runAction receives only this object, so anything it needs again must already be in these
        // fields.
        return this.repository.runAction(this);
    }
}
