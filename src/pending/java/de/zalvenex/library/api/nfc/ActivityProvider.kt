/*
 * Tracks the most recently created activity so callers can reach a live activity during an NFC
 * session. The flow starts with the session's activity, and onActivityCreated replaces it unless
 * the activity's class name contains PHOTI_PACKAGE; every other lifecycle callback does nothing.
 * Only weak references are stored, so currentActivity falls back to the starting activity once the
 * tracked one has been collected.
 */
package de.zalvenex.library.api.nfc

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.lang.ref.WeakReference

class ActivityProvider(private val activityThatStartedTheSession: Activity) :
    Application.ActivityLifecycleCallbacks {

    companion object {
        private const val PHOTI_PACKAGE: String = "photoframework"
    }

    /**
     * A weak reference keeps this provider from holding a replaced or finished activity in memory.
     */
    private val _activityFlow = MutableStateFlow(WeakReference(activityThatStartedTheSession))
    val activityFlow: StateFlow<WeakReference<Activity>> = _activityFlow.asStateFlow()

    val currentActivity: Activity
        get() {
            return activityFlow.value.get() ?: activityThatStartedTheSession
        }

    override fun onActivityStarted(activity: Activity) {
        return
    }

    override fun onActivityResumed(activity: Activity) {
        return
    }

    override fun onActivityPaused(activity: Activity) {
        return
    }

    override fun onActivityStopped(activity: Activity) {
        return
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        return
    }

    override fun onActivityDestroyed(activity: Activity) {
        return
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.componentName.className.contains(PHOTI_PACKAGE)) {
            // activities of the photo framework never become the current activity
            return
        }
        // Each accepted creation overwrites the previous activity, so the newest non-excluded
        // activity is the current one.
        _activityFlow.value = WeakReference(activity)
    }
}
