/*
 * Tests registration through RunningApp, whose backend options come from two flags read by the
 * lazy app, so each test sets them before its first use of app. register fills every visible
 * registration field with a value keyed by the field's itemId and taps Register. Tests then check
 * the backend's account store, toasts, login state, SMS and e-mail activation, address
 * suggestions, and taken usernames or e-mails. fields and editTexts walk the view tree to find
 * field views and their inputs. Two tests build CountrySelectorField and a
 * RegisterConfigurationModel directly.
 */
package app.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.dialog3.LoadingToastDialog
import app.format.NameResolver
import androidx.recyclerview.widget.RecyclerView
import app.itsme.RegistrationStepsDialog
import app.limit2.SetLimitIntroDialog
import app.password.ui.SmsVerificationFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.registration.BaseRegistrationFieldView
import ui.registration.CountrySelectorField
import ui.events.OnSelectedCountry
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegistrationRowModel
import be.evvaria.meridianbet.core.modelui.RegisterConfigurationUI
import app.result.SuccessState
import app.sync2.MappingCollector
import kotlinx.coroutines.runBlocking

/** Registration from the running app, with the fields of the stand-in's registration configuration. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /** The registration configuration's automaticAccountActivation, read at the app's start. */
    private var automaticActivation = false
    /** The operator activates new players by SMS (the stand-in's activation when the form names none). */
    private var smsActivation = false
    /**
     * Lazy, so the flags above are read when a test first uses app; setting them after that has no
     * effect.
     */
    private val app by lazy { RunningApp {
        it.config().automaticAccountActivation = automaticActivation
        // The activation method changes only when the flag is on; otherwise the backend keeps its
        // own.
        if (smsActivation) it.account().activationMethod = "SMS"
    } }

    @After
    fun stop() = app.close()

    /** Opens the registration, fills each field the configuration lists and taps Register. */
    private fun register(email: String, phone: String): RegistrationStepsDialog {
        app.navigator.showRegistration(null)
        val dialog = app.dialog<RegistrationStepsDialog>()
        // Exactly eight fields have values; any field id outside these makes getValue throw.
        val values = mapOf("FIRST_NAME" to "Rosa", "LAST_NAME" to "Huamán", "EMAIL" to email,
            "PASSWORD" to "Clave-Segura7", "REPEAT_PASSWORD" to "Clave-Segura7", "PHONE" to phone,
            "STREET" to "Avenida Arequipa 120", "POSTAL_CODE" to "15074")
        // Waits until the visible field count equals the eight values, so the form is complete
        // before filling; with a different count it keeps waiting.
        val fields = app.waitFor { fields(dialog.requireView()).takeIf { it.size == values.size } }
        for (field in fields) {
            // Writes into the last EditText inside the field view, then idles so the field's
            // listeners run before the next field.
            editTexts(field).last().setText(values.getValue(field.itemId))
            app.idle()
        }
        app.click(dialog, R.id.button_register)
        return dialog
    }

    @Test
    fun aRegistrationWithAllFieldsCreatesAnAccountThatLogsIn() {
        val dialog = register("rosa.huaman@example.pe", "912000333")

        // The success toast text is resolved from the app's alias.
        assertEquals(NameResolver.resolveAlias("registration_successful"), app.toast())
        assertTrue(app.waitUntil { !dialog.isAdded })
        val account = app.backend.auth().accounts().byUsername("rosa.huaman@example.pe")!!
        // The account holds the names as typed, accent included.
        assertEquals("Rosa Huamán", account.fullName())
        assertTrue(app.logIn("rosa.huaman@example.pe", "Clave-Segura7"))
    }

    @Test
    fun withAutomaticActivationTheNewPlayerIsSignedInAndPromptedToSetHisMandatoryLimits() {
        // Set before register first touches app, so the backend starts with automatic activation.
        automaticActivation = true
        val dialog = register("rosa.huaman@example.pe", "912000333")

        val prompt = app.waitFor { app.activity.supportFragmentManager.findFragmentByTag("SetLimitDialog") as SetLimitIntroDialog? }
        // The prompt's first visible text is its title.
        assertEquals("Establezca sus límites", visibleTexts(prompt.requireView()).first())
        assertFalse(dialog.isAdded)
        assertTrue(AuthenticationManager.isLogged(app.activity))
    }

    /** The SMS activation (the phone's code screen): the registration's way in, and its resend. */
    @Test
    fun withSmsActivationTheResentCodeActivatesThePhoneAndSignsTheNewPlayerIn() {
        smsActivation = true
        register("rosa.huaman@example.pe", "912000333")
        val sms = app.dialog<SmsVerificationFragment>()
        val phone = app.backend.auth().accounts().byUsername("rosa.huaman@example.pe")!!.phone
        // This is the code sent at registration; the next wait requires the resend to produce a
        // different one.
        val sent = app.waitFor { app.backend.account().smsCodeOf(phone) }
        sms.requireView().findViewById<View>(R.id.text_view_resend_code)!!.performClick()
        val code = app.waitFor { app.backend.account().smsCodeOf(phone)?.takeIf { it != sent } }

        // Typed one digit after the other, as a keyboard does
        for (length in 1..code.length) app.type(sms, R.id.edit_text_main, code.take(length))
        app.click(sms, R.id.button_login)
        // Signed in with the phone: the app bar is the player's, and the new player is asked for his limits
        assertTrue(app.waitUntil { AuthenticationManager.isLogged(app.activity) && app.activity.appBar.layoutProfileImage.isShown })
        // The session's username is the phone number's digits alone, so a stored number with a
        // plus or spaces compares by its digits.
        assertEquals(phone.filter { it.isDigit() }, AuthenticationManager.getUsername(app.activity))
        app.waitFor { app.activity.supportFragmentManager.findFragmentByTag("SetLimitDialog") as SetLimitIntroDialog? }
        assertTrue(app.activity.appBar.layoutProfileImage.isShown)
    }

    @Test
    fun theActivationEmailsLinkActivatesTheAccountAndLogsThePlayerIn() {
        val dialog = register("rosa.huaman@example.pe", "912000333")
        // Without activation, registration closes the dialog but leaves the player logged out.
        assertTrue(app.waitUntil { !dialog.isAdded })
        assertFalse(AuthenticationManager.isLogged(app.activity))

        // The e-mail's link opened on the phone; DeepLinkHandler hands its first value on as "email", sent as the code
        val account = app.backend.auth().accounts().byUsername("rosa.huaman@example.pe")!!
        val code = app.backend.account().activationCodeOf(account.username)!!
        // accountId is taken from the new account, so the link points at this player.
        val link = Uri.parse("https://meridianbet.pe/account_activation?email=$code&accountId=${account.accountId}&version=v1")
        val opened = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue(app.waitUntil { AuthenticationManager.isLogged(opened) })
        assertTrue(app.waitUntil { opened.appBar.layoutProfileImage.isShown })
        // Activation consumes the code, so the backend no longer holds one for the user.
        assertNull(app.backend.account().activationCodeOf(account.username))
    }

    @Test
    fun aWrongActivationCodeIsRefusedAndLogsNobodyIn() {
        assertFalse(AuthenticationManager.isLogged(app.activity)) // the app runs on the stand-in before the link opens
        val link = Uri.parse("https://meridianbet.pe/account_activation?email=000000&accountId=100101&version=v2")
        val opened = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // The refusal appears as a LoadingToastDialog in the opened activity, carrying the
        // server's text.
        val refusal = app.waitFor { opened.supportFragmentManager.fragments.filterIsInstance<LoadingToastDialog>().firstOrNull() }
        assertEquals("The code is wrong or has expired.", refusal.message.toString())
        assertFalse(AuthenticationManager.isLogged(opened))
    }

    @Test
    fun theStreetFieldSuggestsAddressesAndThePickedOneFillsThePostalCode() {
        app.navigator.showRegistration(null)
        val dialog = app.dialog<RegistrationStepsDialog>()
        val street = app.waitFor { fields(dialog.requireView()).find { it.itemId == "STREET" } }
        // Typing larco in the street field asks for suggestions, and exactly one must come back.
        editTexts(street).last().setText("larco")
        val predictions = street.findViewById<RecyclerView>(R.id.recycler_view_predictions)!!
        assertTrue(app.waitUntil { predictions.isShown && predictions.adapter!!.itemCount == 1 })
        // The list is measured and laid out by hand, 1080 px wide with unlimited height, so that
        // its first row exists as a child and getChildAt(0) returns it.
        predictions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        predictions.layout(0, 0, 1080, predictions.measuredHeight)
        val suggestion = predictions.getChildAt(0)
        assertEquals(listOf("Avenida Larco, Miraflores, Lima, Perú"), visibleTexts(suggestion))

        // Picking the suggestion fills the postal code field, and waitUntil polls for 15074.
        suggestion.performClick()
        val postalCode = fields(dialog.requireView()).single { it.itemId == "POSTAL_CODE" }
        assertTrue(app.waitUntil { editTexts(postalCode).last().text.toString() == "15074" })
    }

    @Test
    fun aTakenUsernameIsRefused() {
        // The e-mail belongs to an existing player while the phone is new, so the later lookup by
        // phone shows whether an account was made.
        val dialog = register("ana.quispe@example.pe", "912000444")

        // The server's answer: the e-mail is the new player's username
        assertEquals("The username ana.quispe@example.pe is taken.", app.toast())
        // A refusal keeps the form open.
        assertTrue(dialog.isAdded)
        assertNull(app.backend.auth().accounts().all.find { it.phone.endsWith("912000444") })
    }

    @Test
    fun aTakenEmailShowsItsErrorOnTheField() {
        app.navigator.showRegistration(null)
        val dialog = app.dialog<RegistrationStepsDialog>()
        val email = app.waitFor { fields(dialog.requireView()).find { it.itemId == "EMAIL" } }
        // The form's first validation pass has answered
        assertTrue(app.waitUntil { dialog.getUserViewModel().emailState.value != null })
        // Typing after the first answer means the error that appears belongs to this e-mail.
        editTexts(email).last().setText("ana.quispe@example.pe")
        val taken = NameResolver.resolveAlias("email_uniquennes_error_message")
        // The error must show among the e-mail field's own visible texts.
        assertTrue(app.waitUntil { taken in visibleTexts(email) })
    }

    @Test
    fun theOnlyAllowedCountryIsSelectedWithItsCodeAndAnnouncedToTheForm() {
        val events = mutableListOf<Any?>()
        // Built without the form; setEvent records every event the field sends.
        val field = CountrySelectorField(app.activity).apply { setEvent { events.add(it) } }
        // A single allowed country with numeric code 604.
        field.countries = listOf(AllowedCountriesModel("Perú", "PE", "PER", 604, listOf("+51")))
        // Binding with a single country selects it, so the value reports Peru and exactly one
        // OnSelectedCountry carries 604.
        field.bind(DefaultEditTextUI("COUNTRY", R.string.country_hint))

        assertTrue(field.value.isPeruCountrySelected)
        assertEquals(604, events.filterIsInstance<OnSelectedCountry>().single().selectedNumericCode)
    }

    @Test
    fun fieldsOnPagesNumberedWithAGapAllComeOnTheFormsPages() {
        // One empty translation fills every text part the model requires.
        val t = LanguageAndTranslationModel("es", "")
        // The two fields sit on pages 1 and 3, with no page 2.
        val config = RegisterConfigurationModel(fields = listOf(RegistrationRowModel("firstName", true, displayOrder = 0, page = 1),
            RegistrationRowModel("email", true, displayOrder = 1, page = 3)), privacyPolicyAndGDPR = t, termsAndConditions = t,
            pep = t, registrationWelcomeTitle = t, registrationWelcomeMessage = t, quickRegistrationWelcomeMessage = t)
        var mapped: Any? = null
        // MappingCollector's callback receives the mapped result of emitting the config, and
        // runBlocking waits for emit to return.
        runBlocking { MappingCollector({ mapped = it }, 5).emit(config) }

        val pages = ((mapped as SuccessState).data as RegisterConfigurationUI).pagedFields
        // Two pages in order, firstName then email, so the gap adds no empty page and drops no
        // field.
        assertEquals(listOf(listOf("firstName"), listOf("email")), pages.map { page -> page.fields.map { it.id } })
    }

    /**
     * A view that is not VISIBLE is skipped with all its children, so fields on hidden pages or
     * rows are not counted.
     */
    private fun fields(view: View): List<BaseRegistrationFieldView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // A field view is returned without searching inside it, so nested field views are not
        // listed twice.
        view is BaseRegistrationFieldView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike fields, this collects EditTexts whatever their visibility, in depth-first order.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
