package be.evvaria.meridianbet.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.login.LoginFragment
import be.evvaria.meridianbet.auth.AuthenticationManager
import co.codemind.meridianbet.pe.R
import kotlinx.coroutines.Job
import org.robolectric.Shadows.shadowOf

/** The waits and the login that the tests share: they run the main looper while the app's background calls answer. */
object Waits {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [step] (the main looper) until [done] holds or [seconds] pass. */
    fun waitUntil(seconds: Int = 45, step: () -> Unit = ::idle, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            step()
            if (done()) return true
            Thread.sleep(100)
        }
        return done()
    }

    fun <T : Any> waitFor(step: () -> Unit = ::idle, found: () -> T?): T {
        waitUntil(step = step) { found() != null }
        return found() ?: throw AssertionError("not shown within 45 s")
    }

    /** Logs in through the login dialog as a player does; true once the dialog has closed and the app bar shows the
     *  player (the account is loaded). */
    fun logIn(activity: HomeActivity, username: String, password: String, step: () -> Unit = ::idle): Boolean {
        activity.navigationController.showLoginFragment()
        val login = waitFor(step) { activity.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().lastOrNull { it.view != null } }
        // The login screen logs the old session out on IO when it shows; typing waits for that, or it would end the new one
        waitUntil(step = step) { login.lifecycleScope.coroutineContext[Job]!!.children.none { it.isActive } }
        for ((id, text) in listOf(R.id.edit_text_email to username, R.id.edit_text_password to password)) {
            editTexts(login.requireView().findViewById(id)!!).last().setText(text)
        }
        login.requireView().findViewById<View>(R.id.login_button)!!.performClick()
        return waitUntil(step = step) {
            !login.isAdded && AuthenticationManager.isLogged(activity) && activity.appBar.layoutProfileImage.visibility == View.VISIBLE
        }
    }

    /** Opens the left menu from the app bar and taps its row titled [caption] (scrolling its list down to it). */
    fun openFromLeftMenu(activity: HomeActivity, caption: String) {
        activity.appBar.leftSideBarIcon.performClick()
        val menu = waitFor { activity.supportFragmentManager.findFragmentById(R.id.drawer_left)?.view }
        waitFor {
            rowTitled(menu, caption) ?: null.also {
                menu.firstList()?.scrollBy(0, 400)
            }
        }.performClick()
        idle()
    }

    private fun View.firstList(): androidx.recyclerview.widget.RecyclerView? =
        this as? androidx.recyclerview.widget.RecyclerView
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).firstList() } }

    fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row around a text view showing [title] under [root] (the view in it that takes taps), or null. */
    fun rowTitled(root: View, title: String): View? =
        if (root is android.widget.TextView && root.text.toString() == title) root.rootOfRow()
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rowTitled(group.getChildAt(it), title) } }

    private fun View.rootOfRow(): View =
        if (parent is androidx.recyclerview.widget.RecyclerView) clickableIn(this)!! else (parent as View).rootOfRow()

    private fun clickableIn(view: View): View? = if (view.visibility != View.VISIBLE) null else if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickableIn(group.getChildAt(it)) } }
}
