package app.ticket.jalvedor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import app.cashout.EvtaVioFragment
import app.cashout.TicketDetailsFragment
import be.evvaria.meridianbet.ui.visibleTexts
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Scan a retail ticket: My bets' scan icon starts the barcode scanner, and the code it reads (the scanner's
 * result, as its CaptureActivity answers) opens the shop's ticket, looked up on the server.
 */
class RetailScanTest : RunningSlip() {

    @Test
    fun aScannedCodeOpensItsRetailTicket() {
        logIn("ana.quispe", "Apuesta2024!")
        val code = backend.tickets().placeAtShop(listOf("11000003-0-0"), 5.0, now)
        openBetSlip().binding.imageViewEvtaVio.performClick()
        idle()
        val myBets = activity.supportFragmentManager.fragments.filterIsInstance<EvtaVioFragment>().single()
        // the phone has a camera, and the player lets the app use it
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        myBets.binding.imageViewVerification1.performClick()
        idle()
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scan.intent.component?.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))

        assertTrue(waitUntil {
            val details = (activity.supportFragmentManager.findFragmentByTag("TicketDetailsFragment") as TicketDetailsFragment?)?.view
            details != null && "#$code" in visibleTexts(details)
        })
        // with the ticket as looked up: its cash-out offer (0.9 of 5.0 at unchanged odds)
        assertTrue(waitUntil {
            val details = (activity.supportFragmentManager.findFragmentByTag("TicketDetailsFragment") as TicketDetailsFragment).requireView()
            visibleTexts(details).any { it.endsWith(" 4.5 PEN") }
        })
    }
}
