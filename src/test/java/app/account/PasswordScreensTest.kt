package app.account

import app.account.ui.ChangePasswordFragment
import app.format.NameResolver
import app.password.ui.ForgotPasswordConfirmationFragment
import app.password.ui.ForgotPasswordFragment
import app.password.ui.ResetPasswordFragment
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgotten, reset and changed passwords from the running app, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreensTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    private fun text(name: String) = NameResolver.resolveAlias(name)

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAndTheNewPasswordLogsIn() {
        app.navigator.showResetPassScreen()
        val forgot = app.dialog<ForgotPasswordFragment>()
        app.type(forgot, R.id.edit_text_email, "ana.quispe@example.pe")
        app.click(forgot, R.id.reset_password_button)
        app.dialog<ForgotPasswordConfirmationFragment>()

        // The e-mail's link carries the code and the account id
        val code = app.backend.account().resetCodeOf("ana.quispe")!!
        app.navigator.showResetPasswordDialog(code, 100101, "ana.quispe@example.pe")
        val reset = app.dialog<ResetPasswordFragment>()
        app.type(reset, R.id.edit_text_new_password, "Nueva-Clave5")
        app.type(reset, R.id.edit_text_repeated_new_password, "Nueva-Clave5")
        app.click(reset, R.id.btn_reset_password)
        assertEquals(text("password_reset_message"), app.toast())

        assertTrue(app.logIn("ana.quispe", "Nueva-Clave5"))
    }

    @Test
    fun aChangedPasswordNeedsTheOldOneAndThenLogsIn() {
        assertTrue(app.logIn("luis.torres", "Gol-1234"))
        app.navigator.showChangePasswordDialog()
        val change = app.dialog<ChangePasswordFragment>()
        app.type(change, R.id.edit_text_old_password, "not-my-password")
        app.type(change, R.id.edit_text_new_password, "Gol-5678")
        app.type(change, R.id.edit_text_repeated_new_password, "Gol-5678")
        app.click(change, R.id.btn_reset_password)
        assertEquals("The old password is wrong.", app.toast())
        assertTrue(change.isAdded)
        assertEquals("Gol-1234", app.backend.auth().accounts().byUsername("luis.torres")!!.password)

        app.type(change, R.id.edit_text_old_password, "Gol-1234")
        app.click(change, R.id.btn_reset_password)
        assertTrue(app.waitUntil { !change.isAdded })
        assertEquals(text("password_changed_message"), app.toast())
        assertEquals("Gol-5678", app.backend.auth().accounts().byUsername("luis.torres")!!.password)
    }
}
