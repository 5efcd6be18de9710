/*
 * Wraps a ProfileRepository; invokeSuspend records its input in result and returns the value of
 * fetchByKey called with null and this object.
 */
package app.account;

import coroutines.Continuation2;

public final class SuspendContinuation04 extends Continuation2 {
    public final ProfileRepository profileRepository;
    public Object result;
    public int label;

    public SuspendContinuation04(ProfileRepository profileRepository, Continuation2 continuation) {
        super(continuation);
        this.profileRepository = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit changes here: label 2 becomes -2147483646, with 2 still in the lower
        // bits.
        label |= Integer.MIN_VALUE;
        return profileRepository.fetchByKey(null, this);
    }
}
