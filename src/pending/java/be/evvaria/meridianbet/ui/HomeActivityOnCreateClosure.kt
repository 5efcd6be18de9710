package be.evvaria.meridianbet.ui

import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import config.CasinoProvidersSection
import app.crash.CrashHandler
import app.common.dispatch.DispatchHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HomeActivityOnCreateClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for 2 s, so cancelling the scope in that time skips the version check.
        delay(2000)

        // Casino flavours and Google or Huawei release builds never run the version check below.
        if (BuildConfigUtil.FLAVOR.contains("casino") || BuildConfigUtil.isReleaseForGoogleOrHuawei){
            return
        }

        val dispatchHolder = DispatchHolder()
        val value = CheckForNewVersionValue(CasinoProvidersSection.appIdentifier, CasinoProvidersSection.versionCode)
        // The crash handler gets the current version before dispatch starts, even if dispatch
        // later fails.
        CrashHandler.appVersion = value.currentVersion
        // Dispatch runs in GlobalScope, so cancelling the calling scope does not stop it.
        GlobalScope.launch { dispatchHolder.dispatch(value) }
    }
}
