package app.history.continuation;

import app.arena.streams.ArenaStreamRepository;

import java.util.HashMap;

import app.coroutines.Continuation2;

/**
 * Resumable holder for ArenaStreamRepository.loadAllStreamEvents. On resume it stores the result,
 * sets label's sign bit and calls that method again with itself as the sole argument.
 */
public final class HistoryContinuation extends Continuation2 {
    public int label;
    public HistoryContinuation(ArenaStreamRepository owner, Continuation2 continuation) { super(continuation); this.owner = owner; }
    @Override public final Object invokeSuspend(Object result) { this.result = result; label |= 0x80000000; return owner.loadAllStreamEvents(this); }
    public final ArenaStreamRepository owner;
    /**
     * The three ints and the map are not touched here; only invokeSuspend writes result and label.
     */
    public int intValue;
    public int secondIntValue;
    public int thirdIntValue;
    public HashMap map;
    public Object result;
}
