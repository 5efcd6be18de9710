/*
 * A dialog fragment for enabling fingerprint login, where the user types a password under a
 * username field and confirms. On confirm it asks the prompt factory whether biometrics are
 * available. Depending on the answer it opens FingerprintScanDialog with the entered credentials,
 * closes itself, or offers enrollment in system settings. It observes the BiometricViewModel's
 * login and error flows. A non-null login reports its usernameReason through callback and requests
 * a chat user sync, while an error shows its message in the error widget. The caller sets factory
 * and callback.
 */
package app.login

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import databinding.FragmentFingerprintLoginBinding
import extensions.observeFlow
import extensions.observeFlowLatest
import app.marketing.BiometricPromptFactory
import app.viewmodel.BiometricViewModel
import app.viewmodel.MainViewModel

class FingerprintLoginDialog : HiltSignInBaseFragment() {
    private val loginViewModel: Lazy<MainViewModel> = viewModels()
    private val fingerprintViewModel: Lazy<BiometricViewModel> = viewModels()
    lateinit var binding: FragmentFingerprintLoginBinding
    var factory: BiometricPromptFactory? = null
    /**
     * Called with usernameReason after each non-null login emission; while null, logins are not
     * reported.
     */
    var callback: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_fingerprint_login, container, false)
        val viewBinding = FragmentFingerprintLoginBinding.bind(view)
        this.binding = viewBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFlow(fingerprintViewModel.value.loginLiveData) { user ->
            user?.let {
                callback?.invoke(it.usernameReason)
                loginViewModel.value.triggerChatUserSync()
            }
        }
        observeFlow(fingerprintViewModel.value.errorLiveData, {
            // Errors whose throwable or message is null leave the error text unchanged.
            it.throwable?.message?.let { errorText ->
                setErrorText(errorText)
            }
        }, {
            setShouldHideErrorWidget()
        })
        // Collected with an empty handler, so its values have no effect in this dialog.
        observeFlowLatest(loginViewModel.value.chatUserResultLiveData) {}

        with(binding){
            buttonNo.text = getLocalizedString(R.string.button_cancel)
            buttonYes.text = getLocalizedString(R.string.label_confirm)
            textViewInstructions.text = getLocalizedString(R.string.fingerprint_login_instructions)
            textViewUsername.text = getLocalizedString(R.string.label_username)
            headerDialog.valueText.text = getLocalizedString(R.string.fingerprint_login)
            editTextPassword.setup(DefaultEditTextUI("PASSWORD", R.string.password_hint))
            // A logout is requested each time the view is created, before the user confirms
            // anything.
            loginViewModel.value.triggerLogout()
        }
        binding.headerDialog.iconView.setOnClickListener { dismiss() }
        binding.buttonNo.setOnClickListener { dismiss() }
        binding.buttonYes.setOnClickListener {
            // The availability check runs through CoroutineLauncher under the "requestFingerprint"
            // context, and the success lambda branches on the returned state.
            CoroutineLauncher.singleRequest(
                context = "requestFingerprint",
                request = { factory?.triggerFingerprintAvailability() },
                success = { biometricAvailabilityState: BiometricAvailabilityState ->
                    when (biometricAvailabilityState) {
                        BiometricAvailabilityState.AVAILABLE -> {
                            // Passes the displayed username text and the typed password to the
                            // scan dialog, and its onResult clears the error text. The
                            // "DIALOG_FINGER_PRINT" tag is the one FingerprintScanDialog.dismiss
                            // passes on.
                            QueuedDialog.scanFingerprintDialog(
                                userLogin = binding.textViewUsernameValue.text.toString(),
                                userPassword = binding.editTextPassword.value(),
                                onResult = { setErrorText("") }
                            ).show(parentFragmentManager,"DIALOG_FINGER_PRINT")
                        }

                        // Closes without showing any message.
                        BiometricAvailabilityState.NOT_AVAILABLE -> dismiss()

                        BiometricAvailabilityState.NEEDS_ENROLLMENT -> {
                            // The enrollment dialog is shown through activityAttach.runIfStarted,
                            // and its action opens the system screen for
                            // Settings.ACTION_BIOMETRIC_ENROLL.
                            activityAttach.runIfStarted {
                                QueuedDialog.fingerprintEnroll {
                                    startActivity(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
                                }.show(parentFragmentManager,"DIALOG_ENROLL")
                            }
                        }
                    }
                }
            )
        }
    }
}
