/*
 * Suspending closure that waits two seconds, sets CrashHandler.version to the current version
 * code, and launches NewVersionCheck.dispatch with the weakly held UpdateView, except for flavors
 * containing "casino" or Google/Huawei releases.
 */
package be.evvaria.meridianbet.ui

import app.update.UpdateView
import be.evvaria.distribution.android.domain.NewVersionCheck
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import sdkconfig.AppConfigHolder
import app.crash.CrashHandler
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeActivityOnCreateClosure(private val updateView: WeakReference<UpdateView>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)

        // Returning here skips building the value, so CrashHandler.version is left unchanged for
        // these builds.
        if (BuildConfigUtil.FLAVOR.contains("casino") || BuildConfigUtil.isReleaseForGoogleOrHuawei){
            return
        }

        // The distribution SDK knows the app by its app secret (given to it in MeridianApp).
        val value = CheckForNewVersionValue(AppConfigHolder.appSecret, BuildConfigUtil.VERSION_CODE_INT)
        CrashHandler.version = value.currentVersion
        // GlobalScope keeps the dispatch running even if the calling scope is cancelled; the
        // WeakReference keeps the view from being held alive by it.
        GlobalScope.launch { NewVersionCheck.dispatch(value, updateView) }
    }
}
