package app.account

import android.view.View
import app.account.ui.MyAccountDialog
import app.account.ui.ReportSearchFragment
import app.format.NameResolver
import app.format.TicketFormatUtils
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The transaction report from the my-account menu, against the stand-in backend's deposits. */
@RunWith(RobolectricTestRunner::class)
class TransactionReportTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, so that the menu's list shows the row
    fun aSearchOverTheLastWeekListsThePlayersDepositsOfThatWeekOnly() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        val limits = app.backend.limits()
        val ana = app.backend.auth().accounts().byUsername("ana.quispe")!!
        limits.recordDeposit(ana, 137.5, System.currentTimeMillis() - 60_000)
        limits.recordDeposit(ana, 42.25, System.currentTimeMillis() - 30L * 24 * 3600 * 1000)

        app.activity.showProfileDialog()
        app.idle()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.text_view_my_account)!!.performClick()
        val menu = app.waitFor { app.activity.supportFragmentManager.fragments.filterIsInstance<MyAccountDialog>().firstOrNull() }
        val label = NameResolver.resolveResourceName(be.evvaria.meridianbet.common.R.string.transaction_history, app.activity)
        app.waitFor { Waits.rowTitled(menu.requireView(), label) }.performClick()
        val report = app.dialog<ReportSearchFragment>()

        // The screen searches the last seven days as it opens; its search button searches again.
        val shown = TicketFormatUtils.formatTwoDecimalsCeiling(137.5)
        assertTrue(app.waitUntil { visibleTexts(report.requireView()).any { it.trim() == shown } })
        app.waitUntil { report.binding.saveOrSearchButton.isEnabled }
        report.binding.saveOrSearchButton.performClick()
        assertTrue(app.waitUntil { report.binding.saveOrSearchButton.isEnabled && visibleTexts(report.requireView()).any { it.trim() == shown } })
        assertFalse(visibleTexts(report.requireView()).any { it.trim() == TicketFormatUtils.formatTwoDecimalsCeiling(42.25) })
    }

}
