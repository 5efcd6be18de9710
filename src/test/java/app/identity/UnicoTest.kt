package app.identity

import android.net.Uri
import android.view.View
import android.webkit.WebView
import app.account.RunningApp
import app.account.ui.PersonalDetailsFragment
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unico.UnicoJsBridge
import unico.UnicoVerificationFragment
import java.net.HttpURLConnection
import java.net.URL

/** The Unico check of a player's account, from the verification screen through UnicoActivity's web flow. */
@RunWith(RobolectricTestRunner::class)
class UnicoTest {

    // The backend offers Unico, which the app learns at its start
    private val app = RunningApp { it.identity().providers.add("UNICO") }

    @After
    fun stop() = app.close()

    /**
     * The web flow as its page runs it (Robolectric's WebView runs no script): it takes an SDK token for the
     * account, opens a process with the user data of its URL on the Unico host, and tells the app through the
     * page's AndroidApp bridge.
     */
    private fun runWebFlow(activity: UnicoActivity, fullName: String? = null): String {
        val webView = activity.findViewById<WebView>(R.id.web_view)!!
        val url = Uri.parse(shadowOf(webView).lastLoadedUrl)
        val host = url.getQueryParameter("microServiceUrl")!!
        val user = JSONObject(url.getQueryParameter("userData")!!)
        val accountId = user.getString("accountId")
        val token = JSONObject(post("$host/betshop/unico/token", JSONObject().put("accountId", accountId))).getString("token")
        val process = JSONObject(post("$host/betshop/unico/process", JSONObject().put("accountId", accountId)
            .put("token", token).put("fullName", fullName ?: user.getString("fullName")))).getJSONObject("process")
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidApp") as UnicoJsBridge
        bridge.onNewUnicoToken(token)
        bridge.onNewProcess(process.getString("id"))
        bridge.onNewStatus(process.getString("result"))
        return process.getString("id")
    }

    private fun post(url: String, body: JSONObject): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    /** A player not yet verified logs in and taps her personal details' Unico item (the app loads the backend's providers at its start). */
    private fun startCheck(): UnicoActivity {
        assertTrue(app.logIn("maria.rojas", "Suerte#77"))
        app.activity.onMenuItemClicked(MenuEvent.MenuItemClicked(1006)) // the my-account row "personal details"
        val details = app.dialog<PersonalDetailsFragment>()
        val item = details.binding.verifyUnico
        // The loaded account (her e-mail on the form) says she is not verified, so the item stays shown
        assertTrue(app.waitUntil { "maria.rojas@example.pe" in visibleTexts(details.requireView()) })
        assertTrue(item.isShown)
        item.findViewById<View>(R.id.main_layout)!!.performClick()
        val screen = app.waitFor { app.activity.supportFragmentManager.fragments.filterIsInstance<UnicoVerificationFragment>().firstOrNull { it.view != null } }
        screen.binding.buttonVerification2.performClick()
        val intent = app.waitFor { shadowOf(app.activity).peekNextStartedActivity() }
        assertEquals(UnicoActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UnicoActivity::class.java, intent).setup().get()
    }

    @Test
    fun theHoldersFaceCheckIsSavedOnTheAccountAndTheFlowCloses() {
        val activity = startCheck()

        val processId = runWebFlow(activity)

        assertTrue(app.waitUntil { activity.isFinishing })
        assertEquals(true, UnicoActivity.sdkLoaded)
        val account = app.backend.auth().accounts().byUsername("maria.rojas")!!
        assertEquals("APPROVED", account.details["unicoStatus"])
        assertEquals(processId, account.details["unicoProcessId"])
    }
}
