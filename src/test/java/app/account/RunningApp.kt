package app.account

import org.junit.Assert.assertTrue
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.dialog3.LoadingToastDialog
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The app started as a phone does against the stand-in backend, with what a user does on its account screens. */
class RunningApp(configure: (BackendStub) -> Unit = {}) {
    val backend: BackendStub = BackendStub().start(BackendStub.DEFAULT_PORT).also(configure)
    val activity: HomeActivity = PhoneLauncher.launch()

    init {
        waitUntil { visibleTexts(activity.window.decorView).any { "Sporting Cristal" in it } }
    }

    fun close() {
        backend.stop()
        PhoneLauncher.close()
    }

    val navigator get() = activity.navigationController

    /** Logs in through the login dialog and waits until the player is signed in. */
    fun logIn(username: String, password: String): Boolean = Waits.logIn(activity, username, password)

    /** Logs out through the profile menu and waits for the guest session. */
    fun logOut(): Boolean {
        activity.appBar.layoutProfileImage.performClick()
        idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        menu.contentView.findViewById<View>(R.id.button_login_logout_user)!!.performClick()
        return waitUntil { !AuthenticationManager.isLogged(activity) && activity.appBar.buttonLogin.isShown }
    }

    inline fun <reified T : DialogFragment> dialog(): T = waitFor { shown<T>() }

    inline fun <reified T : DialogFragment> shown(): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    /** The message of the app's toast dialog once one shows. */
    fun toast(): String = waitFor { shown<LoadingToastDialog>() }.message.toString()

    /** Types into the field a user sees in the widget [id] (its top-most EditText). */
    fun type(dialog: DialogFragment, id: Int, text: String) {
        editTexts(dialog.requireView().findViewById<View>(id)!!).last().setText(text)
        idle()
    }

    fun click(dialog: DialogFragment, id: Int) {
        val button = dialog.requireView().findViewById<View>(id)!!
        // A user's tap reaches only an enabled button
        assertTrue("button ${dialog.resources.getResourceEntryName(id)} stays disabled", waitUntil { button.isEnabled })
        button.performClick()
        idle()
    }

    private fun editTexts(view: View): List<EditText> = Waits.editTexts(view)

    fun idle() = Waits.idle()

    /** Runs the main looper while the app's background calls answer, until [done] holds or 45 s pass. */
    fun waitUntil(done: () -> Boolean): Boolean = Waits.waitUntil(done = done)

    fun <T : Any> waitFor(found: () -> T?): T = Waits.waitFor(found = found)
}
