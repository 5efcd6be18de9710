// Waits here: case 10 of app.leftmenu.LeftMenuClickListener (the left menu's chat button: the Oracle bot chat, else
// the Tawk chat). OracleChatHolder has no client or application in this version, the Oracle SDK's core exists
// nowhere, and the Tawk dialog (app.ui.hilt.MyAccountDialog, with its myAccount) exists nowhere either.
// The rest of the class is joined in src/main/java.
            10 -> {
                // isExpanded is set true when the chat state is the bot chat (see onChatReceived),
                // which selects this permission-gated branch; otherwise the configuration-gated
                // dialog branch below runs.
                if (fragment.isExpanded) {
                    // The chat starts directly only when camera and fine location are both
                    // granted, and the locale is first reapplied from the selected language.
                    if (DialogNavigator.hasCameraPermission(fragment)) {
                        val activity = fragment.activity
                        if (activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED
                        ) {
                            (fragment.activity as BaseActivity?)?.changeLocale(LanguageUtil.selectedLanguage())
                            // Without an activity or a chat application nothing happens, and a
                            // null client turns the start call into a no-op.
                            val chatActivity = fragment.activity ?: return
                            val chatUserData = fragment.userViewModel.buildChatUserData()
                            val application = OracleChatHolder.application ?: return
                            OracleChatHolder.client?.startChatIfReady(chatActivity, application, chatUserData, false)
                            // Returning here skips the permission request below.
                            return
                        }
                    }

                    val hostActivity = fragment.getHostActivity() ?: return
                    val permissions = mutableListOf<String>()
                    // On API 33 and above, media read permissions are added, except for a Google
                    // release whose flavor is one of the two named ones.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val isGoogleRelease = BuildConfigUtil.isReleaseForGoogle()
                        if (!isGoogleRelease || (BuildConfigUtil.FLAVOR != "be" && BuildConfigUtil.FLAVOR != "rs")) {
                            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
                            permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                        }
                    }
                    // Camera and both location permissions are requested in every case that
                    // reaches this point.
                    permissions.addAll(
                        listOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        ),
                    )
                    // The result arrives in the host activity's permission callback under request
                    // code 121, and the chat is not started from here.
                    ActivityCompat.requestPermissions(
                        hostActivity,
                        permissions.toTypedArray(),
                        121,
                    )
                } else {
                    // A null configuration also returns here, so config below is never null.
                    if (!(AppConfigHolder.initialConfiguration?.tawkChatEnabled ?: false)) {
                        return
                    }

                    val config = AppConfigHolder.initialConfiguration
                    // When biometrics are unavailable and chat is not allowed for unknown
                    // sessions, the user is sent to login instead.
                    if (config != null && !config.tawkChatForUnknownSession && !fragment.userViewModel.isBiometricAvailable()) {
                        fragment.navigationController!!.showLoginFragment()
                    } else {
                        val activity = fragment.activity as BaseActivity
                        val myAccount = fragment.userViewModel.myAccount
                        val dialog = MyAccountDialog()
                        // myAccount is the value that onMyAccountReceived stores on the user view
                        // model, so it is null after a logged-out update.
                        dialog.myAccount = myAccount
                        dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                }
            }

// first commit, imports that only the blocks above use (lines 3,4,5,7,8,10,12,13,14)
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ui.hilt.MyAccountDialog
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import casino.chat.OracleChatHolder
