/*
 * Drives the login dialog of the running app in Robolectric against a BackendStub server. Each
 * test starts the server, launches HomeActivity through PhoneLauncher and waits for the home
 * screen, then logs in through logIn, which opens the dialog via the navigation controller, types
 * into its fields and taps its button. Assertions read the session through AuthenticationManager,
 * the app bar's views and the dialogs in the activity's fragment manager. The logout test also
 * sends its own request to the server to check the old token. Every wait for asynchronous UI goes
 * through the Waits wrappers at the end.
 */
package app.login

import be.evvaria.meridianbet.ui.Waits
import app.dialog3.LoadingToastDialog
import app.format.NameResolver
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.auth.data.local.dao.AuthDao
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import java.net.HttpURLConnection
import java.net.URL

/** Logging in from the running app's login dialog, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private lateinit var backend: BackendStub
    private lateinit var activity: HomeActivity

    @Before
    fun startApp() {
        // The server starts before the activity, so the requests the app sends while launching
        // find it listening; a new BackendStub per test gives each test the server's starting
        // accounts.
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
        activity = PhoneLauncher.launch()
        // The home counts as loaded once some visible text contains this team name; the Boolean is
        // not asserted, so a home that never loads shows up as a failure later in the test.
        waitUntil { visibleTexts(activity.window.decorView).any { "Sporting Cristal" in it } }
    }

    @After
    fun stopBackend() {
        // Runs after every test, pass or fail, so the next test can start its server on the same
        // DEFAULT_PORT and launch a fresh activity.
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun theRightPasswordLogsInWithThePlayersAccountAndClosesTheDialog() {
        val login = logIn("ana.quispe", "Apuesta2024!")

        // The dialog leaves the fragment manager only after a successful login; the wait's result
        // is asserted, so a dialog that stays open fails the test at this line.
        assertTrue(waitUntil { !login.isAdded })
        assertTrue(AuthenticationManager.isLogged(activity))
        assertEquals("ana.quispe", AuthenticationManager.getUsername(activity))
        // The app bar trades the guest's buttons for the player's balance and account button
        assertTrue(waitUntil { visibleTexts(activity.appBar.root).any { it.endsWith("250.00 PEN") } })
        // Read only after the balance text has appeared, so the app bar has already switched from
        // the guest layout to the player's.
        assertEquals(View.VISIBLE, activity.appBar.layoutProfileImage.visibility)
        assertEquals(View.GONE, activity.appBar.buttonLogin.visibility)
    }

    @Test
    fun theProfileMenusLogoutEndsTheSessionAndReturnsToTheGuestToken() {
        logIn("ana.quispe", "Apuesta2024!")
        assertTrue(waitUntil { activity.appBar.layoutProfileImage.visibility == View.VISIBLE })
        // Captured before logout so it can be compared with the token stored afterwards; the !!
        // fails at once if the login stored no token.
        val playerToken = AuthenticationManager.getAccessToken(activity)!!

        activity.appBar.layoutProfileImage.performClick()
        idle()
        // Robolectric's shadow of the application records popup windows, so the profile menu
        // opened by the click and idle is the latest one.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        menu.contentView.findViewById<View>(R.id.button_login_logout_user)!!.performClick()

        // Logout is complete only when both hold: the session is no longer logged in and a token
        // is stored again, which the next line shows differs from the player's.
        assertTrue(waitUntil { !AuthenticationManager.isLogged(activity) && AuthenticationManager.getAccessToken(activity) != null })
        assertNotEquals(playerToken, AuthenticationManager.getAccessToken(activity))
        assertTrue(waitUntil { activity.appBar.buttonLogin.visibility == View.VISIBLE })
        // The server ended the player's session: the old token is refused
        val connection = URL(backend.url() + "/v2/account").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $playerToken")
        // Reading responseCode sends the request; 401 means the server now rejects the player's
        // old bearer token.
        assertEquals(401, connection.responseCode)
    }

    @Test
    fun aRestartWithAnExpiredTokenRefreshesItAtTheStartAndStaysLoggedIn() {
        logIn("ana.quispe", "Apuesta2024!")
        assertTrue(waitUntil { AuthenticationManager.isLogged(activity) })
        val dao = AuthDao(activity)
        val stored = dao.read()!!
        // Rewrites the stored record with expiresAt one second in the past, so the next activity
        // that reads it sees an expired token without any real waiting.
        dao.save(stored.copy(expiresAt = System.currentTimeMillis() - 1000))

        // A second HomeActivity, built and set up through Robolectric, reads the stored session
        // the way a cold start does.
        val restarted = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The stored expiry moves into the future only once the start-up refresh has answered; the
        // !! fails if no expiry is stored at all.
        assertTrue(waitUntil { AuthenticationManager.getTokenExpired(restarted)!! > System.currentTimeMillis() })
        assertTrue(AuthenticationManager.isLogged(restarted))
        // The refresh keeps the player logged in but stores a different access token from the
        // expired one saved above.
        assertNotEquals(stored.accessToken, AuthenticationManager.getAccessToken(restarted))
    }

    @Test
    fun aWrongPasswordShowsTheAppsErrorAndKeepsTheGuestSession() {
        val login = logIn("ana.quispe", "wrong-password")

        val toast = waitFor { shownDialogs().filterIsInstance<LoadingToastDialog>().firstOrNull() }
        // The server's own message, not the app's unknown-error text
        assertEquals("Usuario o contraseña incorrectos.", toast.message.toString())
        // The dialog stays added so the player can try again, and the session stays a guest one.
        assertTrue(login.isAdded)
        assertFalse(AuthenticationManager.isLogged(activity))
    }

    @Test
    fun anEmptyUsernameIsRefusedBeforeAnyTokenRequest() {
        val login = logIn("", "Apuesta2024!")

        // The sign-in's own validation answers (the server would say "Usuario o contraseña incorrectos.")
        val toast = waitFor { shownDialogs().filterIsInstance<LoadingToastDialog>().firstOrNull() }
        // The expected text is the resolved field_error_required alias followed by a newline,
        // compared with the toast's message exactly.
        assertEquals(NameResolver.resolveAlias("field_error_required") + "\n", toast.message)
        assertTrue(login.isAdded)
        assertFalse(AuthenticationManager.isLogged(activity))
    }

    /** Opens the login dialog the way the app does, types the credentials and taps the login button. */
    private fun logIn(username: String, password: String): DialogFragment {
        activity.navigationController.showLoginFragment()
        idle()
        // first throws if no LoginFragment was added by the time the looper went idle, so a dialog
        // that did not open fails here.
        val login = shownDialogs().first { it is LoginFragment } as DialogFragment
        val root: View = login.requireView()
        // Each field is a widget holding one or more EditTexts; editTextIn picks the last one,
        // which is where the text is typed.
        editTextIn(root.findViewById<View>(R.id.edit_text_email)!!).setText(username)
        editTextIn(root.findViewById<View>(R.id.edit_text_password)!!).setText(password)
        root.findViewById<View>(R.id.login_button)!!.performClick()
        return login
    }

    /**
     * Only dialogs added to the activity's own fragment manager are listed; dialogs shown from a
     * child fragment manager are not seen here.
     */
    private fun shownDialogs(): List<Fragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /** The field a user types into: the widget's top-most EditText (the widgets stack their layout). */
    private fun editTextIn(view: View): EditText = editTexts(view).last()

    private fun editTexts(view: View): List<EditText> = Waits.editTexts(view)

    private fun idle() = Waits.idle()

    /**
     * Returns whether done came to hold; tests wrap it in assertTrue where the condition must be
     * met, and elsewhere use it only as a pause.
     */
    private fun waitUntil(done: () -> Boolean): Boolean = Waits.waitUntil(done = done)

    /**
     * Returns the first non-null value found; the T : Any bound lets callers use the result
     * without null checks.
     */
    private fun <T : Any> waitFor(found: () -> T?): T = Waits.waitFor(found = found)
}
