/*
 * Continuation for CasinoGamesPageLoader.loadSectionPage; the value and session fields are not set
 * here and reach that method only through this object.
 */
package app.coroutines.casino;

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue;

import app.result.SessionBase;

import continuations.Continuation2;

public final class CasinoSectionContinuation extends Continuation2 {
    public FetchCasinoGamesBySectionAndPageValue value;
    public SessionBase session;
    public Object result;
    public int label;
    public final CasinoGamesPageLoader loader;

    public CasinoSectionContinuation(CasinoGamesPageLoader loader, Continuation2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, then re-enters
        // loadSectionPage with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadSectionPage(null, this);
    }
}
