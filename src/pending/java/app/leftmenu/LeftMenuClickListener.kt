package app.leftmenu

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.base.BaseActivity
import app.ui.hilt.MyAccountDialog
import app.ui.util.DialogNavigator
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import casino.chat.OracleChatHolder
import config.AppConfigHolder

/**
 * The index picks which menu action a view triggers; unlisted indexes open the profile.
 */
class LeftMenuClickListener(
    private val fragment: LeftMenuFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            0 -> fragment.onBackClicked()
            1 -> {
                if (fragment.activity == null || fragment.activity!!.supportFragmentManager == null) return
                fragment.navigationController!!.showLoginFragment()
            }
            2 -> {
                if (fragment.activity == null || fragment.activity!!.supportFragmentManager == null) return
                fragment.navigationController!!.showRegisterFragment()
            }
            3 -> {
                val url = AppConfigHolder.initialConfiguration?.mobilePromoPageButtonUrl
                fragment.showUrlDialog(url)
            }
            4 -> {
                val url = AppConfigHolder.initialConfiguration?.mobilePromoPageButtonUrl
                fragment.showUrlDialog(url)
            }
            5 -> {
                fragment.showUrlDialog(fragment.helpAndPromo?.helpUrl)
            }
            6 -> fragment.onCloseClicked()
            7 -> {
                // The settings screen reports back through handler index 7, which only forwards
                // the event to the dismiss callback.
                fragment.navigationController!!.openSettings(LeftMenuEventHandler(fragment, 7))
            }
            8 -> {
                // The tag is set by the chat handler; an empty or missing URL does nothing.
                if (v.tag != null && v.tag.toString().isNotEmpty() && fragment.activity != null) {
                    (fragment.activity as BaseActivity).showHtmlUrlDialog(v.tag.toString())
                }
            }
            9 -> {
                fragment.activity?.let { activity ->
                    DialogNavigator.openUrlPreferChrome(
                        activity,
                        AppConfigHolder.initialConfiguration?.viberBotUrl.orEmpty()
                    )
                }
            }
            10 -> {
                // isExpanded is set only when the Oracle chat is active; otherwise the Tawk branch
                // runs.
                if (fragment.isExpanded) {
                    // The chat starts only once camera and fine location are both granted;
                    // otherwise it falls through to a permission request.
                    if (DialogNavigator.hasCameraPermission(fragment)) {
                        val activity = fragment.activity
                        if (activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                        ) {
                            (fragment.activity as BaseActivity?)?.changeLocale(LanguageUtil.selectedLanguage())
                            // Each missing piece (activity, application) silently aborts the
                            // start.
                            val chatActivity = fragment.activity ?: return
                            val chatUserData = fragment.userViewModel.buildChatUserData()
                            val application = OracleChatHolder.application ?: return
                            OracleChatHolder.client?.startChatIfReady(chatActivity, application, chatUserData, false)
                            return
                        }
                    }

                    val hostActivity = fragment.getHostActivity() ?: return
                    val permissions = mutableListOf<String>()
                    // Media read permissions exist from Android 13; Google release builds of the
                    // be and rs flavours do not request them.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val isGoogleRelease = BuildConfigUtil.isReleaseForGoogle()
                        if (!isGoogleRelease || (BuildConfigUtil.FLAVOR != "be" && BuildConfigUtil.FLAVOR != "rs")) {
                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                        }
                    }
                    permissions.addAll(
                        listOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        ),
                    )
                    // 121 is the request code the host activity sees in its permission result.
                    ActivityCompat.requestPermissions(
                        hostActivity,
                        permissions.toTypedArray(),
                        121,
                    )
                } else {
                    // Tawk chat disabled or no configuration: the click does nothing.
                    if (!(AppConfigHolder.initialConfiguration?.tawkChatEnabled ?: false)) {
                        return
                    }

                    val config = AppConfigHolder.initialConfiguration
                    // When unknown sessions may not chat and biometrics are unavailable the user
                    // is sent to login first.
                    if (config != null && !config.tawkChatForUnknownSession && !fragment.userViewModel.isBiometricAvailable()) {
                        fragment.navigationController!!.showLoginFragment()
                    } else {
                        val activity = fragment.activity as BaseActivity
                        val myAccount = fragment.userViewModel.myAccount
                        val dialog = MyAccountDialog()
                        dialog.myAccount = myAccount
                        dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                }
            }
            11 -> fragment.closeMenu()
            12 -> fragment.onLogoClicked()
            else -> {
                fragment.navigationController!!.openProfile()
            }
        }
    }
}
