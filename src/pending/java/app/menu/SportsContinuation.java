/*
 * Carries suspended state for ConfigSyncTask.executeSync. On resume it records the result and
 * calls executeSync again with itself.
 */
package app.menu;

import app.coroutine.Continuation2;
import app.coroutine.resume.ConfigSyncTask;

public final class SportsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ConfigSyncTask owner;

    public SportsContinuation(ConfigSyncTask configSyncTask, Continuation2 continuation) {
        super(continuation);
        this.owner = configSyncTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeSync(this);
    }
}
