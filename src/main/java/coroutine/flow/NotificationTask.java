package coroutine.flow;

import android.app.NotificationManager;

import app.notification.NotificationHelper;
import app.notification.NotificationTarget;

import com.bumptech.glide.Glide;

/**
 * Posted on the main thread by NotificationHelper.showNotification for a push with a picture:
 * loads imageUrl as a bitmap into a NotificationTarget, which posts the notification (with the
 * picture, or without it when the load fails). kind is the task's number where the helper posts it
 * (28, the push's picture).
 */
public final class NotificationTask implements Runnable {
    public final int kind;
    public final NotificationHelper helper;
    public final NotificationManager notificationManager;

    public NotificationTask(int kind, NotificationHelper helper, NotificationManager notificationManager) {
        this.kind = kind;
        this.helper = helper;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        Glide.with(helper.service).asBitmap().load(helper.imageUrl).into(new NotificationTarget(helper, notificationManager));
    }
}
