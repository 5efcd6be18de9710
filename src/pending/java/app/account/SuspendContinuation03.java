package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation03 extends Continuation2 {
    public final GamesRepository gamesRepository;
    public Object result;
    public int label;

    public SuspendContinuation03(GamesRepository gamesRepository, Continuation2 continuation) {
        super(continuation);
        this.gamesRepository = gamesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label while keeping its lower bits, then calls getPellaDexList
        // with 0L, null and this object as the continuation.
        label |= Integer.MIN_VALUE;
        return gamesRepository.getPellaDexList(0L, null, this);
    }
}
