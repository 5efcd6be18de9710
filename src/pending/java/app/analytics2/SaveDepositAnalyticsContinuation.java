/*
 * Resume state for AppUseCases.sendDepositAbandoned. It keeps an OracleDepositAnalyticsModel and
 * the last resumed value between suspensions.
 */
package app.analytics2;

import be.evvaria.meridianbet.core.room.model.OracleDepositAnalyticsModel;

import app.account2.AppUseCases;
import z00.c_2;

public final class SaveDepositAnalyticsContinuation extends c_2 {
    public OracleDepositAnalyticsModel analytics;
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;

    public SaveDepositAnalyticsContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The null first argument means the analytics model reaches the resumed call only through
        // this object's analytics field.
        return this.repository.sendDepositAbandoned(null, this);
    }
}
