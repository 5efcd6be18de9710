/*
 * Shows a dialog that takes an SMS code, activates the account for the phone number passed in the
 * arguments, then signs in with that number and the password, and closes once the sign-in
 * succeeds. The view binding is built by hand in onCreateView, used by onViewCreated and
 * setLoading, and released in onDestroyView. The host activity's SMS receiver is started once the
 * view is ready and stopped when it goes away, and any code it detects is written into the code
 * widget. Each view model stream either ends the loading state, starts the next step, or routes
 * errors to showFailure.
 */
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
import callback.VerificationCodeCallback
import co.codemind.meridianbet.pe.R.id as Ids
import app.core.model.FormErrorBase
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import observers.observeData
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel

class SmsVerificationFragment : HiltDialogFragmentBase() {

    /**
     * Holds a value only between onCreateView and onDestroyView; setLoading and onViewCreated
     * dereference it with !!, so they must not run outside that window.
     */
    var binding: GamePlaceholderBinding? = null
    val viewModel: AccountViewModel by viewModels()
    /**
     * Filled from the arguments with every "+" removed, so "+123" becomes "123"; it stays empty
     * when the argument is missing.
     */
    var phoneNumber: String = ""
    /**
     * Not used for the activation itself, only for the sign-in that follows an accepted code.
     */
    var password: String = ""

    /**
     * Swaps the cancel and login buttons for viewPlaceholder6 while a request runs, and swaps them
     * back when it ends.
     */
    fun setLoading(isLoading: Boolean) {
        with(binding!!) {
            (viewPlaceholder3 as Button).setVisibleOrInvisible(!isLoading)
            (viewPlaceholder2 as Button).setVisibleOrInvisible(!isLoading)
            viewPlaceholder6.setVisibleOrInvisible(isLoading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects a dialog created after it, so it has to run here in onCreate,
        // before the dialog exists.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_sms_verification, container, false)
        // Each required child is looked up by id and a missing one throws at once with the
        // resource name, so a layout without one of these ids fails here rather than on first use.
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
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val layout = root as ConstraintLayout
        // The constructor takes the views by position, so this argument order must match the
        // binding's parameters.
        binding = GamePlaceholderBinding(layout, buttonCancel, buttonLogin, header, progress, textViewInstructions, textViewMessage, widgetVerification)
        return layout
    }

    override fun onDestroyView() {
        // The listener and receiver are released before the binding is cleared, so a code detected
        // later cannot reach a destroyed view.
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
            phoneNumber = this.getString("PHONE_NUMBER", "").replace("+", "")
            password = this.getString("PASSWORD", "")
        }

        with(binding!!) {
            (viewPlaceholder1 as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.verification_label)
            (viewPlaceholder5 as TextView).text = getLocalizedString(R.string.verification_message)
            (viewPlaceholder4 as TextView).text = getLocalizedString(R.string.verification_instructions)
            (viewPlaceholder2 as Button).text = getLocalizedString(R.string.button_cancel)
            (viewPlaceholder3 as Button).text = getLocalizedString(R.string.button_login)
            // The login button is enabled only while the whole code is entered.
            (viewPlaceholder0 as VerificationCodeWidget).completionListener = { complete -> (viewPlaceholder3 as Button).isEnabled = complete }
            (viewPlaceholder1 as AppBarHeaderBinding).backButton.setOnClickListener { dismiss() }
            (viewPlaceholder2 as Button).setOnClickListener { dismiss() }
            // The entered code activates the account; the sign-in follows once it is accepted.
            (viewPlaceholder3 as Button).setOnClickListener {
                // Loading starts before the request; it ends through loadingLiveData or
                // showFailure.
                setLoading(true)
                viewModel.activateSms(phoneNumber, (viewPlaceholder0 as VerificationCodeWidget).getFullCode())
            }
            (viewPlaceholder0 as VerificationCodeWidget).callback = object : VerificationCodeCallback {
                // Restarts the SMS receiver before asking for a new code, then waits on
                // logoutLiveData for the result.
                override fun onResendCode() {
                    // Listening is restarted so the new SMS is read as well.
                    (activity as? BaseActivity)?.apply {
                        stopReceiver()
                        startReceiver()
                    }
                    setLoading(true)
                    viewModel.resendSms(phoneNumber)
                }
            }
        }

        // Each observed stream gets a success and an error callback.
        // An accepted code signs in with the phone number and the password given at login.
        observeData(this, viewModel.cardLiveData, { _: Any? -> viewModel.signIn(SignInValue(phoneNumber, password)) }, ::showFailure)

        // A resent SMS only ends the loading.
        observeData(this, viewModel.logoutLiveData, { _: Any? -> setLoading(false) }, ::showFailure)

        // The emitted value must be a Boolean, or this cast throws.
        observeData(this, viewModel.loadingLiveData, { loading: Any? -> setLoading(loading as Boolean) }, ::showFailure)

        // The finished sign-in closes the dialog; its failure comes through errorLiveData.
        observeData(this, viewModel.successLiveData, { _: Any? -> dismiss() })
        // Errors from every step, including the sign-in, arrive here and must be FormErrorBase
        // instances.
        observeData(this, viewModel.errorLiveData, { error: Any? -> showFailure(error as FormErrorBase) })

        (activity as? BaseActivity)?.apply {
            // binding?.let drops a code that arrives after the view is gone.
            setOnSmsOtpDetectedListener { code -> binding?.let { (it.viewPlaceholder0 as VerificationCodeWidget).setText(code) } }
            // The receiver starts only after the listener is set, so the first detected code is
            // not lost.
            startReceiver()
        }
    }

    fun showFailure(error: FormErrorBase) {
        // Loading ends first so the buttons come back whichever error path follows.
        setLoading(false)
        // A player signed in without his mandatory limits is asked for them, as the login's other screens do
        if (error is app.core.model.MainLimitNotSet) dismissLimitsDialog() else displayError(error)
    }
}
