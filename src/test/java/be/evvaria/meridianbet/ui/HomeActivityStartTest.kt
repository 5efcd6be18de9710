package be.evvaria.meridianbet.ui

import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * The start: Android creates MeridianApp, then opens the launcher activity, which shows the home screen
 * with the matches of the stand-in backend (res/raw/meridian_config.json points the app at its port).
 * The README's start command runs this test; it prints the texts that the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityStartTest {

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
    fun theAppStartsOnTheHomeScreenWithTheBackendsMatches() {
        val activity = PhoneLauncher.launch()

        val texts = visibleTextsOnceShown(activity.window.decorView, "Sporting Cristal")
        println("The first screen shows:\n" + texts.joinToString("\n") { "  $it" })

        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertTrue(texts.joinToString(), texts.any { "Sporting Cristal" in it })
        assertTrue(texts.joinToString(), texts.any { "Arsenal" in it })
    }

    /** Runs the main looper while the app's background calls answer, until [expected] shows or 45 s pass. */
    private fun visibleTextsOnceShown(root: View, expected: String): List<String> {
        val deadline = System.currentTimeMillis() + 45_000
        var texts = emptyList<String>()
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, 1080, 1920)
            texts = visibleTexts(root)
            if (texts.any { expected in it }) break
            Thread.sleep(100)
        }
        return texts
    }
}
