package be.evvaria.meridianbet.shared.ui.view.update

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.widget.Button
import app.dialog4.NewVersionDialog
import be.evvaria.distribution.android.data.service.DownloadAPKService
import be.evvaria.meridianbet.core.room.model.NewVersionModel
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import java.net.URL
import java.time.Duration
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import stubs.backend.UpdateRoutes

/** The self-update: the start's version check finds the distribution stand-in's newer release, offers it and downloads it. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateActivityTest {

    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
    }

    @After
    fun stopBackend() {
        backend.stop()
        PhoneLauncher.close()
    }

    /** The update screen the start's version check opens (read past the other started activities). */
    private fun awaitOffer(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 45_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            generateSequence { app.nextStartedActivity }
                .firstOrNull { it.component?.className == InAppUpdateActivity::class.java.name }?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no update offered")
    }

    @Test
    fun theVersionCheckAtTheStartOffersTheNewerRelease() {
        PhoneLauncher.launch()
        val offer = awaitOffer()
        @Suppress("DEPRECATION")
        val release = offer.getSerializableExtra("extra_new_version") as NewVersionModel
        assertEquals(UpdateRoutes.LATEST_VERSION, release.releaseVersion)

        val controller = Robolectric.buildActivity(InAppUpdateActivity::class.java, offer).setup()
        val screen = controller.get()
        assertTrue(visibleTexts(screen.window.decorView).any { UpdateRoutes.LATEST_VERSION in it })
        // Closed again: while its screen lives (a static reference), the app's dialogs are not shown.
        controller.destroy()
    }

    /** The new-version dialog of a release that is not mandatory closes when the player taps "remind me later". */
    @Test
    fun remindLaterClosesTheNewVersionDialog() {
        val home = PhoneLauncher.launch()
        @Suppress("DEPRECATION")
        val release = awaitOffer().getSerializableExtra("extra_new_version") as NewVersionModel
        home.showInAppUpdateDialog({}, {}, release, false)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("InAppUpdateDialog") as NewVersionDialog
        assertTrue(dialog.binding.remindLaterButton.isShown)
        dialog.binding.remindLaterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("InAppUpdateDialog"))
    }

    /**
     * "Update now" starts the download service, which hands the release's APK (the distribution stand-in's
     * download URL) to the DownloadManager; once that download ends, the update screen's install opens it.
     */
    @Test
    fun updateNowDownloadsTheReleasesApkAndInstallOpensIt() {
        PhoneLauncher.launch()
        val controller = Robolectric.buildActivity(InAppUpdateActivity::class.java, awaitOffer()).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        (controller.get().binding!!.updateButton as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val download = app.nextStartedService
        assertEquals(DownloadAPKService::class.java.name, download.component?.className)
        Robolectric.buildService(DownloadAPKService::class.java, download).create().startCommand(0, 1)

        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java))
        assertEquals(1, manager.requestCount)
        val request = shadowOf(manager.getRequest(0))
        // The DownloadManager's part: the stand-in serves the APK at the URL the app asked for.
        val apk = ZipInputStream(URL(request.uri.toString()).openStream())
        assertEquals("META-INF/MANIFEST.MF", apk.nextEntry?.name)
        assertTrue(apk.readBytes().toString(Charsets.UTF_8).contains("Version-Name: " + UpdateRoutes.LATEST_VERSION))
        request.status = DownloadManager.STATUS_SUCCESSFUL

        // Once the download has ended, "Install" hands the downloaded APK to the package installer.
        var install: Intent? = null
        val deadline = System.currentTimeMillis() + 45_000
        while (install == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            (controller.get().binding!!.installButton as Button).performClick()
            Thread.sleep(300)
            install = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        }
        assertEquals("application/vnd.android.package-archive", install?.type)
        assertTrue(install!!.data.toString().endsWith("/0"))
        controller.destroy()
    }
}
