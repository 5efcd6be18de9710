package app.account

import app.password.ui.SmsVerificationFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SMS code screen (an SMS sign-in's activation) from the running app, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SmsVerificationTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    fun theCodeSentByTheResendActivatesThePhoneAndSignsIn() {
        app.navigator.showSmsVerification("+51955501234", "Suerte#77")
        val sms = app.dialog<SmsVerificationFragment>()
        sms.requireView().findViewById<android.view.View>(R.id.text_view_resend_code)!!.performClick()
        val code = app.waitFor { app.backend.account().smsCodeOf("+51955501234") }

        // Typed one digit after the other, as a keyboard does
        for (length in 1..code.length) app.type(sms, R.id.edit_text_main, code.take(length))
        app.click(sms, R.id.button_login)
        assertTrue(app.waitUntil { AuthenticationManager.isLogged(app.activity) })
        // Signed in with the phone the code activated (María Rojas's)
        assertEquals("51955501234", AuthenticationManager.getUsername(app.activity))
    }
}
