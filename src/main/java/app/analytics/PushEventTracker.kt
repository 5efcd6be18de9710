package app.analytics

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.dispatch.PushQueue
import app.dispatch.UserIdProvider
import com.bumptech.glide.RegistrationConfigHolder
import events.EventQueue
import support.AnalyticsHolder
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object PushEventTracker {

    @JvmField
    val analyticsHolder = AnalyticsHolder(2, false)

    @JvmField
    val eventQueue = EventQueue(20, false)

    // The app's Firebase Analytics instance; null while Firebase is not initialised, so callers skip logging.
    val firebaseAnalytics: FirebaseAnalytics?
        get() = try { Firebase.analytics } catch (e: IllegalStateException) { null }


    /**
     * A ticket the server rejected or failed (the bet slip): logged to analytics as "TicketError"
     * with the error code or status under "error_message" ("" when there is none), like the
     * registration's "RegistrationError"; skipped while Firebase is not initialised.
     */
    @JvmStatic
    fun logTicketError(errorCode: String) {
        firebaseAnalytics?.logEvent("TicketError", Bundle().apply { putString("error_message", errorCode) })
    }

    @JvmStatic
    fun sendInfinityEvent(infinityId: String) {
        // Returns quietly until the queue has both a context and a converter; a missing
        // configuration, by contrast, throws.
        val context = eventQueue.context as Context?
        if (context == null || eventQueue.converter == null) {
            return
        }
        val config = RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        // Only an explicit true enables sending; a null flag counts as disabled.
        if (config.enablePushioAndInfinityOracle == true) {
            try {
                PushQueue.getInstance(context)
                // An empty id still creates the push queue but registers no device token.
                if (!TextUtils.isEmpty(infinityId)) {
                    PushQueue.getInstance(context).registerDeviceToken(infinityId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @JvmStatic
    fun sendOracleEvent(userId: String) {
        val context = eventQueue.context as Context?
        if (context == null || eventQueue.converter == null) {
            return
        }
        val config = RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
        if (config.enablePushioAndInfinityOracle == true) {
            try {
                val pushQueue = PushQueue.getInstance(context)
                // Failures in tracking or flushing go to the queue's own error report; only
                // failures in getting the queue are printed.
                try {
                    UserIdProvider.track(userId)
                    pushQueue.flush()
                } catch (error: Exception) {
                    pushQueue.reportError(error)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
