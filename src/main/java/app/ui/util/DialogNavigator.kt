/*
 * Extension functions that open dialogs, toast-style messages and outside links from activities
 * and fragments. Verification and web dialogs are DialogFragments: their text or URL is set on a
 * new instance, which is then shown on supportFragmentManager under a fixed tag. The show*
 * functions that take a BaseActivity forward to these extensions. Link openers fall back step by
 * step. openUrlPreferChrome tries one browser package, then any handler, then an error toast;
 * openMarketApp tries the store URI, then openUrlInApp, which shows a toast if nothing opens.
 */
package app.ui.util

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.common.R as CommonR
import app.ui.base.BaseActivity
import app.format.NameResolver
import app.itsme.LegacyWebDialogFragment
import app.itsme.WebDialogFragment
import app.itsme.DialogBase
import androidx.core.content.ContextCompat
import app.verification.SumsubVerifyDialog
import app.dialog3.LoadingToastDialog
import unico.UnicoNotVerifiedDialog
import app.verification.ui.ItsmeVerificationDialog
import app.verification.ui.VerifyAccountDialog

import co.codemind.meridianbet.pe.databinding.DialogInAppUpdateBinding
import android.app.Dialog as InAppUpdateDialog

/**
 * Helpers for showing dialogs and opening links from activities and fragments.
 */
object DialogNavigator {

    /**
     * Shows the in-app update dialog when the build type matches and the given version code
     * is newer than the installed one. The remind-me-later button is always hidden.
     */
    fun HomeActivity.showInAppUpdateDialog(
        appUpdateVersionCode: Int,
        updateLink: String,
        buildType: String,
        onDownloadInBackground: () -> Unit
    ) {
        // There are four early exits: a different build type, an empty link, a non-positive code,
        // or an installed version already at or above it. With 120 installed, an offer of 121
        // shows the dialog and an offer of 120 does not.
        val currentBuildType = BuildConfigUtil.BUILD_TYPE
        if (currentBuildType != buildType || updateLink.isEmpty() || appUpdateVersionCode <= 0 ||
            BuildConfigUtil.VERSION_CODE_INT >= appUpdateVersionCode
        ) return

        val currentVersion = BuildConfigUtil.VERSION_CODE_INT

        val dialogBinding = DialogInAppUpdateBinding.inflate(LayoutInflater.from(this))
        val dialog = InAppUpdateDialog(this, CommonR.style.Theme_MeridianV4App)
        // The title feature must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)

        // New and current version labels, shown on two lines
        val newVersionLabel =
            NameResolver.resolveResourceName(CommonR.string.update_message_new_version, this) + " " + appUpdateVersionCode
        val currentVersionLabel =
            NameResolver.resolveResourceName(CommonR.string.update_message_current_version, this) + " " + currentVersion

        with(dialogBinding) {
            // Inside with the receiver is the binding, so the activity is named with this@ as the
            // context for resource lookup.
            buttonUpdate.text           = NameResolver.resolveResourceName(CommonR.string.update_now, this@showInAppUpdateDialog)
            buttonRemindMeLater.text    = NameResolver.resolveResourceName(CommonR.string.remind_me_later, this@showInAppUpdateDialog)
            textViewUpdateApp.text      = NameResolver.resolveResourceName(CommonR.string.update_app, this@showInAppUpdateDialog)
            // Joined with a newline so the new and current versions sit on separate lines.
            textViewInAppUpdateText.text = "$newVersionLabel\n$currentVersionLabel"

            buttonRemindMeLater.visibility = View.GONE

            // The update button only runs the callback; it does not dismiss the dialog.
            buttonUpdate.setOnClickListener {
                onDownloadInBackground()
            }
            buttonRemindMeLater.setOnClickListener { dialog.dismiss() }
        }

        dialog.show()
    }

    fun Activity.openUrlPreferChrome(url: String) {
        try {
            // The first attempt pins the intent to one browser package. If that package is
            // missing, startActivity throws and the catch below retries without the package.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setPackage("com.android.chrome")
            }
            startActivity(intent)
        } catch (_: Exception) {
            // The retry lets the system choose any app that can view the URL; if none can, an
            // error toast is shown on a FragmentActivity.
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(url)
                }
                startActivity(intent)
            } catch (_: Exception) {
                (this as? FragmentActivity)?.showCustomToast(NameResolver.resolveAlias("not_possible_to_open_url_or_app"), true)
            }
        }
    }

    fun HomeActivity.openMarketApp(url: String, packageName: String) {
        try {
            // The store intent is built from the package name. Any exception falls back to opening
            // the web url instead.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            startActivity(intent)
        } catch (e: Exception) {
            openUrlInApp(url)
        }
    }

    fun HomeActivity.openUrlInApp(url: String) {
        try {
            // Hands the URL to whatever activity handles ACTION_VIEW; failure shows an error
            // toast.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            startActivity(intent)
        } catch (e: Exception) {
            showCustomToast("Can not opet app", true)
        }
    }

    fun BaseActivity.showUnicoNotVerifiedDialog(accountInfoText: String) {
        // The text is set on the fresh instance before show(); each call creates and shows a new
        // dialog under the same tag.
        UnicoNotVerifiedDialog().apply {
            this.accountInfoText = accountInfoText
            show(supportFragmentManager, "UnicoNotVerifiedAccountDialog")
        }
    }

    fun BaseActivity.showSumSubNotVerifiedDialog(accountInfoText: String) {
        SumsubVerifyDialog().apply {
            this.accountInfoText = accountInfoText
            show(supportFragmentManager, "SumSubNotVerifiedAccountDialog")
        }
    }

    fun BaseActivity.showBlinkingNotVerifiedDialog(message: String) {
        VerifyAccountDialog().apply {
            this.messageText = message
            show(supportFragmentManager, "BlinkingNotVerifiedAccountDialog")
        }
    }

    fun BaseActivity.showItsmeNotVerifiedDialog(description: String) {
        ItsmeVerificationDialog().apply {
            this.descriptionText = description
            show(supportFragmentManager, "ItsmeNotVerifiedAccountDialog")
        }
    }

    fun FragmentActivity.showItsmeUrlDialog(
        url: String,
        dismissCallbackEnabled: Boolean,
        onDismiss: (DialogBase) -> Unit
    ) {
        // The dismiss listener receives the dialog as a DialogBase. dismissCallbackEnabled is
        // passed through unchanged for the fragment to act on.
        WebDialogFragment().apply {
            this.url = url
            this.onDismissListener = onDismiss
            this.dismissCallbackEnabled = dismissCallbackEnabled
            show(supportFragmentManager, "ShowItsmeUrl")
        }
    }

    fun FragmentActivity.showBlinkingUrlDialog(
        url: String,
        dismissCallbackEnabled: Boolean,
        onDismiss: (DialogBase) -> Unit
    ) {
        // Same wiring as showItsmeUrlDialog, but with the legacy web dialog and its own tag.
        LegacyWebDialogFragment().apply {
            this.url = url
            this.onDismissListener = onDismiss
            this.dismissCallbackEnabled = dismissCallbackEnabled
            show(supportFragmentManager, "ShowBlinkingUrl")
        }
    }

    fun FragmentActivity.showCustomToast(
        message: String,
        error: Boolean = false,
        isLoading: Boolean = false,
        onButtonClick: (() -> Unit)? = null
    ): LoadingToastDialog {
        // The instance is returned after show() is called, so callers can keep it to dismiss or
        // update later. The optional button callback may be null.
        return LoadingToastDialog().apply {
            this.message = message
            this.error = error
            this.loading = isLoading
            this.onButtonClick = onButtonClick
            show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
        }
    }

    /**
     * A plain message in the toast dialog; an error shows the warning look. The action runs when the
     * dialog's button is pressed.
     */
    fun showMessage(activity: BaseActivity, message: String, error: Boolean, action: (() -> Unit)? = null) {
        // Loading stays at its default of false, so this always shows a plain message.
        activity.showCustomToast(message, error, onButtonClick = action)
    }

    /** KYC markets verify players through Sumsub. */
    fun showKycVerificationDialog(activity: BaseActivity, message: String) {
        activity.showSumSubNotVerifiedDialog(message)
    }

    /** Markets that verify the account itself (bank account / Blinking). */
    fun showAccountVerificationDialog(activity: BaseActivity, message: String) {
        activity.showBlinkingNotVerifiedDialog(message)
    }

    /** Markets that verify through an outside identity app (itsme). */
    fun showExternalVerificationDialog(activity: BaseActivity, message: String) {
        activity.showItsmeNotVerifiedDialog(message)
    }

    /** Any other market: the app's own verify-your-account dialog. */
    fun showVerificationRequiredDialog(activity: BaseActivity, message: String) {
        activity.showVerificationDialog()
    }

    @JvmStatic fun Fragment.hasCameraPermission(): Boolean {
        // A fragment not attached to an activity has no context to check against, so it reports no
        // permission.
        val activity = activity ?: return false
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }
}
