/*
 * Checks logins that reuse what the app saved on the device: a saved account picked in the
 * fast-login chooser, and a fingerprint enrolled at a first login. Each test signs in once, logs
 * out, reopens the login screen and expects the saved path to sign in the same username. The
 * FingerprintSensor shadow answers the app's fingerprint prompts, and each touch() result is
 * asserted true.
 */
package app.account

import android.view.View
import app.login.FingerprintScanDialog
import app.login.LoginFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import fastlogin.FastLoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Logins from what the app saved on the phone (its key store and fingerprint sensor), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FingerprintSensor::class])
class SavedLoginTest {

    /**
     * let evaluates DeviceKeyStore.install() before RunningApp is built, and RunningApp launches
     * the activity as it is constructed, so the key store is in place before the app starts.
     */
    private val app = DeviceKeyStore.install().let { RunningApp() }

    /**
     * JUnit builds a new instance for each test, so each test's backend and activity are stopped
     * here.
     */
    @After
    fun stop() = app.close()

    @Test
    fun fastLoginPicksASavedAccount() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        // The chooser that a login with a new session token opens is closed first
        app.shown<FastLoginFragment>()?.let { app.click(it, R.id.button_cancel_add_bank_account) }
        // logOut returns true only once the player is no longer logged in and the login button
        // shows.
        assertTrue(app.logOut())

        app.navigator.showLoginFragment()
        val chooser = app.dialog<FastLoginFragment>()
        assertTrue(visibleTexts(chooser.requireView()).contains("ana.quispe"))
        // This button of the chooser signs in with the listed account, as the next two assertions
        // check.
        app.click(chooser, R.id.button_add_bank_account)
        assertTrue(app.waitUntil { AuthenticationManager.isLogged(app.activity) })
        assertEquals("ana.quispe", AuthenticationManager.getUsername(app.activity))
    }

    @Test
    fun theFingerprintLogsInWithTheEnrolledAccount() {
        // A player without a deposit limit is offered fingerprint login at his first login
        app.navigator.showLoginFragment()
        val login = app.dialog<LoginFragment>()
        app.type(login, R.id.edit_text_email, "maria.rojas")
        app.type(login, R.id.edit_text_password, "Suerte#77")
        app.click(login, R.id.login_button)
        // Polls until the fingerprint offer is added and has a view.
        val enrol = app.dialog<FingerprintScanDialog>()
        app.click(enrol, R.id.button_yes)
        assertTrue(FingerprintSensor.touch())
        // Enrolment ends when the offer leaves, which must happen before logging out.
        assertTrue(app.waitUntil { !enrol.isAdded })
        assertTrue(app.logOut())

        app.navigator.showLoginFragment()
        val again = app.dialog<LoginFragment>()
        // This view is asserted shown only now, on the login screen reopened after enrolment.
        val fingerprint = again.requireView().findViewById<View>(R.id.view_fingerprint_login)!!
        assertTrue(fingerprint.isShown)
        fingerprint.performClick()
        // Runs the click's queued work, so the prompt is open before the touch.
        app.idle()
        assertTrue(FingerprintSensor.touch())
        assertTrue(app.waitUntil { AuthenticationManager.isLogged(app.activity) })
        assertEquals("maria.rojas", AuthenticationManager.getUsername(app.activity))
    }
}
