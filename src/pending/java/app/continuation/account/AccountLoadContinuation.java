/*
 * Continuation frame for BettingActionHandler.runTask. It keeps the last resumed value and a
 * label, and on resume re-enters runTask with a null first argument and itself.
 */
package app.continuation.account;

import app.betting.BettingActionHandler;
import coroutines.Continuation2;

public final class AccountLoadContinuation extends Continuation2 {

    public final BettingActionHandler repository;

    public Object result;

    public int label;

    public AccountLoadContinuation(BettingActionHandler bettingActionHandler, Continuation2 continuation2) {
        super(continuation2);
        this.repository = bettingActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the top bit, so label 2 becomes 0x80000002 and the low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.repository.runTask(null, this);
    }
}
