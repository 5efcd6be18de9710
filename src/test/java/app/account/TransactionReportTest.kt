/*
 * Checks that two my-account reports filter by date. Each test signs in, records entries in
 * BackendStub at chosen ages, and opens a report row through openMyAccountRow. Expected amounts
 * are formatted with formatTwoDecimalsCeiling and compared to the trimmed visible texts. The
 * transaction history must show this week's deposit and leave out a month-old one. The casino
 * report first shows only this week's stake, then shows an older one once the "from" date moves a
 * month back. A tap on a row then opens its details.
 */
package app.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import app.account.ui.MyAccountDialog
import app.account.ui.ReportFilterDialog
import app.account.ui.ReportSearchFragment
import app.ui.binding.MyAccountBinding
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowDatePickerDialog
import java.util.Calendar

/** The transaction and casino reports from the my-account menu, against the stand-in backend's deposits and stakes. */
@RunWith(RobolectricTestRunner::class)
class TransactionReportTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own backend and app.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.close()

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, so that the menu's list shows the row
    fun aSearchOverTheLastWeekListsThePlayersDepositsOfThatWeekOnly() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        val limits = app.backend.limits()
        val ana = app.backend.auth().accounts().byUsername("ana.quispe")!!
        // One minute old, so inside the seven-day window.
        limits.recordDeposit(ana, 137.5, System.currentTimeMillis() - 60_000)
        // The L keeps the product in Long: 30 days is 2,592,000,000 ms, which is more than
        // Int.MAX_VALUE (2,147,483,647).
        limits.recordDeposit(ana, 42.25, System.currentTimeMillis() - 30L * 24 * 3600 * 1000)

        openMyAccountRow(be.evvaria.meridianbet.common.R.string.transaction_history)
        val report = app.dialog<ReportSearchFragment>()

        // The screen searches the last seven days as it opens; its search button searches again.
        val shown = TicketFormatUtils.formatTwoDecimalsCeiling(137.5)
        assertTrue(app.waitUntil { visibleTexts(report.requireView()).any { it.trim() == shown } })
        // The result is not asserted; this only lets the button become enabled before the tap.
        app.waitUntil { report.binding.saveOrSearchButton.isEnabled }
        report.binding.saveOrSearchButton.performClick()
        // Requiring the button to be enabled again means the second search has answered before its
        // result is read.
        assertTrue(app.waitUntil { report.binding.saveOrSearchButton.isEnabled && visibleTexts(report.requireView()).any { it.trim() == shown } })
        // The deposit from 30 days ago falls outside the seven-day search.
        assertFalse(visibleTexts(report.requireView()).any { it.trim() == TicketFormatUtils.formatTwoDecimalsCeiling(42.25) })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theCasinoReportListsTheWeeksStakesAndAnEarlierFromDateAddsOlderOnes() {
        assertTrue(app.logIn("ana.quispe", "Apuesta2024!"))
        val ana = app.backend.auth().accounts().byUsername("ana.quispe")!!
        app.backend.casino().recordStake(ana, 101, 3.5, System.currentTimeMillis() - 60_000)
        // 20 days is 1,728,000,000 ms. That is outside the first week, but inside the 30 days
        // picked below.
        app.backend.casino().recordStake(ana, 104, 12.25, System.currentTimeMillis() - 20L * 24 * 3600 * 1000)

        openMyAccountRow(be.evvaria.meridianbet.common.R.string.casino_transactions)
        val report = app.dialog<ReportFilterDialog>()
        val recent = TicketFormatUtils.formatTwoDecimalsCeiling(3.5)
        val older = TicketFormatUtils.formatTwoDecimalsCeiling(12.25)
        assertTrue(app.waitUntil { visibleTexts(report.requireView()).any { it.trim() == recent } })
        // The older stake is absent before the date changes, so its later presence comes from the
        // new "from" date.
        assertFalse(visibleTexts(report.requireView()).any { it.trim() == older })
        // No "no results" beside the results
        assertFalse(report.binding.viewBackgroundHolder.isShown)

        // The "from" field's date picker: a month back, then search again.
        val from = ((report.binding.viewBackground as MyAccountBinding).first as View)
        from.findViewById<View>(be.evvaria.meridianbet.common.R.id.custom_edit_text)!!.performClick()
        // 30 days back from now, which is earlier than the 20-day-old stake.
        val monthBack = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -30) }
        // The latest dialog is the picker opened by the tap above.
        val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH is zero-based, which is the form updateDate takes.
        picker.updateDate(monthBack.get(Calendar.YEAR), monthBack.get(Calendar.MONTH), monthBack.get(Calendar.DAY_OF_MONTH))
        // The positive button confirms the date into the "from" field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitUntil { report.binding.saveOrSearchButton.isEnabled }
        report.binding.saveOrSearchButton.performClick()
        // Both amounts must show together, so the range widened rather than moved.
        assertTrue(app.waitUntil { visibleTexts(report.requireView()).map { it.trim() }.containsAll(listOf(recent, older)) })

        // A row's tap opens its details (the game of the newest stake).
        assertFalse(visibleTexts(report.requireView()).contains("Golden Fruits"))
        (report.binding.viewHeader as RecyclerView).getChildAt(0).performClick()
        // Asserting its absence first shows that the name comes from the tap.
        assertTrue(app.waitUntil { visibleTexts(report.requireView()).contains("Golden Fruits") })
    }

    /** Opens the profile popup's My account, then the menu's row titled [title]. */
    private fun openMyAccountRow(title: Int) {
        // Opens the profile popup that latestPopupWindow reads below.
        app.activity.showProfileDialog()
        app.idle()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<View>(R.id.text_view_my_account)!!.performClick()
        // Polls until a MyAccountDialog is attached and takes the first one.
        val menu = app.waitFor { app.activity.supportFragmentManager.fragments.filterIsInstance<MyAccountDialog>().firstOrNull() }
        // The row is matched by its resolved title text, not by a view id.
        val label = NameResolver.resolveResourceName(title, app.activity)
        // Polls until Waits.rowTitled finds the row, then taps it.
        app.waitFor { Waits.rowTitled(menu.requireView(), label) }.performClick()
    }

}
