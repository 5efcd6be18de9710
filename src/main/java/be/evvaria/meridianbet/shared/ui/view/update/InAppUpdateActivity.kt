/*
 * Shows an update dialog driven by two intent extras: the offered NewVersionModel and a
 * force-install flag. Both onCreate and onNewIntent follow the same order: read the extras, fill
 * the views, then set button visibility. That order matters because button visibility depends on
 * the fields the extras set. Every view method dereferences binding with !!, so none may run
 * before onCreate. startApkDownload passes the offered version to DownloadAPKService through the
 * application context, and updateDownloadProgress and showNoMemoryMessage then show how the
 * download is going.
 */
package be.evvaria.meridianbet.shared.ui.view.update

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.base.BaseActivity
import be.evvaria.distribution.android.data.service.DownloadAPKService
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.room.model.NewVersionModel
import be.evvaria.meridianbet.core.room.model.mapToNewVersionUI
import app.ui.binding.InAppUpdateDialogBinding
import app.stream.ticket.FlowMapper
import state.AppState
import app.format.NameResolver
import inappupdate.InAppUpdateClickListener
import inappupdate.UpdateBackPressedCallback
import java.lang.ref.WeakReference
import app.ui.util.setVisibleOrGone

/**
 * Shows the available app version, its release notes and the update, remind-later and install actions.
 *
 * [currentActivity] is set whenever the intent extras are read and cleared in [onDestroy] only if this
 * instance is still the tracked one, so a replaced instance never clears the newer instance's reference.
 */
class InAppUpdateActivity : AppCompatActivity() {

    companion object {
        var currentActivity: WeakReference<InAppUpdateActivity>? = null
        // Its popup notification fetching is restarted when this activity is destroyed
        var popupHostActivity: WeakReference<*>? = null
    }

    /**
     * Stays null until onCreate inflates the layout. Calling a view method any earlier throws a
     * NullPointerException.
     */
    var binding: InAppUpdateDialogBinding? = null
    /**
     * Null when the extra is missing or holds some other type, because the as? cast returns null
     * instead of throwing.
     */
    var newVersion: NewVersionModel? = null
    /**
     * False when the intent is null or carries no extra_force_install.
     */
    var forceInstall: Boolean = false

    /**
     * Built as a field initializer, so the launcher is registered before the activity starts, as
     * the Activity Result API requires. Results go to FlowMapper with code 11.
     */
    val installLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), FlowMapper(this, 11))

    /**
     * Runs both on first creation and on every new intent delivered to the running instance.
     */
    fun readIntentExtras(intent: Intent?) {
        @Suppress("DEPRECATION")
        newVersion = intent?.getSerializableExtra("extra_new_version") as? NewVersionModel
        forceInstall = intent?.getBooleanExtra("extra_force_install", false) ?: false
        currentActivity = WeakReference(this)
    }

    /**
     * Changes only the update and remind-later buttons; the install button keeps its state.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        (binding!!.updateButton as Button).isEnabled = enabled
        (binding!!.remindLaterButton as Button).isEnabled = enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Inflated with no parent; setContentView then attaches the root view.
        binding = InAppUpdateDialogBinding.inflate(layoutInflater, null)
        setContentView(binding!!.root)
        // The callback is enabled from the start, so it handles back presses rather than the
        // default behaviour.
        onBackPressedDispatcher.addCallback(this, UpdateBackPressedCallback(true))
        // The extras must be read before populateViews and updateButtonVisibility, since both read
        // newVersion and forceInstall.
        readIntentExtras(intent)
        populateViews()
        updateButtonVisibility()
        (binding!!.updateButton as Button).setOnClickListener(InAppUpdateClickListener(this, 0))
        (binding!!.remindLaterButton as Button).setOnClickListener(InAppUpdateClickListener(this, 1))
        (binding!!.installButton as Button).setOnClickListener(InAppUpdateClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        (popupHostActivity?.get() as BaseActivity?)?.startFetchingForPopupNotifications()
        // Cleared after one use, so a later destroy does not restart the fetching again.
        popupHostActivity = null
        if (currentActivity?.get() === this) {
            currentActivity = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls return the new extras rather than
        // the launching ones.
        setIntent(intent)
        readIntentExtras(intent)
        populateViews()
        updateButtonVisibility()
    }

    /**
     * Writes two lines into updateText: a label with the offered release version, then a label
     * with the installed version. It also resets the progress bar and text to 0, so a new intent
     * starts from a blank download state.
     */
    fun populateViews() {
        val currentVersion = BuildConfigUtil.VERSION
        val text = buildString {
            append("${NameResolver.resolveResourceName(R.string.update_message_new_version, this@InAppUpdateActivity)} ${newVersion?.releaseVersion}\n")
            append("${NameResolver.resolveResourceName(R.string.update_message_current_version, this@InAppUpdateActivity)} $currentVersion")
        }
        (binding!!.updateText as TextView).text = text
        (binding!!.updateButton as Button).text = NameResolver.resolveResourceName(R.string.update_now, this)
        (binding!!.remindLaterButton as Button).text = NameResolver.resolveResourceName(R.string.remind_me_later, this)
        (binding!!.updateAppText as TextView).text = NameResolver.resolveResourceName(R.string.update_app, this)
        (binding!!.installButton as Button).text = NameResolver.resolveResourceName(R.string.install_app, this)
        (binding!!.noMemoryText as TextView).text = NameResolver.resolveResourceName(R.string.no_memory_for_download, this)
        (binding!!.progressBar as ProgressBar).progress = 0
        (binding!!.progressText as TextView).text = "0%"
        (binding!!.releaseNotesText as TextView).movementMethod = ScrollingMovementMethod()
        (binding!!.releaseNotesText as TextView).text = when (newVersion?.notesType) {
            "text" -> newVersion?.notesText
            "html" -> Html.fromHtml(newVersion?.notesText ?: "", Html.FROM_HTML_MODE_LEGACY)
            else -> ""
        }
    }

    /**
     * Remind-later is visible only when a version is present and isMandatory is not true; a null
     * isMandatory counts as optional. The install button is shown only in the forceInstall branch.
     */
    fun updateButtonVisibility() {
        (binding!!.remindLaterButton as Button).setVisibleOrGone(newVersion != null && newVersion?.isMandatory != true)
        // Force install overrides the line above: only the install button stays visible.
        if (forceInstall) {
            (binding!!.installButton as Button).setVisibleOrGone(true)
            (binding!!.updateButton as Button).visibility = View.GONE
            (binding!!.remindLaterButton as Button).visibility = View.GONE
        }
    }

    /**
     * Shows the download's progress in percent, as the download service reports it.
     */
    fun updateDownloadProgress(progress: Int) {
        (binding!!.progressBar as ProgressBar).progress = progress
        (binding!!.progressText as TextView).text = "$progress%"
    }

    /**
     * The download could not start for lack of storage.
     */
    fun showNoMemoryMessage() {
        (binding!!.noMemoryText as TextView).setVisibleOrGone(true)
    }

    /**
     * Does nothing when there is no offered version or when
     * BuildConfigUtil.isReleaseForGoogleOrHuawei is true. Otherwise it starts the download service
     * with the UI form of the version.
     */
    fun startApkDownload() {
        val newVersion = newVersion ?: return
        if (BuildConfigUtil.isReleaseForGoogleOrHuawei) return
        val newVersionUI = newVersion.mapToNewVersionUI()
        // Uses the application context, so the service request does not depend on this activity.
        val downloadService = Intent(AppState.appContext, DownloadAPKService::class.java)
        downloadService.putExtra("NewVersionUI", newVersionUI)
        // If appContext is null, the safe call skips starting the service without any error.
        AppState.appContext?.startService(downloadService)
    }
}
