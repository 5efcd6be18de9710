package app.sport

import be.evvaria.meridianbet.shared.ui.view.update.InAppUpdateActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The app started as a phone does, on the stand-in backend, with the waits and taps the sports tests share. */
class RunningApp(configure: (BackendStub) -> Unit = {}) {
    val backend: BackendStub = BackendStub().start(BackendStub.DEFAULT_PORT).also(configure)
    val activity: HomeActivity = PhoneLauncher.launch()

    init {
        check(waitUntil { "Sporting Cristal" in texts() }) { "the home did not show the stand-in's matches" }
    }

    /** The next activity the app started (one list for all activities), passing over the update screen that the start's
     *  version check may open at a time of its own. */
    fun nextStarted(): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
        .firstOrNull { it.component?.className != InAppUpdateActivity::class.java.name }

    fun close() {
        backend.stop()
        PhoneLauncher.close()
    }

    /** Logs in through the login dialog, as a player does, and waits until the player is signed in. */
    fun logIn(username: String, password: String) {
        check(Waits.logIn(activity, username, password, ::idle)) { "the player was not logged in" }
    }

    /** Lays the screen out and runs the main looper, so lists bind their rows. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** All visible texts of the screen, joined. */
    fun texts(root: View = activity.window.decorView): String = visibleTexts(root).joinToString(" | ")

    fun waitUntil(seconds: Int = 45, done: () -> Boolean): Boolean = Waits.waitUntil(seconds, ::idle, done)

    /** The home's casino widget, set up again for the player (the home reopened through another tab), once it shows [text]. */
    fun homeCasinoWidgetShowing(text: String): View {
        tap("Deportes")
        tap("Inicio")
        var widget: View? = null
        val shown = waitUntil {
            widget = activity.supportFragmentManager.fragments.filterIsInstance<app.home.HomeCollapsingFragment>()
                .lastOrNull { it.isResumed }?.binding?.linearLayoutCasinoGames
            widget != null && text in texts(widget!!)
        }
        check(shown) { "the home's casino widget shows no \"$text\": ${texts()}" }
        return widget!!
    }

    /** The fragment on top of the main container once it is of type [T]. */
    inline fun <reified T : Fragment> screen(): T {
        var found: T? = null
        waitUntil { found = activity.supportFragmentManager.fragments.lastOrNull { it is T && it.isResumed } as T?; found != null }
        return checkNotNull(found) { "no ${T::class.simpleName} opened; fragments: ${activity.supportFragmentManager.fragments}" }
    }

    /** The visible text view showing exactly [text] under [root], or null. */
    fun textView(text: String, root: View = activity.window.decorView): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(text, root.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the nearest clickable view around the text [text] (the text's own row or a clickable part of it). */
    fun tap(text: String, root: View = activity.window.decorView) {
        val shown = checkNotNull(textView(text, root)) { "no \"$text\" on screen: ${texts(root)}" }
        var view: View? = shown
        while (view != null && !view.isClickable) view = view.parent as? View
        var target: View? = view
        view = shown
        while (view != null && target == null) {
            target = clickable(view)
            view = view.parent as? View
        }
        checkNotNull(target) { "nothing clickable holds \"$text\"" }.performClick()
        idle()
    }

    private fun clickable(view: View): View? {
        if (view.isClickable) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }
}
