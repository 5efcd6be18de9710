package notifications.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.login.LoginFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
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

    /** Opens the login dialog the way the app does, types the credentials, taps the login button and waits for the session. */
    private fun logIn(username: String, password: String) {
        activity.navigationController.showLoginFragment()
        idle()
        val login = activity.supportFragmentManager.fragments.first { it is LoginFragment } as DialogFragment
        val root: View = login.requireView()
        editTexts(root.findViewById(R.id.edit_text_email)!!).last().setText(username)
        editTexts(root.findViewById(R.id.edit_text_password)!!).last().setText(password)
        root.findViewById<View>(R.id.login_button)!!.performClick()
        assertTrue(waitUntil { !login.isAdded && AuthenticationManager.isLogged(activity) })
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (its clock moving on with the wait) while the app's calls answer, until [done] holds or 20 s pass. */
    private fun waitUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    private fun <T : Any> waitFor(found: () -> T?): T {
        waitUntil { found() != null }
        return found()!!
    }
}
