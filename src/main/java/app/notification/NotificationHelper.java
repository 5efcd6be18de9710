/*
 * Turns incoming push data messages into background coroutine jobs and, for messages of type PUSH,
 * into a system notification. handleMessage launches one job for every message and then dispatches
 * on the "type" value. For PUSH it copies the payload into this object's public fields and calls
 * showNotification. showNotification makes sure the channel exists on Android O and later, may
 * post a one-time group summary, and then either posts a big-text notification or hands the image
 * case to the main thread. buildNotification and createContentIntent read those fields and each
 * replace activeSession, so the order of calls decides which session's id and key a notification
 * gets.
 */
package app.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.BuildConfigUtil;
import be.evvaria.meridianbet.core.modelui.NotificationMessage;

import app.ticket.JalveDorInteractor;

import app.limits.PaymentAccountHelper;
import app.limits.PaymentCoordinator;

import java.util.Map;
import java.util.Set;

import coroutine.flow.NotificationTask;

import app.auth.email.MyAccountLoader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.network.util.ApiService;

import app.analytics2.DepositLogService;

import app.payment.PaymentRepository;

import translation.TranslationSyncRepository;

import pushsession.NotificationSession;

import eventtype.EventTypeMapper;


import android.app.NotificationChannel;

/**
 * NotificationHelper je zaduzen za prihvatanje notifikacija
 */

public final class NotificationHelper {
    /**
     * Collaborators: sessionStore is passed to EventTypeMapper.createSession, and service supplies
     * the context, the notification manager and the main looper, so both must be set before any
     * notification is built or shown.
     */
    public ApiService sessionStore;
    public Service service;
    public JalveDorInteractor session;
    public DepositLogService settingsStore;
    public PaymentAccountHelper paymentAccountHelper;
    public PaymentCoordinator userRepo;
    public PaymentRepository paymentRepository;
    public MyAccountLoader eventRepo;
    public MyAccountLoader accountLoader;
    public TranslationSyncRepository gameRepo;
    public NotificationSession activeSession;
    /**
     * Payload fields filled by handleMessage for PUSH messages; until the first such message they
     * keep Java defaults (null or zero), except imageUrl.
     */
    public String title;
    public String body;
    /**
     * Starts as an empty string so the length check in showNotification has a value even if no
     * PUSH payload has set it yet.
     */
    public String imageUrl = "";
    public String url;
    public String eventGame;
    public long eventId;
    public long leagueId;
    public int sportId;
    public int regionId;
    public String sectionId;
    public String googleAnalyticsTitle;
    public String target;

    /**
     * Builds the shared base for every content notification on meridianbet_channel, auto-cancelled
     * on tap. createContentIntent runs before the group is set and replaces activeSession, so the
     * group key comes from the session that call created, not from one the caller held.
     */
    public final NotificationCompat.Builder buildNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "meridianbet_channel");
        builder.setContentTitle(title);
        builder.setAutoCancel(true);
        builder.setSound(RingtoneManager.getDefaultUri(2));
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentIntent(createContentIntent());
        NotificationSession notificationSession = activeSession;
        builder.setGroup(notificationSession.getKey());
        builder.setPriority(0);
        return builder;
    }

    /**
     * Creates and attaches a new session and stores it in activeSession. Wraps an intent to the
     * home activity that carries the session extras under push_bundle, plus title, the body under
     * "text", and googleAnalyticsTitle.
     */
    public final PendingIntent createContentIntent() {
        NotificationSession session = EventTypeMapper.createSession(this, sessionStore);
        activeSession = session;
        session.attach(this);
        Intent intent = new Intent(service, BuildConfigUtil.INSTANCE.getHomeActivityClass());
        Bundle bundle = new Bundle();
        NotificationSession session2 = activeSession;
        // Each extra is copied as a String; a key or value of another type would fail the cast
        // with ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) session2.getExtras().entrySet()) {
            bundle.putString((String) entry.getKey(), (String) entry.getValue());
        }
        intent.putExtra("push_bundle", bundle);
        intent.putExtra("title", title);
        intent.putExtra("text", body);
        intent.putExtra("googleAnalyticsTitle", googleAnalyticsTitle);
        // NEW_TASK lets the activity start from a non-activity context, and together with
        // CLEAR_TASK it drops the existing task so the home activity starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Service service = this.service;
        NotificationSession notificationSession = activeSession;
        // The session id is the request code, so intents from different sessions do not overwrite
        // each other; the PendingIntent is immutable.
        return PendingIntent.getActivity(service, notificationSession.getId(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Handles one data message. The first job is launched before the type is read, so it runs for
     * every message, including a null or unknown type, which triggers nothing else. PAYMENT starts
     * two more jobs; VERIFICATION_CHANGED and LOG_OUT start one each.
     */
    public final void handleMessage(NotificationMessage message) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentStateSyncCoroutine(2, this).run(continuation));
        String type = (String) message.getData().get("type");

        if (type != null) {
            switch (type) {
                case "PAYMENT":
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentNotificationCoroutine(0, this, message).run(continuation));
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentNotificationCoroutine(1, this, message).run(continuation));
                    return;
                case "VERIFICATION_CHANGED":
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentStateSyncCoroutine(1, this).run(continuation));
                    return;
                case "LOG_OUT":
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PaymentStateSyncCoroutine(0, this).run(continuation));
                    return;
                case "PUSH":
                    // Read as a CharSequence only to decide whether anything is shown; the stored
                    // title is read again below.
                    CharSequence title = (CharSequence) message.getData().get("title");

                    final boolean isTitleEmpty = title == null || title.length() == 0;

                    // A missing id becomes -1. A present but non-numeric value makes parseLong or
                    // parseInt throw NumberFormatException, and fields parsed before it keep their
                    // new values. Example: eventId "42" with no leagueId gives eventId 42 and
                    // leagueId -1.
                    String eventId = (String) message.getData().get("eventId");
                    this.eventId = eventId == null ? -1L : Long.parseLong(eventId);
                    String leagueId = (String) message.getData().get("leagueId");
                    this.leagueId = leagueId == null ? -1L : Long.parseLong(leagueId);
                    String sportId = (String) message.getData().get("sportId");
                    this.sportId = sportId == null ? -1 : Integer.parseInt(sportId);
                    String regionId = (String) message.getData().get("regionId");
                    this.regionId = regionId == null ? -1 : Integer.parseInt(regionId);
                    // Missing text fields are stored as empty strings, so later length checks and
                    // builder calls never get null.
                    String sectionId = (String) message.getData().get("sectionId");
                    if (sectionId == null) {
                        sectionId = "";
                    }
                    this.sectionId = sectionId;
                    String title2 = (String) message.getData().get("title");
                    if (title2 == null) {
                        title2 = "";
                    }
                    this.title = title2;
                    String body = (String) message.getData().get("body");
                    if (body == null) {
                        body = "";
                    }
                    this.body = body;

                    String imageUrl = (String) message.getData().get("imageUrl");
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    this.imageUrl = imageUrl;
                    String url = (String) message.getData().get("url");
                    if (url == null) {
                        url = "";
                    }
                    this.url = url;

                    String eventGame = (String) message.getData().get("eventGame");
                    if (eventGame == null) {
                        eventGame = "";
                    }
                    this.eventGame = eventGame;
                    String googleAnalyticsTitle = (String) message.getData().get("googleAnalyticsTitle");
                    if (googleAnalyticsTitle == null) {
                        googleAnalyticsTitle = "";
                    }
                    this.googleAnalyticsTitle = googleAnalyticsTitle;
                    String target = (String) message.getData().get("target");
                    this.target = target != null ? target : "";
                    // An empty or missing title stores the payload but posts nothing. For example,
                    // title "Goal" with no imageUrl reaches the big-text branch of
                    // showNotification.
                    if (!isTitleEmpty) {
                        showNotification();
                        break;
                    }
                    break;
            }
        }
    }

    /**
     * Posts a notification built from the fields last stored by handleMessage. Builds whose flavor
     * name contains "casino" return at once and show nothing.
     */
    public final void showNotification() {
        if (BuildConfigUtil.INSTANCE.getFLAVOR().contains("casino")) {
            return;
        }
        // Notification channels exist only from Android O. The channel is created only when the
        // manager reports none under meridianbet_channel, and it gets high importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Object systemService = service.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationManager mNotificationManager = (NotificationManager) systemService;

            if (mNotificationManager == null) {
                Log.d("createNotification", "createNotificationChannel: NotificationManager = null. Exit.");
            } else if (mNotificationManager.getNotificationChannel("meridianbet_channel") == null) {
                util.NotificationHelper.prepareChannel();
                mNotificationManager.createNotificationChannel(new NotificationChannel("meridianbet_channel", "Meridianbet", NotificationManager.IMPORTANCE_HIGH));
            }
        }

        // If no manager is available, nothing is posted and no error is reported.
        Object systemService = service.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager notificationManager = (NotificationManager) systemService;

        if (notificationManager != null) {
            NotificationSession session = EventTypeMapper.createSession(this, sessionStore);
            activeSession = session;
            // Sazetak grupe se prikazuje samo prvi put za dati kljuc
            if (((SharedPreferences) ((ApiService) session.api).getPreferences()).getBoolean(session.getKey(), true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // summaryId comes from the session created just above. createContentIntent below
                // replaces activeSession, so the group key and the preference key written
                // afterwards come from that newer session.
                int summaryId = activeSession.getId();

                NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "meridianbet_channel");
                builder.setAutoCancel(true);
                builder.setSmallIcon(R.drawable.ic_notification);
                builder.setContentIntent(createContentIntent());
                NotificationSession notificationSession = activeSession;
                builder.setGroup(notificationSession.getKey());
                // This one is the group summary for its key.
                builder.setGroupSummary(true);
                builder.setPriority(0);
                // The flag is cleared only after the summary is posted. A key with no stored value
                // reads as true, so its first notification also gets a summary.
                notificationManager.notify(summaryId, builder.build());
                notificationSession = activeSession;
                ((SharedPreferences) ((ApiService) notificationSession.api).getPreferences()).edit().putBoolean(notificationSession.getKey(), false).apply();
            }

            // Without an image the body is shown as expandable big text. The id is read from
            // activeSession before buildNotification replaces it.
            if (imageUrl.length() == 0) {
                int notificationId = activeSession.getId();
                NotificationCompat.Builder builder = buildNotification();
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(body);
                builder.setStyle(bigTextStyle);
                notificationManager.notify(notificationId, builder.build());
                return;
            }

            // With an image, the work is posted to the service's main looper instead of running on
            // the calling thread.
            new Handler(service.getMainLooper()).post(new NotificationTask(28, this, notificationManager));
        }
    }
}
