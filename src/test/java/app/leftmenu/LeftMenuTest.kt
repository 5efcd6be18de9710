/*
 * Tests the left drawer of the running app: the top section's switch on login and logout, the
 * deposit button, the sports header's folding, the help page and the fast-bet setting. app.waitFor
 * polls until its lambda returns a non-null value, and app.waitUntil polls until its lambda
 * returns true. A new RunningApp is built for each test and closed after it.
 */
package app.leftmenu

import android.view.View
import android.widget.CompoundButton
import app.account.RunningApp
import app.belberio.DepositDialogFragment
import app.ui.hilt2.WebDialog
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The left menu of a signed-in player, from the running app. */
@RunWith(RobolectricTestRunner::class)
class LeftMenuTest {

    /**
     * JUnit creates one instance per test method, so each test starts a new app.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    fun theMenuSwitchesItsTopOnLoginAndLogoutWithoutReopening() {
        // The drawer fragment or its view can be missing until its transaction completes, so the
        // lookup is polled.
        val menu = app.waitFor { app.activity.supportFragmentManager.findFragmentById(R.id.drawer_left)?.view }
        // Both top layouts are captured once and then observed, so the test needs the menu to
        // toggle their visibility in place rather than rebuild these views.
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
        // Counts as found only when the button and its direct parent are both visible, because a
        // visible child in a hidden parent is not on screen.
        val deposit = app.waitFor { menu.findViewById<View>(R.id.button_deposit)?.takeIf { it.visibility == View.VISIBLE && (it.parent as View).visibility == View.VISIBLE } }
        // The click goes to the inner clickable_button, not to the button_deposit wrapper.
        deposit.findViewById<View>(R.id.clickable_button)!!.performClick()
        assertTrue(app.waitUntil { activity.supportFragmentManager.fragments.any { it is DepositDialogFragment && it.isAdded } })
    }

    @Test
    fun theHelpButtonOpensTheHelpPageAndTheSportsHeaderFoldsItsRows() {
        val activity = app.activity
        val menu = app.waitFor { activity.supportFragmentManager.findFragmentById(R.id.drawer_left)?.view }
        activity.appBar.leftSideBarIcon.performClick()
        // The menu laid out at each step, as a phone draws it (the rows' groups apply their visibility then).
        val laidOut = { app.idle(); activity.window.decorView.run { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) } }
        val rows = { visibleTexts(menu.findViewById(R.id.recycler_view_left_items)!!) }
        // laidOut is handed to each polling round, so the rows are laid out before their texts are
        // read. The row texts are the failure message.
        assertTrue("${rows()}", Waits.waitUntil(45, laidOut) { "Deportes" in rows() && "Fútbol" in rows() })

        // The header folds its rows and unfolds them again.
        Waits.rowTitled(menu, "Deportes")!!.performClick()
        // Folded means the header row stays while its child row is gone.
        assertTrue("${rows()}", Waits.waitUntil(45, laidOut) { "Deportes" in rows() && "Fútbol" !in rows() })
        Waits.rowTitled(menu, "Deportes")!!.performClick()
        assertTrue("${rows()}", Waits.waitUntil(45, laidOut) { "Fútbol" in rows() })

        // The help button opens the configuration's help page.
        menu.findViewById<View>(R.id.button_help)!!.performClick()
        // The nullable cast lets waitFor keep polling until a WebDialog with that tag exists.
        val help = app.waitFor { activity.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") as WebDialog? }
        // The URL must begin with the stub's base URL followed by /pages/help; the URL is also the
        // failure message.
        assertTrue(help.url, help.url!!.startsWith(app.backend.url() + "/pages/help"))
    }

    @Test
    fun theFastBetSwitchTurnedOnShowsOnWhenTheSettingsOpenAgain() {
        // This waits for the drawer fragment itself, not its view, because its child fragment
        // manager is needed.
        val menu = app.waitFor { app.activity.supportFragmentManager.findFragmentById(R.id.drawer_left) }
        // Each call shows a new settings fragment and waits for its view, so the second instance
        // reads the stored setting afresh.
        val open = { LeftMenuSettingsFragment().also { it.show(menu.childFragmentManager, "SETTINGS"); app.waitFor<View> { it.view } } }
        val first = open()
        val fastBet = first.requireView().findViewById<CompoundButton>(R.id.switch_fast_bet)!!
        // The switch must start off, so the click below turns it on.
        assertFalse(fastBet.isChecked)
        fastBet.performClick()
        first.dismiss()
        // Idling lets the dismissal complete before the second instance is shown.
        app.idle()
        // The stored setting is what the switch shows the next time
        assertTrue(open().requireView().findViewById<CompoundButton>(R.id.switch_fast_bet)!!.isChecked)
    }
}
