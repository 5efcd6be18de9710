/*
 * Drives an embedded live chat window for the home activity and answers its listener callbacks.
 * startEmmbeddedChat must run first, since it stores the window that reload and file-pick result
 * handling read; both do nothing while it is null. A file-pick request passes a storage-read
 * permission check, then a one-shot result launcher whose result goes back to the window. Closing,
 * errors and hidden new messages reach the activity as a close callback, toasts and a badge
 * update.
 */
package be.evvaria.meridianbet.ui.view.chatjogabets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ChatUserData
import be.evvaria.meridianbet.ui.HomeActivity

import com.livechatinc.inappchat.ChatWindowViewImpl

import app.format.NameResolver

import iw.c_2
import iw.e_2


class LiveChatImpl(private val activity: HomeActivity) : c_2 {

    /**
     * Set only by startEmmbeddedChat and null until then; later calls replace it only when
     * forceCreate is true.
     */
    private var chatWindowView: e_2? = null

    init {
        val nameResolver = NameResolver.instance
    }

    private var translator: Function1<Any?, Any?> = NameResolver.translator(activity)

    /**
     * Maps a locale to a group: "en" gives "2", "pt" gives "1", and any other value, null
     * included, gives "0".
     */
    private fun getGroup(locale: String?): String {
        return when (locale) {
            "en" -> "2"
            "pt" -> "1"
            else -> "0"
        }
    }

    /**
     * Shared by startEmmbeddedChat and reload, so both build the configuration from the same
     * locale group, name and email.
     */
    private fun getConfig(locale: String?, chatUserData: ChatUserData): iw.a_2 {
        return iw.a_2(
            getGroup(locale),
            chatUserData.getName(),
            chatUserData.email
        )
    }

    /**
     * Builds a configuration from the new user data and assigns it to the stored window; without
     * an earlier start nothing happens.
     */
    fun reload(chatUserData: ChatUserData) {
        (chatWindowView as ChatWindowViewImpl?)?.e()
        val chatWindowViewImpl = chatWindowView as ChatWindowViewImpl?
        if (chatWindowViewImpl != null) {
            val config = getConfig(chatUserData.locale, chatUserData)
            chatWindowViewImpl.k?.equals(config)
            chatWindowViewImpl.k = config
        }
    }

    override fun onWindowInitialized() {
    }

    /**
     * Only hiding is reported to the activity; becoming visible triggers nothing.
     */
    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        if (!visible) {
            activity.chatClosedByOwnButton()
        }
    }

    private fun checkReadPermission(
        intent: Intent?,
        requestCode: Int
    ) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Declared before registering so the callback can unregister its own launcher after
            // one result.
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                "live_chat_file_picker",
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                launcher?.unregister()
                handleFilePickerResult(this, requestCode, result)
            }
            // With a null intent the launcher is registered but not launched, and it is not
            // unregistered here.
            if (intent != null) {
                launcher.launch(intent)
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // Permission is missing and no rationale is due, so the toast is given a lambda that
            // requests the permission.
            activity.showToast(
                translator(R.string.permissions_need_to_allow_access) as String,
                true
            ) {
                requestStoragePermission(this)
            }
        } else {
            activity.showToast(
                translator(R.string.permissions_error_no_access) as String
            )
        }
    }

    override fun onError(
        errorType: iw.b_2?,
        errorCode: Int,
        errorDescription: String?
    ): Boolean {
        // A host lookup failure (-2) is not reported while the chat view's flag is set.
        if (errorType == iw.b_2.WebViewClient &&
            errorCode == -2
        ) {
            if ((chatWindowView as ChatWindowViewImpl?)?.m == true) {
                return false
            }
        }
        // Any other error is toasted, with a fixed text when there is no description, and reported
        // as handled.
        activity.showToast(
            errorDescription ?: "Error load chat"
        )
        return true
    }

    override fun onNewMessage(message: jw.b_2?, windowVisible: Boolean) {
        if (windowVisible) return
        // Only messages arriving while the window is hidden pass 1 to the activity's badge update.
        activity.updateLiveChatBadge(1)
    }

    override fun handleUri(uri: Uri?): Boolean = false

    override fun onStartFilePickerActivity(
        intent: Intent?,
        requestCode: Int
    ) {
        checkReadPermission(intent, requestCode)
    }

    override fun onRequestAudioPermissions(permissions: Array<out String>?, requestCode: Int) {
    }

    /** Sets the window up on the first start (or when forced) with this driver as its listener, then shows it. */
    fun startEmmbeddedChat(chatWindowView: e_2, chatUserData: ChatUserData, forceCreate: Boolean = false) {
        if (this.chatWindowView == null || forceCreate) {
            this.chatWindowView = chatWindowView
            chatWindowView.setUpWindow(getConfig(chatUserData.locale, chatUserData))
            chatWindowView.setUpListener(this)
            chatWindowView.initialize()
        }
        // Runs on every call, even when the passed view was not stored because a window already
        // existed.
        chatWindowView.showChatWindow()
    }

    companion object {
        /**
         * Any request code other than 21354 is dropped. A successful pick with data passes one
         * parsed URI, or null if parsing fails. Other outcomes pass null, and the receiver is
         * cleared after each delivery.
         */
        private fun handleFilePickerResult(impl: LiveChatImpl, requestCode: Int, result: ActivityResult) {
            val resultCode = result.resultCode
            val intent = result.data
            impl.chatWindowView?.let {
                val chatWindowViewImpl = it as ChatWindowViewImpl
                var uri: Uri? = null
                if (requestCode != 21354) return
                // Only a successful pick with data delivers a file.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // With no multi-file callback waiting, the pick has nowhere to go and is ignored.
                    if (chatWindowViewImpl.j == null) return
                    try {
                        // A parse failure is swallowed and leaves uri null, so the receiver gets
                        // null instead of an array.
                        uri = intent.dataString?.let { Uri.parse(it) }
                    } catch (e: Exception) {
                    }
                    chatWindowViewImpl.j.onReceiveValue(if (uri != null) arrayOf(uri) else null)
                    chatWindowViewImpl.j = null
                    return
                }
                val valueCallback = chatWindowViewImpl.j
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null)
                    chatWindowViewImpl.j = null
                }
            }
        }

        /**
         * Requests storage-read permission with code 2424; ActivityCompat delivers the outcome to
         * the activity's permission-result callback.
         */
        private fun requestStoragePermission(impl: LiveChatImpl) {
            ActivityCompat.requestPermissions(
                impl.activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2424
            )
        }
    }
}
