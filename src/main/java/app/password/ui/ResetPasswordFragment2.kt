/*
 * Shows a dialog where the user enters an SMS verification code and a new password twice.
 * onCreateView checks every required child view in order and builds a nullable binding, throwing
 * if any is missing. onViewCreated reads ACCOUNT_ID and USERNAME, observes three view-model
 * streams, sets texts, binds the widgets and their handlers, and registers an SMS OTP listener on
 * the host BaseActivity. onDestroyView undoes that registration and clears binding. The button
 * labelled reset_password shows the progress state and sends both passwords to trackEvent.
 * setLoading and submitPasswords read binding with !!, so they only work between onCreateView and
 * onDestroyView.
 */
package app.password.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.core.model.ErrorBase
import app.core.model.ForbiddenDomainError
import observers.observeResult
import app.ui.base.BaseActivity
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.InAppUpdateDialogBinding
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import co.codemind.meridianbet.pe.R as AppR
import app.password.ui.HiltDialogFragmentBase as BaseFragment1

class ResetPasswordFragment2 : BaseFragment1() {
    /**
     * Defaults to 0 and is overwritten from the arguments in onViewCreated.
     */
    var accountId: Int = 0
    @JvmField
    var username: String = ""

    private val viewModel by viewModels<AccountViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Removes what onViewCreated registered on the activity, so it no longer holds a handler tied
     * to this fragment. binding is then nulled, and any later setLoading or submitPasswords call
     * would throw NullPointerException from its !!.
     */
    override fun onDestroyView() {
        // Deregister listener
        (activity as? BaseActivity)?.apply {
            setOnSmsOtpDetectedListener(null)
            stopReceiver()
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * Null outside the span from a successful onCreateView to onDestroyView.
     */
    @JvmField
    var binding: InAppUpdateDialogBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(AppR.layout.fragment_reset_password_with_phone_number, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = AppR.id.button_cancel
        // Same scheme as in ForgotPasswordFragment: missingId names the lookup in progress. If the
        // repeated password widget is missing, missingId is widget_repeated_password when the
        // exception is built.
        val cancelButton = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel)
        if (cancelButton != null) {
            missingId = AppR.id.button_login
            val loginButton = ViewBindings.findChildViewById<Button>(view, AppR.id.button_login)
            if (loginButton != null) {
                missingId = AppR.id.header
                val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.header)
                if (headerView != null) {
                    // The header subtree is bound on its own and later reached through
                    // updateButton.
                    val header = AppBarHeaderBinding.bind(headerView)
                    missingId = AppR.id.progress
                    val progress = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
                    if (progress != null) {
                        missingId = AppR.id.text_view_instructions
                        val instructions = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_instructions)
                        if (instructions != null) {
                            missingId = AppR.id.text_view_message
                            val message = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_message)
                            if (message != null) {
                                missingId = AppR.id.widget_new_password
                                val newPassword =
                                    ViewBindings.findChildViewById<DefaultPasswordWidget>(view, AppR.id.widget_new_password)
                                if (newPassword != null) {
                                    missingId = AppR.id.widget_repeated_password
                                    val repeatedPassword = ViewBindings.findChildViewById<DefaultPasswordWidget>(
                                        view,
                                        AppR.id.widget_repeated_password
                                    )
                                    if (repeatedPassword != null) {
                                        missingId = AppR.id.widget_verification
                                        val verification = ViewBindings.findChildViewById<VerificationCodeWidget>(
                                            view,
                                            AppR.id.widget_verification
                                        )
                                        if (verification != null) {
                                            // The root must be a ConstraintLayout, otherwise this
                                            // cast throws ClassCastException.
                                            val layout = view as ConstraintLayout
                                            binding = InAppUpdateDialogBinding(
                                                layout,
                                                cancelButton,
                                                loginButton,
                                                header,
                                                progress,
                                                instructions,
                                                message,
                                                newPassword,
                                                repeatedPassword,
                                                verification,
                                                3
                                            )
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, accountId stays 0 and username stays "".
        arguments?.let {
            accountId = it.getInt("ACCOUNT_ID", 0)
            username = it.getString("USERNAME", "")
        }


        // Each stream gets its own pair of handler codes: 7 and 8 here, 9 and 1 below, then 2 and
        // 3 for loadingLiveData.
        observeResult(
            this,
            viewModel.liveScoreLiveData,
            VerificationHandler(this, 7),
            VerificationHandler(this, 8),
        )
        observeResult(
            this,
            viewModel.bonusLiveData,
            VerificationHandler(this, 9),
            VerificationHandler(this, 1),

        )
        observeResult(
            this,
            viewModel.loadingLiveData,
            VerificationHandler(this, 2),
            VerificationHandler(this, 3)
        )

        // binding is non-null here because onCreateView returned only after assigning it.
        with(binding!!) {
            (updateButton as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.forgot_password)
            (updateText as TextView).text = getLocalizedString(R.string.forgot_password_message)
            (progressText as TextView).text = getLocalizedString(R.string.forgot_password_instructions)
            (installButton as Button).text = getLocalizedString(R.string.button_cancel)
            (remindLaterButton as Button).text = getLocalizedString(R.string.reset_password)


            (noMemoryText as DefaultPasswordWidget).bind(
                DefaultEditTextUI(
                    id = "NEW_PASSWORD",
                    hint = R.string.new_password
                )
            )
            (releaseNotesText as DefaultPasswordWidget).bind(
                DefaultEditTextUI(
                    id = "REPEATED_NEW_PASSWORD",
                    hint = R.string.repeatPassword_hint
                )
            )
            (updateAppText as VerificationCodeWidget).setResendVisible(false)
            (updateAppText as VerificationCodeWidget).completionListener =
                VerificationHandler(this@ResetPasswordFragment2, 4)
            (noMemoryText as DefaultPasswordWidget).setEvent(
                VerificationHandler(this@ResetPasswordFragment2, 5)
            )
            (releaseNotesText as DefaultPasswordWidget).setEvent(
                VerificationHandler(this@ResetPasswordFragment2, 6)
            )
            (installButton as Button).setOnClickListener {
                // Cancel and the header's back button both just pop the navigation back stack.
                NavHostFragment.findNavController(this@ResetPasswordFragment2).popBackStack()
            }
            (remindLaterButton as Button).setOnClickListener { setLoading(true)
                // The progress state is shown before the request. Nothing in this listener hides
                // it again, so setLoading(false) must be called from elsewhere.
                submitPasswords()}
            (updateButton as AppBarHeaderBinding).backButton.setOnClickListener {
                NavHostFragment.findNavController(this@ResetPasswordFragment2).popBackStack()
            }
        }
        (activity as? BaseActivity)?.apply {
            // Registered only when the host is a BaseActivity; with any other host no OTP listener
            // or receiver is started.
            setOnSmsOtpDetectedListener(VerificationHandler(this@ResetPasswordFragment2, 0))
            // The listener is set before the receiver starts. onDestroyView clears the listener
            // and then stops the receiver.
            startReceiver()
        }
    }

    /**
     * The two buttons always get the opposite visibility to the progress bar, so a shown progress
     * bar means the buttons are hidden, and the reverse.
     */
    fun setLoading(isLoading: Boolean) {
        with(binding!!) {
            (remindLaterButton as Button).setVisibleOrInvisible(!isLoading)
            (installButton as Button).setVisibleOrInvisible(!isLoading)
            (progressBar as ProgressBar).setVisibleOrInvisible(isLoading)
        }
    }

    /**
     * Gives other classes access to the private view model.
     */
    fun accountViewModel() = viewModel

    /**
     * Null field values become "". The map keys match the ids bound to the two widgets in
     * onViewCreated. The passwords are not compared here; both are passed to trackEvent as they
     * are.
     */
    fun submitPasswords() {
        with(binding!!) {
            val newPassword = ((noMemoryText as DefaultPasswordWidget).value.value as String?).orEmpty()
            val repeatedPassword = ((releaseNotesText as DefaultPasswordWidget).value.value as String?).orEmpty()

            accountViewModel().trackEvent(
                hashMapOf(
                    "NEW_PASSWORD" to newPassword,
                    "REPEATED_NEW_PASSWORD" to repeatedPassword
                )
            )
        }
    }

    /**
     * Only ForbiddenDomainError.THIRD gives the mismatch text. SECOND, any other error and null
     * all give the invalid-password text.
     */
    fun getPasswordErrorMessage(error: ErrorBase?): String {
        return when (error) {
            ForbiddenDomainError.SECOND -> getLocalizedString(R.string.invalid_password_message)
            ForbiddenDomainError.THIRD -> getLocalizedString(R.string.mismatch_password_message)
            else -> getLocalizedString(R.string.invalid_password_message)
        }
    }
}
