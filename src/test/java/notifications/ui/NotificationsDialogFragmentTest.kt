package notifications.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The notifications list of a logged-in player, against the stand-in backend's notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationsDialogFragmentTest {

    private lateinit var backend: BackendStub
    private lateinit var activity: HomeActivity

    @Before
    fun startApp() {
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
        activity = PhoneLauncher.launch()
        waitUntil { visibleTexts(activity.window.decorView).any { "Sporting Cristal" in it } }
    }

    @After
    fun stopBackend() {
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun theListShowsThePlayersNotificationAndMarksItSeen() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showNotifications()
        val list = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<NotificationsDialogFragment>().singleOrNull() }
        waitUntil { list.view != null }
        // The list opens on its bonus tab; the welcome is an info notification
        list.requireView().findViewWithTag<View>("INFO").findViewById<View>(R.id.button)!!.performClick()
        assertTrue(waitUntil { list.view?.let { visibleTexts(it) }?.contains("¡Bienvenido, Ana!") == true })

        list.requireView().findViewById<TextView>(R.id.text_view_mark_as_read)!!.performClick()
        assertTrue(waitUntil { backend.notifications().status("ana.quispe", "welcome-100101") == "SEEN" })
    }

    /** Logs in through the login dialog, as a player does, and waits for the session. */
    private fun logIn(username: String, password: String) = assertTrue(Waits.logIn(activity, username, password, ::step))

    /** Runs the main looper (its clock moving on with the wait) while the app's calls answer, until [done] holds or 45 s pass. */
    private fun waitUntil(done: () -> Boolean): Boolean = Waits.waitUntil(step = ::step, done = done)

    private fun step() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T : Any> waitFor(found: () -> T?): T = Waits.waitFor(step = ::step, found = found)
}
