/*
 * Shows the account and address verification screen as a title-less dialog and shows whether the
 * account is verified. onCreateView inflates FragmentVerificationBinding. onViewCreated then sets
 * the localized texts, gives the two section titles, the back button and a verification button
 * click listeners, and observes the loading, error and data states of LoadingViewModel. The screen
 * is first drawn as not verified, and then fetchSummary requests the status. setVerifiedState
 * switches the status badge, the section title and description, and the check icon between the two
 * states.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.FragmentVerificationBinding
import app.ui.util.setVisibleOrGone
import observers.observeResult
import app.viewmodel.LoadingViewModel
import app.account.ui.HiltBaseFragmentB2 as BaseFragment3

class VerificationFragment : BaseFragment3() {

    val viewModel: LoadingViewModel by viewModels()

    /**
     * Assigned in onCreateView and used by every later step, so it must not be read before then.
     */
    lateinit var binding: FragmentVerificationBinding
    @JvmField
    var isVerified: Boolean = false
    @JvmField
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

        (binding.cardviewHeader as AppBarHeaderBinding).headerText.text =
            getLocalizedString(R.string.sumsub_title)
        (binding.textViewVerification1 as TextView).text =
            getLocalizedString(R.string.sumsub_verify_account)
        (binding.textViewVerification1Desc1 as TextView).text =
            getLocalizedString(R.string.sumsub_verify_account_desc_1)
        (binding.textViewVerification1Desc2 as TextView).text =
            getLocalizedString(R.string.sumsub_verify_account_desc_2)
        (binding.buttonVerification2 as TextView).text =
            getLocalizedString(R.string.sumsub_verify_account_button)
        (binding.textViewVerification2 as TextView).text =
            getLocalizedString(R.string.sumsub_verify_address)
        (binding.textViewVerification2Desc1 as TextView).text =
            getLocalizedString(R.string.sumsub_verify_address_desc_1)
        (binding.textViewVerification2Desc2 as TextView).text =
            getLocalizedString(R.string.sumsub_verify_address_desc_2)
        binding.buttonVerification1.text =
            getLocalizedString(R.string.sumsub_verify_address_button)

        // Each listener receives the fragment and an index, so one listener class serves all four
        // controls.
        binding.textViewVerification1.setOnClickListener(SumsubClickListener(this, 0))
        binding.textViewVerification2.setOnClickListener(SumsubClickListener(this, 1))
        (binding.cardviewHeader as AppBarHeaderBinding).backButton.setOnClickListener(SumsubClickListener(this, 2))
        binding.buttonVerification2.setOnClickListener(SumsubClickListener(this, 3))

        observeResult(
            viewModel.loadingState,
            SumsubStatusHandler(this, 0),
            SumsubStatusHandler(this, 1),
            // While the status loads the spinner replaces the content.
            { loading: Boolean ->
                binding.progress.setVisibleOrGone(loading)
                // The main layout is hidden for exactly as long as the progress bar shows.
                binding.mainLayout.setVisibleOrGone(!loading)
            })
        observeResult(viewModel.errorState, SumsubStatusHandler(this, 2))
        observeResult(viewModel.dataState, SumsubStatusHandler(this, 3))

        // Drawn as not verified first, so the screen shows a status before fetchSummary answers.
        setVerifiedState(false)
        viewModel.fetchSummary()
    }

    /**
     * The not-verified branch leaves groupVerification1 and verificationDetails1 visibility
     * unchanged, so after a verified render they stay hidden.
     */
    fun setVerifiedState(isVerified: Boolean) = binding.run {
        // The parameter shadows the isVerified field, and this method leaves the field unchanged.
        if (isVerified) {
            (textViewStatus as TextView).text = getLocalizedString(R.string.sumsub_status_verified)
            (textViewStatus as TextView).setBackgroundResource(R.drawable.bg_sumsum_verified)
            groupVerification1.setVisibility(View.GONE)
            verificationDetails1.setVisibility(View.GONE)
            (textViewStatus as TextView).setTextColor(requireContext().getColor(R.color.green_17BB00))
            textViewSectionTitle.text = getLocalizedString(R.string.sumsub_your_account_is_verified)
            // The check icon is visible only in the verified branch; the other branch sets it to
            // GONE.
            imageViewVerified.setVisibleOrGone(true)
            textViewSectionTitle.setTextColor(requireContext().getColor(R.color.green_17BB00))
            textViewSection1Desc.text =
                getLocalizedString(R.string.sumsub_verified_description)
        } else {
            (textViewStatus as TextView).text = getLocalizedString(R.string.sumsub_status_not_verified)
            (textViewStatus as TextView).setBackgroundResource(R.drawable.bg_sumsum_not_verified)
            (textViewStatus as TextView).setTextColor(requireContext().getColor(R.color.sumsum_not_verified_color))
            textViewSectionTitle.text = getLocalizedString(R.string.sumsub_verify_your_account)
            imageViewVerified.setVisibility(View.GONE)
            textViewSectionTitle.setTextColor(requireContext().getColor(R.color.primary_text_color))
            textViewSection1Desc.text =
                getLocalizedString(R.string.sumsub_not_verified_description)
        }
    }
}
