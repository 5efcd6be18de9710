/*
 * Runs deposits, withdrawals, saved cards, donations and bank accounts through the running
 * HomeActivity against a BackendStub server. Each test logs the player in, opens a screen through
 * the navigation controller or a menu event, finds rows and fields by id or by visible text, types
 * and taps, then checks the UI and the balance the server holds for the account through
 * backend.auth().accounts(). Some set-up and checks skip the UI: call sends a request with the
 * app's current bearer token and leaves the answer's body in lastBody for the regex or assertion
 * that follows. All waiting on the app's asynchronous work goes through the Waits wrappers at the
 * end.
 */
package app.payment

import be.evvaria.meridianbet.ui.Waits
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.belberio.CryptoDepositDetailsFragment
import app.belberio.DepositDetailsFragment
import app.belberio.QRDialog
import app.belberio.MonriDetailsDialog
import payment.viva.VivaDeleteCardDialog
import app.lorvanor.DeleteCardDialogFragment
import app.ui.cards.DeleteCardDialog
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.AutocompleteChooseVivaCardWidget
import app.belberio.InstantDepositSheet
import app.ui.DonationsFragment
import app.ui.MakeDonationFragment
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import android.widget.Button
import app.dialog3.LoadingToastDialog
import app.format.NameResolver
import app.belberio.DepositDialogFragment
import app.account.ui.BankAccountsFragment
import app.payments.ui.AddBankAccountFragment
import app.payments.ui.ChooseBankSheet
import app.payments.ui.ChooseBankBottomSheet
import app.withdraw.WithdrawDetailsFragment
import fenretia.FenretiaDialogFragment
import app.withdraw.WithdrawFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import java.net.HttpURLConnection
import java.net.URL
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.ui.hilt2.WebDialog
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import stubs.backend.PaymentRoutes

/** Deposits, withdrawals and bank accounts from the running app, against the stand-in's payment routes. */
@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    private lateinit var backend: BackendStub
    private lateinit var activity: HomeActivity

    @Before
    fun startApp() {
        // A new server per test starts from the same account data, so each test sees the player's
        // balance at 250.00, which the deposit, withdrawal and donation sums below start from.
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
        activity = PhoneLauncher.launch()
        // The home counts as loaded once some visible text contains this team name; the result is
        // not asserted, so a home that never loads fails later instead.
        waitUntil { visibleTexts(activity.window.decorView).any { "Sporting Cristal" in it } }
    }

    @After
    fun stopBackend() {
        // Runs after every test, pass or fail, so the next test can start its server on the same
        // DEFAULT_PORT and launch a fresh activity.
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun depositOpensWithThePaymentMethodsOfThePlayersCurrency() {
        logIn("ana.quispe", "Apuesta2024!")
        val deposit = openDeposit()
        // The methods list fills in asynchronously; the card row's label appearing marks it as
        // loaded, and only then is the whole list read once for the checks below.
        assertTrue(waitUntil { "Tarjeta de crédito / débito" in visibleTexts(deposit.requireView()) })
        val shown = visibleTexts(deposit.requireView())
        // Deposit methods only: the bank transfer is a withdrawal method
        assertTrue("Criptomonedas" in shown && "Pago en agencia" in shown)
        assertFalse("Transferencia bancaria" in shown)
    }

    @Test
    fun aCardDepositOf20RaisesTheBalance() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Tarjeta de crédito / débito")
        // typeAmount sets the amount field's text and idles the main looper, so the form's
        // listeners have seen the amount before the deposit button is tapped.
        typeAmount(form, "20.00")
        form.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()

        // The card form opens on the payment host; the stand-in takes the card as paid
        assertTrue(waitUntil { shownDialogs().any { it is WebDialog } })
        // The server credits the deposit by the time the card page is shown: 250.00 + 20.00 =
        // 270.00, compared within 0.001.
        assertEquals(270.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
        // Deposit, opened again once the app has refreshed the balance (a second after the answer), shows the new one
        Thread.sleep(2000)
        // Dismissing every added dialog and idling clears the way, so openDeposit builds a new
        // deposit dialog that shows the refreshed balance.
        shownDialogs().forEach { it.dismiss() }
        idle()
        val deposit = openDeposit()
        assertTrue(waitUntil { "270.00 PEN" in visibleTexts(deposit.requireView()) })
    }

    @Test
    fun aQuickAmountTappedOnTheDepositFormIsTheAmountDeposited() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Tarjeta de crédito / débito")
        val quick = form.requireView().findViewById<Button>(R.id.btn_second_amount)!!
        // The quick-amount buttons fill in once the method's amounts are loaded; the second one is
        // expected to show 50 first.
        assertTrue(waitUntil { quick.isShown && quick.text.startsWith("50") })
        quick.performClick()
        idle()
        form.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()

        assertTrue(waitUntil { shownDialogs().any { it is WebDialog } })
        // The amount sent is the tapped preset, with nothing typed: 250.00 + 50.00 = 300.00.
        assertEquals(300.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
    }

    @Test
    fun theInstantDepositSheetDepositsAPresetAmount() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showInstantDeposit()
        // takeIf keeps waiting until the sheet has created its view, so the requireView calls
        // below cannot throw.
        val sheet = waitFor { shownDialogs().filterIsInstance<InstantDepositSheet>().firstOrNull()?.takeIf { it.view != null } }
        val preset = sheet.requireView().findViewById<Button>(R.id.button_amount_2)!!
        assertEquals("50", preset.text.toString())
        preset.performClick()
        // Only the tapped preset is marked (each button's tag tells it apart)
        assertTrue(preset.isSelected && !sheet.requireView().findViewById<Button>(R.id.button_amount_1)!!.isSelected)
        sheet.requireView().findViewById<View>(R.id.button_deposit)!!.performClick()

        // The sheet closes once the deposit is made, and the server holds 250.00 + 50 = 300.00.
        assertTrue(waitUntil { !sheet.isAdded })
        assertEquals(300.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
    }

    @Test
    fun aPhoneNumberPaidWithIsOfferedAgainAsASavedNumber() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Billetera móvil")
        val phone = form.requireView().findViewById<View>(R.id.widget_phone_numbers)!!
        val newNumber = phone.findViewById<View>(R.id.input_new_phone_number)!!
        // The new-number input shows only after the form has built its phone widget; typing
        // earlier would find the field not yet shown.
        assertTrue(waitUntil { newNumber.isShown })
        editTextIn(newNumber).setText("987654321")
        typeAmount(form, "20")
        form.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()
        assertTrue(waitUntil { shownDialogs().any { it is WebDialog } })
        // The wallet deposit is credited when its page opens: 250.00 + 20 = 270.00.
        assertEquals(270.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)

        shownDialogs().forEach { it.dismiss() }
        idle()
        // A new form for the same method lists the number from the deposit just made among the
        // numbers to pick.
        val again = openMethod("Billetera móvil").requireView().findViewById<View>(R.id.widget_phone_numbers)!!
        assertTrue(visibleTexts(again).toString(), waitUntil { "987654321" in visibleTexts(again) })
    }

    @Test
    fun aMobileWalletWithdrawalIsPaidToTheNumberThePlayerPaidWith() {
        logIn("ana.quispe", "Apuesta2024!")
        val deposit = openMethod("Billetera móvil")
        val newNumber = deposit.requireView().findViewById<View>(R.id.input_new_phone_number)!!
        assertTrue(waitUntil { newNumber.isShown })
        editTextIn(newNumber).setText("987654321")
        typeAmount(deposit, "20")
        deposit.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()
        assertTrue(waitUntil { shownDialogs().any { it is WebDialog } })
        shownDialogs().forEach { it.dismiss() }
        idle()

        activity.navigationController.showWithdraw()
        idle()
        // The withdraw dialog's method list fills in asynchronously, so the row is searched for
        // inside waitFor below.
        val list = waitFor { shownDialogs().filterIsInstance<WithdrawFragment>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        // waitFor keeps looking until a laid-out row shows the method's name, then that row is
        // tapped to open its form.
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Billetera móvil" in visibleTexts(it) } }.performClick()
        val form = waitFor { shownDialogs().filterIsInstance<WithdrawDetailsFragment>().firstOrNull() }
        // The number paid with is offered (and chosen) on the withdraw form
        assertTrue(waitUntil { "987654321" in visibleTexts(form.binding.widgetPhoneNumbers) })
        editTextIn(form.requireView().findViewById(R.id.withdraw_amount_row)!!).setText("50")
        idle()
        // The button enables only once the form accepts the typed amount, so it is awaited before
        // the tap.
        assertTrue(waitUntil { form.binding.buttonWithdraw.isEnabled })
        form.binding.buttonWithdraw.performClick()
        // 250 + 20 deposited − 50 withdrawn = 220.00; the sums are whole numbers, so comparing the
        // Doubles with == is exact.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 220.00 })
    }

    @Test
    fun aMonriDepositOpensMonrisCardDialog() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Monri")
        typeAmount(form, "20")
        val deposit = form.requireView().findViewById<View>(R.id.btn_deposit)!!
        // The deposit button enables only once the form accepts the amount, so the tap waits for
        // it.
        assertTrue(waitUntil { deposit.isEnabled })
        deposit.performClick()

        val monri = waitFor { shownDialogs().filterIsInstance<MonriDetailsDialog>().firstOrNull() }
        // The dialog receives the amount in its arguments as a Double under the AMOUNT key.
        assertEquals(20.0, monri.requireArguments().getDouble("AMOUNT"), 0.001)
        // It stays open for the player's card (the method it names is no answer of its payment)
        Thread.sleep(1500)
        idle()
        assertTrue(monri.isAdded)
    }

    @Test
    fun aMonriCardDepositIsChargedAndItsSavedCardPaysTheNext() {
        logIn("ana.quispe", "Apuesta2024!")
        // depositWithMonri types 20, taps deposit and returns the card dialog once it is added
        // with a view.
        val monri = depositWithMonri(openMethod("Monri"))
        val cards = monri.requireView().findViewById<View>(R.id.widget_monri_select_cards)!!
        // The new-card form shows because the player has no saved card yet; the cards typed below
        // go into it.
        assertTrue(waitUntil { cards.findViewById<View>(R.id.layout_new_card)!!.isShown })
        // A number without a valid check digit and the issuer's declined card are refused: the dialog stays,
        // shows Monri's reason, and nothing is credited
        typeMonriCard(cards, "4111111111111112")
        // The dialog's pay action is the binding's buttonWithdraw view.
        monri.binding.buttonWithdraw.performClick()
        // Errors come back as LoadingToastDialog messages, and toasts() reads those of every toast
        // still added.
        val invalid = waitUntil { "El número de tarjeta no es válido." in toasts() }
        assertTrue(toasts().toString(), invalid)
        // Waiting for the button to be shown again keeps the next card from being tried before the
        // dialog is ready for it.
        assertTrue(waitUntil { monri.binding.buttonWithdraw.isShown })
        typeMonriCard(cards, "4000000000000002")
        monri.binding.buttonWithdraw.performClick()
        val declined = waitUntil { "La transacción fue rechazada." in toasts() }
        assertTrue(toasts().toString(), declined)
        assertTrue(waitUntil { monri.binding.buttonWithdraw.isShown })
        assertTrue(monri.isAdded)
        // Neither refused card credits anything, so the balance is still 250.00.
        assertEquals(250.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
        // A valid card is charged and, asked to, saved
        typeMonriCard(cards, "4111111111111111")
        // The save-card checkbox is toggled through its inner image view.
        cards.findViewById<View>(R.id.checkbox_save_cards)!!.findViewById<View>(R.id.image_view_check)!!.performClick()
        monri.binding.buttonWithdraw.performClick()
        // The dialog closes after the charge, and the server holds 250 + 20 = 270.00.
        assertTrue(waitUntil { !monri.isAdded })
        assertEquals(270.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)

        // The saved card shows on the form, and the Monri dialog pays with it (its CVV typed)
        shownDialogs().forEach { it.dismiss() }
        idle()
        val second = openMethod("Monri")
        val saved = second.requireView().findViewById<View>(R.id.widget_monri_cards)!!
        // The saved card is listed masked, keeping the first six and the last four digits.
        assertTrue(visibleTexts(saved).toString(), waitUntil { "4111 11** **** 1111" in visibleTexts(saved) })
        val again = depositWithMonri(second)
        val selected = again.requireView().findViewById<View>(R.id.monri_selected_card)!!
        assertTrue(waitUntil { selected.isShown && "4111 11** **** 1111" in visibleTexts(selected) })
        // Paying with the saved card still needs its CVV typed into the selected card's row.
        editTextIn(selected.findViewById(R.id.input_cvv)!!).setText("123")
        idle()
        again.binding.buttonWithdraw.performClick()
        // The second deposit of 20 is paid with the saved card: 270 + 20 = 290.00.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 290.00 })
    }

    @Test
    fun aLorvaNorCardDepositIsChargedAndItsSavedCardPaysTheNext() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Tarjeta guardada")
        val card = form.requireView().findViewById<View>(R.id.widget_lorva_nor)!!
        val deposit = form.requireView().findViewById<View>(R.id.btn_deposit)!!
        assertTrue(waitUntil { card.findViewById<View>(R.id.input_card)!!.isShown })
        // A number the gateway rejects is not tokenized: the card form shows the gateway's error and nothing is charged
        typeVivaCard(card, "4111111111111112")
        typeAmount(form, "20")
        deposit.performClick()
        // hasError is the card field's error state; the gateway's refusal is shown on the card
        // number field.
        assertTrue(waitUntil { card.findViewById<CommonEditText>(R.id.input_card)!!.hasError })
        // The refused number was not tokenized, so nothing was charged and the balance is still
        // 250.00.
        assertEquals(250.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
        // A valid card is tokenized, charged and, asked to, saved
        typeVivaCard(card, "4111111111111111")
        // The save-card checkbox is toggled through its inner image view so the card is kept after
        // this charge.
        card.findViewById<View>(R.id.checkbox_save_cards)!!.findViewById<View>(R.id.image_view_check)!!.performClick()
        idle()
        assertTrue(waitUntil { deposit.isEnabled })
        deposit.performClick()
        // The valid card is charged: 250 + 20 = 270.00.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 270.00 })

        // The saved card shows on the form and pays the next deposit
        waitUntil { shownDialogs().any { it is WebDialog } }
        shownDialogs().forEach { it.dismiss() }
        idle()
        val second = openMethod("Tarjeta guardada")
        val saved = second.requireView().findViewById<View>(R.id.widget_lorva_nor)!!
        // This form lists the saved card masked with the first six and last four digits and x
        // groups between them.
        assertTrue(visibleTexts(saved).toString(), waitUntil { "411111-xxx-xxx-1111" in visibleTexts(saved) })
        typeAmount(second, "20")
        val payAgain = second.requireView().findViewById<View>(R.id.btn_deposit)!!
        assertTrue(waitUntil { payAgain.isEnabled })
        payAgain.performClick()
        // The saved card pays the next 20: 270 + 20 = 290.00.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 290.00 })
    }

    /** Deposits 20 with the Monri [form] and returns the Monri dialog that opens for the card. */
    private fun depositWithMonri(form: DepositDetailsFragment): MonriDetailsDialog {
        typeAmount(form, "20")
        val deposit = form.requireView().findViewById<View>(R.id.btn_deposit)!!
        assertTrue(waitUntil { deposit.isEnabled })
        deposit.performClick()
        // Only a dialog that is still added and has its view counts, so an earlier dismissed one
        // is never returned.
        return waitFor { shownDialogs().filterIsInstance<MonriDetailsDialog>().firstOrNull { it.isAdded && it.view != null } }
    }

    /** Types a new card (valid to 12/39, CVV 123) into the Monri dialog's card form. */
    private fun typeMonriCard(cards: View, number: String) {
        // Each input is a widget whose last EditText takes the text; the idle at the end lets the
        // card listeners run before the pay tap.
        editTextIn(cards.findViewById(R.id.input_card)!!).setText(number)
        editTextIn(cards.findViewById(R.id.input_month)!!).setText("12")
        editTextIn(cards.findViewById(R.id.input_year)!!).setText("39")
        editTextIn(cards.findViewById(R.id.input_cvv)!!).setText("123")
        idle()
    }

    @Test
    fun aVivaCardDepositIsChargedAndItsSavedCardPaysTheNext() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Viva")
        val viva = form.requireView().findViewById<View>(R.id.widget_welbe_via)!!
        typeVivaCard(viva, "4111111111111111")
        // The save-card checkbox is toggled through its inner image view, so the card is kept
        // after this charge.
        viva.findViewById<View>(R.id.checkbox_save_cards)!!.findViewById<View>(R.id.image_view_check)!!.performClick()
        typeAmount(form, "20")
        val deposit = form.requireView().findViewById<View>(R.id.btn_deposit)!!
        assertTrue(waitUntil { deposit.isEnabled })
        deposit.performClick()

        // Viva makes a charge token of the card, Atlas charges it, and its page opens with the player's token
        val page = waitFor { shownDialogs().filterIsInstance<WebDialog>().firstOrNull() }
        // Regex.matches needs the whole URL to fit, so it must end in a numeric payment id; the
        // URL is also the failure message.
        assertTrue(page.url!!, Regex(".*/payment/form/[0-9]+").matches(page.url!!))
        // The page is opened with the app's token as a bearer Authorization header.
        assertTrue(page.extraHeaders["Authorization"]!!.startsWith("Bearer "))
        // The charge is credited by the time the page opens: 250 + 20 = 270.00.
        assertEquals(270.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
        shownDialogs().forEach { it.dismiss() }
        idle()
        val second = openMethod("Viva")
        val again = second.requireView().findViewById<View>(R.id.widget_welbe_via)!!
        // This form lists the saved card as six digits, six stars and the last four.
        assertTrue(visibleTexts(again).toString(), waitUntil { "411111******1111" in visibleTexts(again) })
        // The saved card pays the next deposit by its token
        typeAmount(second, "20")
        val payAgain = second.requireView().findViewById<View>(R.id.btn_deposit)!!
        assertTrue(waitUntil { payAgain.isEnabled })
        payAgain.performClick()
        // The saved card pays the next 20: 270 + 20 = 290.00.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 290.00 })
    }

    @Test
    fun aVivaCardDepositOf1999IsChargedTheAmountTyped() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Viva")
        typeVivaCard(form.requireView().findViewById(R.id.widget_welbe_via)!!, "4111111111111111")
        typeAmount(form, "19.99")
        val deposit = form.requireView().findViewById<View>(R.id.btn_deposit)!!
        assertTrue(waitUntil { deposit.isEnabled })
        deposit.performClick()

        // Viva's charge token is for the order's 1999 cents (not one less), so Atlas charges it and its page opens
        val charged = waitUntil { shownDialogs().any { it is WebDialog } }
        // The messages of any toasts shown are the failure text, so a refused charge reports its
        // reason.
        assertTrue(toasts().toString(), charged)
        // The exact typed amount is credited: 250.00 + 19.99 = 269.99.
        assertEquals(269.99, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
    }

    @Test
    fun aVivaCardWith3DSecureOpensItsBanksPageBeforeItIsCharged() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Viva")
        typeVivaCard(form.requireView().findViewById(R.id.widget_welbe_via)!!, "4000000000003220")
        typeAmount(form, "20")
        val deposit = form.requireView().findViewById<View>(R.id.btn_deposit)!!
        assertTrue(waitUntil { deposit.isEnabled })
        deposit.performClick()

        val page = waitFor { shownDialogs().filterIsInstance<WebDialog>().firstOrNull() }
        // The page opened is the bank check at a path ending in a ctok_ token, not the payment
        // form, and the whole URL must match.
        assertTrue(page.url!!, Regex(".*/viva/acs/ctok_\\w+").matches(page.url!!))
        // Nothing is credited before the bank's page is passed
        assertEquals(250.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
    }

    @Test
    fun aSavedVivaCardIsDeletedFromTheWithdrawForm() {
        logIn("ana.quispe", "Apuesta2024!")
        // The card is saved through the server routes, so the forms load it as a card the player
        // already has.
        saveVivaCard("5555555555554444")

        activity.navigationController.showWithdraw()
        idle()
        val list = waitFor { shownDialogs().filterIsInstance<WithdrawFragment>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Viva" in visibleTexts(it) } }.performClick()
        val form = waitFor { shownDialogs().filterIsInstance<WithdrawDetailsFragment>().firstOrNull() }
        val viva = form.requireView().findViewById<View>(R.id.widget_welbe_via)!!
        // The same deletion helper runs on the withdraw form's widget as on the deposit form's,
        // with the same checks.
        deleteSavedVivaCard(viva)
    }

    @Test
    fun aSavedVivaCardIsDeletedFromTheDepositForm() {
        logIn("ana.quispe", "Apuesta2024!")
        saveVivaCard("5555555555554444")
        val viva = openMethod("Viva").requireView().findViewById<View>(R.id.widget_welbe_via)!!
        deleteSavedVivaCard(viva)
    }

    /** The saved card 555555******4444, shown by the Viva widget [viva], is deleted with its delete icon and sheet. */
    private fun deleteSavedVivaCard(viva: View) {
        val chooser = viva.findViewById<AutocompleteChooseVivaCardWidget>(R.id.choose_card)!!
        // The chooser's list holds the cards it was given; the card's masked number must be in it
        // before any layout is tapped.
        assertTrue(waitUntil { chooser.list.any { it.maskedCardNumber == "555555******4444" } })
        // The chooser's newest layout (each list it is given adds one) shows the card with its delete icon
        chooser.getChildAt(chooser.childCount - 1).findViewById<View>(R.id.image_card_delete)!!.performClick()
        // takeIf keeps waiting until the sheet has its view, so its binding is ready for the tap.
        val sheet = waitFor { shownDialogs().filterIsInstance<VivaDeleteCardDialog>().firstOrNull()?.takeIf { it.view != null } }
        // The sheet's confirm action is its saveOrSearchButton.
        sheet.binding.saveOrSearchButton.performClick()

        assertTrue(waitUntil { chooser.list.none { it.maskedCardNumber == "555555******4444" } })
        // The saved tokens are read straight from the server; an empty tokens array shows the
        // server deleted the card, not only the widget.
        assertEquals(200, call("GET", "/payment/api/v1/viva/tokens"))
        assertEquals("""{"tokens":[]}""", lastBody)
    }

    @Test
    fun aSavedLorvaNorCardIsDeletedFromTheDepositForm() {
        logIn("ana.quispe", "Apuesta2024!")
        // A LorvaNor deposit of the player's own that keeps its card: the gateway's one-time token, then the deposit
        assertEquals(200, call("POST", "/lorvanor/v1/lnk_stand_in_public/tokenize",
            """{"pan": "4111111111111111", "month": 12, "year": 2039, "cvv": "123", "cardHolder": "ANA QUISPE"}"""))
        // The token is taken from the tokenize answer in lastBody; \w+ matches word characters
        // only, and the !! fails if the answer has no token.
        val token = Regex("\"token\":\"(\\w+)\"").find(lastBody)!!.groupValues[1]
        // A deposit with method id 105 hands over the one-time token and the save flag as input
        // parameters, so the server keeps the card.
        assertEquals(200, call("POST", "/payment/api/v2/deposit", """{"paymentMethodId": "105", "amount": 20, "paymentInputParameters":
            [{"type": "LORVANOR_SESSION_TOKEN", "value": "$token"}, {"type": "LORVANOR_SAVE_CARD", "value": "true"}]}"""))

        val card = openMethod("Tarjeta guardada").requireView().findViewById<View>(R.id.widget_lorva_nor)!!
        val chooser = card.findViewById<AutocompleteChooseCardWidget>(R.id.choose_card)!!
        // Cards in this chooser are matched by their last four digits.
        assertTrue(waitUntil { chooser.list.any { it.lastFourDigits == "1111" } })
        chooser.getChildAt(chooser.childCount - 1).findViewById<View>(R.id.image_card_delete)!!.performClick()
        // The delete sheet is found by type, and waitFor returns its view once created.
        val sheet = waitFor { shownDialogs().filterIsInstance<DeleteCardDialogFragment>().firstOrNull()?.view }
        // button_save is the delete sheet's confirm button.
        sheet.findViewById<View>(R.id.button_save)!!.performClick()

        assertTrue(waitUntil { chooser.list.none { it.lastFourDigits == "1111" } })
        assertEquals(200, call("GET", "/payment/api/v1/lorvanor"))
        // The server's saved-card list for this method is read back empty after the delete.
        assertEquals("[]", lastBody)
    }

    @Test
    fun aLorvaNorCardThatIsNoLongerSavedTellsThePlayerWhyItWasNotDeleted() {
        logIn("ana.quispe", "Apuesta2024!")
        assertEquals(200, call("POST", "/lorvanor/v1/lnk_stand_in_public/tokenize",
            """{"pan": "4111111111111111", "month": 12, "year": 2039, "cvv": "123", "cardHolder": "ANA QUISPE"}"""))
        // The token is cut from the tokenize answer and used in the deposit below, which saves the
        // card as in the previous test.
        val token = Regex("\"token\":\"(\\w+)\"").find(lastBody)!!.groupValues[1]
        assertEquals(200, call("POST", "/payment/api/v2/deposit", """{"paymentMethodId": "105", "amount": 20, "paymentInputParameters":
            [{"type": "LORVANOR_SESSION_TOKEN", "value": "$token"}, {"type": "LORVANOR_SAVE_CARD", "value": "true"}]}"""))
        val card = openMethod("Tarjeta guardada").requireView().findViewById<View>(R.id.widget_lorva_nor)!!
        val chooser = card.findViewById<AutocompleteChooseCardWidget>(R.id.choose_card)!!
        assertTrue(waitUntil { chooser.list.any { it.lastFourDigits == "1111" } })
        chooser.getChildAt(chooser.childCount - 1).findViewById<View>(R.id.image_card_delete)!!.performClick()
        val sheet = waitFor { shownDialogs().filterIsInstance<DeleteCardDialogFragment>().firstOrNull()?.view }
        // The card is deleted elsewhere meanwhile, so this delete fails and the player is told why
        assertEquals(200, call("POST", "/payment/api/v1/lorvanor/${chooser.list.first { it.lastFourDigits == "1111" }.referenceUuid}/deregister", "{}"))
        sheet.findViewById<View>(R.id.button_save)!!.performClick()

        // The failure is told to the player through a toast with the server's reason.
        assertTrue(toasts().toString(), waitUntil { "Tarjeta no guardada." in toasts() })
    }

    @Test
    fun aSavedMonriCardIsDeletedFromTheDepositForm() {
        logIn("ana.quispe", "Apuesta2024!")
        // A Monri deposit of the player's own that keeps its card: the deposit, then its confirmation at the Monri host
        assertEquals(200, call("POST", "/payment/api/v2/deposit", """{"paymentMethodId": "106", "amount": 20}"""))
        // The deposit answer carries a client secret; the confirm below uses it in its path and
        // asks the card host to tokenize the card.
        val secret = Regex("\"clientSecret\":\"(\\w+)\"").find(lastBody)!!.groupValues[1]
        assertEquals(200, call("POST", "/monri/v2/payment/$secret/confirm", """{"payment_method": {"type": "card", "data":
            {"pan": "4111111111111111", "expiration_date": "3912", "cvv": "123", "tokenize_pan": "true"}}}"""))

        val cards = openMethod("Monri").requireView().findViewById<View>(R.id.widget_monri_cards)!!
        val chooser = cards.findViewById<AutocompleteChooseCardMonriWidget>(R.id.choose_card)!!
        // Cards in this chooser are matched by their masked number.
        assertTrue(waitUntil { chooser.list.any { it.maskedPan == "411111******1111" } })
        chooser.getChildAt(chooser.childCount - 1).findViewById<View>(R.id.image_card_delete)!!.performClick()
        val sheet = waitFor { shownDialogs().filterIsInstance<DeleteCardDialog>().firstOrNull()?.view }
        sheet.findViewById<View>(R.id.button_save)!!.performClick()

        assertTrue(waitUntil { chooser.list.none { it.maskedPan == "411111******1111" } })
        // The saved cards are read with a POST and an empty JSON body; an empty array means none
        // is left.
        assertEquals(200, call("POST", "/payment/api/v1/monri", "{}"))
        assertEquals("[]", lastBody)
    }

    @Test
    fun anAmountUnderTheMethodsMinimumIsRefusedOnTheForm() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Tarjeta de crédito / débito")
        // 5 is under the method's 10 PEN minimum shown on the label below.
        typeAmount(form, "5")
        val button = form.requireView().findViewById<View>(R.id.btn_deposit)!!
        button.performClick()

        val amount = form.requireView().findViewById<PaymentAmountRowWidget>(R.id.payment_amount)!!
        // Both the amount widget's error and a disabled deposit button are expected after the tap.
        assertTrue(waitUntil { amount.hasError && !button.isEnabled })
        // The form's own label names the minimum
        val minimum = form.requireView().findViewById<TextView>(R.id.min_amount)!!
        assertEquals(View.VISIBLE, minimum.visibility)
        // The label joins the form's localized min_amount text with the minimum and currency, here
        // 10 PEN.
        assertEquals(form.getLocalizedString(be.evvaria.meridianbet.common.R.string.min_amount) + " 10 PEN", minimum.text.toString())
        // 1500 ms of real time and an idle give any deposit request time to reach the server
        // before the balance is checked.
        Thread.sleep(1500)
        idle()
        // Nothing was credited: the balance is still 250.00.
        assertEquals(250.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
    }

    @Test
    fun aFenretiaDepositOpensTheCardFormWithItsDecimalAmount() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Fenretia")
        typeAmount(form, "20.50")
        form.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()

        val card = waitFor { shownDialogs().filterIsInstance<FenretiaDialogFragment>().firstOrNull() }
        // The amount reaches the card dialog as a Double with its cents, 20.50, and the currency
        // as PEN.
        assertEquals(20.50, card.amount!!, 0.001)
        assertEquals("PEN", card.currency)
        // Its summary shows the amount with its decimals
        assertTrue(waitUntil { visibleTexts(card.requireView()).any { " 20.5 " in it } })
    }

    @Test
    fun aFenretiaDepositAnsweredWithoutAPaymentIdStillOpensTheCardForm() {
        logIn("ana.quispe", "Apuesta2024!")
        // The payment host answers the deposit with the card form's parameters but no payment id
        val deposit = backend.routes().match("POST", PaymentRoutes.PAYMENT + "api/v2/deposit")!!.handler
        // addFirst puts the route ahead of the original, so each deposit gets the original answer
        // with paymentId removed from its body map.
        backend.routes().addFirst("POST", PaymentRoutes.PAYMENT + "api/v2/deposit") { call ->
            deposit.handle(call).also { (it.body as MutableMap<String, Any?>).remove("paymentId") }
        }
        val form = openMethod("Fenretia")
        typeAmount(form, "20.50")
        form.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()

        val card = waitFor { shownDialogs().filterIsInstance<FenretiaDialogFragment>().firstOrNull() }
        // The form still opens with the typed amount although the answer had no payment id.
        assertEquals(20.50, card.amount!!, 0.001)
    }

    @Test
    fun theFenretiaCardFormIsFilledWithAPickedCountryAndPaid() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Fenretia")
        typeAmount(form, "20.50")
        form.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()
        val card = waitFor { shownDialogs().filterIsInstance<FenretiaDialogFragment>().firstOrNull()?.view }
        val rows = card.findViewById<ViewGroup>(R.id.linear_layout)!!
        // Waits for all eight rows to be built before any index into them is used.
        assertTrue(waitUntil { editTexts(rows).size == 8 })

        // The country row's list opens on a tap and narrows to what is typed; a tapped country is chosen
        val country = editTexts(rows)[6]
        // The tap opens the country list, and the typed text narrows it.
        country.performClick()
        country.setText("Per")
        val list = rows.findViewById<RecyclerView>(R.id.recycler_view_values)!!
        // The first row that is shown and laid out is taken; its text is kept for the check after
        // the tap.
        val peru = waitFor { (0 until list.childCount).map { list.getChildAt(it) as TextView }.firstOrNull { it.isShown && it.width > 0 } }
        val name = peru.text.toString()
        peru.performClick()
        idle()
        assertEquals(name, country.text.toString())
        // Choosing a country fills the field with its name and closes the list.
        assertFalse(list.isShown)
        // The card's rows: holder, number, month, year, CVV, city, (country,) zip
        listOf("ANA QUISPE", "4111111111111111", "12", "39", "123", "Lima").forEachIndexed { i, text -> editTexts(rows)[i].setText(text) }
        // The zip is index 7, after the country at index 6 set above.
        editTexts(rows)[7].setText("15001")
        card.findViewById<View>(R.id.pay_button)!!.performClick()

        // The result toast is looked up by its tag; the cast to a nullable type lets waitFor keep
        // retrying until it is added.
        val toast = waitFor { activity.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as LoadingToastDialog? }
        assertTrue(waitUntil { toast.view != null })
        assertTrue(visibleTexts(toast.requireView()).toString(), "Pago realizado" in visibleTexts(toast.requireView()))
        // The card dialog closes after the payment.
        assertTrue(waitUntil { shownDialogs().none { it is FenretiaDialogFragment } })
    }

    @Test
    fun anAgencyPaymentShowsItsInstructionsWithThePaymentCode() {
        logIn("ana.quispe", "Apuesta2024!")
        val form = openMethod("Pago en agencia")
        typeAmount(form, "50")
        form.requireView().findViewById<View>(R.id.btn_deposit)!!.performClick()

        val page = waitFor { shownDialogs().filterIsInstance<WebDialog>().firstOrNull() }
        // The instructions are HTML in which the payment code is eight upper-case hexadecimal
        // characters in bold.
        assertTrue(Regex("código <b>[0-9A-F]{8}</b>").containsMatchIn(page.htmlData!!))
        // Nothing is credited until the player pays at the agency
        assertEquals(250.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
    }

    @Test
    fun theCryptoDepositShowsThePlayersAddressAndItsQrCode() {
        logIn("ana.quispe", "Apuesta2024!")
        openMethodRow("Criptomonedas")
        val crypto = waitFor { shownDialogs().filterIsInstance<CryptoDepositDetailsFragment>().firstOrNull() }
        val address = crypto.requireView().findViewById<TextView>(R.id.text_view_address_value)!!
        // The address fills in asynchronously; the wait is for the bc1q prefix, then the full text
        // must be 42 characters long.
        assertTrue(waitUntil { address.text.startsWith("bc1q") })
        assertEquals(42, address.text.length)
        crypto.requireView().findViewById<View>(R.id.image_view_qr_code)!!.performClick()
        idle()
        // The QR dialog is shown in the crypto fragment's child fragment manager under the
        // QR_DIALOG tag, so it is looked up there.
        assertTrue(crypto.childFragmentManager.findFragmentByTag("QR_DIALOG") is QRDialog)
    }

    @Test
    fun aDonationToACauseOfTheAccountMenusDonateRowLowersTheBalance() {
        logIn("ana.quispe", "Apuesta2024!")
        // The donate row is reached through the menu event with id 44, the same call the activity
        // gets from a menu tap.
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(44))
        val donations = waitFor { shownDialogs().filterIsInstance<DonationsFragment>().firstOrNull() }
        assertTrue(waitUntil { "Comedores populares de Lima" in visibleTexts(donations.requireView()) })
        val shown = visibleTexts(donations.requireView())
        // The donors host's finished cause and another website's cause are left out
        assertTrue("Útiles escolares para Ayacucho" in shown && "Donar fondos" in shown)
        assertFalse("Abrigo para Puno" in shown || "Causa de otro sitio" in shown)

        // The cause's donate button opens its dialog, which presets the first amount once the cause's donators are in
        val list = donations.binding.webView as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Comedores populares de Lima" in visibleTexts(it) }
        // The donate button is a widget, and the click goes to its inner view_clickable.
        row.findViewById<View>(R.id.button_donate)!!.findViewById<View>(R.id.view_clickable)!!.performClick()
        val dialog = waitFor { shownDialogs().filterIsInstance<MakeDonationFragment>().firstOrNull() }
        val amount = dialog.requireView().findViewById<EditText>(R.id.custom_edit_text)!!
        // Waits for the preset 100.00, then overwrites it with 20 and idles so the dialog sees the
        // new amount.
        assertTrue(waitUntil { amount.text.toString() == "100.00" })
        amount.setText("20")
        idle()
        dialog.requireView().findViewById<View>(R.id.button_donate)!!.findViewById<View>(R.id.view_clickable)!!.performClick()

        // The donation closes the dialog and leaves the balance; Deposit's wallet shows the new one
        assertTrue(waitUntil { shownDialogs().none { it is MakeDonationFragment } })
        // The donation is taken from the balance: 250 − 20 = 230.00.
        assertEquals(230.00, backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance, 0.001)
        shownDialogs().forEach { it.dismiss() }
        idle()
        val deposit = openDeposit()
        assertTrue(waitUntil { "230.00 PEN" in visibleTexts(deposit.requireView()) })
    }

    @Test
    fun aCausesDonatorsAreListedInItsDonateDialog() {
        logIn("ana.quispe", "Apuesta2024!")
        // A 15 PEN donation to cause 31 is made through the server first, so the dialog has a
        // donator to list.
        assertEquals(200, call("POST", "/payment/api/v1/donation", """{"donationId": "31", "amount": 15}"""))
        activity.onMenuItemClicked(MenuEvent.MenuItemClicked(44))
        val donations = waitFor { shownDialogs().filterIsInstance<DonationsFragment>().firstOrNull() }
        assertTrue(waitUntil { "Comedores populares de Lima" in visibleTexts(donations.requireView()) })
        val list = donations.binding.webView as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Comedores populares de Lima" in visibleTexts(it) }
        row.findViewById<View>(R.id.button_donate)!!.findViewById<View>(R.id.view_clickable)!!.performClick()
        val dialog = waitFor { shownDialogs().filterIsInstance<MakeDonationFragment>().firstOrNull()?.view }
        val donators = dialog.findViewById<View>(R.id.recycler_view_donators)!!
        // The donator is listed with the amount in two decimals and currency, next to a text
        // containing the player's name.
        assertTrue(visibleTexts(donators).toString(), waitUntil { "15.00 PEN" in visibleTexts(donators) && visibleTexts(donators).any { "Ana" in it } })
    }

    @Test
    fun aWithdrawalToABankAccountLowersTheBalance() {
        logIn("ana.quispe", "Apuesta2024!")
        // The bank account is added on the server before the withdraw form loads, so the form
        // finds it.
        assertEquals(200, call("POST", "/v1/account/bank-account", """{"bankId": 1, "bankAccountNumber": "19112345678901"}"""))
        activity.navigationController.showWithdraw()
        idle()
        val list = waitFor { shownDialogs().filterIsInstance<WithdrawFragment>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Transferencia bancaria" in visibleTexts(it) } }.performClick()
        // takeIf keeps waiting until the bank-transfer widget has loaded the account, so the
        // withdrawal goes to it.
        val form = waitFor { shownDialogs().filterIsInstance<WithdrawDetailsFragment>().firstOrNull()?.takeIf { it.binding.widgetMainBankTransfer.bankAccount != null } }
        editTextIn(form.requireView().findViewById(R.id.withdraw_amount_row)!!).setText("50")
        idle()
        assertTrue(waitUntil { form.binding.buttonWithdraw.isEnabled })
        form.binding.buttonWithdraw.performClick()

        // 250 − 50 = 200.00, reached only once the server has taken the withdrawal.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 200.00 })
        // The form closes and the payment's state is shown
        val toast = waitFor { shownDialogs().filterIsInstance<LoadingToastDialog>().firstOrNull() }
        // The toast text is the resolved SUCCESS alias, compared exactly.
        assertEquals(NameResolver.resolveAlias("SUCCESS"), toast.message)
        assertFalse(form.isAdded)
    }

    @Test
    fun theWithdrawAllButtonFillsInTheMethodsMaximum() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showWithdraw()
        idle()
        val list = waitFor { shownDialogs().filterIsInstance<WithdrawFragment>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Transferencia bancaria" in visibleTexts(it) } }.performClick()
        val form = waitFor { shownDialogs().filterIsInstance<WithdrawDetailsFragment>().firstOrNull() }
        // The maximum label shows once the method's limits are loaded, so the button tap fills a
        // known value.
        assertTrue(waitUntil { form.binding.withdrawAmountRow.textViewMaxAmount.isShown })
        form.binding.withdrawAmountRow.btnWithdrawAll.performClick()
        idle()
        // The bank transfer allows 20 to 10000
        assertEquals("10000.00", editTextIn(form.requireView().findViewById(R.id.withdraw_amount_row)!!).text.toString())
    }

    @Test
    fun aPaySpotWithdrawalIsPaidOutAtTheAgencyChosenInItsCity() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showWithdraw()
        idle()
        val list = waitFor { shownDialogs().filterIsInstance<WithdrawFragment>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "PaySpot" in visibleTexts(it) } }.performClick()
        val form = waitFor { shownDialogs().filterIsInstance<WithdrawDetailsFragment>().firstOrNull() }
        // The proxy's cities, then the chosen city's agencies
        for ((field, place) in listOf(R.id.cities_widget to "Lima", R.id.address_widget to "Agencia Miraflores")) {
            val widget = form.requireView().findViewById<View>(field)!!
            widget.findViewById<View>(R.id.image_view_arrow)!!.performClick()
            waitFor { Waits.rowTitled(widget, place) }.performClick()
            idle()
        }
        editTextIn(form.requireView().findViewById(R.id.withdraw_amount_row)!!).setText("50")
        idle()
        assertTrue(waitUntil { form.binding.buttonWithdraw.isEnabled })
        form.binding.buttonWithdraw.performClick()
        // 250 − 50 = 200.00, reached once the server has taken the withdrawal.
        assertTrue(waitUntil { backend.auth().accounts().byUsername("ana.quispe")!!.standardBalance == 200.00 })
    }

    @Test
    fun thePaySpotAgencyFieldIsDisabledAgainWhenTheCityIsCleared() {
        logIn("ana.quispe", "Apuesta2024!")
        activity.navigationController.showWithdraw()
        idle()
        val list = waitFor { shownDialogs().filterIsInstance<WithdrawFragment>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "PaySpot" in visibleTexts(it) } }.performClick()
        val form = waitFor { shownDialogs().filterIsInstance<WithdrawDetailsFragment>().firstOrNull() }
        val city = form.requireView().findViewById<View>(R.id.cities_widget)!!
        // view_disabled is an overlay on the agency field: GONE while the field is usable, VISIBLE
        // while it is disabled.
        val agencyDisabled = form.requireView().findViewById<View>(R.id.address_widget)!!.findViewById<View>(R.id.view_disabled)!!
        city.findViewById<View>(R.id.image_view_arrow)!!.performClick()
        waitFor { Waits.rowTitled(city, "Lima") }.performClick()
        // Choosing a city removes the overlay, so the agency field can be used.
        assertTrue(waitUntil { agencyDisabled.visibility == View.GONE })
        // The player deletes the chosen city and leaves the field
        val cityText = editTextIn(city)
        cityText.requestFocus()
        cityText.setText("")
        cityText.clearFocus()
        idle()
        // With the city emptied and focus gone, the overlay is back and the agency field is
        // disabled again.
        assertEquals(View.VISIBLE, agencyDisabled.visibility)
    }

    @Test
    fun aBankAccountIsAddedWithTheAppsForm() {
        logIn("ana.quispe", "Apuesta2024!")
        // Opens the add-bank form directly, as for a player with no accounts yet.
        activity.navigationController.addBank(hasAccounts = false, bankTransferStyle = "")
        val form = waitFor { shownDialogs().filterIsInstance<AddBankAccountFragment>().firstOrNull() }
        val sheet = form.requireView()
        // The chooser takes the banks the form has loaded by the time of the tap
        assertTrue(waitUntil { form.banks.isNotEmpty() })
        sheet.findViewById<View>(R.id.add_bank_prefix)!!.performClick()
        val banks = waitFor { shownDialogs().filterIsInstance<ChooseBankBottomSheet>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.choose_bank_list)!!
        waitFor { (0 until banks.childCount).map { banks.getChildAt(it) }.firstOrNull { "Banco de Crédito del Perú" in visibleTexts(it) } }.performClick()
        editTextIn(sheet.findViewById(R.id.add_bank_name)!!).setText("Ahorros")
        editTextIn(sheet.findViewById(R.id.add_bank_iban)!!).setText("19112345678901")
        idle()
        val confirm = sheet.findViewById<View>(R.id.add_bank_confirm)!!
        // The confirm button is enabled once bank, name and number are filled in.
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        assertTrue(waitUntil { shownDialogs().none { it is AddBankAccountFragment } })
        assertEquals(200, call("GET", "/v1/account/bank-account"))
        // The account just added is read back from the server with the typed name and number.
        assertTrue(""""bankAccountName":"Ahorros","bankAccountNumber":"19112345678901"""" in lastBody)
    }

    @Test
    fun aBankAccountIsDeletedFromTheBankAccountsScreen() {
        logIn("ana.quispe", "Apuesta2024!")
        assertEquals(200, call("POST", "/v1/account/bank-account", """{"bankId": 2, "bankAccountNumber": "01198765432109"}"""))
        // Opened as the withdraw form's "verify your account" answer opens it
        BankAccountsFragment().show(activity.navigationController.fragmentManager, "BANK_ACCOUNTS_FRAGMENT")
        val list = waitFor { shownDialogs().filterIsInstance<BankAccountsFragment>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_banks)!!
        // Rows are matched by the account number inside any visible text, as it may be shown with
        // other text.
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { "01198765432109" in it } } }
        row.findViewById<View>(R.id.image_card_delete)!!.performClick()
        val sheet = waitFor { shownDialogs().filterIsInstance<ChooseBankSheet>().firstOrNull() }
        // The delete sheet's confirm is the view with id button_add_bank_account.
        sheet.requireView().findViewById<View>(R.id.button_add_bank_account)!!.performClick()

        assertTrue(waitUntil { !sheet.isAdded })
        assertEquals(200, call("GET", "/v1/account/bank-account"))
        // The server's list of accounts is read back empty.
        assertEquals("""{"payload":[]}""", lastBody)
    }

    @Test
    fun aBankAccountsDocumentIsChosenAndUploaded() {
        logIn("ana.quispe", "Apuesta2024!")
        assertEquals(200, call("POST", "/v1/account/bank-account", """{"bankId": 2, "bankAccountNumber": "01198765432109"}"""))
        BankAccountsFragment().show(activity.navigationController.fragmentManager, "BANK_ACCOUNTS_FRAGMENT")
        val list = waitFor { shownDialogs().filterIsInstance<BankAccountsFragment>().firstOrNull() }.requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_banks)!!
        val row = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { visibleTexts(it).any { "01198765432109" in it } } }
        row.findViewById<View>(R.id.view_choose_document)!!.performClick()
        idle()
        // The system's file picker answers with the player's scan
        val scan = File(activity.cacheDir, "extracto.pdf").apply { writeText("%PDF-1.4 extracto") }
        // Robolectric records the activity started for a result; the app asks for a file with
        // ACTION_GET_CONTENT.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Answers the picker with RESULT_OK and the file's Uri, as the system picker does.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(scan)))
        val chosen = waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "extracto.pdf" in visibleTexts(it) } }
        chosen.findViewById<View>(R.id.button_upload_file)!!.performClick()

        // call runs again on each check, so the server's status is read until the upload has set
        // it to PENDING.
        assertTrue(waitUntil { call("GET", "/v1/account/bank-account") == 200 && "\"verificationStatus\":\"PENDING\"" in lastBody })
    }

    /** A call of the player's own on the stand-in, with the app's token (setting up what a test needs). */
    private fun call(method: String, path: String, json: String? = null, token: String = AuthenticationManager.getAccessToken(activity)!!): Int {
        // The default token is read each time call runs, so it is the app's current session token;
        // saveVivaCard passes the payment's own bearer token instead.
        val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer " + token)
        if (json != null) {
            // doOutput must be set before the body is written; the request is sent with the method
            // given.
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        // Answers of 400 and above have their body on errorStream, since reading inputStream
        // throws for them; lastBody is set before the code is returned.
        lastBody = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return connection.responseCode
    }

    /** A Viva deposit of the player's own that keeps its card [number]: the deposit, Viva's charge token, Atlas' charge. */
    private fun saveVivaCard(number: String) {
        assertEquals(200, call("POST", "/payment/api/v2/deposit", """{"paymentMethodId": "109", "amount": 20}"""))
        // The deposit answer carries the payment id and a bearer token for the card host, both cut
        // out of lastBody.
        val paymentId = Regex("\"paymentId\":\"([0-9]+)\"").find(lastBody)!!.groupValues[1]
        val bearer = Regex("\"bearerToken\":\"([0-9a-f]+)\"").find(lastBody)!!.groupValues[1]
        // The charge token is asked for 2000, the 20 deposited in cents, with the payment's bearer
        // token in place of the app's.
        assertEquals(200, call("POST", "/viva/nativecheckout/v2/chargetokens",
            """{"amount": 2000, "number": "$number", "cvc": "123", "expirationMonth": 12, "expirationYear": 2039}""", bearer))
        val chargeToken = Regex("\"chargeToken\":\"(\\w+)\"").find(lastBody)!!.groupValues[1]
        // Handing the charge token to the payment with tokenize true charges it and keeps the card
        // for the player.
        assertEquals(200, call("POST", "/payment/api/v1/viva/tokens", """{"paymentId": "$paymentId", "chargeToken": "$chargeToken", "tokenize": true}"""))
    }

    /**
     * Written by every call and read right after it; each call overwrites it, so it holds only the
     * latest answer.
     */
    private var lastBody = ""

    /** Opens Deposit and taps the row of the method named [name]; returns the method's form. */
    private fun openMethod(name: String): DepositDetailsFragment {
        openMethodRow(name)
        // The form counts as open only once selectedMethod is set, so the method's fields exist
        // for the caller.
        return waitFor { shownDialogs().filterIsInstance<DepositDetailsFragment>().firstOrNull()?.takeIf { it.selectedMethod != null } }
    }

    private fun openMethodRow(name: String) {
        // openDeposit waits for the deposit dialog; the row is then found by its visible text once
        // laid out.
        val list = openDeposit().requireView().findViewById<RecyclerView>(R.id.recycler_view_deposit_list)!!
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in visibleTexts(it) } }.performClick()
    }

    /** Types a new card (valid to 12/39, CVC 123) into a Viva (or LorvaNor) card form. */
    private fun typeVivaCard(viva: View, number: String) {
        val input = viva.findViewById<View>(R.id.input_card)!!
        // The card input shows only once the widget is built, so typing waits for it.
        assertTrue(waitUntil { input.isShown })
        editTextIn(input).setText(number)
        editTextIn(viva.findViewById(R.id.input_month)!!).setText("12")
        editTextIn(viva.findViewById(R.id.input_year)!!).setText("39")
        editTextIn(viva.findViewById(R.id.input_cvv)!!).setText("123")
        editTextIn(viva.findViewById(R.id.input_card_name)!!).setText("ANA QUISPE")
    }

    private fun typeAmount(form: DepositDetailsFragment, amount: String) {
        // The amount row wraps its EditText; the idle lets the form react to the text before the
        // next step.
        editTextIn(form.requireView().findViewById(R.id.payment_amount)!!).setText(amount)
        idle()
    }

    private fun openDeposit(): DialogFragment {
        activity.navigationController.showDeposit()
        idle()
        // Returns the first DepositDialogFragment among the added dialogs once one is there.
        return waitFor { shownDialogs().firstOrNull { it is DepositDialogFragment } }
    }

    /** Logs in through the app's login dialog and waits until the player is signed in. */
    private fun logIn(username: String, password: String) {
        // Waits.logIn's result is asserted, so a login that does not finish fails the test here.
        assertTrue(Waits.logIn(activity, username, password))
    }

    private fun shownDialogs(): List<DialogFragment> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /**
     * The messages of every LoadingToastDialog still added to the activity's fragment manager.
     */
    private fun toasts(): List<String> = shownDialogs().filterIsInstance<LoadingToastDialog>().map { it.message }

    /**
     * Takes the last EditText in the view's tree, the one typed into when a widget stacks several.
     */
    private fun editTextIn(view: View): EditText = editTexts(view).last()

    private fun editTexts(view: View): List<EditText> = Waits.editTexts(view)

    private fun idle() = Waits.idle()

    private fun waitUntil(done: () -> Boolean): Boolean = Waits.waitUntil(done = done)

    private fun <T : Any> waitFor(found: () -> T?): T = Waits.waitFor(found = found)
}
