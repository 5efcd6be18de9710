/*
 * Runs the login dialog. onCreateView looks up each required child view and wraps them in a
 * MultiScreenBinding. onViewCreated fills the texts, wires the listeners and subscribes to five
 * view models, and the other methods react to what those view models report. The password,
 * saved-account, biometric and prefill paths all end in signInViewModel.signIn. Its success loads
 * the current user, and that in turn dismisses the dialog, while its errors are routed by
 * handleLoginEvent. oAuthModel, accountChooserShown and autoFillBlocked are state shared by the
 * account chooser, onResume and the OAuth sign-in.
 */
package app.login

import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.core.model.AlaAccountForceLoginError
import app.core.model.FormErrorBase
import app.core.model.MainLimitNotSet
import app.core.model.SmsSignInRequired
import app.core.model.TermsNotAcceptedError
import app.core.model.ValidationFieldError
import app.core.model.ValidationFieldsError
import app.format.NameResolver
import app.header.databinding.CardRowBinding
import app.marketing.BiometricAuthCallback
import app.marketing.ApplicationHolder
import app.marketing.BiometricPromptFactory
import app.ui.base.BaseActivity
import app.ui.binding.MultiScreenBinding
import app.ui.binding.OrDividerBinding
import app.ui.util.DialogHandlerObject
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.ui.util.underlineText
import app.viewmodel.AccountViewModel
import app.viewmodel.AuthViewModel
import app.viewmodel.BiometricViewModel
import app.viewmodel.CheckInViewModel
import app.viewmodel.NotificationsViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget
import co.codemind.meridianbet.pe.R.id as Ids
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import fastlogin.FastLoginFragment
import java.util.Locale
import javax.crypto.Cipher
import javax.inject.Inject
import kotlinx.coroutines.launch
import observers.observe
import app.core.model.TermsNotAcceptedError as TermsAndConditionsRequired

/**
 * Dialog-styled login fragment injected by Hilt. The unchecked-cast suppression covers casts such
 * as the one on event.errors in handleLoginEvent.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class LoginFragment : HiltPasswordBaseFragment() {

    /**
     * Assigned only in onCreateView once every child view is found, and read by every later
     * method. Being lateinit, any use before onCreateView throws.
     */
    lateinit var binding: MultiScreenBinding

    /**
     * Replaced by each authenticateWithBiometric call. Reading it before the first call throws,
     * because it is lateinit.
     */
    lateinit var biometricPrompt: BiometricPrompt

    /**
     * Account picked in the FastLoginFragment chooser. signInWithOAuth signs in with its username
     * and password and returns without action while it is null. onResume reuses it when the
     * face-recognition SDK reports it loaded.
     */
    var oAuthModel: OAuthModel? = null
    /**
     * Once true, the chooser is never shown again for this fragment instance, even when a sign-in
     * reports a changed access token.
     */
    var accountChooserShown = false
    /**
     * While true, maybeShowAccountChooser returns at once.
     */
    var autoFillBlocked = false
    /**
     * Injected by Hilt and handed to each BiometricAuthCallback built in
     * authenticateWithBiometric.
     */
    @Inject
    lateinit var biometricHelper: BiometricPromptFactory

    /**
     * All five are scoped to this fragment by viewModels(). The property names, not the types,
     * describe their roles here: signInViewModel drives sign-in and OTP requests, profileViewModel
     * loads the current user, and sessionViewModel runs logout.
     */
    val signInViewModel:   AccountViewModel   by viewModels()
    val profileViewModel:  AuthViewModel      by viewModels()
    val accountViewModel:  CheckInViewModel   by viewModels()
    val biometricViewModel: BiometricViewModel by viewModels()
    val sessionViewModel:  NotificationsViewModel  by viewModels()


    /**
     * setStyle must run before the dialog is created, which is why it sits in onCreate and not in
     * onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Inflates the layout, then looks up the children one by one. Before each lookup, missingId is
     * set to the id about to be searched, so a failed lookup leaves that id in place for the
     * exception. For example, if edit_text_password is absent, the message names that resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_login, container, false)
        // Every child is required; the id of the first missing one is reported
        var missingId = Ids.dont_have_account_textview
        // The labelled block lets each "?: return@bind" jump straight to the throw below. Only a
        // complete set of views reaches the return inside it.
        run bind@{
            val dontHaveAccountText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = Ids.edit_text_email
            val emailWidget = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, missingId) ?: return@bind
            missingId = Ids.edit_text_password
            val passwordWidget = ViewBindings.findChildViewById<DefaultPasswordWidget>(view, missingId) ?: return@bind
            missingId = Ids.forgot_password_button
            val forgotPasswordText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = Ids.group_biometric_login
            val biometricGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@bind
            missingId = Ids.header_dialog
            val headerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            // The header and both OR dividers are wrapped in their own bindings before being
            // stored.
            val header = CardRowBinding.bindHeader(headerView)
            missingId = Ids.image_view_fingerprint
            // The fingerprint image and the header image are required to exist but are not kept in
            // the binding.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = Ids.login_button
            val loginButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind
            missingId = Ids.login_header_image
            ViewBindings.findChildViewById<LoginHeaderImageWidget>(view, missingId) ?: return@bind
            missingId = Ids.otp_button
            val otpButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@bind
            missingId = Ids.otp_layout
            val otpLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind
            missingId = Ids.progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@bind
            missingId = Ids.text_view_desc_login
            val descText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = Ids.text_view_fingerprint_login
            val fingerprintText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind
            missingId = Ids.view_bottom
            val bottomView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = Ids.view_fingerprint_login
            val fingerprintLoginView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            missingId = Ids.widget_or
            val orView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            val orDivider = OrDividerBinding.bind(orView)
            missingId = Ids.widget_or_2
            val secondOrView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            val secondOrDivider = OrDividerBinding.bind(secondOrView)
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            val rootLayout = view as ConstraintLayout
            binding = MultiScreenBinding(
                rootLayout,
                dontHaveAccountText, emailWidget, passwordWidget, forgotPasswordText, biometricGroup,
                header, loginButton, otpButton, otpLayout, progressBar, descText,
                fingerprintText, bottomView, fingerprintLoginView, orDivider, secondOrDivider
            )
            // run is inline, so this returns from onCreateView itself, not just from the block.
            return rootLayout
        }
        // Reached only after a lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Logs the session out on every resume. It then consumes a pending face-recognition result:
     * true signs in with oAuthModel, and false stops loading and shows the failure message.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { sessionViewModel.logout() }
        // Null means no result is pending, and nothing further happens.
        val sdkLoaded = UnicoActivity.sdkLoaded ?: return
        if (sdkLoaded) {
            signInWithOAuth()
        } else {
            setLoadingState(false)
            showToastDialog(getLocalizedString(R.string.unico_face_recognition_faild), true)
        }
        // Cleared so the same result is not handled again on a later resume.
        UnicoActivity.sdkLoaded = null
    }

    /**
     * Order matters here: texts and widgets are set up first, then listeners, then observers.
     * Prefilled credentials and the account chooser come last because both may start a sign-in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Basic UI texts
        val inputWidget = binding.inputWidget as DefaultEditTextWidget
        inputWidget.setAutofillUsername()
        (binding.buttonOne as Button).setText(getLocalizedString(R.string.button_login))
        (binding.iconView as CardRowBinding).textViewTitle.setText(getLocalizedString(R.string.login_title))
        binding.labelText.setText(getLocalizedString(R.string.login_main_desc))

        // The two strings are joined with one space, so the call to action starts at desc.length +
        // 1. For example, "No account?" (11 characters) plus "Register" gives a 20-character
        // string, and the spans cover indexes 12 to 20.
        val desc = getLocalizedString(R.string.dont_have_account)
        val cta = getLocalizedString(R.string.button_register)
        val full = desc + " " + cta
        val spannable = SpannableString(full).apply {
            setSpan(
                ForegroundColorSpan((binding.rootLayout as ConstraintLayout).context.getColor(R.color.forgot_password)),
                desc.length + 1,
                full.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The bold span uses the same range, so only the call-to-action word is emphasised.
            setSpan(StyleSpan(Typeface.BOLD), desc.length + 1, full.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Tapping this text opens registration through the host activity (see the click listener
        // below).
        binding.titleText.setText(spannable)
        (binding.buttonTwo as Button).setText(getLocalizedString(R.string.button_otp))
        // Underlined as the reset-password link; its tap handler is set further down.
        binding.subtitleText.setText(getLocalizedString(R.string.forgot_password))
        binding.subtitleText.underlineText()

        // Widget setup
        inputWidget.bind(
            DefaultEditTextUI(
                "LOGIN",
                R.string.email_hint
            )
        )
        (binding.groupTwo as DefaultPasswordWidget).bind(DefaultEditTextUI("PASSWORD", R.string.password_hint))

        // Hide unavailable fingerprint UI
        binding.hintText.setText(getLocalizedString(R.string.biometric_login))
        (binding.extraOne as OrDividerBinding).textView.setText(getLocalizedString(R.string.or_label))
        (binding.extraTwo as OrDividerBinding).textView.setText(getLocalizedString(R.string.or_label))
        (binding.groupOne as Group).setVisibleOrGone(biometricViewModel.isBiometricLoginAvailable())

        // Input restrictions
        inputWidget.applyInputFilter()

        // Show OTP if enabled
        val initialConfig = AppConfigHolder.initialConfiguration
        (binding.contentLayout as ConstraintLayout).setVisibleOrGone(initialConfig?.otpLoginEnabled ?: false)

        // Listeners
        (binding.buttonOne as Button).setOnClickListener {
            // Credentials are read at click time from both input widgets. The loading state is
            // switched on right after the request is issued.
            signInViewModel.signIn(currentCredentials())
            setLoadingState(true)
        }

        (binding.buttonTwo as Button).setOnClickListener {
            // Unico disabled has a one-time code sent to the player typed in (the button is enabled
            // only once one is); only an explicit true loads the SDK.
            if (AppConfigHolder.initialConfiguration?.unicoEnable != true) {
                // The observer on otpLiveData opens the OTP dialog when this request succeeds.
                signInViewModel.requestOtp(currentCredentials().username, signInViewModel.otpLiveData)
            } else {
                signInViewModel.loadUnico()
            }
        }

        (binding.inputWidget as DefaultEditTextWidget).onValueChanged = {
            (binding.buttonTwo as Button).isEnabled =
                (binding.inputWidget as DefaultEditTextWidget).value.value.toString().replace("null", "").isNotEmpty()
        }

        // All three navigation calls are null-safe, so a tap does nothing when there is no host or
        // navigation controller.
        binding.titleText.setOnClickListener { hostActivity?.showRegistration() }
        (binding.iconView as CardRowBinding).imageViewCheckbox.setOnClickListener { dismiss() }
        binding.subtitleText.setOnClickListener { navigationController?.showResetPassScreen() }
        // When credentialsCipher returns null, the tap has no effect.
        binding.dividerTwo.setOnClickListener {
            // The fingerprint view opens the prompt with the cipher of the enrolled credentials.
            biometricViewModel.credentialsCipher()?.let { authenticateWithBiometric(it) }

        }
        // LiveData observers
        observe<Boolean>(
            signInViewModel.loadingLiveData,
            success = { state -> if (state) setLoadingState(true) },
            loading = { state -> if (!state) setLoadingState(false) }
        )

        // On a successful sign-in, a changed access token forces the chooser past its biometric
        // check. The current user is then loaded, and its success closes this dialog through the
        // next observer.
        observe<AccountViewModel.SignInResult>(
            signInViewModel.successLiveData,
            success = { result ->
                maybeShowAccountChooser(result.accessTokenChanged == true)
                profileViewModel.getCurrentUser()
            },
            loading = { toggle -> if (toggle) setLoadingState(true) }
        )

        // Final step of every sign-in path: it resets the notification flag, hides the progress
        // bar and dismisses the dialog.
        observe<Any?>(
            profileViewModel.successState,
            success = {
                navigationController?.setIsNotificationCreated(false)
                setLoadingState(false)
                dismiss()
            }
        )

        // Sign-in errors go through handleLoginEvent, which may hand off to SMS verification, a
        // retry, enrollment or the terms dialog.
        observe<FormErrorBase>(
            signInViewModel.errorLiveData,
            success = { error -> handleLoginEvent(error) },
            failure = { dismissLimitsDialog() }
        )

        // Errors from accountViewModel skip handleLoginEvent's special cases and are displayed
        // directly.
        observe<FormErrorBase>(accountViewModel.errorLiveData, success = { error -> displayError(error) })

        observe<Any?>(
            accountViewModel.resultLiveData,
            success = { info -> dismissLimitsDialog() },
            failure = { hideProgress() }
        )

        observe<Boolean>(
            accountViewModel.loadingLiveData,
            success = { loading -> if (loading) showLimitsLoadingOverlay() },
            loading = { loading -> if (!loading) hideLimitsLoadingOverlay() }
        )

        // Decrypted credentials fill the form and sign in at once. On failure, the prompt is
        // reopened with a fresh cipher when one is available.
        observe<SignInValue>(
            biometricViewModel.biometricLiveData,
            success = { data -> fillCredentials(data) },
            failure = { _ -> biometricViewModel.credentialsCipher()?.let { authenticateWithBiometric(it) } }
        )

        // A true value on the loading channel re-evaluates whether the OTP button is enabled.
        observe<String>(
            signInViewModel.messageLiveData,
            success = { msg -> showToastDialog(msg, false) },
            loading = { update -> if (update) updateLoginButton() }
        )

        // A successful OTP request opens the code-entry dialog; a failure is displayed as a form
        // error.
        observe<Any?>(signInViewModel.otpLiveData, success = { showOtpLogin() }, failure = { error -> displayError(error) })

        lifecycleScope.launch { sessionViewModel.logout() }

        // Update button state
        updateLoginButton()

        // Prefill credentials if provided
        val prefilledUsername = arguments?.getString("PREFILLED_USERNAME").orEmpty()
        val prefilledPassword = arguments?.getString("PREFILLED_PASSWORD").orEmpty()
        // Both values are needed; a prefilled username alone is not filled in. fillCredentials
        // also starts the sign-in immediately.
        if (prefilledUsername.isNotEmpty() && prefilledPassword.isNotEmpty()) {
            fillCredentials(SignInValue(prefilledUsername, prefilledPassword))
        }

        // Called with false, so the chooser appears only when biometric login is unavailable,
        // along with the other checks in maybeShowAccountChooser.
        maybeShowAccountChooser(false)
    }

    /**
     * Touches the OTP button only when a configuration exists and OTP login is enabled; otherwise
     * its state is left as it is. The "null" text is removed first, so a username value of null
     * (which prints as "null") counts as empty and disables the button.
     */
    fun updateLoginButton() {
        val value = AppConfigHolder.initialConfiguration
        if(value!=null&&value.otpLoginEnabled){
            (binding.buttonTwo as Button).isEnabled =
                (binding.inputWidget as DefaultEditTextWidget).value.value.toString().replace("null", "").isNotEmpty()
        }
    }

    /** The code was sent: the OTP dialog takes it for the username typed in, and closes this login once signed in. */
    fun showOtpLogin() {
        // The username is read before the field is cleared below, so the dialog receives what was
        // typed.
        val username = (binding.inputWidget as DefaultEditTextWidget).value.value.toString()
        val dialog = OtpLoginDialogFragment()
        dialog.resultCallback = DismissAction(this, 1)
        val bundle = Bundle()
        bundle.putString("USERNAME", username)
        dialog.arguments = bundle
        // Falls back to parentFragmentManager when there is no navigation controller.
        dialog.show(navigationController?.fragmentManager ?: parentFragmentManager, "LOGIN_FRAGMENT")
        (binding.inputWidget as DefaultEditTextWidget).setValue("")
        setLoadingState(false)
    }

    /**
     * Returns without signing in or showing loading unless an account was chosen.
     */
    fun signInWithOAuth() {
        val auth = oAuthModel ?: return
        setLoadingState(true)
        signInViewModel.signIn(SignInValue(auth.username, auth.password))
    }

    fun currentCredentials(): SignInValue = SignInValue(
        (binding.inputWidget as DefaultEditTextWidget).value.value.toString(),
        (binding.groupTwo as DefaultPasswordWidget).value.value.toString()
    )

    /**
     * Loading is stopped first; a branch that retries switches it back on.
     */
    fun handleLoginEvent(event: FormErrorBase) {
        setLoadingState(false)
        when (event) {
            is ValidationFieldsError -> {
                // One line per field error, each resolved through NameResolver after lowercasing
                // with Locale.ROOT so the key does not depend on the device locale. For example,
                // two errors produce "a\nb\n", with a trailing newline.
                var message = ""
                (event.errors as List<ValidationFieldError>).forEach {
                    message += NameResolver.resolveAlias((it.error.second as String).lowercase(Locale.ROOT)) + "\n"
                }
                showToastDialog(message, true)
            }

            is SmsSignInRequired -> {
                // Hands the typed username and password to the SMS verification screen.
                navigationController?.showSmsVerification(
                    (binding.inputWidget as DefaultEditTextWidget).value.value.toString(),
                    (binding.groupTwo as DefaultPasswordWidget).value.value.toString()
                )
                observeState()
            }

            is AlaAccountForceLoginError -> {
                // Signs in again with the username and password carried by the error itself.
                setLoadingState(true)
                signInViewModel.signIn(
                    SignInValue(
                        event.username,
                        event.password
                    )
                )
            }

            is MainLimitNotSet -> {
                // Each missing field falls back separately to what was typed. For example, a null
                // username with a set password sends the typed username together with the error's
                // password. Since showMessage is false, this does not dismiss the dialog when
                // enrollment is not possible.
                offerFingerprintEnrollment(
                    showMessage = false,
                    value = SignInValue(
                        event.username ?: currentCredentials().username,
                        event.password ?: currentCredentials().password
                    )
                )
                dismissLimitsDialog()
            }

            is TermsAndConditionsRequired -> {
                // The host shows the terms dialog, then this dialog closes.
                hostActivity?.showTermsAndConditionsDialog()
                dismiss()
            }

            else -> displayError(event)
        }
    }

    /**
     * Offers enrollment only when all three hold: the user has not denied biometric login, no
     * "ciphertext_wrapper" sample is stored yet, and strong biometrics are available. Otherwise it
     * dismisses only if showMessage is true. On success, it queues the dialog with the activity's
     * handler, shows the scan dialog with the credentials and then dismisses.
     */
    fun offerFingerprintEnrollment(showMessage: Boolean, value: SignInValue) {
        val sampleStore = biometricViewModel.tokenRepository.keyStore
        val loginDenied = (sampleStore.preferences.preferences as SharedPreferences).getBoolean("BIOMETRIC_LOGIN_DENIED", false)
        val isAlreadySaved = sampleStore.getSample("ciphertext_wrapper") != null

        val canEnroll = !loginDenied && !isAlreadySaved &&
                BiometricManager.from(
                    (biometricViewModel.prefsRepository.payload as ApplicationHolder).application
                ).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

        if (!canEnroll) {
            if (showMessage) dismiss()
            return
        }

        // Without a BaseActivity, the pending-dialog bookkeeping is skipped but the scan dialog is
        // still shown.
        val dialogHandler = (activity as BaseActivity?)?.dialogHandler
        if (dialogHandler != null) {
            dialogHandler.currentDialog = "DIALOG_FINGER_PRINT"
            dialogHandler.pendingDialogs.add(
                DialogHandlerObject("DIALOG_FINGER_PRINT", hashMapOf())
            )
        }

        // navigationController must be non-null at this point; otherwise this line throws.
        val navigation = navigationController!!
        val fingerprintDialog = FingerprintScanDialog().apply {
            arguments = Bundle().apply {
                putString("USERNAME", value.username)
                putString("PASSWORD", value.password)
            }
        }

        // The scan dialog is shown before dismiss() closes this login dialog.
        fingerprintDialog.show(navigation.dialogFragmentManager, "FINGERPRINT_SCANNING_FRAGMENT")

        dismiss()
    }

    /**
     * Shows the credentials in both fields and then signs in immediately. The biometric, prefill
     * and biometric-observer paths all use it.
     */
    fun fillCredentials(value: SignInValue) {
        (binding.inputWidget as DefaultEditTextWidget).setValueWithAnimation(value.username)
        (binding.groupTwo as DefaultPasswordWidget).setValueWithAnimation(value.password)

        signInViewModel.signIn(value)
        setLoadingState(true)
    }

    /**
     * Does nothing when the fragment has no activity. The cipher is wrapped in a CryptoObject, so
     * the authentication result carries the unlocked cipher that readCredentials uses. Of the two
     * callback handlers, one calls dismissLimitsDialog, and the other fills the form and signs in
     * when credentials can be read.
     */
    fun authenticateWithBiometric(cipher: Cipher) {
        activity?.let { fragmentActivity ->
            biometricPrompt = BiometricPrompt(
                fragmentActivity,
                ContextCompat.getMainExecutor(fragmentActivity),
                BiometricAuthCallback(
                    biometricHelper,
                    { dismissLimitsDialog() },
                    { result -> biometricViewModel.readCredentials(result as BiometricPrompt.AuthenticationResult)?.let { data -> fillCredentials(data) } })
            ).also { prompt ->
                prompt.authenticate(
                    BiometricPromptFactory.buildPromptInfo(fragmentActivity),
                    BiometricPrompt.CryptoObject(cipher)
                )
            }
        }
    }

    /**
     * The checks run in order: not blocked, then forced or biometric unavailable, then no
     * prefilled values, then at least one saved account and not already shown. For example, with
     * showAlways false and biometric login available, it returns at the second check.
     */
    fun maybeShowAccountChooser(showAlways: Boolean) {
        if (autoFillBlocked) return
        val shouldShow = showAlways || !biometricViewModel.isBiometricLoginAvailable()
        if (!shouldShow) return
        val prefilledUser = arguments?.getString("PREFILLED_USERNAME").orEmpty()
        val prefilledPass = arguments?.getString("PREFILLED_PASSWORD").orEmpty()
        if (prefilledUser.isNotEmpty() || prefilledPass.isNotEmpty()) return
        val hasAccounts = !(signInViewModel.chatStatus.loadCredentials() as Collection<*>).isEmpty()
        if (hasAccounts && !accountChooserShown) {
            accountChooserShown = true
            val navigation = navigationController!!
            val chooser = FastLoginFragment()
            // The chooser cannot be cancelled. Picking an account stores it in oAuthModel and
            // signs in with it.
            chooser.isCancelable = false
            chooser.onAccountSelected = { account: OAuthModel ->
                oAuthModel = account
                signInWithOAuth()
            }
            chooser.show(navigation.dialogFragmentManager, "BOTTOM_SHEET_CHOOSE_USER_ACCOUNT")
        }
    }

    /**
     * Shows exactly one of the login button or the progress bar.
     */
    fun setLoadingState(loading: Boolean) {
        (binding.buttonOne as Button).setVisibleOrInvisible(!loading)
        (binding.progressBar as ProgressBar).setVisibleOrInvisible(loading)
    }
}
