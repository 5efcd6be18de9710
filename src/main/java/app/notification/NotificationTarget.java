/*
 * Glide target, sized 600 by 400 pixels, that posts the helper's notification with the loaded
 * bitmap or, if loading fails, as plain text.
 */
package app.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import pushsession.NotificationSession;

public final class NotificationTarget extends CustomTarget {
    public final NotificationHelper helper;
    public final NotificationManager notificationManager;

    public NotificationTarget(NotificationHelper helper, NotificationManager notificationManager) {
        super(600, 400);
        this.helper = helper;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        super.onLoadFailed(drawable);
    }

    /**
     * On failure the notification is still posted, with no picture. The id is read from
     * activeSession before buildNotification replaces it.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        NotificationHelper helper = this.helper;
        NotificationSession notificationSession = helper.activeSession;
        NotificationCompat.Builder builder = helper.buildNotification();
        builder.setContentText(helper.body);
        this.notificationManager.notify(notificationSession.getId(), builder.build());
    }

    /**
     * The bitmap is used as both the large icon and the expanded picture. Here the id is read
     * after buildNotification, so it comes from the session that call created.
     */
    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        NotificationHelper helper = this.helper;
        NotificationCompat.Builder builder = helper.buildNotification();
        builder.setContentText(helper.body);
        builder.setLargeIcon(bitmap);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        builder.setStyle(style);
        NotificationSession notificationSession = helper.activeSession;
        this.notificationManager.notify(notificationSession.getId(), builder.build());
    }
}
