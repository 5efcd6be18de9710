/*
 * Presents an app-update prompt that compares the released version with the installed one and
 * shows release notes with update, remind-later and install buttons. The caller passes the update
 * and remind actions and the forced flag through the constructor, and sets newVersion before the
 * view is created. onViewCreated fills every text from newVersion, then lets isForced override
 * which buttons are visible. Each dismiss runs onDismiss before closing.
 */
package app.dialog4

import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.ui.binding.InAppUpdateDialogBinding
import app.ui.util.setVisibleOrGone
import app.util.common.CommonUtils
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.room.model.NewVersionModel

class NewVersionDialog(
    private val onUpdate: () -> Unit,
    private val onRemind: () -> Unit,
    private val isForced: Boolean,
    private val onDismiss: (() -> Unit)? = null,
) :
    BaseHiltFragment() {

    lateinit var binding: InAppUpdateDialogBinding
    var newVersion: NewVersionModel? = null
    private var shouldShowLimits = false
    val version = BuildConfigUtil.VERSION_CODE_INT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate rather than onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let { CommonUtils.setWindowBackgroundColor(0, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InAppUpdateDialogBinding.inflate(inflater, container)

        return binding.root
    }

    /**
     * onDismiss fires on every dismiss call. Closing the queued DIALOG_LIMITS dialog happens only
     * when shouldShowLimits is true.
     */
    override fun dismiss() {
        onDismiss?.invoke()
        super.dismiss()
        if (!shouldShowLimits) return
        dismissQueuedDialog("DIALOG_LIMITS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: with releaseVersion 2.4.0, the text reads the new-version label and 2.4.0, then
        // a line break, then the current-version label and BuildConfigUtil.VERSION.
        val message = "${getLocalizedString(R.string.update_message_new_version)} ${newVersion?.releaseVersion}\n${getLocalizedString(R.string.update_message_current_version)} ${BuildConfigUtil.VERSION}"
        binding.apply {
            (updateText as TextView).text = message
            (updateButton as Button).text = getLocalizedString(R.string.update_now)
            (remindLaterButton as Button).text = getLocalizedString(R.string.remind_me_later)
            (updateAppText as TextView).text = getLocalizedString(R.string.update_app)
            (installButton as Button).text = getLocalizedString(R.string.install_app)
            (noMemoryText as TextView).text = getLocalizedString(R.string.no_memory_for_download)
            (releaseNotesText as TextView).movementMethod = ScrollingMovementMethod()
            (releaseNotesText as TextView).text = when {
                // Notes are shown as plain text for type text and parsed as HTML for type html,
                // with null notes read as empty. Any other or missing type leaves them blank.
                newVersion?.notesType == "text" -> newVersion?.notesText
                newVersion?.notesType == "html" -> Html.fromHtml(newVersion?.notesText ?: "", Html.FROM_HTML_MODE_LEGACY)
                else -> ""
            }
            // Remind-later stays visible only when isMandatory is exactly false; a null newVersion
            // or a null flag compares unequal to false and hides it.
            remindLaterButton.setVisibleOrGone(newVersion?.isMandatory == false)
        }

        // Runs after the block above so a forced update wins: install is shown and both update and
        // remind-later are hidden, even for a non-mandatory version.
        if (isForced) {
            binding.apply {
                installButton.setVisibleOrGone(true)
                (updateButton as View).visibility = View.GONE
                remindLaterButton.visibility = View.GONE
            }
        }

        (binding.updateButton as View).setOnClickListener(
            DialogListener(this) { onUpdate() }
        )
        binding.remindLaterButton.setOnClickListener(
            DialogListener(this) {
                // onRemind runs before dismiss, so the caller's remind action happens before
                // onDismiss fires and the dialog closes.
                onRemind()
                dismiss()
            }
        )
        binding.installButton.setOnClickListener(
            DialogListener(this) {
            }
        )
    }
}
