package app.missions

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.login.LoginFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The missions screen of a logged-in player, against the stand-in backend's missions and awards. */
@RunWith(RobolectricTestRunner::class)
class MissionsFragmentTest {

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
    fun theMissionsTabListsThePlayersTierAndItsMissions() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showMissions()
        idle()
        val missions = activity.supportFragmentManager.fragments.filterIsInstance<MissionsFragment>().single()
        missions.requireView().findViewById<View>(R.id.button_missions)!!.performClick()

        // ana.quispe has 1,100 tier points: the silver tier ("Plata"), whose sports missions the list shows
        assertTrue(waitUntil { texts().containsAll(listOf("Plata", "Haga 2 apuestas deportivas", "Haga 4 apuestas deportivas")) })
        assertTrue(texts().containsAll(listOf("Deportes", "Casino", "Deposite 20 PEN", "+100 puntos")))
    }

    private fun texts() = visibleTexts(activity.window.decorView)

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

    /** Runs the main looper while the app's background calls answer, until [done] holds or 20 s pass. */
    private fun waitUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }
}
