/*
 * Resumption frame for NotificationRemoteSource.getNotificationSettings. The resumed value goes
 * into result, then the method is called again with this frame as its only argument.
 */
package app.account;

import app.coroutines.ContinuationImpl;

public final class ResumeCacheC extends ContinuationImpl {
    public Object result;
    public final NotificationRemoteSource owner;
    public int label;

    public ResumeCacheC(NotificationRemoteSource notificationRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notificationRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getNotificationSettings(this);
    }
}
