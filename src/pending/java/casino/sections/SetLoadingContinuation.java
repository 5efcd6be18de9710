/*
 * Keeps the SetAllSectionToLoadingValue and latest result that setAllSectionToLoading needs across
 * suspension. On resume, invokeSuspend stores the result, sets the sign bit of resumeFlags, and
 * calls the owning CasinoGamesRepository's setAllSectionToLoading with null and this object.
 */
package casino.sections;

import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue;

import app.casino.CasinoGamesRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetLoadingContinuation extends ContinuationImpl {
    public SetAllSectionToLoadingValue value;
    public Object result;
    public int resumeFlags;
    public final CasinoGamesRepository owner;

    public SetLoadingContinuation(CasinoGamesRepository this$0, ContinuationImpl $completion) {
        super($completion);
        this.owner = this$0;
    }

    /**
     * Suspension entry point: stores [result] and re-invokes the suspend function.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.setAllSectionToLoading(null, this);
    }
}
