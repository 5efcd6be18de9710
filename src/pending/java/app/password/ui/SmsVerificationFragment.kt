package app.password.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.GamePlaceholderBinding
import callbacks.ActionCallback
import co.codemind.meridianbet.pe.R.id as Ids
import handlers.VerificationCodeHandler
import observers.observeData
import ui.ClickDispatcher
import uiutil.setVisibleOrInvisible
import viewmodel.AccountViewModel

/**
 * Shows the SMS code entry; the SMS OTP receiver lives only between onViewCreated and
 * onDestroyView.
 */
class SmsVerificationFragment : BaseFragment2() {

    /**
     * Null outside the view lifecycle; the !! uses assume the view exists.
     */
    var binding: GamePlaceholderBinding? = null
    val viewModel: AccountViewModel by viewModels()
    var phoneNumber: String = ""
    var password: String = ""

    /**
     * Buttons and progress use invisible rather than gone, so the layout keeps its size while
     * loading.
     */
    fun setLoading(isLoading: Boolean) {
        with(binding!!) {
            buttonLogin.setVisibleOrInvisible(!isLoading)
            buttonCancel.setVisibleOrInvisible(!isLoading)
            progress.setVisibleOrInvisible(isLoading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up by hand, and a missing one fails early with its
        // resource name.
        val root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_sms_verification, container, false)
        val buttonCancel = ViewBindings.findChildViewById<Button>(root, Ids.button_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(Ids.button_cancel))
        val buttonLogin = ViewBindings.findChildViewById<Button>(root, Ids.button_login)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(Ids.button_login))
        val headerView = ViewBindings.findChildViewById<View>(root, Ids.header)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(Ids.header))
        val header = AppBarHeaderBinding.bind(headerView)
        val progress = ViewBindings.findChildViewById<ProgressBar>(root, Ids.progress)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(Ids.progress))
        val textViewInstructions = ViewBindings.findChildViewById<TextView>(root, Ids.text_view_instructions)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(Ids.text_view_instructions))
        val textViewMessage = ViewBindings.findChildViewById<TextView>(root, Ids.text_view_message)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(Ids.text_view_message))
        val widgetVerification = ViewBindings.findChildViewById<VerificationCodeWidget>(root, Ids.widget_verification)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(Ids.widget_verification))
        val layout = root as ConstraintLayout
        binding = GamePlaceholderBinding(layout, buttonCancel, buttonLogin, header, progress, textViewInstructions, textViewMessage, widgetVerification)
        return layout
    }

    /**
     * The listener is cleared and the receiver stopped before the binding is dropped, so a late
     * OTP does not reach a dead view.
     */
    override fun onDestroyView() {
        Log.d("SMS_OTP_FLOW", "SMSVerificationFragment.onDestroyView")
        (activity as? BaseActivity)?.apply {
            setOnSmsOtpDetectedListener(null)
            stopReceiver()
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("SMS_OTP_FLOW", "SMSVerificationFragment.onViewCreated")
        arguments?.apply {
            // The plus sign is removed, so "+38160123" becomes "38160123"; a missing argument
            // gives an empty string.
            phoneNumber = this.getString("PHONE_NUMBER", "").replace("+", "")
            password = this.getString("PASSWORD", "")
        }

        with(binding!!) {
            header.headerText.text = getLocalizedString(R.string.verification_label)
            textViewMessage.text = getLocalizedString(R.string.verification_message)
            textViewInstructions.text = getLocalizedString(R.string.verification_instructions)
            buttonCancel.text = getLocalizedString(R.string.button_cancel)
            buttonLogin.text = getLocalizedString(R.string.button_login)
            // The handler is built with code length 4.
            widgetVerification.onTextChangeListener = VerificationCodeHandler(4, this@SmsVerificationFragment, this)
            header.backButton.setOnClickListener { dismiss() }
            buttonCancel.setOnClickListener { dismiss() }
            buttonLogin.setOnClickListener(ClickDispatcher(25, this@SmsVerificationFragment, this))
            widgetVerification.actionCallback = ActionCallback(this, 18)
        }

        // Each observed stream gets paired FragmentComponent callbacks, selected by index.
        observeData(this, viewModel.cardLiveData, FragmentComponent(this, 2), FragmentComponent(this, 3))

        observeData(this, viewModel.logoutLiveData, FragmentComponent(this, 4), FragmentComponent(this, 5))

        observeData(this, viewModel.loadingLiveData, FragmentComponent(this, 6), FragmentComponent(this, 1))

        (activity as? BaseActivity)?.apply {
            // The receiver is started only after the listener is set, so no detected code is
            // missed.
            setOnSmsOtpDetectedListener(FragmentComponent(this@SmsVerificationFragment, 0))
            startReceiver()
        }
    }
}
