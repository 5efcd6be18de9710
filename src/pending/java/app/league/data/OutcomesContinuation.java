/*
 * Carries suspended state for SportsRepository.refreshStandardSports, including a List in L$0. On
 * resume it keeps the incoming result and re-enters refreshStandardSports with itself.
 */
package app.league.data;

import java.util.List;

import app.coroutine.Continuation2;

public final class OutcomesContinuation extends Continuation2 {
    public List L$0;
    public Object result;
    public int label;
    public final SportsRepository owner;

    public OutcomesContinuation(SportsRepository sportsRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = sportsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is changed by this OR.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshStandardSports(this);
    }
}
