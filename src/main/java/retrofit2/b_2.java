/*
 * Static helpers that each wrap a single platform call: SIM state per slot, a notification channel
 * that is looked up and created under one fixed id, low-latency audio, ISO date formatting, UTC
 * offset conversion, text justification, and receiver registration with a sender permission.
 */
package retrofit2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioTrack;
import android.telephony.TelephonyManager;
import android.text.StaticLayout;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import app.ui.base.BaseActivity;

public abstract class b_2 {
    public static int D(TelephonyManager telephonyManager) {
        // Slot index 0; a differs only in querying slot 1.
        return telephonyManager.getSimState(0);
    }

    public static int a(TelephonyManager telephonyManager) {
        return telephonyManager.getSimState(1);
    }

    public static NotificationChannel b(NotificationManager notificationManager) {
        // Uses the same channel id that c creates with, so this finds that channel; the platform
        // returns null until it has been created.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * IMPORTANCE_HIGH lets notifications on this channel interrupt the user.
     */
    public static NotificationChannel c(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static AudioTrack.Builder f(AudioTrack.Builder builder) {
        return builder.setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY);
    }

    public static String l(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE keeps only year, month and day, so the time of day is dropped.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime o(Instant instant) {
        // The offset is zero, so the resulting local fields equal the instant's UTC time.
        return instant.atOffset(ZoneOffset.UTC);
    }

    public static void t(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    /**
     * Only senders holding this permission can deliver; RECEIVER_EXPORTED lets
     * broadcasts from other apps reach the receiver.
     */
    public static void w(BaseActivity baseActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // With a null scheduler, onReceive is delivered on the main thread.
        baseActivity.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
    }
}
