package be.evvaria.meridianbet.ui.view.chatjogabets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.home.HomeCollapsingFragment
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.ui.PhoneLauncher
import be.evvaria.meridianbet.ui.Waits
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

/** The chat button of the running app: it opens the LiveChat window, whose own close and unseen messages reach the button. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest {

    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub().start(BackendStub.DEFAULT_PORT)
    }

    @After
    fun stopBackend() {
        backend.stop()
        PhoneLauncher.close()
    }

    @Test
    fun theChatButtonOpensTheChatWindowWhoseCloseAndUnseenMessagesShowOnTheButton() {
        val activity = PhoneLauncher.launch()
        assertTrue(Waits.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.frame_layout) is HomeCollapsingFragment })
        val button = activity.binding.content.buttonChat
        val window = activity.binding.content.embeddedChatWindow
        val badge = button.findViewById<TextView>(R.id.notification_num)!!
        assertTrue(button.isShown)
        assertFalse(window.isShown)

        button.findViewById<View>(R.id.button_float_chat)!!.performClick()
        Waits.idle()
        assertTrue(window.isShown)
        window.onNewMessageReceived(jw.b_2("seen while open"))
        assertEquals(View.INVISIBLE, badge.visibility)

        window.hideChatWindow()
        Waits.idle()
        assertFalse(window.isShown)
        window.onNewMessageReceived(jw.b_2("unseen"))
        window.onNewMessageReceived(jw.b_2("unseen too"))
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", badge.text.toString())

        button.findViewById<View>(R.id.button_float_chat)!!.performClick()
        Waits.idle()
        assertTrue(window.isShown)
        assertEquals(View.INVISIBLE, badge.visibility)
    }

    /** Attaching a file in the open chat, with read access granted, opens the picker. */
    @Test
    fun attachingAFileInTheOpenChatOpensThePicker() {
        val activity = attachAFileInTheOpenChat()

        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    /** A file picked while the chat's page waits on no chooser callback leaves the app and its chat open. */
    @Test
    fun aFilePickedWithNoPendingChooserLeavesTheChatOpen() {
        val activity = attachAFileInTheOpenChat()

        val picker = shadowOf(activity).nextStartedActivityForResult!!.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/photo.jpg")))
        Waits.idle()
        assertTrue(activity.binding.content.embeddedChatWindow.isShown)
    }

    /** Opens the chat with read access granted and presses its file button. */
    private fun attachAFileInTheOpenChat(): HomeActivity {
        val activity = PhoneLauncher.launch()
        assertTrue(Waits.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.frame_layout) is HomeCollapsingFragment })
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.binding.content.buttonChat.findViewById<View>(R.id.button_float_chat)!!.performClick()
        Waits.idle()
        // The chat page's file button: the SDK hands its chooser intent to the window's listener
        val window = activity.binding.content.embeddedChatWindow
        val listener = window.javaClass.getDeclaredField("listener").apply { isAccessible = true }.get(window) as iw.c_2
        listener.onStartFilePickerActivity(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 21354)
        return activity
    }
}
