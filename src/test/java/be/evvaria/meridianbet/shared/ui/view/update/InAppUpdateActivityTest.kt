package be.evvaria.meridianbet.shared.ui.view.update

import android.content.Intent
import android.os.Looper
import be.evvaria.meridianbet.core.room.model.NewVersionModel
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The self-update: the start's version check finds the distribution stand-in's newer release and offers it. */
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

    @Test
    fun theVersionCheckAtTheStartOffersTheNewerRelease() {
        PhoneLauncher.launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var offer: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (offer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            offer = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == InAppUpdateActivity::class.java.name }
            Thread.sleep(100)
        }
        @Suppress("DEPRECATION")
        val release = offer!!.getSerializableExtra("extra_new_version") as NewVersionModel
        assertEquals(UpdateRoutes.LATEST_VERSION, release.releaseVersion)

        val controller = Robolectric.buildActivity(InAppUpdateActivity::class.java, offer).setup()
        val screen = controller.get()
        assertTrue(visibleTexts(screen.window.decorView).any { UpdateRoutes.LATEST_VERSION in it })
        // Closed again: while its screen lives (a static reference), the app's dialogs are not shown.
        controller.destroy()
    }
}
