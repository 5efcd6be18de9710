/*
 * Implements the ConversationListener callbacks for the chat screen by working directly on the
 * ConversationActivity it is built with: it checks location permission and the GPS provider, posts
 * footer updates to the main thread, builds and posts a notification for a scheduled entry, turns
 * the footer input controls on or off, pushes an active flag into the conversation fragment's
 * state, refreshes the header and stops or pauses audio and video in the chat list. Fragments are
 * found by tag through the activity's support fragment manager and written back into fields on the
 * activity. Each call therefore acts on whatever fragment is attached at that moment rather than
 * on references this class keeps.
 */
package o50;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.core.app.n0_2;

import co.codemind.meridianbet.pe.R;

import com.google.android.gms.internal.measurement.g4_2;

import app.core.delegates.KenoOptionClickListener;

import g50.AppConfig;

import iw.FooterUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import m50.AttachmentMessage;
import m50.CardMessage;
import m50.LocationMessage;
import m50.PlainMessage;
import m50.ScheduledEntry;
import m50.TextMessage;

import app.ora.util.EidMainFragment;

import oracle.cloud.bots.mobile.ui.ConversationActivity;

import bot.chat.ui.CasinoTabsLayout;
import bot.chat.ui.ChatMedia;
import bot.chat.ui.ConversationAdapter;
import bot.chat.ui.Database2;

import r50.ConversationListener;

import t50.ConversationFragment;
import t50.ConversationState;
import t50.RecyclerRefresh;

import ui.footer.FooterFragment;

import v50.HeaderFragment;

import x60.ConfigHolder;

public final class ConversationController implements ConversationListener {
    /**
     * The one shared activity; every method reads and writes fragment fields on it instead of
     * holding its own fragment references.
     */
    public final ConversationActivity activity;

    public ConversationController(ConversationActivity conversationActivity) {
        activity = conversationActivity;
        // Sets this controller as the listener of the activity's o object, which is how the
        // activity reaches these callbacks.
        conversationActivity.o.listener = this;
    }

    /**
     * There are three outcomes. Without fine location permission it requests it with request code
     * 326, the code the permission result for this request will carry. With permission and the gps
     * provider enabled, it calls requestLocation on the activity's n object. With permission but
     * gps off, it hands a BaseDialogFragment3 in mode 2 to the UI thread.
     */
    public final void ensureLocationEnabled() {
        boolean sgPermisionGranted = true;
        // Any result other than 0 counts as not granted, so only an exact 0 lets the location path
        // run.
        if (w4.ContextUtils.checkPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            sgPermisionGranted = false;
        }

        if (sgPermisionGranted) {
            LocationManager locationManager = (LocationManager) activity.n.locationManager;
            // Only the "gps" provider is checked, so a device with just network location still
            // takes the dialog branch.
            boolean isLocationEnabled = locationManager.isProviderEnabled("gps");
            if (isLocationEnabled) {
                activity.n.requestLocation();
            } else {
                ConversationActivity activity = this.activity;
                // runOnUiThread runs the dialog immediately when already on the UI thread and
                // otherwise queues it there, so this method may be called from any thread.
                activity.runOnUiThread(new BaseDialogFragment3(this, 2));
            }
        } else {
            activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 326);
        }
    }

    /**
     * Looks up the footer by tag on every call and stores it in the activity's m field; if no
     * footer is attached, the update is dropped. The FooterUpdate carrying isLoading and i is
     * posted to the main looper rather than run inline, so it runs on a later main-thread turn
     * even when the caller is on a background thread.
     */
    public final void updateFooterFragment(int i, boolean isLoading) {
        ConversationActivity activity = this.activity;
        FooterFragment fragment = (FooterFragment) activity.getSupportFragmentManager().findFragmentByTag("FooterFragment");
        activity.m = fragment;
        if (fragment != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new FooterUpdate(fragment, isLoading, i));
        }
    }

    /**
     * Returns early with an error log when the entry, the global config or the notification
     * service is missing. Otherwise it picks the tap target from a string resource, wraps it in a
     * PendingIntent, chooses the body text by the entry's section type and posts under a freshly
     * incremented id.
     */
    public final void showNotification(ScheduledEntry scheduledEntry) {
        ConversationActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService("notification");
        // The Log.isLoggable check only controls logging; both paths return, so nothing is posted
        // for a null entry, config or manager.
        if (scheduledEntry == null || ConfigHolder.getConfig() == null || notificationManager == null) {
            ConversationController conversationController2 = ConversationActivity.q;
            if (Log.isLoggable("ConversationActivity", 6)) {
                Log.e("ConversationActivity", "Unable to trigger Notification!");
                return;
            }
            return;
        }

        KenoOptionClickListener configKeno = ConfigHolder.getConfig().keno;
        // Notification channels exist only from API 26, so the channel helpers and
        // createNotificationChannel run only on those releases.
        if (Build.VERSION.SDK_INT >= 26) {
            EidMainFragment.prepareChannel();
            NotificationChannel channel = EidMainFragment.newChannel();
            EidMainFragment.configureChannel(channel);
            EidMainFragment.applyChannelOptions(channel);
            channel.setVibrationPattern(new long[]{1});
            notificationManager.createNotificationChannel(channel);
        }

        // The target activity comes from a string resource holding a fully qualified class name; a
        // name that does not resolve keeps the ConversationActivity default, and the log says so.
        String string = applicationContext.getResources().getString(R.string.odaas_notification_intent);
        Class<?> forName = ConversationActivity.class;
        try {
            forName = Class.forName(string);
        } catch (ClassNotFoundException unused) {
            if (Log.isLoggable("NotificationController", 6)) {
                Log.e("NotificationController", "Unable to find specified intent: " + string + ". Setting oracle.cloud.bots.mobile.ui.ConversationActivity as default");
            }
        }
        // A class that resolves but is not an Activity subclass is also replaced, so the Intent
        // below is built either for an Activity subclass or for the default.
        if (!Activity.class.isAssignableFrom(forName)) {
            if (Log.isLoggable("NotificationController", 6)) {
                Log.e("NotificationController", "Specified intent is not an activity: " + string + ". Setting oracle.cloud.bots.mobile.ui.ConversationActivity as default");
            }
            forName = ConversationActivity.class;
        }

        Intent intent = new Intent(applicationContext, forName);
        // Request code 0 and the same flags are used on every call, so notifications targeting the
        // same class share one PendingIntent.
        PendingIntent activity2 = PendingIntent.getActivity(applicationContext, 0, intent, 67108864);

        // Fixed channel id; on API 26 and later a post shows only if a channel with this id
        // exists.
        n0_2 d = new n0_2(applicationContext, "odaas_bots_notification");
        Object text = scheduledEntry.section;
        AppConfig contextHolder = ConfigHolder.getConfig();
        String string2;
        // Body text depends on the runtime type of section. A non-empty TextMessage or any
        // PlainMessage supplies its own text. Cards, attachments and locations get their format
        // string filled with the fixed title. Any other type gets the fallback string. An empty
        // TextMessage falls through to the later instanceof checks, and a null section goes to the
        // empty-text branch below.
        if (text != null) {
            String title = "OracleChatBot";
            if (text instanceof TextMessage && !TextUtils.isEmpty(((TextMessage) text).text)) {
                String title3 = ((TextMessage) text).text;
                string2 = title3;
            } else if (text instanceof CardMessage) {
                Resources resources = applicationContext.getResources();
                KenoOptionClickListener keno = contextHolder.keno;
                string2 = resources.getString(R.string.odaas_notification_card_message, title);
            } else if (text instanceof AttachmentMessage) {
                Resources resources2 = applicationContext.getResources();
                KenoOptionClickListener keno2 = contextHolder.keno;
                string2 = resources2.getString(R.string.odaas_notification_attachment_message, title);
            } else if (text instanceof PlainMessage) {
                string2 = ((PlainMessage) text).text;
            } else if (text instanceof LocationMessage) {
                Resources resources3 = applicationContext.getResources();
                KenoOptionClickListener keno3 = contextHolder.keno;
                string2 = resources3.getString(R.string.odaas_notification_location_message, title);
            } else {
                Resources resources4 = applicationContext.getResources();
                KenoOptionClickListener keno4 = contextHolder.keno;
                string2 = resources4.getString(R.string.odaas_notification_fallback_message, title);
            }
            // The body string and the fixed title are passed through n0_2.c into the builder; the
            // following assignments supply the app icon, the primary variant color and the
            // PendingIntent.
            d.f = n0_2.c(string2);
            String string3 = "OracleChatBot";
            d.e = n0_2.c(string3);
            d.O.icon = R.drawable.ic_odaas_notification_app_icon;
            int color = applicationContext.getColor(R.color.odaas_primary_variant_dark);
            d.D = color;
            d.h = activity2;
            d.f(16, true);
            d.m = 0;
            contextHolder = ConfigHolder.getConfig();
            contextHolder.getClass();
            // The static counter is raised before use and its new value is the notification id;
            // NotificationManager replaces a shown notification only when the id matches, so
            // distinct ids keep earlier ones on screen.
            g4_2.g++;
            notificationManager.notify(g4_2.g, d.a());
            return;
        }
        // A null section posts the same notification with an empty body.
        string2 = "";
        d.f = n0_2.c(string2);
        String string3 = "OracleChatBot";
        d.e = n0_2.c(string3);
        d.O.icon = R.drawable.ic_odaas_notification_app_icon;
        int color = applicationContext.getColor(R.color.odaas_primary_variant_dark);
        d.D = color;
        d.h = activity2;
        d.f(16, true);
        d.m = 0;
        contextHolder = ConfigHolder.getConfig();
        contextHolder.getClass();
        g4_2.g++;
        notificationManager.notify(g4_2.g, d.a());
    }

    /**
     * The input field is enabled in both cases. With true, the field takes focus, the send, speech
     * and attach buttons are enabled, and an empty field dims only the send button to 0.75 alpha;
     * a non-empty field leaves its alpha unchanged. With false, send and speech go back to 1.0
     * alpha, all three buttons are disabled and showTextInput(false) runs.
     */
    public final void setFooterEnabled(boolean isLoading) {
        ConversationActivity activity = this.activity;
        FooterFragment fragment = (FooterFragment) activity.getSupportFragmentManager().findFragmentByTag("FooterFragment");
        activity.m = fragment;
        if (fragment != null) {
            fragment.inputField.setEnabled(true);
            if (isLoading) {
                fragment.inputField.requestFocus();
            }

            if (!isLoading) {
                float alpha = 1.0f;
                fragment.sendButton.setAlpha(alpha);
                fragment.speechSendButton.setAlpha(alpha);
            } else {
                EditText text = fragment.inputField;
                // Throws NullPointerException before the text is read if the field is null.
                Objects.requireNonNull(text);
                if (text.getText().length() == 0) {
                    fragment.presenter.getClass();
                    float alpha2 = 0.75f;
                    fragment.sendButton.setAlpha(alpha2);
                }
            }

            boolean bool = isLoading;
            fragment.sendButton.setEnabled(bool);
            fragment.speechSendButton.setEnabled(bool);
            fragment.attachButton.setEnabled(bool);
            if (!isLoading) {
                fragment.showTextInput(false);
            }
        }
    }

    /**
     * Looks the conversation fragment up by tag only while activity.k is null, then writes the
     * flag into its state. The list refreshes only when the flag actually changed and the state
     * has both a listener and options. Layout manager state is saved into the fragment first, then
     * notifyDataSetChanged rebinds the rows and a mode 1 RecyclerRefresh is posted to the recycler
     * view for a later turn.
     */
    public final void updateConversationState(boolean areAllPlugged) {
        ConversationActivity activity = this.activity;
        if (activity.k == null) {
            activity.k = (ConversationFragment) activity.getSupportFragmentManager().findFragmentByTag("ConversationFragment");
        }
        ConversationFragment fragment = activity.k;
        if (fragment != null) {
            ConversationState state = fragment.state;
            // The comparison happens before the write, so bl is true only on a real change; for
            // example, active false and argument true gives true, and a second call with true
            // gives false and no refresh.
            boolean bl = areAllPlugged != state.active;
            state.active = areAllPlugged;
            ConversationListener state2 = (ConversationListener) state.listener;
            boolean hasOptions = (state2 != null) && state.options != null;
            if (hasOptions && bl) {
                // The state's listener is cast to ConversationFragment, so any other listener type
                // throws ClassCastException here.
                ConversationFragment activity2 = (ConversationFragment) state2;
                if (activity2.recyclerView != null && activity2.layoutManager != null && activity2.adapter != null) {
                    Parcelable saved = activity2.layoutManager.onSaveInstanceState();
                    activity2.savedState = saved;
                    activity2.adapter.notifyDataSetChanged();
                    activity2.recyclerView.post(new RecyclerRefresh(activity2, 1));
                }
            }
        }
    }

    /**
     * Looks up the header by tag and stores it in activity.l; the getClass call on content.view
     * only acts as a null check and throws NullPointerException when content or its view is null.
     */
    public final void refreshHeader() {
        ConversationActivity activity = this.activity;
        HeaderFragment fragment = (HeaderFragment) activity.getSupportFragmentManager().findFragmentByTag("HeaderFragment");
        activity.l = fragment;
        if (fragment != null) {
            fragment.content.view.getClass();
        }
    }

    /**
     * Works on the fragment cached in activity.k and does nothing while it is null. For audio,
     * ChatMedia.stopAll runs when any tab or database player is playing. For video, a first pass
     * over botHolders checks whether any VideoView is playing, and only then does a second pass
     * pause each playing one and give its button the play icon.
     */
    public final void pauseAllMedia() {
        ConversationActivity activity = this.activity;
        ConversationFragment fragment = activity.k;
        if (fragment != null) {
            boolean bl = false;
            ConversationAdapter adapter = fragment.adapter;
            if (adapter != null && ConversationAdapter.getActivePlayers() != null) {
                ConversationFragment activity2 = activity.k;
                activity2.adapter.getClass();
                // Audio is stopped at most once: the second list is only checked when the first had nothing playing
                boolean audioStopped = false;
                // Tab players are scanned first, and the loop stops at the first one that is
                // playing.
                ArrayList obj4 = ChatMedia.tabPlayers;
                if (obj4 != null) {
                    for (Object next : obj4) {
                        CasinoTabsLayout a2 = (CasinoTabsLayout) next;
                        MediaPlayer player = a2.audioHolder.player;
                        if (player != null && player.isPlaying()) {
                            activity2.adapter.getClass();
                            ChatMedia.stopAll();
                            audioStopped = true;
                            break;
                        }
                    }
                }
                if (!audioStopped) {
                    ArrayList obj2 = ChatMedia.dbPlayers;
                    if (obj2 != null) {
                        Iterator it3 = obj2.iterator();
                        while (it3.hasNext()) {
                            Object item3 = (Object) it3.next();
                            // Each entry in dbPlayers is cast to Database2 to reach its player; an
                            // entry of another type throws ClassCastException.
                            MediaPlayer player2 = ((Database2) item3).audioHolder.player;
                            if (player2 != null && player2.isPlaying()) {
                                activity2.adapter.getClass();
                                ChatMedia.stopAll();
                                break;
                            }
                        }
                    }
                }
            }
            ConversationFragment fragment2 = activity.k;
            // Re-reads the adapter from activity.k, the same fragment already checked for null
            // above.
            ConversationAdapter adapter2 = fragment2.adapter;
            if (adapter2 != null && adapter2.getVideoViews() != null) {
                Iterator it = fragment2.adapter.botHolders.iterator();
                while (it.hasNext()) {
                    Object next2 = (Object) it.next();
                    // Each bot holder is cast to CasinoTabsLayout to reach the VideoPlayerHolder
                    // that owns its VideoView.
                    VideoPlayerHolder videoView = ((CasinoTabsLayout) next2).videoHolder;
                    if (videoView.videoView != null && videoView.videoView.isPlaying()) {
                        bl = true;
                        break;
                    }
                }
                if (bl) {
                    ConversationAdapter adapter3 = fragment2.adapter;
                    Iterator it2 = adapter3.botHolders.iterator();
                    while (it2.hasNext()) {
                        Object next3 = (Object) it2.next();
                        VideoPlayerHolder videoView2 = ((CasinoTabsLayout) next3).videoHolder;
                        if (videoView2.videoView != null && videoView2.videoView.isPlaying()) {
                            videoView2.videoView.pause();
                            // The icon is set only for views that were playing, so paused rows
                            // show play while idle ones keep their current icon.
                            videoView2.playButton.setImageDrawable(adapter3.activity.getDrawable(R.drawable.ic_odaas_play));
                        }
                    }
                }
            }
        }
    }
}
