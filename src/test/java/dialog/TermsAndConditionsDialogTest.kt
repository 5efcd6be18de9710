package dialog

import android.view.View
import app.account.RunningApp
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
        terms.requireView().findViewById<View>(R.id.button_accept)!!.performClick()
        assertTrue(app.waitUntil { !terms.isAdded })
        assertFalse(app.activity.supportFragmentManager.fragments.any { it is TermsAndConditionsDialog && it.isAdded })
    }
}
