package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import app.ui.binding.FragmentVerificationBinding
import extensions.setVisibleOrGone
import listeners.BindingClickListener
import observers.observeResult
import app.viewmodel.LoadingViewModel

/**
 * Screen showing account verification status with entries to verify the account and address.
 */
class VerificationFragment : BaseFragment3() {

    val viewModel: LoadingViewModel by viewModels()

    lateinit var binding: FragmentVerificationBinding
    var isVerified: Boolean = false
    /**
     * Starts true; handlers may use it to tell the first status load from later ones.
     */
    var isFirstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerificationBinding.inflate(inflater, container)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBinding.headerText.text =
            getLocalizedString(R.string.sumsub_title)
        binding.verification1Text.text =
            getLocalizedString(R.string.sumsub_verify_account)
        binding.verification1Desc1Text.text =
            getLocalizedString(R.string.sumsub_verify_account_desc_1)
        binding.verification1Desc2Text.text =
            getLocalizedString(R.string.sumsub_verify_account_desc_2)
        binding.verificationButton2.text =
            getLocalizedString(R.string.sumsub_verify_account_button)
        binding.verification2Text.text =
            getLocalizedString(R.string.sumsub_verify_address)
        binding.verification2Desc1Text.text =
            getLocalizedString(R.string.sumsub_verify_address_desc_1)
        binding.verification2Desc2Text.text =
            getLocalizedString(R.string.sumsub_verify_address_desc_2)
        binding.verificationButton1.text =
            getLocalizedString(R.string.sumsub_verify_address_button)

        binding.verification1Text.setOnClickListener(SumsubClickListener(this, 0))
        binding.verification2Text.setOnClickListener(SumsubClickListener(this, 1))
        binding.headerBinding.backButton.setOnClickListener(SumsubClickListener(this, 2))
        binding.verificationButton2.setOnClickListener(SumsubClickListener(this, 3))

        // The fourth handler takes part in loading-state handling alongside the two status
        // handlers.
        observeResult(
            viewModel.loadingState,
            SumsubStatusHandler(this, 0),
            SumsubStatusHandler(this, 1),
            BindingClickListener(this, 13))
        observeResult(viewModel.errorState, SumsubStatusHandler(this, 2))
        observeResult(viewModel.dataState, SumsubStatusHandler(this, 3))

        // Draws the not-verified state first so the screen is consistent before the status
        // arrives.
        setVerifiedState(false)
        viewModel.loadVerificationStatus()
    }

    /**
     * The not-verified branch leaves verificationGroup and verification1Details visibility
     * unchanged, so after a verified render they stay hidden.
     */
    fun setVerifiedState(isVerified: Boolean) = binding.run {
        if (isVerified) {
            statusText.text = getLocalizedString(R.string.sumsub_status_verified)
            statusText.setBackgroundResource(R.drawable.bg_sumsum_verified)
            verificationGroup.setVisibility(View.GONE)
            verification1Details.setVisibility(View.GONE)
            statusText.setTextColor(requireContext().getColor(R.color.green_17BB00))
            sectionTitleText.text = getLocalizedString(R.string.sumsub_your_account_is_verified)
            verifiedImage.setVisibleOrGone(true)
            sectionTitleText.setTextColor(requireContext().getColor(R.color.green_17BB00))
            sectionDescText.text =
                getLocalizedString(R.string.sumsub_verified_description)
        } else {
            statusText.text = getLocalizedString(R.string.sumsub_status_not_verified)
            statusText.setBackgroundResource(R.drawable.bg_sumsum_not_verified)
            statusText.setTextColor(requireContext().getColor(R.color.sumsum_not_verified_color))
            sectionTitleText.text = getLocalizedString(R.string.sumsub_verify_your_account)
            verifiedImage.setVisibility(View.GONE)
            sectionTitleText.setTextColor(requireContext().getColor(R.color.primary_text_color))
            sectionDescText.text =
                getLocalizedString(R.string.sumsub_not_verified_description)
        }
    }
}
