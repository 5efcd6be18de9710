/*
 * Resume frame for the suspending pollCheckIn call on a request handler, keeping the login data
 * and a stage value across the suspension.
 */
package checkin;

import app.express.RequestHandler;

import be.evvaria.meridianbet.core.usecase.model.CheckInLoginDataValue;

import async.Continuation2;

public final class CheckInLoginContinuation extends Continuation2 {
    public CheckInLoginDataValue loginData;
    public final RequestHandler service;
    public int stage;
    public Object result;
    /**
     * Setting bit 31 turns the value negative while the low bits stay, so 1 becomes 0x80000001.
     */
    public int signBits;

    public CheckInLoginContinuation(RequestHandler api, Continuation2 object) {
        super(object);
        this.service = api;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // mark as resumed so the call reuses this frame
        this.signBits |= 0x80000000;
        return this.service.pollCheckIn(null, 0, this);
    }
}
