/*
 * Wraps a ProfileRepository; invokeSuspend saves its argument in result, then returns confirmMonri
 * with three null arguments and this object as continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation14 extends Continuation2 {
    public final ProfileRepository profileRepository;
    public Object result;
    public int label;

    public SuspendContinuation14(ProfileRepository profileRepository, Continuation2 continuation) {
        super(continuation);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Label keeps its low bits but becomes negative; label 0 reads -2147483648 after this
        // step.
        label |= Integer.MIN_VALUE;
        return profileRepository.confirmMonri(null, null, null, this);
    }
}
