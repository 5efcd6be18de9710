/*
 * Resume frame for syncSports, whose receiver is itself a SportStateContinuation; resuming stores
 * the value and re-enters syncSports with this frame.
 */
package sportdata;

import async.Continuation2;

public final class SportSyncContinuation extends Continuation2 {
    public final SportStateContinuation service;
    public Object result;
    /**
     * Only bit 31 changes on resume.
     */
    public int signBits;

    public SportSyncContinuation(SportStateContinuation api, Continuation2 object) {
        super(object);
        this.service = api;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.service.syncSports(this);
    }
}
