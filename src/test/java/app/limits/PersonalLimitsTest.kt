/*
 * Exercises the responsible-gaming limit screens of a launched HomeActivity against a BackendStub
 * that is started for each test. startApp sets two backend config flags from the running test's
 * name (the prefixes inTheNewDesign and afterAPayment), launches the phone UI and waits for the
 * home content. stopBackend tears both down again. Each test logs in, reaches a screen through
 * openLimitsMenu and openLimitScreen, drives its widgets, and checks both the texts shown and the
 * stub's limits state. The private helpers find views by text or tag and delegate polling and
 * idling to Waits.
 */
package app.limits

import be.evvaria.meridianbet.ui.Waits
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.lazyinit.PersonalLimitsDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.LoadingToastDialog
import app.format.NameResolver
import dialog.CustomToastDialog
import app.limit2.SetLimitIntroDialog
import app.limit2.PersonalLimitView
import app.belberio.DepositDetailsFragment
import app.belberio.DepositDialogFragment
import app.login.LoginFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import android.app.AlertDialog
import android.content.DialogInterface
import org.robolectric.shadows.ShadowAlertDialog
import app.limit.AccessLimitController
import app.di.AppComponent
import app.storage.EventFlows
import com.google.android.gms.internal.measurement.d4_2
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TestName
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** The responsible-gaming limits of a logged-in player, from the limits menu, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalLimitsTest {

    /**
     * Started in startApp before the activity, so the app's first requests reach it.
     */
    private lateinit var backend: BackendStub
    private lateinit var activity: HomeActivity

    /**
     * Gives startApp, which runs before the test body, the name of the method being run.
     */
    @get:Rule
    val test = TestName()

    @Before
    fun startApp() {
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
        // The operator's choice of the self-exclusion screen's design, read by the app at start
        backend.config().selfExclusionNewDesign = test.methodName.startsWith("inTheNewDesign")
        // Whether the app keeps a deposit's payment to check its status when Deposit opens again
        backend.config().paymentDepositTransactionCheck = test.methodName.startsWith("afterAPayment")
        // Launched only after both flags are set, because the app reads them at start.
        activity = PhoneLauncher.launch()
        // Waits for known home content to be visible before any test drives the UI.
        waitUntil { visibleTexts(activity.window.decorView).any { "Sporting Cristal" in it } }
    }

    @After
    fun stopBackend() {
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun theLimitsMenuListsTheConfiguredLimits() {
        logIn("ana.quispe", "Apuesta2024!")
        val menu = openLimitsMenu()
        // Needs at least six texts, because the assertion below drops the first and takes the next
        // five. The texts are the failure message.
        assertTrue(visibleTexts(menu.requireView()).toString(), waitUntil { visibleTexts(menu.requireView()).size >= 6 })
        // Compared element by element, so the menu's order matters as well as its contents.
        assertEquals(
            listOf("Límites de transacción", "Autoexclusión", "Duración de la sesión", "Período de disponibilidad", "Pausa"),
            visibleTexts(menu.requireView()).drop(1).take(5)
        )
    }

    @Test
    fun aPlayerWithoutADepositLimitIsPromptedToSetOneAtLogin() {
        // This account has no deposit limit, which is why the prompt is expected.
        logIn("maria.rojas", "Suerte#77")
        // The app first offers fingerprint login; declining it brings the queued limits prompt
        val fingerprint = waitFor { activity.supportFragmentManager.findFragmentByTag("FINGERPRINT_SCANNING_FRAGMENT") }
        fingerprint.requireView().findViewById<View>(R.id.button_no)!!.performClick()
        // The nullable cast keeps waitFor polling until a SetLimitIntroDialog is added under this
        // tag.
        val prompt = waitFor { activity.supportFragmentManager.findFragmentByTag("SetLimitDialog") as SetLimitIntroDialog? }
        // The prompt's first visible text is its title.
        assertEquals("Establezca sus límites", visibleTexts(prompt.requireView()).first())
    }

    @Test
    fun afterAPaymentAPlayerWithoutADepositLimitIsPromptedToSetOne() {
        logIn("maria.rojas", "Suerte#77")
        waitFor { activity.supportFragmentManager.findFragmentByTag("FINGERPRINT_SCANNING_FRAGMENT") }
            .requireView().findViewById<View>(R.id.button_no)!!.performClick()
        // The prompt from login is dismissed, so the one awaited after the payment check must come
        // from that check.
        waitFor { activity.supportFragmentManager.findFragmentByTag("SetLimitDialog") as SetLimitIntroDialog? }.dismiss()
        // The payment is kept for checking because this test's name starts with afterAPayment.
        depositByCard("20")
        // The card payment opens a WebDialog; its presence is all that is checked before Deposit
        // is opened again.
        assertTrue(waitUntil { activity.supportFragmentManager.fragments.any { it is app.ui.hilt2.WebDialog } })

        // Deposit, opened again, checks the kept payment: its outcome is shown and the limits prompt follows
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        idle()
        activity.navigationController.showDeposit()
        // The first LoadingToastDialog found is taken as the kept payment's outcome.
        val toast = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LoadingToastDialog>().firstOrNull() }
        // The message must contain 20.00, the formatted input 20, together with the text resolved
        // for the alias cp_is_successfully.
        assertTrue(toast.message, "20.00" in toast.message && NameResolver.resolveAlias("cp_is_successfully") in toast.message)
        waitFor { activity.supportFragmentManager.findFragmentByTag("SetLimitDialog") as SetLimitIntroDialog? }
        // Checked after the prompt appears: Deposit must not stay open behind it.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DepositDialogFragment })
    }

    @Test
    fun aDailyDepositLimitIsSavedAndADepositOverItIsRefused() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openLimitScreen("Límites de transacción", "PERSONAL_LIMIT_TRANSACTIONS")
        // The row is polled because the form fills its rows after it opens.
        val daily = waitFor { limitRow(form, "DEPOSIT_DAILY") }
        daily.getInput()!!.setText("100")
        form.requireView().findViewById<View>(R.id.button_set)!!.performClick()

        // The first CustomToastDialog found reports the outcome of Set.
        val toast = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<CustomToastDialog>().firstOrNull() }
        assertEquals("Sus límites se han establecido", toast.message)
        // The monthly limit of 2000 still stands; the daily one of 100 is now the tighter
        assertEquals(100.0, backend.limits().remainingDepositAllowance(ana(), System.currentTimeMillis())!!, 0.0)

        // A card deposit of 150 is then refused by the payment route and nothing is credited
        depositByCard("150")

        // The refusal may show in any dialog, so the texts of all shown dialogs are searched; they
        // are the failure message.
        assertTrue(shownTexts().toString(), waitUntil { shownTexts().any { "supera su límite de depósito" in it } })
        // Nothing credited means the balance still equals 250.00, within 0.001.
        assertEquals(250.00, ana()!!.standardBalance, 0.001)
        // The allowance stays at 100 because the refused deposit used none of it.
        assertEquals(100.0, backend.limits().remainingDepositAllowance(ana(), System.currentTimeMillis())!!, 0.0)
    }

    @Test
    fun aLimitAboveTheAllowedMaximumIsRefusedByTheForm() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openLimitScreen("Límites de transacción", "PERSONAL_LIMIT_TRANSACTIONS")
        val deposit = waitFor { limitRow(form, "DEPOSIT_DAILY") }
        // 999999 is above the form's maximum, so the row shows an error and nothing is stored.
        deposit.getInput()!!.setText("999999")
        form.requireView().findViewById<View>(R.id.button_set)!!.performClick()

        assertTrue(waitUntil { visibleTexts(deposit).any { it.startsWith("El valor máximo es 5") } })
        // An allowance of 2000, the monthly limit alone, shows the daily value was never saved.
        assertEquals(2000.0, backend.limits().remainingDepositAllowance(ana(), System.currentTimeMillis())!!, 0.0)
    }

    @Test
    fun anIncreaseOfTheWeeklyEGamesLimitIsRequestedAndShownPending() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openLimitScreen("Límites de transacción", "PERSONAL_LIMIT_TRANSACTIONS")
        val egames = form.requireView().findViewById<View>(R.id.egames_widget)!!
        val increase = egames.findViewById<View>(R.id.button_incrase)!!
        // isShown needs every ancestor to be visible too, so this also waits for the widget to be
        // laid out on screen.
        assertTrue(waitUntil { egames.isShown && increase.isShown })
        increase.performClick()
        idle()
        // The approval sheet is found by its tag after idling lets it be added.
        val confirm = waitFor { activity.supportFragmentManager.findFragmentByTag("BOTTOM_SHEET_APPROVE") as DialogFragment? }
        confirm.requireView().findViewById<View>(R.id.button_approve)!!.performClick()

        // After approval, the pending button replaces the increase button.
        assertTrue(waitUntil { egames.findViewById<View>(R.id.button_pending)!!.isShown })
        assertTrue(!increase.isShown)
    }

    @Test
    fun aPauseIsSavedAndShownWhenTheScreenOpensAgain() {
        logIn("ana.quispe", "Apuesta2024!")
        val screen = openLimitScreen("Pausa", "PERSONAL_LIMIT_PAUSE")
        // The pause screen's chooser uses the same widget id as the session-duration screen.
        val chooser = screen.requireView().findViewById<View>(R.id.session_duration_widget)!!
        // clickable_view opens the list of choices; tap then matches a choice's exact text.
        chooser.findViewById<View>(R.id.clickable_view)!!.performClick()
        assertTrue(visibleTexts(chooser).toString(), waitUntil { "3 DÍAS" in visibleTexts(chooser) })
        tap(chooser, "3 DÍAS")
        screen.requireView().findViewById<View>(R.id.button_set)!!.performClick()
        // The toast is found by tag, and its message confirms that the pause was stored.
        assertEquals("Su pausa se ha establecido", waitFor { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as CustomToastDialog? }.message)

        screen.dismiss()
        idle()
        // A new screen instance is opened, so the choice shown must come from the stored pause and
        // not from the previous widget.
        val again = openLimitScreen("Pausa", "PERSONAL_LIMIT_PAUSE").requireView().findViewById<View>(R.id.session_duration_widget)!!
        assertTrue(waitUntil { visibleTexts(again).firstOrNull() == "3 DÍAS" })
    }

    @Test
    fun anAvailabilityPeriodIsSavedAndShownInTheWeek() {
        logIn("ana.quispe", "Apuesta2024!")
        val screen = openLimitScreen("Período de disponibilidad", "PERSONAL_LIMIT_AVAILABILITY_PERIOD")
        val week = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view_list)!!
        // Seven rows are expected, one per weekday, before Monday's row is edited.
        assertTrue(waitUntil { week.childCount == 7 })
        // Monday's edit icon, then "active in a time frame" (00 to 24 by default) and Set
        week.getChildAt(0).findViewById<View>(R.id.image_edit)!!.performClick()
        // The day dialog is found by tag once the edit icon has opened it.
        val day = waitFor { activity.supportFragmentManager.findFragmentByTag("FRAGMENT_CHANGE_AVAILABILITY") as DialogFragment? }
        day.requireView().findViewById<View>(R.id.row_3_content)!!.performClick()
        day.requireView().findViewById<View>(R.id.button_set)!!.performClick()
        // The dialog closing is the sign that Set completed.
        assertTrue(waitUntil { !day.isAdded })

        screen.dismiss()
        idle()
        val reopened = openLimitScreen("Período de disponibilidad", "PERSONAL_LIMIT_AVAILABILITY_PERIOD")
        val again = reopened.requireView().findViewById<RecyclerView>(R.id.recycler_view_list)!!
        // The reopened first row must show a text containing " - ", the form of a saved time
        // range.
        assertTrue(waitUntil { again.childCount == 7 && visibleTexts(again.getChildAt(0)).any { " - " in it } })
        // Closing the screen clears the period cache it shares with the day dialog (a static of the app)
        reopened.dismiss()
        // Idling lets the dismissal run before the next test starts.
        idle()
    }

    @Test
    fun aSelfExclusionForAPeriodIsSentAndTheAppShowsItsEnd() {
        logIn("ana.quispe", "Apuesta2024!")
        val screen = openLimitScreen("Autoexclusión", "PERSONAL_LIMIT_EXCLUSION")
        val chooser = screen.requireView().findViewById<View>(R.id.self_exclusion_widget)!!
        chooser.findViewById<View>(R.id.clickable_view)!!.performClick()
        assertTrue(waitUntil { "6 MESES" in visibleTexts(chooser) })
        tap(chooser, "6 MESES")
        screen.requireView().findViewById<View>(R.id.button_set)!!.performClick()

        val toast = waitFor { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as CustomToastDialog? }
        // Adds 182 days in milliseconds to now (182 * 24 * 3600 * 1000 = 15,724,800,000) and
        // formats the result as dd/MM/yyyy in the default time zone.
        val end = java.text.SimpleDateFormat("dd/MM/yyyy").format(java.util.Date(System.currentTimeMillis() + 182L * 24 * 3600 * 1000))
        // Only the prefix is compared, so any text after the date is ignored.
        assertTrue(toast.message, toast.message!!.startsWith("Queda autoexcluido hasta $end"))
        // The stub must now count the account as excluded.
        assertTrue(backend.limits().isExcluded(ana(), System.currentTimeMillis()))
    }

    @Test
    fun aSessionLimitThatRunsOutShowsTheWarning() {
        logIn("ana.quispe", "Apuesta2024!")
        val screen = openLimitScreen("Duración de la sesión", "PERSONAL_LIMIT_SESSION_DURATION")
        val chooser = screen.requireView().findViewById<View>(R.id.session_duration_widget)!!
        chooser.findViewById<View>(R.id.clickable_view)!!.performClick()
        assertTrue(visibleTexts(chooser).toString(), waitUntil { "15 MINUTOS" in visibleTexts(chooser) })
        tap(chooser, "15 MINUTOS")
        val set = screen.requireView().findViewById<View>(R.id.button_set)!!
        // Set becomes enabled only after a duration is chosen.
        assertTrue(waitUntil { set.isEnabled })
        set.performClick()
        // The toast's result is unused; waiting for it only orders the checks that follow.
        waitFor { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") }
        // Both fields must hold the expected values at once; their current values are the failure
        // message.
        assertTrue("${d4_2.n} ${d4_2.m}", waitUntil { d4_2.n == "FIFTEEN_MINUTES" && d4_2.m })
        // No warning may show right after the limit is set.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("LIMIT_SESSION_DURATION_DIALOG"))

        // Sixteen minutes on: the session's start lies before the limit, so the app's timer fires at once
        runBlocking { d4_2.l?.cancelAndJoin() }
        // 16 * 60_000 = 960,000 ms, one minute more than the 15 minutes chosen.
        d4_2.o -= 16 * 60_000L
        // Takes the app's own EventFlows from the activity's dependency component, so the
        // controller below acts on the flows the app observes.
        val eventFlows = (activity.generatedComponent() as AppComponent).appModule.eventFlowsProvider.get() as EventFlows
        // runBlocking applies the limit at once on the test thread, without waiting for the app's
        // own scheduling.
        runBlocking { AccessLimitController(eventFlows).applyAccessLimit() }
        val warning = waitFor { activity.supportFragmentManager.findFragmentByTag("LIMIT_SESSION_DURATION_DIALOG") as DialogFragment? }
        assertTrue(waitUntil { warning.view != null })
        // All four texts are compared in order, including the button labels.
        assertEquals(listOf("Su tiempo de sesión ha terminado. ¿Desea seguir conectado?", "05:00", "Seguir conectado", "Cerrar sesión"),
            visibleTexts(warning.requireView()))
        // Logging out from the warning ends the session and offers the login again
        warning.requireView().findViewById<View>(R.id.button_dismiss)!!.performClick()
        // The player counts as logged out only once AuthenticationManager reports so.
        assertTrue("logged", waitUntil { !AuthenticationManager.isLogged(activity) })
        assertTrue(activity.supportFragmentManager.fragments.toString(), waitUntil { activity.supportFragmentManager.fragments.any { it is LoginFragment } })
    }

    @Test
    fun inTheNewDesignTheDeactivationQuestionnaireIsAnsweredAndSent() {
        // This runs with the new self-exclusion design because the test's name starts with
        // inTheNewDesign.
        logIn("ana.quispe", "Apuesta2024!")
        val screen = openLimitScreen("Autoexclusión", "PERSONAL_LIMIT_EXCLUSION")
        screen.requireView().findViewById<View>(R.id.deactivate_button)!!.performClick()
        idle()
        // The questionnaire loads asynchronously, so the test first waits for its dialog and then
        // for the first question's text.
        val form = waitFor { activity.supportFragmentManager.findFragmentByTag("FRAGMENT_QUESTIONARY") as DialogFragment? }
        val questions = form.requireView().findViewById<ViewGroup>(R.id.questionnaire_widget)!!
        // The backoffice's questionnaire: a yes/no question and a reason of at least ten characters
        assertTrue(waitUntil { visibleTexts(questions).any { it.startsWith("Why do you want to deactivate") } })
        questions.findViewById<View>(R.id.text_view_yes)!!.performClick()
        // single() fails unless the questionnaire has exactly one text field.
        editTexts(questions).single().setText("I want a break from betting")
        form.requireView().findViewById<View>(R.id.button_submit)!!.performClick()

        val toast = waitFor { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as LoadingToastDialog? }
        assertEquals("Your account meridian-pe will be deactivated once the form is sent.", toast.message)
        // The stub records the deactivation only after the questionnaire is sent.
        assertTrue(backend.limits().isDeactivated(ana()))
        // The answers are compared in the order the stub returns them: "true" for yes, then the
        // reason.
        assertEquals(listOf("true", "I want a break from betting"), backend.limits().deactivationAnswers(ana()).values.toList())
    }

    @Test
    fun inTheNewDesignARefusedDeactivationAnswerIsShownAndTheFormCanBeSentAgain() {
        logIn("ana.quispe", "Apuesta2024!")
        val screen = openLimitScreen("Autoexclusión", "PERSONAL_LIMIT_EXCLUSION")
        screen.requireView().findViewById<View>(R.id.deactivate_button)!!.performClick()
        idle()
        val form = waitFor { activity.supportFragmentManager.findFragmentByTag("FRAGMENT_QUESTIONARY") as DialogFragment? }
        val questions = form.requireView().findViewById<ViewGroup>(R.id.questionnaire_widget)!!
        assertTrue(waitUntil { visibleTexts(questions).any { it.startsWith("Why do you want to deactivate") } })
        questions.findViewById<View>(R.id.text_view_yes)!!.performClick()
        // A reason shorter than the backoffice's ten characters is refused
        editTexts(questions).single().setText("Nothing")
        val submit = form.requireView().findViewById<View>(R.id.button_submit)!!
        // The reason "Nothing" has seven characters, under the ten required.
        submit.performClick()

        val toast = waitFor { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as LoadingToastDialog? }
        // The refusal names the second question, the reason field.
        assertEquals("Question 2 is not answered", toast.message)
        // The form must return to a sendable state: submit is shown again and the progress view is
        // hidden.
        assertTrue(waitUntil { submit.isShown && !form.requireView().findViewById<View>(R.id.progress)!!.isShown })
        // The refused form must leave the account active.
        assertTrue(!backend.limits().isDeactivated(ana()))
    }

    @Test
    fun inTheNewDesignASelfExclusionIsConfirmedAndSentWithItsQuestionnaire() {
        logIn("ana.quispe", "Apuesta2024!")
        val screen = openLimitScreen("Autoexclusión", "PERSONAL_LIMIT_EXCLUSION")
        // This switches the screen to self-exclusion before the period chooser is used.
        screen.requireView().findViewById<View>(R.id.exclusion_button)!!.performClick()
        val chooser = screen.requireView().findViewById<View>(R.id.self_exclusion_widget)!!
        chooser.findViewById<View>(R.id.clickable_view)!!.performClick()
        assertTrue(waitUntil { "6 MESES" in visibleTexts(chooser) })
        tap(chooser, "6 MESES")
        screen.requireView().findViewById<View>(R.id.button_set)!!.performClick()

        // The new design asks first; confirming opens the self-exclusion questionnaire
        val confirm = waitFor { activity.supportFragmentManager.findFragmentByTag("ARE_YOU_SURE_SELF_EXCLUSION_DIALOG") as DialogFragment? }
        assertTrue(waitUntil { confirm.view != null })
        // The account is checked before confirming, so exclusion must wait for the questionnaire.
        assertTrue(!backend.limits().isExcluded(ana(), System.currentTimeMillis()))
        confirm.requireView().findViewById<View>(R.id.button_yes)!!.performClick()
        val form = waitFor { activity.supportFragmentManager.findFragmentByTag("FRAGMENT_SELF_EXCLUSION_QUESTIONARY") as DialogFragment? }
        val questions = form.requireView().findViewById<ViewGroup>(R.id.questionnaire_widget)!!
        assertTrue(waitUntil { visibleTexts(questions).any { it.startsWith("Have you tried to cut down") } })
        // Answering no is the only answer given, so the stored answers hold a single value.
        questions.findViewById<View>(R.id.text_view_no)!!.performClick()
        form.requireView().findViewById<View>(R.id.button_submit)!!.performClick()

        val toast = waitFor { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as LoadingToastDialog? }
        assertEquals("Your self-exclusion on meridian-pe starts once the form is sent.", toast.message)
        assertTrue(backend.limits().isExcluded(ana(), System.currentTimeMillis()))
        // Exactly one stored answer, "false", comes from the no above.
        assertEquals(listOf("false"), backend.limits().deactivationAnswers(ana()).values.toList())
    }

    /** Taps the view that shows [text] inside [root]. */
    private fun tap(root: View, text: String) {
        // Depth-first search that returns the first TextView whose text equals the given text
        // exactly, or null if there is none.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        // If no view matches, !! throws and fails the test.
        find(root)!!.performClick()
        // Idling lets the click's effects run before the caller continues.
        idle()
    }

    private fun ana() = backend.auth().accounts().byUsername("ana.quispe")

    /** The row of the transaction limits screen for [key] (limit type and period, e.g. DEPOSIT_DAILY). */
    private fun limitRow(form: DialogFragment, key: String): PersonalLimitView? {
        val main = form.requireView().findViewById<ViewGroup>(R.id.main_widget)!!
        // Only direct children of main_widget are searched. A row with null data never matches the
        // key.
        return (0 until main.childCount).map { main.getChildAt(it) }.filterIsInstance<PersonalLimitView>().firstOrNull { it.data?.unique() == key }
    }

    /** The texts of every dialog the activity shows. */
    private fun shownTexts(): List<String> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.view }.flatMap { visibleTexts(it) }

    /** Opens the limits menu and taps the row that shows [row]; returns the screen it opens under [tag]. */
    private fun openLimitScreen(row: String, tag: String): DialogFragment {
        val menu = openLimitsMenu()
        val list = menu.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertTrue(waitUntil { list.childCount > 0 })
        (0 until list.childCount).map { list.getChildAt(it) }.first { row in visibleTexts(it) }.performClick()
        idle()
        // The nullable cast lets waitFor poll until a DialogFragment is added under the tag.
        return waitFor { activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }
    }

    /** Opens Deposit and sends a card deposit of [amount]. */
    private fun depositByCard(amount: String) {
        // All open dialogs are dismissed, so Deposit opens without the previous dialogs in front
        // of it.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        idle()
        activity.navigationController.showDeposit()
        idle()
        val deposit = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is DepositDialogFragment } as DialogFragment? }
        val list = deposit.requireView().findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        // Polls until the card method's row is bound, then taps it.
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Tarjeta de crédito / débito" in visibleTexts(it) } }.performClick()
        // Waits until the details fragment exists and has a selected method, so the amount field
        // belongs to the card method.
        val card = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<DepositDetailsFragment>().firstOrNull()?.takeIf { it.selectedMethod != null } }
        // The amount goes into the last EditText inside payment_amount.
        editTexts(card.requireView().findViewById(R.id.payment_amount)!!).last().setText(amount)
        // Idling lets the entered amount be processed before the deposit button is clicked.
        idle()
        card.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()
    }

    private fun openLimitsMenu(): DialogFragment {
        // Despite its name, this call is what adds the PersonalLimitsDialog returned below.
        activity.navigationController.showChangePasswordSheet()
        idle()
        // first throws if the dialog is not among the fragments after idling.
        return activity.supportFragmentManager.fragments.first { it is PersonalLimitsDialog } as DialogFragment
    }

    /** Logs in through the app's login dialog and waits until the player is signed in. */
    private fun logIn(username: String, password: String) {
        // A failed login fails the test immediately.
        assertTrue(Waits.logIn(activity, username, password))
    }

    private fun editTexts(view: View): List<EditText> = Waits.editTexts(view)

    private fun idle() = Waits.idle()

    private fun <T : Any> waitFor(found: () -> T?): T = Waits.waitFor(found = found)

    private fun waitUntil(done: () -> Boolean): Boolean = Waits.waitUntil(done = done)
}
