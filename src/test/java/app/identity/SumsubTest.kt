package app.identity

import android.view.View
import app.account.RunningApp
import app.account.ui.VerificationFragment
import app.itsme.RegistrationStepsDialog
import app.session2.RegistrationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Sumsub check of a player's account, from the verification screen through the SDK to the status saved on the account. */
@RunWith(RobolectricTestRunner::class)
class SumsubTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    private fun openScreen(): VerificationFragment {
        app.navigator.showVerification()
        return app.waitFor { app.activity.supportFragmentManager.fragments.filterIsInstance<VerificationFragment>().firstOrNull { it.view != null } }
    }

    @Test
    fun theApplicantsReviewIsSavedOnTheAccountAndShown() {
        app.backend.identity().providers.add(0, "SUMSUB")
        app.navigator.showRegistration(null)
        assertTrue(app.waitUntil { RegistrationState.isSumSubRegisterUi() })
        app.dialog<RegistrationStepsDialog>().dismiss()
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
