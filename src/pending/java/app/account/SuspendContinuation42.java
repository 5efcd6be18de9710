/*
 * Holds a ProfileRepository; invokeSuspend saves its argument in result and returns
 * fetchByThreeIds called with three nulls and this object as continuation.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation42 extends Continuation2 {
    public final ProfileRepository profileRepository;
    public Object result;
    public int label;

    public SuspendContinuation42(ProfileRepository profileRepository, Continuation2 continuation) {
        super(continuation);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR adds only bit 31, so label 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return profileRepository.fetchByThreeIds(null, null, null, this);
    }
}
