package app.marketing

import android.app.Application

import lazy.LazyHolder
import app.storage.AccountFlows

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MarketingCloudInitializer(
    val application: Application,
    val accountSource: AccountFlows,
    val store: LazyHolder,
) {

    /**
     * Retries by relaunching itself until the SDK reports ready; the attempt count stops it
     * after five tries, and no profile sync happens without defaults.
     */
    suspend fun waitForSdkReady(attempt: Int) {
        // Gives up after five attempts
        if (attempt >= 5) return
        if (!MarketingCloudSdk.isReady()) {
            GlobalScope.launch { delay(1000L); waitForSdkReady(attempt + 1) }
            return
        }

        accountSource.loadDefaults()?.let { account ->
            SFMCSdk.requestSdk { sdk ->
                sdk.mp(ProfileSyncListener(account, sdk))
            }
        }
    }
}
