/*
 * A dialog fragment that asks the user to confirm signing in with a fingerprint. When the view is
 * created it reads the username and password from its arguments and fills its views with localized
 * text. Pressing yes asks the prompt factory to authenticate, with onAuthenticationSucceeded as
 * the success callback, and that callback passes the credentials and the prompt result to the
 * BiometricViewModel. Any emission on the view model's loginLiveData closes the dialog. The caller
 * must set factory before yes is pressed.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import databinding.FragmentFingerprintScanningBinding
import observers.observeFlow
import app.marketing.BiometricPromptFactory
import app.ui.util.setVisibleOrGone
import app.viewmodel.BiometricViewModel

class FingerprintScanDialog : HiltBiometricBaseFragment() {

    private val fingerprintViewModel: Lazy<BiometricViewModel> = viewModels()
    lateinit var binding: FragmentFingerprintScanningBinding
    /**
     * Null until the caller assigns it; while null, the yes button's safe call skips
     * authentication and nothing visible happens.
     */
    var factory: BiometricPromptFactory? = null
    /**
     * Keeps the empty default when the dialog has no arguments.
     */
    var username = ""
    var password = ""

    override fun dismiss() {
        super.dismiss()
        // Passes the same tag that FingerprintLoginDialog uses when it shows this dialog.
        dismissQueuedDialog("DIALOG_FINGER_PRINT")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_fingerprint_scanning, container, false)
        val viewBinding = FragmentFingerprintScanningBinding.bind(view)
        binding = viewBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The two-argument getString returns "" when the key is absent, so a missing
            // credential becomes an empty string.
            username = it.getString("USERNAME", "")
            password = it.getString("PASSWORD", "")
        }
        with(binding){
            headerDialog.textViewTitle.text = getLocalizedString(R.string.fingerprint_scanning)
            textViewInstructions.text = getLocalizedString(R.string.fingerprint_scanning_instruction)
            buttonNo.text = getLocalizedString(R.string.no_label)
            buttonYes.text = getLocalizedString(R.string.yes_label)
        }
        with(binding){
            buttonNo.setOnClickListener {
                dismiss()
            }
            buttonYes.setOnClickListener {
                // The bound method reference keeps this fragment as receiver, so the callback can
                // update this dialog's binding.
                factory?.authenticate(
                    this@FingerprintScanDialog,
                    this@FingerprintScanDialog::onAuthenticationSucceeded
                )
            }

            headerDialog.imageViewCheckbox.setOnClickListener {
                dismiss()
            }
        }

        // The emitted value is ignored, so every emission closes the dialog.
        observeFlow(fingerprintViewModel.value.loginLiveData, {
            dismiss()
        })
    }

    // Hides the buttons, shows the progress and signs in with the stored credentials.
    private fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        with(binding){
            buttonYes.setVisibleOrGone(false)
            buttonNo.setVisibleOrGone(false)
            progress.setVisibleOrGone(true)
        }
        // Both the credentials and the prompt result go to the view model; closing happens only
        // through the loginLiveData observer above.
        fingerprintViewModel.value.saveCredentialsIfNeeded(SignInValue(username, password), result)
    }

}
