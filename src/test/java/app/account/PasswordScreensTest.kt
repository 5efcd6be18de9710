/*
 * Walks the password flows through RunningApp. A forgotten password is requested from the login
 * screen and finished by opening the e-mailed reset link in a second HomeActivity. A password is
 * also changed from the my-account menu. Codes the backend records for each account take the place
 * of the mail, and its account store confirms which password is saved. The app's own messages are
 * compared with strings resolved through NameResolver.
 */
package app.account

import android.content.Intent
import android.net.Uri
import android.view.View
import app.account.ui.ChangePasswordFragment
import app.account.ui.MyAccountDialog
import app.dialog3.LoadingToastDialog
import app.login.LoginFragment
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.Waits
import app.format.NameResolver
import app.password.ui.ForgotPasswordConfirmationFragment
import app.password.ui.ForgotPasswordFragment
import app.password.ui.ResetPasswordFragment
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Forgotten, reset and changed passwords from the running app, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreensTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    /**
     * Resolves an alias to the app's text, so the assertions follow the app's own strings.
     */
    private fun text(name: String) = NameResolver.resolveAlias(name)

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAndTheNewPasswordLogsIn() {
        // The login screen's "forgot password" text
        app.navigator.showLoginFragment()
        // Waits for a LoginFragment whose view exists and takes the last such one.
        app.waitFor { app.activity.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().lastOrNull { it.view != null } }
            .requireView().findViewById<View>(R.id.forgot_password_button)!!.performClick()
        val forgot = app.dialog<ForgotPasswordFragment>()
        // Its button waits for an e-mail
        assertFalse(forgot.requireView().findViewById<View>(R.id.reset_password_button)!!.isEnabled)
        app.type(forgot, R.id.edit_text_email, "ana.quispe@example.pe")
        app.click(forgot, R.id.reset_password_button)
        // This only waits for the confirmation to appear; the request's effect is checked through
        // the backend next.
        app.dialog<ForgotPasswordConfirmationFragment>()

        // The e-mail's link, opened on the phone, carries the code and the account id
        val code = app.backend.account().resetCodeOf("ana.quispe")!!
        // The link carries the recorded code, account id 100101 and the e-mail as username.
        val link = Uri.parse("https://meridianbet.pe/reset_password?code=$code&accountId=100101&username=ana.quispe@example.pe")
        // A separate activity is built with the VIEW intent, as when the phone opens a link; its
        // own fragment manager holds the reset screen.
        val opened = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val reset = app.waitFor { opened.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().firstOrNull() }
        app.type(reset, R.id.edit_text_new_password, "Nueva-Clave5")
        app.type(reset, R.id.edit_text_repeated_new_password, "Nueva-Clave5")
        app.click(reset, R.id.btn_reset_password)
        // The confirmation shows as a LoadingToastDialog in the new activity, with the resolved
        // reset message.
        val toast = app.waitFor { opened.supportFragmentManager.fragments.filterIsInstance<LoadingToastDialog>().firstOrNull() }
        assertEquals(text("password_reset_message"), toast.message.toString())

        // Logging in with the new password proves the backend stored it.
        assertTrue(app.logIn("ana.quispe", "Nueva-Clave5"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, so that the menu's list shows the row
    fun aChangedPasswordNeedsTheOldOneAndThenLogsIn() {
        assertTrue(app.logIn("luis.torres", "Gol-1234"))
        // The my-account menu's "change password" row (37)
        app.activity.showProfileDialog()
        app.idle()
        // The profile menu opens as a PopupWindow, so its view is taken from Robolectric's latest
        // popup and not from the fragment manager.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.text_view_my_account)!!.performClick()
        val menu = app.waitFor { app.activity.supportFragmentManager.fragments.filterIsInstance<MyAccountDialog>().firstOrNull() }
        // The label is resolved from the common module's string resource, so the lookup matches
        // the text the menu shows.
        val label = NameResolver.resolveResourceName(be.evvaria.meridianbet.common.R.string.change_password, app.activity)
        // Waits until a row with that title is laid out, then taps it.
        app.waitFor { Waits.rowTitled(menu.requireView(), label) }.performClick()
        val change = app.dialog<ChangePasswordFragment>()
        app.type(change, R.id.edit_text_old_password, "not-my-password")
        app.type(change, R.id.edit_text_new_password, "Gol-5678")
        app.type(change, R.id.edit_text_repeated_new_password, "Gol-5678")
        app.click(change, R.id.btn_reset_password)
        // A wrong old password gives the server's message, keeps the dialog open and leaves the
        // stored password as it was.
        assertEquals("The old password is wrong.", app.toast())
        assertTrue(change.isAdded)
        assertEquals("Gol-1234", app.backend.auth().accounts().byUsername("luis.torres")!!.password)

        // Only the old password is retyped; the new-password fields keep their earlier values.
        app.type(change, R.id.edit_text_old_password, "Gol-1234")
        app.click(change, R.id.btn_reset_password)
        // Success closes the dialog, shows the changed message and stores the new password.
        assertTrue(app.waitUntil { !change.isAdded })
        assertEquals(text("password_changed_message"), app.toast())
        assertEquals("Gol-5678", app.backend.auth().accounts().byUsername("luis.torres")!!.password)
    }
}
