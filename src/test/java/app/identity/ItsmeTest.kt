/*
 * Runs the itsme registration without a live page. Robolectric's WebView runs nothing, so
 * completePage posts the form to the page's URL itself and reads where the page redirects.
 * navigate then hands that address to the WebView's client, as a real redirect would.
 * registerWithItsme chains these steps after opening the registration dialog and the web dialog.
 * Each test checks what the form or toast shows afterwards.
 */
package app.identity

import android.Manifest
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import app.account.RunningApp
import app.itsme.RegistrationStepsDialog
import app.itsme.WebDialogFragment
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.registration.BaseRegistrationFieldView
import java.net.HttpURLConnection
import java.net.URL

/** An itsme registration: the provider's page, its return to the app, and the external account filling the form. */
@RunWith(RobolectricTestRunner::class)
class ItsmeTest {

    private val app = RunningApp()

    @After
    fun stop() = app.close()

    /** The page as a person completes it (Robolectric's WebView runs no page): its form posted, the address it returns to. */
    private fun completePage(pageUrl: String, form: String): Uri {
        // Redirects are not followed, so the 302 and its Location header stay readable instead of
        // being replaced by the target page.
        val connection = URL(pageUrl).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(302, connection.responseCode)
        // The Location value is the address the client will see; for "answer=cancel" the tests
        // expect it to carry the error the toast shows.
        return Uri.parse(connection.getHeaderField("Location"))
    }

    /** The WebView is sent to [url], as the page's redirect sends it. */
    private fun navigate(webView: WebView, url: Uri) = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    /** The registration's itsme panel, its button, and the provider's page in the web dialog, completed with [form]. */
    private fun registerWithItsme(form: String): RegistrationStepsDialog {
        // Granted on the shadow application before the flow starts, so any camera permission check
        // in it passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Added after the app is built, but before the registration opens.
        app.backend.identity().providers.add("ITSME")
        app.navigator.showRegistration(null)
        val dialog = app.dialog<RegistrationStepsDialog>()
        val item = dialog.requireView().findViewById<View>(R.id.itsme_item)!!
        app.waitUntil { item.visibility == View.VISIBLE }
        item.findViewById<View>(R.id.main_layout)!!.performClick()
        dialog.requireView().findViewById<View>(R.id.itsme_widget)!!.findViewById<View>(R.id.button_fast_register)!!.performClick()

        val web = app.dialog<WebDialogFragment>()
        val webView = web.requireView().findViewById<WebView>(R.id.web_view)!!
        // lastLoadedUrl is the provider page the web dialog loaded. Its completed redirect is fed
        // back, and the client must claim it.
        assertEquals(true, navigate(webView, completePage(shadowOf(webView).lastLoadedUrl, form)))
        return dialog
    }

    @Test
    fun thePersonItsmeConfirmedFillsTheRegistrationForm() {
        // The body is URL-encoded, so %40 stands for the @ in the e-mail address.
        val dialog = registerWithItsme(
            "firstName=Lucia&lastName=Peeters&birthday=1990-05-17&personalId=90051712345&email=lucia%40example.be&answer=confirm")

        // Waits until the first name is non-empty, the sign that the external account has reached
        // the form.
        val firstName = app.waitFor { field(dialog.requireView(), "FIRST_NAME")?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Lucia", firstName.text.toString())
        assertEquals("Peeters", field(dialog.requireView(), "LAST_NAME")!!.text.toString())
        assertEquals("ITSME", dialog.getRegistrationViewModel().externalAccount?.provider)
    }

    @Test
    fun aCancelledItsmePageShowsItsErrorAndFillsNothing() {
        val dialog = registerWithItsme("answer=cancel")

        // The expected toast has the error code on its first line and the description on its
        // second.
        assertEquals("access_denied\nThe person cancelled", app.toast())
        assertEquals("", field(dialog.requireView(), "FIRST_NAME")!!.text.toString())
    }

    /**
     * Returns null when no BaseRegistrationFieldView carries the id, which makes the !! at the
     * call sites fail the test.
     */
    private fun field(view: View, id: String): EditText? = when {
        view is BaseRegistrationFieldView && view.itemId == id -> editTexts(view).lastOrNull()
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it), id) }
        else -> null
    }

    /**
     * Collects EditTexts depth first, in child order.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
