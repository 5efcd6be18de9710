/*
 * Suspending closure that waits 2.5 seconds, then requests the Marketing Cloud SDK and turns on
 * geofence messaging once a PushModuleInterface reaches the ready listener.
 */
package be.evvaria.meridianbet.ui

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HomeActivityEnableSourceCloudGeofenceClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2500)
        // Any exception thrown while the request is being made is caught and ignored, so the
        // coroutine still completes.
        try {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp(object : PushModuleReadyListener {
                    override fun ready(pmi: PushModuleInterface) {
                        pmi.regionMessageManager.enableGeofenceMessaging()
                    }
                })
            }
        } catch (e: Exception) {
        }
    }
}
