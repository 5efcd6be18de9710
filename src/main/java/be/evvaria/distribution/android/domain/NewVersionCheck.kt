package be.evvaria.distribution.android.domain

import app.config.AppConfig
import app.config.VersionCheckApi
import app.crash.CrashHandler
import app.error.ReportedException
import app.update.UpdateView
import be.evvaria.distribution.android.data.api.request.NewVersionRequest
import be.evvaria.distribution.android.domain.value.CheckForNewVersionValue
import be.evvaria.meridianbet.core.room.model.mapToNewVersionModel
import java.lang.ref.WeakReference

/**
 * The distribution SDK's version check: asks the version-check server (AppConfig.client, based on
 * the SDK's base URL) for a release newer than the installed one and hands it to the update view.
 */
internal object NewVersionCheck {

    suspend fun dispatch(value: CheckForNewVersionValue, updateView: WeakReference<UpdateView>) {
        val newVersion = try {
            val response = AppConfig.client.value.create(VersionCheckApi::class.java)
                .checkLatestVersion(NewVersionRequest(value.appId, value.currentVersion))
            // A failed call or a response without an id means there is no new version.
            response.body()?.let { it.map(it) }
        } catch (e: Exception) {
            CrashHandler.handleException(ReportedException(CrashHandler.buildMessage(e.message ?: "")))
            null
        } ?: return
        // A closed screen gets nothing; the next start checks again.
        updateView.get()?.setNewVersionForDownload(newVersion.mapToNewVersionModel())
    }
}
