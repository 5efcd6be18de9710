package notifications

import android.os.Looper
import android.view.View
import app.account.RunningApp
import be.evvaria.meridianbet.shared.ui.view.update.InAppUpdateActivity
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import java.time.Duration
import co.codemind.meridianbet.pe.R
import notifications.ui.NotificationsDialogFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Popup notifications: once the update screen the start opened is closed ("remind me later"), a logged-in player's
 * pending notification shows as a popup; "read and close" marks it seen, and the notifications list then shows it
 * among the read ones.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationDialogFragmentTest {

    private lateinit var app: RunningApp

    @Before
    fun start() {
        app = RunningApp()
    }

    @After
    fun stop() = app.close()

    /** The popup shows a moment after its fetch: the main looper's clock moves on with the wait. */
    private fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Logs ana.quispe in and closes the update screen the start opened; her pending welcome then pops up. */
    private fun firstPopup(): NotificationDialogFragment {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        // The start's version check opened the update screen, which holds the popups back until it closes
        assertTrue(Waits.waitUntil(step = ::passTime) { InAppUpdateActivity.popupHostActivity != null })
        val offer = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == InAppUpdateActivity::class.java.name }
        val update = Robolectric.buildActivity(InAppUpdateActivity::class.java, offer).setup()
        update.get().findViewById<View>(R.id.button_remind_me_later)!!.performClick()
        assertTrue(update.get().isFinishing)
        update.pause().stop().destroy()
        return Waits.waitFor(::passTime) { app.shown<NotificationDialogFragment>() }
    }

    @Test
    fun aPendingNotificationPopsUpAndThenShowsInTheListAsSeen() {
        val popup = firstPopup()
        assertTrue("¡Bienvenido, Ana!" in visibleTexts(popup.requireView()))
        val readAndClose = popup.requireView().findViewById<View>(R.id.button_read_and_close)!!
        assertTrue(readAndClose.isShown)
        readAndClose.performClick()
        assertTrue(app.waitUntil { app.backend.notifications().status("ana.quispe", "welcome-100101") == "SEEN" })
        assertTrue(Waits.waitUntil(step = ::passTime) { app.shown<NotificationDialogFragment>() == null })

        app.navigator.showNotifications()
        val list = app.dialog<NotificationsDialogFragment>()
        list.requireView().findViewWithTag<View>("READ").findViewById<View>(R.id.button)!!.performClick()
        assertTrue(app.waitUntil { "¡Bienvenido, Ana!" in visibleTexts(list.requireView()) })
    }

    /** A popup closed with the back button leaves the queue free: the next fetch's pending notification pops up. */
    @Test
    fun aPopupClosedWithBackLetsTheNextPendingOneShow() {
        firstPopup().requireDialog().onBackPressed()
        assertTrue(Waits.waitUntil(step = ::passTime) { app.shown<NotificationDialogFragment>() == null })
        assertTrue(app.backend.notifications().status("ana.quispe", "welcome-100101") == "NEW")

        app.activity.fetchNotification()
        val next = Waits.waitFor(::passTime) { app.shown<NotificationDialogFragment>() }
        assertTrue("¡Bienvenido, Ana!" in visibleTexts(next.requireView()))
    }

    /** A casino promotion the backend offers pops up once the welcome is read; "accept" has the backend record it. */
    @Test
    fun anOfferedCasinoPromotionAcceptedInItsPopupIsRecorded() {
        firstPopup().requireView().findViewById<View>(R.id.button_read_and_close)!!.performClick()
        assertTrue(Waits.waitUntil(step = ::passTime) { app.shown<NotificationDialogFragment>() == null })
        val id = app.backend.notifications().offerCasinoPromotion("ana.quispe", 302, System.currentTimeMillis())

        app.activity.fetchNotification()
        val offer = Waits.waitFor(::passTime) { app.shown<NotificationDialogFragment>() }
        assertTrue("Table games week" in visibleTexts(offer.requireView()))
        offer.requireView().findViewById<View>(R.id.button_accept)!!.performClick()
        assertTrue(app.waitUntil { app.backend.notifications().status("ana.quispe", id) == "ACCEPTED" })
        assertTrue(Waits.waitUntil(step = ::passTime) { app.shown<NotificationDialogFragment>() == null })
    }

    /** "Decline" on the casino promotion's popup answers REJECT: the backend does not record it accepted, the popup closes. */
    @Test
    fun anOfferedCasinoPromotionDeclinedInItsPopupIsRejected() {
        firstPopup().requireView().findViewById<View>(R.id.button_read_and_close)!!.performClick()
        assertTrue(Waits.waitUntil(step = ::passTime) { app.shown<NotificationDialogFragment>() == null })
        val id = app.backend.notifications().offerCasinoPromotion("ana.quispe", 302, System.currentTimeMillis())

        app.activity.fetchNotification()
        val offer = Waits.waitFor(::passTime) { app.shown<NotificationDialogFragment>() }
        offer.requireView().findViewById<View>(R.id.button_reject)!!.performClick()
        assertTrue(app.waitUntil { app.backend.notifications().status("ana.quispe", id) == "REJECT" })
        assertTrue(Waits.waitUntil(step = ::passTime) { app.shown<NotificationDialogFragment>() == null })
    }
}
