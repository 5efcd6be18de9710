/*
 * Stores a String and an int for AppUseCases.setSessionDuration while it is suspended, then
 * resumes it by calling the method again.
 */
package app.data.resume;

import app.account2.AppUseCases;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameContinuation extends ContinuationImpl {

    public String name;
    public int count;
    public final AppUseCases this$0;
    public Object result;
    public int label;

    public NameContinuation(AppUseCases appusecases, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appusecases;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object setSessionDuration;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null first argument carries nothing; the saved name and count are what survive the
        // pause.
        setSessionDuration = this.this$0.setSessionDuration(null, this);
        return setSessionDuration;
    }
}
