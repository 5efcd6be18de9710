/*
 * Continuation for CasinoPageLoader.loadCasinoPage; resuming it stores the result and calls that
 * method again with only this object.
 */
package app.coroutines.casino;

import casino.CasinoPageLoader;

import continuations.Continuation2;

public final class CasinoLoadContinuation extends Continuation2 {
    public int index;
    public Object result;
    public int label;
    public final CasinoPageLoader loader;

    public CasinoLoadContinuation(CasinoPageLoader loader, Continuation2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001; index rides
        // along untouched.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadCasinoPage(this);
    }
}
