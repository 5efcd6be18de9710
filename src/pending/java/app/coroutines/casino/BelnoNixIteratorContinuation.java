/*
 * Continuation for CasinoPageLoader.fetchGamesForSections; index and iterator are not set here and
 * reach that method only through this object.
 */
package app.coroutines.casino;

import java.util.Iterator;

import casino.CasinoPageLoader;

import continuations.Continuation2;

public final class BelnoNixIteratorContinuation extends Continuation2 {
    public int index;
    public Iterator iterator;
    public Object result;
    public int label;
    public final CasinoPageLoader loader;

    public BelnoNixIteratorContinuation(CasinoPageLoader loader, Continuation2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, then re-enters
        // the loader with 0 and null as the first two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchGamesForSections(0, null, this);
    }
}
