/*
 * Continuation frame for CasinoGamesRepository.run. On resume it saves the value, sets the top bit
 * of label, and re-enters run with itself as the only argument.
 */
package app.continuation.promotion;

import app.casino.CasinoGamesRepository;
import coroutines.Continuation2;

public final class PaymentStatusContinuation extends Continuation2 {

    public final CasinoGamesRepository service;
    public Object result;
    public int label;

    public PaymentStatusContinuation(CasinoGamesRepository casinoGamesRepository, Continuation2 continuation2) {
        super(continuation2);
        this.service = casinoGamesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.service.run(this);
    }
}
