/*
 * Drives the operator phone check end to end: checkPhone sets the SIM's number on the shadow
 * TelephonyManager, opens the registration dialog, fills and submits the operator panel, then
 * returns the dialog for the test to read. The field helper walks the dialog's view tree to the
 * registration field with a given item id and hands back its EditText, so assertions see what the
 * form shows. Both tests share app, which the @After method closes after each one.
 */
package app.identity

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.account.RunningApp
import app.result.ErrorState
import app.itsme.RegistrationStepsDialog
import co.codemind.meridianbet.pe.R
import errors.IpificationAuthError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.registration.BaseRegistrationFieldView

/** IPification's phone check from the registration's fast-registration panel, on a phone whose SIM holds a number. */
@RunWith(RobolectricTestRunner::class)
class IpificationTest {

    // The backend offers the operator's check (IPification)
    private val app = RunningApp { it.identity().providers.add("IPIFICATION") }

    @After
    fun stop() = app.close()

    /** Opens the registration, the operator's panel, types [number] after its prefix and taps its button. */
    private fun checkPhone(simNumber: String, number: String): RegistrationStepsDialog {
        val telephony = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM number is set before the registration opens, so any later step that reads it
        // sees this value.
        shadowOf(telephony).setLine1Number(simNumber)
        app.navigator.showRegistration(null)
        val dialog = app.dialog<RegistrationStepsDialog>()
        val item = dialog.requireView().findViewById<View>(R.id.telecom_item)!!
        // The row is clicked only once it is visible.
        app.waitUntil { item.visibility == View.VISIBLE }
        item.findViewById<View>(R.id.main_layout)!!.performClick()
        val panel = dialog.requireView().findViewById<View>(R.id.ipification_telecom)!!
        // Uses append rather than setText, so whatever the field already holds stays in front of
        // the typed digits.
        panel.findViewById<EditText>(R.id.edit_text_telecom_phone_number)!!.append(number)
        panel.findViewById<android.widget.CompoundButton>(R.id.switch_terms)!!.isChecked = true
        panel.findViewById<View>(R.id.button_fast_register_telecom)!!.performClick()
        // Lets queued work run before the dialog goes back to the test.
        app.idle()
        return dialog
    }

    @Test
    fun theOperatorConfirmsTheSimNumberAndItsDataFillTheForm() {
        val dialog = checkPhone("+38267123456", "67123456")

        // waitFor repeats until the block gives non-null; takeIf turns an empty phone field into
        // null, so the wait lasts until the operator's data has filled it.
        val phone = app.waitFor { field(dialog.requireView(), "PHONE")?.takeIf { it.text.isNotEmpty() } }
        assertEquals("67123456", phone.text.toString())
        assertEquals("Ana", field(dialog.requireView(), "FIRST_NAME")!!.text.toString())
        assertEquals("ana.vukovic@example.me", field(dialog.requireView(), "EMAIL")!!.text.toString())
    }

    /**
     * The app ends the check with its IPification error; the registration dialog observes that result without an
     * error handler (LiveDataObservers.observeEvent, mask 28), so the player sees the form left as it was.
     */
    @Test
    fun aNumberThatIsNotTheSimsEndsInTheAppsErrorAndFillsNothing() {
        // "69000111" is not the tail of the SIM's "+38267123456", unlike the first test's
        // "67123456".
        val dialog = checkPhone("+38267123456", "69000111")

        val result = app.waitFor { dialog.getStateViewModel().telecomUserState.value?.state }
        assertEquals(IpificationAuthError, (result as ErrorState).error)
        // Here waitFor only needs the field to be found, because its text is expected to stay
        // empty.
        assertEquals("", app.waitFor { field(dialog.requireView(), "PHONE") }.text.toString())
        assertEquals("", field(dialog.requireView(), "FIRST_NAME")!!.text.toString())
    }

    /**
     * Searches depth first in child order and stops at the first match, giving its last EditText;
     * null when no field has the id.
     */
    private fun field(view: View, id: String): EditText? = when {
        view is BaseRegistrationFieldView && view.itemId == id -> editTexts(view).lastOrNull()
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it), id) }
        else -> null
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
