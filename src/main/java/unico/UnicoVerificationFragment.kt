/*
 * Shows a dialog-styled screen that explains account verification through Unico and shows whether
 * the current account is verified. Tapping a verify control shows progress and calls
 * viewModel.unico(). When resultState then emits UnicoDataForSdkUI, that data goes to
 * navigationController.launchUnico; a failure hides progress and shows the error instead. Each
 * onResume hides progress, marks loading as finished and requests the current user, and the
 * MyAccountUI that successState emits sets the status through bindVerificationStatus. binding is
 * assigned in onCreateView, so every later callback depends on running after it.
 */
package unico

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.result.StateHandler
import app.result.SuccessState
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.FragmentVerificationBinding
import observers.observeFlow
import app.ui.util.setVisibleOrGone
import app.viewmodel.AuthViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import unico.BaseHiltFragment as BaseUnicoDialogFragment

class UnicoVerificationFragment : BaseUnicoDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate rather than in a later callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVerificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVerificationBinding.inflate(inflater, container)

        return binding.root
    }

    var isInitialized: Boolean = true
    var wasResumed: Boolean = false

    // The two explanation sections' open state (UnicoClickListener 0 and 1 toggle them).
    @JvmField var firstSectionExpanded: Boolean = false
    @JvmField var secondSectionExpanded: Boolean = false

    override fun onResume() {
        super.onResume()
        // A verify tap leaves progress shown until an observer hides it, so each return to the
        // screen resets it here. getCurrentUser then reloads the account, and the successState
        // observer recomputes the status from the result.
        setProgressVisible(false)
        viewModel.loadingState.postValue(StateHandler(SuccessState(null, true)))
        viewModel.getCurrentUser()
    }

    /**
     * Progress and mainLayout are shown one at a time: true shows the spinner and hides the
     * content, and false does the reverse.
     */
    fun setProgressVisible(isVisible: Boolean) {
        binding.progress.setVisibleOrGone(isVisible)
        binding.mainLayout.setVisibleOrGone(!isVisible)
    }


    /**
     * Scoped to this fragment and created on first access, which happens in onViewCreated or
     * onResume after the fragment is attached.
     */
    val viewModel: AuthViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            (cardviewHeader as AppBarHeaderBinding).headerText.setText(getLocalizedString(R.string.unico_title))

            (textViewVerification1 as TextView).text = getLocalizedString(R.string.unico_verify_account)
            (textViewVerification1Desc1 as TextView).text = getLocalizedString(R.string.unico_verify_account_desc_1)
            (textViewVerification1Desc2 as TextView).text = getLocalizedString(R.string.unico_verify_account_desc_2)
            (buttonVerification2 as TextView).text = getLocalizedString(R.string.unico_verify_account_button)

            (textViewVerification2 as TextView).text = getLocalizedString(R.string.unico_verify_address)
            (textViewVerification2Desc1 as TextView).text = getLocalizedString(R.string.unico_verify_address_desc_1)
            (textViewVerification2Desc2 as TextView).text = getLocalizedString(R.string.unico_verify_address_desc_2)
            buttonVerification1.text = getLocalizedString(R.string.unico_verify_address_button)

            textViewVerification1.setOnClickListener {
            }

            // Same action as buttonVerification2; progress stays shown until the loading or result
            // state hides it.
            textViewVerification2.setOnClickListener {
                setProgressVisible(true)
                viewModel.unico()
            }

            (cardviewHeader as AppBarHeaderBinding).backButton.setOnClickListener {
                // Closes this screen by popping it from the navigation back stack.
                findNavController().popBackStack()
            }

            buttonVerification2.setOnClickListener {
                setProgressVisible(true)
                viewModel.unico()
            }

            // The first callback shows progress and the third hides it; the second callback does
            // nothing.
            observeFlow(
                viewModel.loadingState,
                {
                    setProgressVisible(true)
                },
                {
                },
                {
                    setProgressVisible(false)
                }
            )

            // The SDK inputs of the lookup start the Unico verification when present.
            observeFlow<Any?>(viewModel.resultState, {
                (it as? UnicoDataForSdkUI)?.let { data -> navigationController?.launchUnico(data) }
            }, {
                // Failure hides progress so the screen can be used again, and the error is shown.
                setProgressVisible(false)
                displayError(it)
            })

            // The account result: verified once its Unico status is APPROVED.
            observeFlow<Any?>(viewModel.successState, {
                (it as? MyAccountUI)?.let { account ->
                    bindVerificationStatus(account.unicoStatus == "APPROVED")
                }
            })
        }
        // Starts the screen in the not-verified look; the successState observer switches it once
        // an account with status APPROVED arrives.
        bindVerificationStatus(false)
    }

    /**
     * True shows the verified text, green colours and the verified image, and hides
     * groupVerification1 and verificationDetails1. False shows the not-verified texts and colours
     * and hides the image. Only the true branch changes the visibility of groupVerification1 and
     * verificationDetails1.
     */
    fun bindVerificationStatus(isAccountVerified: Boolean) {

        with(binding) {
            if (isAccountVerified) {
                (textViewStatus as TextView).text = getLocalizedString(R.string.unico_status_verified)
                (textViewStatus as TextView).setBackgroundResource(R.drawable.bg_sumsum_verified)
                groupVerification1.visibility = View.GONE
                verificationDetails1.visibility = View.GONE
                (textViewStatus as TextView).setTextColor(requireContext().getColor(R.color.green_17BB00))
                textViewSectionTitle.text = getLocalizedString(R.string.unico_your_account_is_verified)
                imageViewVerified.setVisibleOrGone(true)
                textViewSectionTitle.setTextColor(requireContext().getColor(R.color.green_17BB00))
                textViewSection1Desc.text = getLocalizedString(R.string.unico_verified_description)
            } else {
                (textViewStatus as TextView).text = getLocalizedString(R.string.unico_status_not_verified)
                (textViewStatus as TextView).setBackgroundResource(R.drawable.bg_sumsum_not_verified)
                (textViewStatus as TextView).setTextColor(requireContext().getColor(R.color.sumsum_not_verified_color))
                textViewSectionTitle.text = getLocalizedString(R.string.unico_verify_your_account)
                imageViewVerified.visibility = View.GONE
                textViewSectionTitle.setTextColor(requireContext().getColor(R.color.primary_text_color))
                textViewSection1Desc.text = getLocalizedString(R.string.unico_not_verified_description)
            }
        }
    }

}
