package unico

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.result.StateHandler
import app.result.SuccessState
import app.ui.binding.FragmentVerificationBinding
import app.ui.observe.observeFlow
import app.ui.util.setVisibleOrGone
import app.viewmodel.AuthViewModel
import be.evvaria.meridianbet.common.R

class UnicoVerificationFragment : BaseUnicoDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    lateinit var binding: FragmentVerificationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVerificationBinding.inflate(inflater, container, false)

        return binding.root
    }

    var isInitialized: Boolean = true
    var wasResumed: Boolean = false

    /**
     * Runs on every return to this screen, clearing any progress left from a verification tap and
     * reloading the current user.
     */
    override fun onResume() {
        super.onResume()
        setProgressVisible(false)
        viewModel.loadingState.postValue(StateHandler(SuccessState(null, true)))
        viewModel.getCurrentUser()
    }

    /**
     * Progress bar and main layout are shown exclusively, never both at once.
     */
    fun setProgressVisible(isVisible: Boolean) {
        binding.progressBar.setVisibleOrGone(isVisible)
        binding.mainLayout.setVisibleOrGone(!isVisible)
    }


    val viewModel: AuthViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            headerBinding.headerText.setText(localizedString(R.string.unico_title))

            verification1Text.text = localizedString(R.string.unico_verify_account)
            verification1Desc1Text.text = localizedString(R.string.unico_verify_account_desc_1)
            verification1Desc2Text.text = localizedString(R.string.unico_verify_account_desc_2)
            verificationButton2.text = localizedString(R.string.unico_verify_account_button)

            verification2Text.text = localizedString(R.string.unico_verify_address)
            verification2Desc1Text.text = localizedString(R.string.unico_verify_address_desc_1)
            verification2Desc2Text.text = localizedString(R.string.unico_verify_address_desc_2)
            verificationButton1.text = localizedString(R.string.unico_verify_address_button)

            verification1Text.setOnClickListener {
            }

            // Same action as verificationButton2; progress stays shown until the loading or result
            // state hides it.
            verification2Text.setOnClickListener {
                setProgressVisible(true)
                viewModel.unico()
            }

            headerBinding.backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            verificationButton2.setOnClickListener {
                setProgressVisible(true)
                viewModel.unico()
            }

            // The first handler shows progress and the third hides it; the second takes no action.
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

            observeFlow(viewModel.resultState, {
                // Failure hides progress so the screen can be used again, and a snackbar appears
                // only when a message exists.
                onFailure {
                    setProgressVisible(false)
                    message?.let { snackbar(it) }

                }
            })

            observeFlow(viewModel.successState, {
                onAccountResult {
                    bindVerificationStatus(isAccountVerified)
                }
            })
        }
        // Starts in the not-verified state until the account result from the view model arrives.
        bindVerificationStatus(false)
    }

    fun bindVerificationStatus(isAccountVerified: Boolean) {

        with(binding) {
            // The verified branch hides the verification controls; the else branch leaves their
            // visibility unchanged.
            if (isAccountVerified) {
                statusText.text = localizedString(R.string.unico_status_verified)
                statusText.setBackgroundResource(R.drawable.bg_sumsum_verified)
                verificationGroup.visibility = View.GONE
                verificationDetails1.visibility = View.GONE
                statusText.setTextColor(requireContext().getColor(R.color.green_17BB00))
                sectionTitleText.text = localizedString(R.string.unico_your_account_is_verified)
                verifiedImage.setVisibleOrGone(true)
                sectionTitleText.setTextColor(requireContext().getColor(R.color.green_17BB00))
                sectionDescText.text = localizedString(R.string.unico_verified_description)
            } else {
                statusText.text = localizedString(R.string.unico_status_not_verified)
                statusText.setBackgroundResource(R.drawable.bg_sumsum_not_verified)
                statusText.setTextColor(requireContext().getColor(R.color.sumsum_not_verified_color))
                sectionTitleText.text = localizedString(R.string.unico_verify_your_account)
                verifiedImage.visibility = View.GONE
                sectionTitleText.setTextColor(requireContext().getColor(R.color.primary_text_color))
                sectionDescText.text = localizedString(R.string.unico_not_verified_description)
            }
        }
    }

}
