/*
 * Keeps resumption state for CasinoSyncUseCase.refreshNavigation; invokeSuspend stores the
 * incoming value in result, flags label and calls refreshNavigation again with this object.
 */
package app.coroutine.resume2;

import app.action.odds.CasinoSyncUseCase;

import z00.c_2;

public final class RefreshNavigationContinuation extends c_2 {
    public final CasinoSyncUseCase useCase;
    public Object result;
    public int label;

    public RefreshNavigationContinuation(CasinoSyncUseCase casinoSyncUseCase, c_2 continuation) {
        super(continuation);
        this.useCase = casinoSyncUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.useCase.refreshNavigation(this);
    }
}
