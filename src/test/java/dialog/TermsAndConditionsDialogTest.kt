package dialog

import android.view.View
import app.account.RunningApp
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

/** The terms dialog that a login shows to a player who has not accepted the terms, from the running app. */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsDialogTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    fun aPlayerWhoHasNotAcceptedTheTermsIsAskedAtLoginAndOnlyAcceptingClosesIt() {
        // luis has not accepted the current terms (the account's answer says so)
        app.backend.auth().accounts().byUsername("luis.torres").details["acceptedTermsAndConditions"] = false
        app.logIn("luis.torres", "Gol-1234")
        val terms = app.dialog<TermsAndConditionsDialog>()
        assertTrue(visibleTexts(terms.requireView()).contains("Términos y condiciones"))

        terms.requireView().findViewById<View>(R.id.button_decline)!!.performClick()
        app.idle()
        assertTrue(terms.isAdded)
        // "Más información" opens its link in the in-app web page.
        app.click(terms, R.id.text_view_link)
        assertTrue(app.waitUntil { app.activity.supportFragmentManager.findFragmentByTag("ShowHtmlUrlDialog") is WebDialog })
        terms.requireView().findViewById<View>(R.id.button_accept)!!.performClick()
        assertTrue(app.waitUntil { !terms.isAdded })
        assertFalse(app.activity.supportFragmentManager.fragments.any { it is TermsAndConditionsDialog && it.isAdded })

        // The acceptance is the account's (once the stand-in has it): the next login asks no more.
        assertTrue(app.waitUntil { app.backend.auth().accounts().byUsername("luis.torres")!!.details["acceptedTermsAndConditions"] == true })
        assertTrue(app.logOut())
        assertTrue(app.logIn("luis.torres", "Gol-1234"))
        assertFalse(Waits.waitUntil(5) { app.shown<TermsAndConditionsDialog>() != null })
    }
}
