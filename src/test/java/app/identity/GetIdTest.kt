package app.identity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.RunningApp
import app.itsme.RegistrationStepsDialog
import app.session2.RegistrationState
import app.withdraw.WithdrawDetailsFragment
import app.withdraw.WithdrawFragment
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.ui.activity.GetIdActivity
import com.sdk.getidlib.ui.features.consent.ConsentFragment
import com.sdk.getidlib.ui.features.thank_you.ThankYouFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.format.NameResolver

/** The GetID check-in asked for by a withdrawal, from the withdraw form through the SDK's flow to the app's answer. */
@RunWith(RobolectricTestRunner::class)
class GetIdTest {

    private val app = RunningApp()

    @After
    fun stop() {
        GetIDSDK.close()
        app.close()
    }

    /** A player of a brand whose backend offers the check-in (CHECKIN) asks to withdraw; the SDK's activity starts. */
    private fun startCheckIn(): GetIdActivity {
        app.backend.identity().providers.add("CHECKIN")
        app.navigator.showRegistration(null)
        val registration = app.dialog<RegistrationStepsDialog>()
        assertTrue(app.waitUntil { FastRegisterCheckUI.CheckInRegisterUI in RegistrationState.registerUiTypes })
        registration.dismiss()
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        app.navigator.showWithdraw()
        val list = app.dialog<WithdrawFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        app.waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Transferencia bancaria" in visibleTexts(it) } }
            .performClick()
        val form = app.dialog<WithdrawDetailsFragment>()
        form.binding.buttonWithdraw.performClick()
        val intent = app.waitFor { shadowOf(app.activity).peekNextStartedActivity() }
        assertEquals(GetIdActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(GetIdActivity::class.java, intent).setup().get()
    }

    private inline fun <reified T> GetIdActivity.screen(): T =
        app.waitFor { supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    @Test
    fun aCheckInWithoutAnAcceptedDocumentEndsWithTheAppsCheckInError() {
        val activity = startCheckIn()

        // The flow's first screen: the consent the server's configuration names, in its translation
        val consent = activity.screen<ConsentFragment>()
        assertEquals("Data-processing consent", consent.binding.tvScreen.text.toString())
        consent.binding.ivConsent.performClick()
        assertTrue(consent.binding.btnAgree.isEnabled)
        consent.binding.btnAgree.performClick()

        // The application is sent and checked; the flow's last screen hands its id back to the app
        val thanks = activity.screen<ThankYouFragment>()
        thanks.binding.buttonContinue.performClick()
        val session = app.backend.getId().sessions().single()
        assertTrue(session.applicationId != null)
        assertTrue(app.waitUntil { activity.isFinishing })

        // The app reads the application: the server declined its document check
        assertEquals(NameResolver.resolveAlias("check_in_error_overall_declined"), app.toast())
    }

    @Test
    fun leavingTheFlowsFirstScreenCancelsTheCheckIn() {
        val activity = startCheckIn()
        activity.screen<ConsentFragment>()

        activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(app.waitUntil { activity.isFinishing })
        assertEquals(NameResolver.resolveAlias("check_in_canceled"), app.toast())
    }

    @Test
    fun aFlowTheServerDoesNotKnowEndsWithTheAppsCheckInError() {
        app.backend.getId().flows.clear()
        val activity = startCheckIn()

        assertTrue(app.waitUntil { activity.isFinishing })
        assertEquals("FLOW_NOT_FOUND", app.toast())
    }
}
