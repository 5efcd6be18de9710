package app.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import app.itsme.RegistrationStepsDialog
import app.login.LoginFragment
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.shared.ui.view.update.InAppUpdateActivity
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.Waits
import be.evvaria.meridianbet.ui.visibleTexts
import co.codemind.meridianbet.pe.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStub
import java.time.Duration

/**
 * The first screen on a phone of 360 x 740 dp, and the ways in from it by a finger's touch: each control touched has a
 * size, lies on the screen and is what a touch at its centre reaches, and the touch opens what the control opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class ScreenWalkTest {

    private val backend = BackendStub().start(BackendStub.DEFAULT_PORT)

    @After
    fun close() {
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun eachWayInFromTheFirstScreenIsReachedByATouch() {
        val activity = PhoneLauncher.launch()
        assertTrue(Waits.waitUntil { visibleTexts(activity.window.decorView).any { "Sporting Cristal" in it } })
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!

        touch(activity.findViewById(R.id.button_confirm)!!)
        assertTrue("the cookie notice stays", Waits.waitUntil { !activity.findViewById<View>(R.id.widget_accept_cookie)!!.isShown })

        touch(activity.appBar.buttonLogin)
        val login = dialog<LoginFragment>(activity)
        listOf(R.id.edit_text_email, R.id.edit_text_password, R.id.login_button, R.id.forgot_password_button)
            .forEach { reachable(login.requireView().findViewById(it)!!) }
        touch(login.requireView().findViewById(R.id.button_close)!!)
        assertTrue("the login stays open", Waits.waitUntil { !login.isAdded })

        touch(activity.appBar.buttonRegister)
        val registration = dialog<RegistrationStepsDialog>(activity)
        touch(Waits.waitFor { Waits.editTexts(registration.requireView()).firstOrNull { it.isShown } })
        registration.dismiss()

        var shown = top(activity)
        for (item in listOf(R.id.bottom_bar_item_2, R.id.bottom_bar_item_3, R.id.bottom_bar_item_5, R.id.bottom_bar_item_1)) {
            val before = shown
            touch(activity.findViewById(item)!!)
            assertTrue("${name(item)} opens no screen", Waits.waitUntil { top(activity).also { shown = it } != before })
        }
        touch(activity.findViewById(R.id.bottom_bar_item_4)!!)
        assertEquals("the casino tab", CasinoActivity::class.java.name, generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className != InAppUpdateActivity::class.java.name }?.component?.className)
        val home = top(activity)
        touch(activity.appBar.leftSideBarIcon)
        assertTrue("the left menu stays shut", Waits.waitUntil { drawFrame(drawer); drawer.isDrawerOpen(GravityCompat.START) })
        touch(tapAreaOf(checkNotNull(textView(activity.findViewById(R.id.drawer_left)!!, "Fútbol")) { "the left menu lists no sport" }))
        assertTrue("the left menu's sport opens no page", Waits.waitUntil { top(activity).let { it != null && it != home } })
        assertTrue("the left menu stays open", Waits.waitUntil { drawFrame(drawer); !drawer.isDrawerVisible(GravityCompat.START) })

    }

    /** Draws the screen once, as a phone does each frame (the drawer's slide moves on when it is drawn). */
    private fun drawFrame(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        view.rootView.draw(Canvas(Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888)))
    }

    private fun textView(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** The tap area that a touch on a list row's [text] reaches: a clickable view of the row that holds the text. */
    private fun tapAreaOf(text: View): View {
        val at = IntArray(2).also { text.getLocationOnScreen(it) }
        val reached = hit(text.rootView, at[0] + text.width / 2, at[1] + text.height / 2)
        return checkNotNull(reached?.takeIf { within(text, it.parent as View) }) { "a touch on \"${(text as TextView).text}\" reaches ${reached?.let(::label)}, no part of its row" }
    }

    private fun top(activity: HomeActivity) =
        activity.supportFragmentManager.fragments.lastOrNull { it.id == R.id.frame_layout && it.isResumed }

    private inline fun <reified T : DialogFragment> dialog(activity: HomeActivity): T = Waits.waitFor {
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }
    }

    private fun name(id: Int) = RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)

    /** A view's id name, or its class where it has no id. */
    private fun label(view: View) = if (view.id != View.NO_ID) name(view.id) else view.javaClass.simpleName

    /** The control has a size, lies on the screen and a touch at its centre reaches it (or the clickable row it is in). */
    private fun reachable(view: View) {
        val id = label(view)
        assertTrue("$id is not shown", view.isShown)
        assertTrue("$id is 0 px (${view.width} x ${view.height})", view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        assertTrue("$id lies off the screen at ${at.toList()}", at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= screen.widthPixels && at[1] + view.height <= screen.heightPixels)
        val x = at[0] + view.width / 2
        val y = at[1] + view.height / 2
        val reached = hit(view.rootView, x, y)
        assertTrue("a touch on $id reaches ${reached?.let(::label)}",
            reached != null && (within(reached, view) || within(view, reached)))
    }

    /** A finger's touch (down, then up) at the centre of [view], once it is [reachable]. */
    private fun touch(view: View) {
        reachable(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The top-most clickable view under the point, as a touch finds it (the last drawn child first). */
    private fun hit(view: View, x: Int, y: Int): View? {
        if (view.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) hit(view.getChildAt(i), x, y)?.let { return it }
        return if (view.isClickable) view else null
    }

    private fun within(view: View, parent: View): Boolean =
        generateSequence(view) { it.parent as? View }.any { it === parent }
}
