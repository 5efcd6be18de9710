/*
 * Resume frame for AppUseCases.runAction that also keeps a SharedPreferences reference;
 * invokeSuspend stores the resumed value and calls runAction again with this frame.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.account2.AppUseCases;
import continuation.Continuation2;

public final class PreferencesContinuation extends Continuation2 {
    public final AppUseCases owner;
    public int label;
    public SharedPreferences preferences;
    public Object result;

    public PreferencesContinuation(AppUseCases appUseCases2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = appUseCases2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The OR marks label with the sign bit and keeps the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAction(this);
    }
}
