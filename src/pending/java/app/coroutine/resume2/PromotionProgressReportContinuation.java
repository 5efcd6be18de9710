/*
 * Keeps resumption state for CasinoDataSource.setPromotionProgressReport; invokeSuspend stores the
 * incoming value in result and re-enters that method with null and this object.
 */
package app.coroutine.resume2;

import app.casino.repository.CasinoDataSource;

import z00.c_2;

public final class PromotionProgressReportContinuation extends c_2 {
    public final CasinoDataSource dataSource;
    public Object result;
    public int label;

    public PromotionProgressReportContinuation(CasinoDataSource casinoDataSource, c_2 continuation) {
        super(continuation);
        this.dataSource = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.setPromotionProgressReport(null, this);
    }
}
