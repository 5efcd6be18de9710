package app.ticket.jalvedor

import be.evvaria.meridianbet.ui.Waits
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cashout.EvtaVioFragment
import app.home.HomeCollapsingFragment
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import jalvedor.ticket2.TicketAdapter
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/**
 * The running app's bet slip (the start's own, in the right drawer) against the stand-in backend, with the taps its
 * tests share. Each test class runs in a JVM of its own, as each start of the app is a new process.
 */
@RunWith(RobolectricTestRunner::class)
abstract class RunningSlip {

    lateinit var backend: BackendStub
    lateinit var activity: HomeActivity
    /** The stand-in's clock: live odds move only when a test moves it on. */
    var now = System.currentTimeMillis()

    @Before
    fun startApp() {
        // Access tokens outlive the hours a test moves the clock on
        backend = BackendStub { now }.tokenLifetimes(24 * 3600, BackendStub.REFRESH_SECONDS).start(BackendStub.DEFAULT_PORT)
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

    /** Taps the slip's submit button (TicketDetailsWidget's TicketPaymentButtonWidget). */
    fun submit(slip: JalveDorFragment) {
        val button = slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_submit)!!
        // The stake shows at once, its answer is stored a moment later: a tap in between finds no ticket (cancelled)
        waitUntil(5) { false }
        findAll(button) { it.hasOnClickListeners() }.first().performClick()
        idle()
    }

    /** Taps the odd that shows [price] in the home's list of matches, and waits for its answer. */
    fun tapOdd(price: String) {
        val list = activity.window.decorView.findViewById<View>(R.id.recycler_view_standard_events)!!
        val view = findView(list) { it is TextView && it.text.toString() == price }!!
        val result = activity.supportFragmentManager.fragments.filterIsInstance<HomeCollapsingFragment>().first().casinoViewModel.resultState
        val before = result.value
        view.performClick()
        assertTrue(waitUntil { result.value !== before })
    }

    /** The start's bet slip in the right drawer (HomeActivity.addDrawerFragments), opened by the ticket button. */
    fun openBetSlip(): JalveDorFragment {
        activity.findViewById<View>(R.id.button_ticket)!!.let { findAll(it) { v -> v.hasOnClickListeners() }.first().performClick() }
        idle()
        return activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment
    }

    /** Places a single at 1.75 for 10 (balance 250 -> 240), opens My bets and taps the ticket's row open; returns the list. */
    fun placeAndOpenInMyBets(): RecyclerView {
        logIn("ana.quispe", "Apuesta2024!")
        tapOdd("1.75")
        val slip = openBetSlip()
        assertTrue(waitUntil { slip.binding.recyclerViewTicketItemsList.adapter?.itemCount == 1 })
        slip.binding.widgetTicketDetails.findViewById<View>(R.id.button_payin_3)!!.performClick()
        // The stake's answer is stored once the payout of 10 at 1.75 shows
        assertTrue(waitUntil { visibleTexts(slip.binding.widgetTicketDetails).contains("17.50 PEN") })
        submit(slip)
        val player = backend.auth().accounts().byUsername("ana.quispe")!!
        assertTrue(waitUntil { player.standardBalance == 240.0 })
        // The submit's own reads of the ticket (until accepted) end before the next ticket action
        assertTrue(waitUntil { !app.session2.NotificationState.isSubmitting })

        slip.binding.imageViewEvtaVio.performClick()
        idle()
        val myBets = activity.supportFragmentManager.fragments.filterIsInstance<EvtaVioFragment>().single()
        val list = myBets.binding.cardviewHeader as RecyclerView
        assertTrue(waitUntil { list.childCount == 1 })
        list.getChildAt(0).performClick()
        assertTrue(waitUntil { (list.adapter as TicketAdapter).expandedTicket != null })
        return list
    }

    fun findView(v: View, test: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE) return null
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Logs in through the login dialog; signed in once the app bar shows the player, as a player sees it before betting. */
    fun logIn(username: String, password: String) {
        assertTrue(Waits.logIn(activity, username, password))
        // The login's ticket check stakes the default (5) on the slip, which sends it on: an odd tapped before that
        // answer is stored can find it (without the odd) stored over its own; a player's tap comes a moment later
        val slip = activity.supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as JalveDorFragment
        assertTrue(waitUntil { slip.binding.widgetTicketDetails.getPaymentInput().text.toString() == "5.00" })
        waitUntil(1) { false }
    }

    fun editTextIn(view: View): EditText = findAll(view) { it is EditText }.last() as EditText

    fun findAll(v: View, test: (View) -> Boolean): List<View> =
        (if (test(v)) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it), test) } else emptyList()

    fun idle() = Waits.idle()

    /** Runs the main looper while the app's background calls answer, until [done] holds or [seconds] pass. */
    fun waitUntil(seconds: Int = 45, done: () -> Boolean): Boolean = Waits.waitUntil(seconds, done = done)
}
