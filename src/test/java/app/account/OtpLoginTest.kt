/*
 * Exercises one-time-code login through RunningApp with otpLoginEnabled set in the backend
 * configuration. Each test types a username into LoginFragment and taps the OTP button. It reads
 * the code the backend issued for that user and enters it in OtpLoginDialogFragment's verification
 * field, either digit by digit through enter or by paste. Success is judged by
 * AuthenticationManager and by the dialog leaving the fragment manager.
 */
package app.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import app.limit2.SetLimitIntroDialog
import app.login.LoginFragment
import app.login.OtpLoginDialogFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login's one-time code login (on in the initial configuration), against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OtpLoginTest {

    /**
     * OTP login is turned on through the lambda RunningApp is built with, so every test in the
     * class runs with it.
     */
    private val app = RunningApp { it.config().otpLoginEnabled = true }

    @After
    fun stop() = app.close()

    @Test
    fun theIssuedCodeLogsIn() {
        app.navigator.showLoginFragment()
        val login = app.dialog<LoginFragment>()
        app.type(login, R.id.edit_text_email, "ana.quispe")
        app.click(login, R.id.otp_button)
        val otp = app.dialog<OtpLoginDialogFragment>()
        assertTrue(visibleTexts(otp.requireView()).any { "ana.quispe" in it })
        // waitFor retries until the backend has issued a code for the user, then returns it.
        val code = app.waitFor { app.backend.auth().otpCodeOf("ana.quispe") }

        // A wrong code is refused with the server's message and logs nobody in
        enter(otp, if (code == "000000") "111111" else "000000")
        // The toast carries the server's refusal text as sent, and the session stays logged out.
        assertEquals("Código incorrecto o caducado.", app.toast())
        assertFalse(AuthenticationManager.isLogged(app.activity))

        enter(otp, code)
        // Success requires both a logged-in session and the OTP dialog removed.
        assertTrue(app.waitUntil { AuthenticationManager.isLogged(app.activity) && !otp.isAdded })
        assertEquals("ana.quispe", AuthenticationManager.getUsername(app.activity))
    }

    @Test
    fun aPlayerWithoutLimitsIsSignedInByHisCodeAndAskedToSetThem() {
        app.navigator.showLoginFragment()
        val login = app.dialog<LoginFragment>()
        app.type(login, R.id.edit_text_email, "maria.rojas")
        app.click(login, R.id.otp_button)
        val otp = app.dialog<OtpLoginDialogFragment>()
        enter(otp, app.waitFor { app.backend.auth().otpCodeOf("maria.rojas") })

        // The app bar is the player's, the limits prompt shows and the login stays closed
        assertTrue(app.waitUntil { app.activity.appBar.layoutProfileImage.isShown && !app.activity.appBar.buttonLogin.isShown })
        // The limits prompt is found by its tag SetLimitDialog and must be a SetLimitIntroDialog,
        // or the cast fails.
        app.waitFor { app.activity.supportFragmentManager.findFragmentByTag("SetLimitDialog") as SetLimitIntroDialog? }
        // Neither the login nor the OTP dialog may still be shown.
        assertNull(app.shown<LoginFragment>())
        assertNull(app.shown<OtpLoginDialogFragment>())
    }

    @Test
    fun aCodePastedAfterSomeTypedDigitsLogsIn() {
        app.navigator.showLoginFragment()
        val login = app.dialog<LoginFragment>()
        app.type(login, R.id.edit_text_email, "ana.quispe")
        app.click(login, R.id.otp_button)
        val otp = app.dialog<OtpLoginDialogFragment>()
        val code = app.waitFor { app.backend.auth().otpCodeOf("ana.quispe") }

        // Two digits typed, then the code from the SMS pasted over them
        val field = otp.requireView().findViewById<View>(R.id.verification_view)!!.findViewById<EditText>(R.id.edit_text_main)!!
        // The digit is chosen to differ from the code's first digit, so the typed pair cannot
        // already be the start of the code.
        val typed = if (code.startsWith("9")) "1" else "9"
        field.append(typed)
        field.append(typed)
        (app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("code", code))
        // The paste reads the clipboard set just above, and login can only succeed if the pasted
        // code replaces the two typed digits.
        app.click(otp, R.id.text_view_paste)

        assertTrue(app.waitUntil { AuthenticationManager.isLogged(app.activity) && !otp.isAdded })
    }

    private fun enter(otp: OtpLoginDialogFragment, code: String) {
        val field = otp.requireView().findViewById<View>(R.id.verification_view)!!.findViewById<EditText>(R.id.edit_text_main)!!
        // Typed a digit at a time, as a keyboard does (each one fills its box)
        field.setText("")
        for (digit in code) field.append(digit.toString())
        // Drains the main thread once, so the last digit's effects are processed before the caller
        // asserts.
        app.idle()
    }
}
