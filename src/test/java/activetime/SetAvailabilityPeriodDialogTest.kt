/*
 * Drives the availability period screen inside a launched HomeActivity, with a BackendStub started
 * on its default port before each test and stopped after it. Each test shows
 * AvailabilityPeriodFragment and invokes DialogResultHandler with a day name. It then finds the
 * day dialog under the tag FRAGMENT_CHANGE_AVAILABILITY and works its views. The main looper is
 * drained with idle between steps, so that posted work and view model updates land before each
 * assertion.
 */
package activetime

import android.os.Looper
import android.view.View
import app.limits.ui.AvailabilityPeriodFragment
import app.limits.ui.DialogResultHandler
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The availability period screen's edit icon (DialogResultHandler 0) opens the day's dialog, whose rows set the period. */
@RunWith(RobolectricTestRunner::class)
class SetAvailabilityPeriodDialogTest {
    private lateinit var backend: BackendStub
    private lateinit var activity: HomeActivity

    @Before
    fun startApp() {
        // The server is up before the activity launches, and stopBackend tears both down in the
        // opposite order after every test.
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
        activity = PhoneLauncher.launch()
    }

    @After
    fun stopBackend() {
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun editIconOpensTheDayDialog() {
        val screen = AvailabilityPeriodFragment()
        screen.show(activity.supportFragmentManager, "AP")
        idle()
        // The handler is invoked directly with the day name, and the dialog it opens must keep
        // that value in dayOfWeek.
        DialogResultHandler(screen, 0).invoke("MONDAY")
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("FRAGMENT_CHANGE_AVAILABILITY") as SetAvailabilityPeriodDialog
        assertEquals("MONDAY", dialog.dayOfWeek)
        val root = dialog.requireView()
        // Before a row is picked the time range is hidden; picking row 3 switches periodType to
        // ACTIVE_ON_SPECIFIC_TIME_FRAME and reveals it.
        assertEquals(View.GONE, root.findViewById<View>(R.id.time_from)!!.visibility)
        root.findViewById<View>(R.id.row_3_content)!!.performClick()
        idle()
        assertEquals("ACTIVE_ON_SPECIFIC_TIME_FRAME", dialog.viewModel.periodType)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.time_from)!!.visibility)
        // Some visible text must contain 24; the list of texts is the failure message, so a miss
        // shows what was on screen.
        assertTrue(visibleTexts(root).toString(), visibleTexts(root).any { it.contains("24") })
        root.findViewById<View>(R.id.button_cancel)!!.performClick()
        idle()
        // Cancel removes the dialog from the fragment manager, so looking up its tag gives null.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("FRAGMENT_CHANGE_AVAILABILITY") == null)
    }

    @Test
    fun aFailedSetGivesTheSetButtonBack() {
        val screen = AvailabilityPeriodFragment()
        screen.show(activity.supportFragmentManager, "AP")
        idle()
        DialogResultHandler(screen, 0).invoke("MONDAY")
        idle()
        val root = (activity.supportFragmentManager.findFragmentByTag("FRAGMENT_CHANGE_AVAILABILITY") as SetAvailabilityPeriodDialog).requireView()
        // No player is logged in, so the stand-in refuses the request
        root.findViewById<View>(R.id.button_set)!!.performClick()
        // Polls up to 20 times and idles only while the Set button is not visible, giving the
        // refused request time to come back.
        repeat(20) { if (root.findViewById<View>(R.id.button_set)!!.visibility != View.VISIBLE) idle() }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.button_set)!!.visibility)
        // The failure must undo both halves of the loading state: Set visible again and progress
        // gone.
        assertEquals(View.GONE, root.findViewById<View>(R.id.button_progress)!!.visibility)
    }

    private fun idle() {
        // Each call drains the main looper five times with a 50 ms pause after each, about 250 ms
        // in all, so that background work can post its results to the main thread.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }
}
