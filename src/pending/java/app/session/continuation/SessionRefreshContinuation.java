package app.session.continuation;

import app.racing.VirtualEventSaver;

import z00.c_2;

/**
 * Holds the suspended state of saveSolroLixResults between suspension points.
 */
public final class SessionRefreshContinuation extends c_2 {
    public Object result;
    public int label;
    public final VirtualEventSaver service;

    public SessionRefreshContinuation(VirtualEventSaver virtualEventSaver, c_2 continuation) {
        super(continuation);
        this.service = virtualEventSaver;
    }

    @Override // z00.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this frame as resumed before re-entering saveSolroLixResults.
        this.label |= Integer.MIN_VALUE;
        return this.service.saveSolroLixResults(null, this);
    }
}
