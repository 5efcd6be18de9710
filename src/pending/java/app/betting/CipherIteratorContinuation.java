/*
 * Resume state for AppUseCases.runAction. It keeps a SessionBase named cipher, an iterator and the
 * last resumed value. invokeSuspend sets bit 31 of resumeFlags and re-enters runAction with
 * itself.
 */
package app.betting;

import app.result.SessionBase;

import java.util.Iterator;

import app.account2.AppUseCases;
import z00.c_2;

public final class CipherIteratorContinuation extends c_2 {
    /**
     * Holds a SessionBase, the same result type that BiometricSampleStore.createCipher returns.
     */
    public SessionBase cipher;
    public Iterator iterator;
    public Object result;
    public final AppUseCases repository;
    public int resumeFlags;

    public CipherIteratorContinuation(AppUseCases appUseCases, c_2 continuation2) {
        super(continuation2);
        this.repository = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.runAction(this);
    }
}
