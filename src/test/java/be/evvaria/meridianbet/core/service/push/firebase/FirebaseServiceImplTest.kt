/*
 * Builds the messaging service through Robolectric so that its onCreate runs, then feeds it data
 * messages or a new token and follows the result. Depending on the test, the result is a
 * notification found through the NotificationManager shadow, an activity built from that
 * notification's content intent, or a token recorded for the account. A fresh RunningApp for each
 * test supplies the activity and backend, and it is closed afterwards.
 */
package be.evvaria.meridianbet.core.service.push.firebase

import android.app.NotificationManager
import android.content.Context
import app.account.RunningApp
import app.pelladex.ui.SingleEventFragment
import app.sport.LeagueSportFragment
import be.evvaria.meridianbet.ui.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's messaging service, started as the system starts it, handed a push message or a new token. */
@RunWith(RobolectricTestRunner::class)
class FirebaseServiceImplTest {

    private val app = RunningApp()

    @After
    fun close() = app.close()

    /**
     * Each call builds a new service instance, so no state carries over between messages.
     */
    private fun service(): FirebaseServiceImpl = Robolectric.buildService(FirebaseServiceImpl::class.java).create().get()

    /** Hands the service a PUSH message, waits for its notification and taps it (the app starts from its intent). */
    private fun pushAndTap(title: String, link: Pair<String, String>): HomeActivity {
        // The data map always carries type PUSH, a title and a body, plus the one link pair the
        // test chooses.
        service().onMessageReceived(RemoteMessage.Builder("meridianbet@fcm.googleapis.com")
            .setData(mapOf("type" to "PUSH", "title" to title, "body" to "Hoy en vivo", link)).build())
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are matched by their title extra, so other notifications on the manager do
        // not interfere.
        val shown = app.waitFor { shadowOf(manager).allNotifications.firstOrNull { it.extras.getString("android.title") == title } }
        // savedIntent is the intent held inside the notification's PendingIntent, and starting
        // HomeActivity with it replays the tap.
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get()
    }

    @Test
    fun aPushMessageShowsTheNotificationWhoseTapOpensTheMatch() {
        val opened = pushAndTap("¡Gol en Lima!", "eventId" to "11000003")
        val match = app.waitFor { opened.supportFragmentManager.fragments.filterIsInstance<SingleEventFragment>().firstOrNull() }
        assertEquals(11000003L, match.requireArguments().getLong("EVENT_ID"))
    }

    @Test
    fun aLeaguesPushOpensTheStoredLeaguesPage() {
        val opened = pushAndTap("Premier League", "leagueId" to "1003")
        val league = app.waitFor { opened.supportFragmentManager.fragments.filterIsInstance<LeagueSportFragment>().firstOrNull() }
        assertEquals(1003L, league.requireArguments().getLong("LEAGUE_ID"))
    }

    @Test
    fun aPaymentPushShowsThePaymentsOutcome() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        service().onMessageReceived(RemoteMessage.Builder("meridianbet@fcm.googleapis.com").setData(mapOf("type" to "PAYMENT",
            "paymentState" to "CREATE_TRANSFER_SUCCESS", "paymentId" to "PAY-4711", "amount" to "50.5")).build())
        val manager = app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val body = app.waitFor { shadowOf(manager).allNotifications.firstNotNullOfOrNull { it.extras.getCharSequence("android.bigText")?.toString() } }
        // The amount 50.5 is expected to show with two decimals, as 50.50, together with the
        // payment id.
        assertTrue(body, body.contains("PAY-4711") && body.contains("50.50"))
    }

    @Test
    fun aNewTokenReachesThePlayersAccount() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        service().onNewToken("device-token-7")
        // The token is only checked after login, so it must be stored against the logged-in
        // account.
        assertTrue(app.waitUntil { app.backend.notifications().pushToken("ana.quispe") == "device-token-7" })
    }
}
