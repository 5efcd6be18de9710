package app.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.f0_2;
import androidx.core.app.n0_2;
import androidx.core.graphics.drawable.IconCompat;

import imagetarget.FixedSizeTarget;
import imagetransition.ImageTransition;

import pushsession.NotificationSession;

public final class NotificationTarget extends FixedSizeTarget {
    public final NotificationHelper helper;
    public final NotificationManager notificationManager;

    public NotificationTarget(NotificationHelper helper, NotificationManager notificationManager) {
        // Every image load is requested at 600 by 400 pixels, whatever the size of the source
        // image.
        super(600, 400);
        this.helper = helper;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // A clear is handled like a failure at the base level, but no notification is posted here,
        // so clearing never shows a text-only fallback.
        super.onLoadFailed(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        NotificationHelper helper = this.helper;
        NotificationSession notificationSession = helper.activeSession;
        // If the image fails, the same notification is still posted without the picture, under the
        // session id, so the push is not lost.
        this.notificationManager.notify(notificationSession.getId(), helper.buildNotification().a());
    }

    @Override
    public final void onResourceReady(Object obj, ImageTransition transition) {
        Bitmap bitmap = (Bitmap) obj;
        NotificationHelper helper = this.helper;
        n0_2 builder = helper.buildNotification();
        // The builder returned by buildNotification has no body text of its own, so body is set
        // here before the image is attached.
        builder.f = n0_2.c(helper.body);
        // The bitmap serves as the large icon and, through the style below, as the expanded
        // picture.
        builder.g(bitmap);
        f0_2 style = new f0_2();
        style.e = IconCompat.c(bitmap);
        builder.i(style);
        NotificationSession notificationSession = helper.activeSession;
        // The same session id as the fallback is used, so a later post replaces an earlier one
        // rather than adding a second notification.
        this.notificationManager.notify(notificationSession.getId(), builder.a());
    }
}
