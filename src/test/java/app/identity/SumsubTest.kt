package app.identity

import android.content.Intent
import android.net.Uri
import android.view.View
import app.account.RunningApp
import app.account.ui.VerificationFragment
import be.evvaria.meridianbet.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Sumsub check of a player's account, from the verification screen through the SDK to the status saved on the account. */
@RunWith(RobolectricTestRunner::class)
class SumsubTest {

    // The backend offers Sumsub, which the app learns at its start
    private val app = RunningApp { it.identity().providers.add("SUMSUB") }

    @After
    fun stop() = app.close()

    /** The verify link (goTo=verify) opened on the phone shows the verification screen. */
    private fun openScreen(): VerificationFragment {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://meridianbet.pe/verify"))
        val opened = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        return app.waitFor { opened.supportFragmentManager.fragments.filterIsInstance<VerificationFragment>().firstOrNull { it.view != null } }
    }

    @Test
    fun theApplicantsReviewIsSavedOnTheAccountAndShown() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        val account = app.backend.auth().accounts().byUsername("ana.quispe")!!

        val screen = openScreen()
        assertTrue(app.waitUntil { account.details["sumsubStatusDTO"] == "IDLE" })
        screen.binding.buttonVerification2.performClick()
        assertTrue(app.waitUntil { account.details["sumsubStatusDTO"] == "DOCUMENTS_REQUESTED" })
        assertTrue(account.details["applicantId"] != null)
        assertEquals(View.GONE, screen.binding.imageViewVerified.visibility)

        app.backend.identity().review(account.accountId, "GREEN", null)
        screen.dismiss()
        val again = openScreen()
        assertTrue(app.waitUntil { account.details["sumsubStatusDTO"] == "APPROVED" })
        assertTrue(app.waitUntil { again.binding.imageViewVerified.visibility == View.VISIBLE })
    }
}
