/*
 * Starts the home activity against a backend on the default port and drives its shell: menu item
 * ids, the bottom bar, both drawers, the profile popup with the my-account menu, and intents
 * carrying deep links or push bundles. Most tests begin with started(), which waits until the home
 * fragment fills the main frame. They then poll with waitUntil or waitFor, each step of which
 * advances the main looper by 100 ms. After each test the backend is stopped and the launcher
 * closed.
 */
package be.evvaria.meridianbet.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import app.ui.hilt2.WebDialog
import app.pelladex.ui.SingleEventFragment
import android.view.View
import java.time.Duration
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import app.account.ui.ChangePasswordFragment
import app.account.ui.MyAccountDialog
import app.format.NameResolver
import app.home.HomeCollapsingFragment
import app.sport.LeagueSportFragment
import app.sport.SportFragment
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarItemWidget
import app.password.ui.ResetPasswordFragment
import app.ticket.jalvedor.JalveDorFragment
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import app.di.AppComponent
import app.storage.FavoriteLeagueStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/** The shell of the running app: menu routing, the drawers, the profile menu and deep links. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityShellTest {

    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
    }

    @After
    fun stopBackend() {
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun anUnknownMenuIdIsIgnored() {
        val activity = started()
        // An id of -1000 matches no menu item, and the main frame must still hold the home
        // fragment afterwards.
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(-1000))
        idle()
        assertTrue(mainScreen(activity) is HomeCollapsingFragment)
    }

    @Test
    fun aBottomBarTapOpensItsPage() {
        val activity = started()
        // The bar gets its items from stored navigation after the start, so the item for page 23
        // is polled for rather than read once.
        val sports = waitFor { bottomBarItem(activity, 23) }
        // The tap goes to the item's first child rather than to the widget itself.
        sports.getChildAt(0).performClick()
        assertTrue(waitUntil { mainScreen(activity) is SportFragment })
        // single fails unless exactly one item is selected, so this also checks that no other item
        // stays selected.
        assertTrue(activity.bottomBarItems.single { it.isSelected }.id == 23)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, so that the menu's list has room under its buttons
    fun theAppBarsMenuIconOpensTheLeftMenuWhoseLeagueOpensTheLeaguePage() {
        val activity = started()
        activity.appBar.leftSideBarIcon.performClick()
        val drawers = activity.binding.drawerLayout
        // Each poll calls computeScroll so the drawer's slide moves on before isDrawerOpen is
        // asked.
        assertTrue(waitUntil { drawers.computeScroll(); drawers.isDrawerOpen(GravityCompat.START) })
        val menu = activity.supportFragmentManager.findFragmentById(R.id.drawer_left)!!.requireView()
        waitFor { Waits.rowTitled(menu, "Premier League") }.performClick()
        // The league page itself belongs to the sport screens; only its opening is looked at here
        activity.supportFragmentManager.executePendingTransactions()
        val league = mainScreen(activity) as LeagueSportFragment
        assertEquals(1003L, league.requireArguments().getLong("LEAGUE_ID"))
        // Closed again before its data arrives: the page's own observers are not part of this test
        activity.supportFragmentManager.popBackStackImmediate()
    }

    @Test
    fun theLeftMenusSettingsOpensTheSettingsScreen() {
        val activity = started()
        activity.appBar.leftSideBarIcon.performClick()
        // Unlike in the league test, the drawer is not waited open here; one idle step comes
        // before the menu fragment's view is read.
        idle()
        val menu = activity.supportFragmentManager.findFragmentById(R.id.drawer_left)!!.requireView()
        menu.findViewById<View>(R.id.view_settings)!!.performClick()
        // The settings screen is recognised by its fragment tag, not by its class.
        assertTrue(waitUntil { activity.supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT") != null })
    }

    @Test
    fun theTicketButtonOpensTheBetSlipDrawer() {
        val activity = started()
        activity.binding.content.buttonTicket.findViewById<View>(R.id.layout_root)!!.performClick()
        idle()
        // The drawer slides while the screen draws; each step of the wait draws a frame of it
        val drawers = activity.binding.drawerLayout
        assertTrue(waitUntil { drawers.computeScroll(); drawers.isDrawerOpen(GravityCompat.END) })
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.drawer_right) is JalveDorFragment)
    }

    @Test
    fun theProfileMenusMyAccountOpensTheMenuWhoseRowOpensItsScreen() {
        val activity = started()
        activity.showProfileDialog()
        idle()
        // The profile menu opens as a popup window, reached through the application's latest
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.text_view_my_account)!!.performClick()
        val menu = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<MyAccountDialog>().firstOrNull() }
        // The default rows: deposit, personal details, change password (37), ...
        val label = NameResolver.resolveResourceName(be.evvaria.meridianbet.common.R.string.change_password, activity)
        // The row is found by the resolved change-password string and polled for until the menu
        // lists it.
        val changePassword = waitFor { Waits.rowTitled(menu.requireView(), label) }
        changePassword.performClick()
        assertTrue(waitUntil { activity.supportFragmentManager.fragments.any { it is ChangePasswordFragment } })
        // Opening the row's screen must also take the my-account menu off the fragment manager.
        assertFalse(menu.isAdded)
    }

    @Test
    fun aPasswordResetLinkOpensTheNewPasswordDialog() {
        // The link's query carries a code and an account id, which are expected in the dialog's
        // CODE string and ACCOUNT_ID int arguments.
        val link = Uri.parse("https://meridianbet.pe/reset_password?code=K7Q2&accountId=7&username=ana.quispe")
        val activity = PhoneLauncher.launch(Intent(Intent.ACTION_VIEW, link))
        val dialog = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<ResetPasswordFragment>().firstOrNull() }
        assertEquals("K7Q2", dialog.requireArguments().getString("CODE"))
        assertEquals(7, dialog.requireArguments().getInt("ACCOUNT_ID"))
    }

    @Test
    fun aNotificationsInAppLinkOpensInTheWebDialog() {
        // A push bundle with a url and the targetId IN makes the app open that url in the web
        // dialog tagged ShowHtmlUrlDialog.
        val tap = Intent().putExtra("push_bundle", Bundle().apply {
            putString("url", "https://meridianbet.pe/promociones")
            putString("targetId", "IN")
        })
        val activity = PhoneLauncher.launch(tap)
        val page = waitFor { activity.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") as WebDialog? }
        assertEquals("https://meridianbet.pe/promociones", page.url)
    }

    @Test
    fun aPushNotificationsTapOpensTheMatchItNames() {
        // The notification's content intent (push_bundle, as NotificationHelper builds it) starts the app
        val tap = Intent().putExtra("push_bundle", Bundle().apply { putString("matchId", "11000003") })
        val activity = PhoneLauncher.launch(tap)
        val match = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<SingleEventFragment>().firstOrNull() }
        assertEquals(11000003L, match.requireArguments().getLong("EVENT_ID"))
    }

    /** The bottom bar's item of [pageId], once the bar has its items from the stored navigation. */
    private fun bottomBarItem(activity: HomeActivity, pageId: Int): BottomBarItemWidget? =
        activity.findViewById<View>(R.id.bottom_bar)!!.findViewById<View>(R.id.content_layout).let { bar -> bar as android.view.ViewGroup }
            .let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) as BottomBarItemWidget }.firstOrNull { it.getModelId() == pageId } }

    /**
     * Each use waits until the main frame holds the home fragment, so these tests start from the
     * home screen.
     */
    private fun started(): HomeActivity =
        PhoneLauncher.launch().also { activity -> assertTrue(waitUntil { mainScreen(activity) is HomeCollapsingFragment }) }

    /**
     * The main screen is whichever fragment sits in frame_layout, or null before one is added.
     */
    private fun mainScreen(activity: HomeActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.frame_layout)

    /**
     * One step advances the main looper's clock by 100 ms and runs whatever falls due in that
     * time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls done with an idle step between checks and returns whether it turned true.
     */
    private fun waitUntil(done: () -> Boolean): Boolean = Waits.waitUntil(step = ::idle, done = done)

    /**
     * Polls found with an idle step between checks and returns its first non-null result.
     */
    private fun <T : Any> waitFor(found: () -> T?): T = Waits.waitFor(step = ::idle, found = found)
}
