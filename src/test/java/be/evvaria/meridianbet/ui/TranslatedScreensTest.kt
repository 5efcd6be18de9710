/*
 * Walks the app as a player does, from its start through login to the slip, live page, my account,
 * deposit, missions and casino, and checks that no text is a raw translation key and that each
 * my-account row opens its screen. Each test builds its own RunningApp, and close after the test
 * ends it. Screen texts are the activity's plus those of every shown dialog's window, and KEY
 * decides which of them count as keys.
 */
package be.evvaria.meridianbet.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import app.account.ui.MyAccountDialog
import app.format.NameResolver
import app.sport.RunningApp
import be.evvaria.meridianbet.casino.CasinoActivity
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in's translations and my-account rows as a player meets them, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class TranslatedScreensTest {

    private lateinit var app: RunningApp

    @After
    fun close() = app.close()

    @Test
    fun theCookieConsentShowsAtTheStartInTheAppsLanguage() {
        app = RunningApp()
        val widget = app.activity.binding.content.widgetAcceptCookie
        assertTrue(widget.isShown)
        assertTrue(app.texts(widget), app.texts(widget).startsWith("Usamos cookies"))
    }

    @Test
    fun aPlayerSeesNoRawKeyOnTheSlipLivePageMyAccountDepositCasinoAndMissions() {
        app = RunningApp()
        app.logIn("luis.torres", "Gol-1234")
        app.activity.findViewById<View>(R.id.button_ticket)!!.performClick()
        assertNoRawKey("the bet slip", "Ticket")
        app.activity.navigationController.showLive(-1)
        assertNoRawKey("the live page", "Todo en vivo")
        openMyAccount()
        assertNoRawKey("my account", "Límites personales")
        app.activity.navigationController.showDeposit()
        assertNoRawKey("the deposit", "Elija un método de pago")
        app.activity.navigationController.showMissions()
        assertNoRawKey("the missions", "Tienda")
        app.tap("Casino", app.activity.binding.content.bottomBar)
        // The tap only records the casino's intent, so the activity is built from the intent that
        // nextStarted returns and set up until resumed.
        val casino = Robolectric.buildActivity(CasinoActivity::class.java, app.nextStarted()).setup().get()
        // More than three texts is taken as the lobby having loaded, and the key check runs on
        // that snapshot.
        assertTrue(app.waitUntil { visibleTexts(casino.window.decorView).size > 3 })
        val raw = visibleTexts(casino.window.decorView).filter { it.trim().matches(KEY) }
        assertEquals("raw keys in the casino lobby", emptyList<String>(), raw)
    }

    @Test
    fun myAccountListsTheServedRowsAndEachOpensItsScreen() {
        // The operator verifies players through Sumsub: the verification row opens its screen
        app = RunningApp { it.identity().providers.add("SUMSUB") }
        app.logIn("luis.torres", "Gol-1234")
        // Each pair is a string resource for the row title and the fragment tag its screen is
        // added under.
        for ((title, tag) in listOf(
            be.evvaria.meridianbet.common.R.string.personal_limits to "CHANGE_PASSWORD_FRAGMENT",
            be.evvaria.meridianbet.common.R.string.my_bank_accounts to "BANK_ACCOUNTS_FRAGMENT",
            be.evvaria.meridianbet.common.R.string.label_donate to "DONATIONS",
            be.evvaria.meridianbet.common.R.string.sumsub_verification to "FRAGMENT_SUMSUM_VERIFICATION",
        )) {
            val menu = openMyAccount()
            // Resolved the way the app names resources, because rowTitled matches the shown text
            // exactly.
            val label = NameResolver.resolveResourceName(title, app.activity)
            app.waitUntil { Waits.rowTitled(menu.requireView(), label) != null }
            Waits.rowTitled(menu.requireView(), label)!!.performClick()
            assertTrue("$label opens its screen", app.waitUntil { shown(tag) != null })
            // Dismissing and idling lets the fragment transaction finish before the next pass
            // reopens my account.
            shown(tag)!!.dismiss()
            app.idle()
        }
    }

    /**
     * findFragmentByTag can still return a fragment that is being removed, so only one still added
     * counts as shown.
     */
    private fun shown(tag: String): DialogFragment? =
        (app.activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.isAdded }

    private fun openMyAccount(): MyAccountDialog {
        app.activity.showProfileDialog()
        app.idle()
        // The profile menu is a PopupWindow, so its my-account entry is found in Robolectric's
        // latest popup rather than in the activity.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.text_view_my_account)!!.performClick()
        // Waits.waitFor throws an AssertionError if no MyAccountDialog has a view within 45 s.
        return Waits.waitFor { app.activity.supportFragmentManager.fragments.filterIsInstance<MyAccountDialog>().firstOrNull { it.view != null } }
    }

    /** Waits until the screen (the activity and its dialogs) shows [expected], then finds no text there that is a key. */
    private fun assertNoRawKey(screen: String, expected: String) {
        assertTrue("$screen shows \"$expected\": ${screenTexts()}", app.waitUntil { screenTexts().any { expected in it } })
        assertEquals("raw keys on $screen", emptyList<String>(), screenTexts().filter { it.trim().matches(KEY) })
    }

    /**
     * Dialogs draw in their own windows outside the activity's decorView, so their texts are added
     * separately, and fragments with no dialog are dropped.
     */
    private fun screenTexts(): List<String> = visibleTexts(app.activity.window.decorView) +
        app.activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView }.flatMap { visibleTexts(it) }

    private companion object {
        /** A translation key as the app shows one it has no text for: words joined by underscores. */
        val KEY = Regex("[A-Za-z]+(_[A-Za-z0-9]+)+:?")
    }
}
