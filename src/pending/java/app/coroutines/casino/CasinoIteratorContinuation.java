/*
 * Continuation for CasinoGamesPageLoader.saveGames; index and iterator are not set here and reach
 * that method only through this object.
 */
package app.coroutines.casino;

import java.util.Iterator;

import continuations.Continuation2;

public final class CasinoIteratorContinuation extends Continuation2 {
    public int index;
    public Iterator iterator;
    public Object result;
    public int label;
    public final CasinoGamesPageLoader loader;

    public CasinoIteratorContinuation(CasinoGamesPageLoader loader, Continuation2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override // continuations.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 3 becomes 0x80000003, then re-enters
        // saveGames with 0 and null first.
        this.label |= Integer.MIN_VALUE;
        return this.loader.saveGames(0, null, this);
    }
}
