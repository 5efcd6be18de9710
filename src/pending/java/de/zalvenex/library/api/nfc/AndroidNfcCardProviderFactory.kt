/*
 * Builds the NFC card provider with fixed timings: a 360,000 ms (six-minute) card search, a 1,000
 * ms presence-check delay, a 5,000 ms IsoDep timeout and a 100 ms removal-check interval. If the
 * builder throws IOException, the message is logged, onNfcNotActivated runs and null is returned,
 * so callers must handle a missing provider.
 */
package de.zalvenex.library.api.nfc

import android.app.Activity
import de.zalvenex.eid.card.CustomAndroidNFCCardProviderBuilder
import de.zalvenex.eid.card.api.CardProvider
import de.zalvenex.library.LogUtil
import de.zalvenex.library.api.core.CardProviderFactory
import java.io.IOException

internal class AndroidNfcCardProviderFactory : CardProviderFactory {

    override fun create(activity: Activity, onNfcNotActivated: () -> Unit): CardProvider? {
        return try {
            CustomAndroidNFCCardProviderBuilder()
                .activity(activity)
                .searchTimeoutMs(360_000)
                .presenceCheckDelayMs(1_000)
                .isoDepTimeoutMs(5_000)
                .removalCheckIntervalMs(100)
                .build()
        } catch (exception: IOException) {
            LogUtil.getLogger(AndroidNfcCardProviderFactory::class.java)
                .warn(exception.localizedMessage)
            onNfcNotActivated.invoke()
            null
        }
    }
}
