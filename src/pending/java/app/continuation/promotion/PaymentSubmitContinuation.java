/*
 * Continuation frame for CasinoGamesRepository.loadPromotionHistorySuspend. On resume it keeps the
 * value, sets the top bit of label, and calls that method with null and itself.
 */
package app.continuation.promotion;

import app.casino.CasinoGamesRepository;
import coroutines.Continuation2;

public final class PaymentSubmitContinuation extends Continuation2 {

    public final CasinoGamesRepository service;
    public Object result;
    public int label;

    public PaymentSubmitContinuation(CasinoGamesRepository casinoGamesRepository, Continuation2 continuation2) {
        super(continuation2);
        this.service = casinoGamesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadPromotionHistorySuspend(null, this);
    }
}
