/*
 * Warns that the session is running out, showing a time that starts at 05:00 and offering to stay
 * logged in or log out. On first creation onViewCreated sets the view model's timeout and starts
 * its timer. Each value posted to signInLiveData is shown as minutes and seconds. Stay restarts
 * the timer, asks the host to check the balance, posts a fragment result and dismisses. Logout
 * cancels the timer, then asks the host, cast to FragmentCommunication, to set the session-expired
 * logout event, check the balance and set the logout dialog as the pending fragment.
 */
package app.dialog3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import observers.observeLiveData
import app.format.TicketFormatUtils
import app.ui.binding.ListItemBinding
import app.util.common.CommonUtils
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.pe.R as AppR
import app.viewmodel.AccountViewModel as MainViewModel

class SessionDurationDialog : HiltFragmentBaseD() {

    lateinit var binding: ListItemBinding

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * together with its timer state.
     */
    private val sessionViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.let {
            CommonUtils.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(AppR.layout.custom_limit_session_duration_dialog, container, false)
        // Bind the required views, reporting the first one that is missing
        var missingId = AppR.id.button_dismiss
        val dismissButton = ViewBindings.findChildViewById<Button>(rootView, AppR.id.button_dismiss)
        if (dismissButton != null) {
            missingId = AppR.id.button_set
            val setButton = ViewBindings.findChildViewById<Button>(rootView, AppR.id.button_set)
            if (setButton != null) {
                missingId = AppR.id.image_warning
                if (ViewBindings.findChildViewById<ImageView>(rootView, AppR.id.image_warning) != null) {
                    missingId = AppR.id.info_dialog
                    if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, AppR.id.info_dialog) != null) {
                        missingId = AppR.id.text_view_message
                        val messageText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_message)
                        if (messageText != null) {
                            // text_view_time is the last required view; a layout without it makes
                            // onCreateView throw.
                            missingId = AppR.id.text_view_time
                            val timeText = ViewBindings.findChildViewById<TextView>(rootView, AppR.id.text_view_time)
                            if (timeText != null) {
                                val layout = rootView as ConstraintLayout
                                // The dismiss button is item1 and acts as logout; the set
                                // button is textView and acts as stay.
                                binding = ListItemBinding(layout, dismissButton, setButton, messageText, timeText, 0)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // missingId names the view whose lookup returned null.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Same ListItemBinding type as NetBalanceDialog, so its slots are cast to the widgets
            // this layout puts there.
            val stayButton = textView as Button
            stayButton.text = getLocalizedString(R.string.sd_stay_login)
            val logoutButton = item1 as Button
            logoutButton.text = getLocalizedString(R.string.sd_logout)
            // The initial "05:00" below matches sessionTimeoutMillis of 300000 ms, which is 5 minutes,
            // set further down.
            (itemView as TextView).text = getLocalizedString(R.string.sd_description)
            (item2 as TextView).text = "05:00"

            stayButton.setOnClickListener {
                // When the fragment is detached, the whole stay action is skipped, including the
                // timer restart and the dismiss.
                activity?.let {
                    sessionViewModel.startTimer()
                    (requireActivity() as FragmentCommunication).checkBalance(true)
                    // setFragmentResult sends this through the parent fragment manager to whatever
                    // listener is registered for REQUEST_REFRESH_SESSION; 0L is the value under
                    // REQUEST_SESSION_ARG.
                    setFragmentResult(REQUEST_REFRESH_SESSION, bundleOf(REQUEST_SESSION_ARG to 0L))
                    dismiss()
                }
            }
            logoutButton.setOnClickListener {
                // cancel() runs before the activity check, so the timer stops even when the host
                // calls are skipped.
                sessionViewModel.cancel()
                activity?.let {
                    (requireActivity() as FragmentCommunication).setLogoutEvent(CallAppFunction.SESSION_EXPIRED)
                    (requireActivity() as FragmentCommunication).checkBalance(true)
                    (requireActivity() as FragmentCommunication).setPendingFragment(CallAppFunction.OPEN_DIALOG_LOGOUT)
                    dismiss()
                }
            }

            // Null values are ignored and the last text stays. Each value is divided by 1000
            // before formatting; for example, 300000 becomes 300, the same five minutes as the
            // initial text.
            observeLiveData(this@SessionDurationDialog, sessionViewModel.signInLiveData, {
                it?.let { millis ->
                    (item2 as TextView).text = TicketFormatUtils.formatTimeMinuteSecond(millis / 1000)
                }
            })
            // Only on first creation: after recreation the retained view model keeps its timeout
            // and timer, so they are not set or started again.
            if (savedInstanceState == null) {
                sessionViewModel.sessionTimeoutMillis = 300000L
                sessionViewModel.startTimer()
            }
        }
    }

    override fun initObservers() {
        // Left empty on purpose: this dialog skips the base class behaviour
    }

}
