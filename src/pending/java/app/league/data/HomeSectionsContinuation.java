/*
 * Carries suspended state for SportsRepository.getActiveSports. On resume it records the delivered
 * result and calls getActiveSports again, passing this object.
 */
package app.league.data;

import app.coroutine.Continuation2;

public final class HomeSectionsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SportsRepository owner;

    public HomeSectionsContinuation(SportsRepository sportsRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = sportsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit without touching the lower 31 bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getActiveSports(this);
    }
}
