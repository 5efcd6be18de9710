package app.ticket.jalvedor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.home.HomeCollapsingFragment
import app.login.LoginFragment
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The bet slip of the running app: odds from the home screen, stake, submit, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BetSlipTest {

    private lateinit var backend: BackendStub
    private lateinit var activity: HomeActivity

    @Before
    fun startApp() {
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
        activity = PhoneLauncher.launch()
        waitUntil { visibleTexts(activity.window.decorView).any { "Sporting Cristal" in it } }
    }

    @After
    fun stopBackend() {
        // A submit still polling when the test ends leaves the app's process-wide flag set, which a phone's new process would not keep
        app.session2.NotificationState.isSubmitting = false
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun twoOddsFromTheHomeArePlacedAsACombinationAndLowerTheBalance() {
        logIn("ana.quispe", "Apuesta2024!")
        tapOdd("1.75")
        tapOdd("1.90")
        val slip = openBetSlip()
        val items = slip.binding.recyclerViewTicketItemsList
        assertTrue(waitUntil { items.adapter?.itemCount == 2 })
        assertTrue(visibleTexts(items).containsAll(listOf("1.75", "1.90")))

        val details = slip.binding.widgetTicketDetails
        details.findViewById<View>(R.id.button_payin_3)!!.performClick() // the third pay-in step: 10
        assertTrue(waitUntil { visibleTexts(details).contains("10.00") })
        submit(slip)

        // Accepted: the stand-in took the payin from the balance
        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue(waitUntil { player.standardBalance == 240.0 })
    }

    /** Taps the slip's submit button (TicketDetailsWidget's TicketPaymentButtonWidget). */
    private fun submit(slip: JalveDorFragment) {
        val button = slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_submit)!!
        findAll(button) { it.hasOnClickListeners() }.first().performClick()
        idle()
    }

    /** Taps the odd that shows [price] in the home's list of matches, and waits for its answer. */
    private fun tapOdd(price: String) {
        val list = activity.window.decorView.findViewById<View>(R.id.recycler_view_standard_events)!!
        val view = findView(list) { it is TextView && it.text.toString() == price }!!
        val result = activity.supportFragmentManager.fragments.filterIsInstance<HomeCollapsingFragment>().first().casinoViewModel.resultState
        val before = result.value
        view.performClick()
        assertTrue(waitUntil { result.value !== before })
    }

    /**
     * The bet slip in the activity's right drawer (where HomeActivity.addDrawerFragments puts it): put there anew,
     * in place of the one the start made.
     */
    private fun openBetSlip(): JalveDorFragment {
        val fragment = JalveDorFragment()
        activity.supportFragmentManager.beginTransaction().replace(R.id.drawer_right, fragment).commitNow()
        idle()
        return fragment
    }

    private fun findView(v: View, test: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun logIn(username: String, password: String) {
        activity.navigationController.showLoginFragment()
        idle()
        val login = activity.supportFragmentManager.fragments.first { it is LoginFragment } as DialogFragment
        val root: View = login.requireView()
        editTextIn(root.findViewById<View>(R.id.edit_text_email)!!).setText(username)
        editTextIn(root.findViewById<View>(R.id.edit_text_password)!!).setText(password)
        root.findViewById<View>(R.id.login_button)!!.performClick()
        assertTrue(waitUntil { !login.isAdded })
    }

    private fun editTextIn(view: View): EditText = findAll(view) { it is EditText }.last() as EditText

    private fun findAll(v: View, test: (View) -> Boolean): List<View> =
        (if (test(v)) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it), test) } else emptyList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while the app's background calls answer, until [done] holds or 20 s pass. */
    private fun waitUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }
}
