package app.leftmenu

import android.view.View
import app.account.RunningApp
import app.belberio.DepositDialogFragment
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The left menu of a signed-in player, from the running app. */
@RunWith(RobolectricTestRunner::class)
class LeftMenuTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    fun theMenuSwitchesItsTopOnLoginAndLogoutWithoutReopening() {
        val menu = app.waitFor { app.activity.supportFragmentManager.findFragmentById(R.id.drawer_left)?.view }
        val loggedOut = menu.findViewById<View>(R.id.top_layout_not_logged_in)!!
        val loggedIn = menu.findViewById<View>(R.id.top_layout_logged_in)!!
        assertTrue(loggedOut.visibility == View.VISIBLE && loggedIn.visibility != View.VISIBLE)
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        assertTrue(app.waitUntil { loggedIn.visibility == View.VISIBLE && loggedOut.visibility != View.VISIBLE })
        assertTrue(app.logOut())
        assertTrue(app.waitUntil { loggedOut.visibility == View.VISIBLE && loggedIn.visibility != View.VISIBLE })
    }

    @Test
    fun theSignedInMenusDepositButtonOpensDeposit() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        val activity = app.activity
        val menu = app.waitFor { activity.supportFragmentManager.findFragmentById(R.id.drawer_left)?.view }
        activity.appBar.leftSideBarIcon.performClick()
        app.idle()
        val deposit = app.waitFor { menu.findViewById<View>(R.id.button_deposit)?.takeIf { it.visibility == View.VISIBLE && (it.parent as View).visibility == View.VISIBLE } }
        deposit.findViewById<View>(R.id.clickable_button)!!.performClick()
        assertTrue(app.waitUntil { activity.supportFragmentManager.fragments.any { it is DepositDialogFragment && it.isAdded } })
    }
}
