/*
 * Holds a weak reference to the most recently resumed activity and clears it when that same
 * activity pauses; all other lifecycle callbacks do nothing.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Registered by MeridianApp once start-up is done; keeps the activity that is in the foreground.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Null when no activity is resumed; get() can also return null once the activity has been
     * garbage-collected.
     */
    var currentActivity: WeakReference<Activity>? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check means a pause from any activity other than the held one leaves the
        // reference unchanged.
        if (currentActivity?.get() === activity) {
            currentActivity = null
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
