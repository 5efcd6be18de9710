/*
 * Shows an exit survey screen: a form inside the content container with continue and skip buttons,
 * and later a success view in its place. Button clicks send actions to the view model. handleState
 * takes the states that come back and does one of two things. A Showing state updates the buttons
 * and embeds the form once. A Success state logs the chosen reasons and replaces the content with
 * a success layout. The fragment is also the form's host and exposes the view model as its form
 * actions, so the embedded form and the buttons drive one view model.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.fragment.app.viewModels
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseSNSFragment
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.ixrevan.sns.databinding.ExitSurveyBinding
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.common.ActivityUtils
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.bindView
import com.ixrevan.sns.internal.core.presentation.form.FormActions
import com.ixrevan.sns.internal.core.presentation.form.FormHost
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState

internal class ExitSurveyFragment : BaseSNSFragment<ExitSurveyBinding, ExitSurveyViewModel.State, ExitSurveyViewModel>(), FormHost {

    companion object {
        fun newInstance(): Fragment = ExitSurveyFragment()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ExitSurveyBinding =
        ExitSurveyBinding.inflate(inflater, container, false)

    /**
     * The factory gets this fragment, the service locator and the fragment arguments, and
     * viewModels keeps the created instance for this fragment across configuration changes.
     */
    override val viewModel: ExitSurveyViewModel by viewModels {
        ExitSurveyViewModelFactory(this, serviceLocator, arguments)
    }

    override val poweredByText by bindView<TextView?>(R.id.sns_powered)
    override val logTag: String get() = "SNSExitSurveyFragment"
    /**
     * This same value goes into every analytics event here and into the embedded form's factory.
     */
    override val idDocSetType: String get() = "TYPE_UNKNOWN"

    val toolBar by bindView<SNSToolbarView?>(R.id.sns_toolbar)

    private val content by bindView<ViewGroup?>(R.id.sns_content)
    val btnContinue by bindView<TextView?>(R.id.sns_continue)
    val btnSkip by bindView<TextView?>(R.id.sns_skip)

    // The form fragment currently hosted in the content container, if any
    val findFormFragment: Fragment? get() = content?.let { childFragmentManager.findFragmentById(it.id) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolBar?.setCloseButtonVisible(false)
        btnSkip?.setOnClickListener { onSkipClicked() }
        btnContinue?.apply {
            // Continue stays disabled until a Showing state sets buttonEnabled, so it cannot be
            // pressed before the view model allows it.
            isEnabled = false
            setOnClickListener { onContinueClicked() }
        }

        ThemeHelper.currentTheme
    }

    fun onSkipClicked() {
        // Skip is tracked when it is clicked, while continue is tracked only once a Success state
        // arrives, together with the selected reasons.
        analyticsDelegate.trackEvent(screen, idDocSetType, Control.SkipButton)
        viewModel.sendAction(ExitSurveyViewModel.ExitSurveyAction.SkipAction)
    }

    fun onContinueClicked() {
        viewModel.sendAction(ExitSurveyViewModel.ExitSurveyAction.ContinueAction)
    }

    /**
     * The embedded form reaches the view model through FormHost, so form input and button clicks
     * both go to the same view model.
     */
    override val formActions: FormActions
        get() = viewModel

    override fun handleState(state: ExitSurveyViewModel.State, savedInstanceState: Bundle?) {
        if (state is ExitSurveyViewModel.State.Showing) {
            btnContinue?.isEnabled = state.buttonEnabled
            // Null texts become empty strings, so a missing label clears the button text instead
            // of keeping an earlier one.
            showForm(state.continueText.orEmpty(), state.skipText.orEmpty())
        } else if (state is ExitSurveyViewModel.State.Success) {
            // The selected options are copied into a list for the analytics payload, under the key
            // reasons.
            val options = state.selectedOptions.toList()
            analyticsDelegate.trackEvent(screen, idDocSetType, Control.ContinueButton, mapOf("reasons" to options))
            showSuccess(state.successText.orEmpty())
        }
    }

    fun showForm(continueText: String, skipText: String) {
        // Without the container there is nowhere to add the form, so nothing is updated, and that
        // includes the button labels.
        val content = content ?: return

        btnContinue?.text = continueText
        btnSkip?.text = skipText

        // handleState runs for every Showing state, including ones that only toggle the button, so
        // the form is set up once and later states leave it as it is.
        if (findFormFragment != null) {
            return
        }

        val formFragment = FormFragment.FormFragmentFactory.newInstance("ExitSurvey", idDocSetType)

        // commitNow adds the form synchronously, so findFormFragment already finds it when the
        // next state arrives. allowStateLoss lets the transaction run even after the state has
        // been saved.
        childFragmentManager.commitNow(allowStateLoss = true) {
            add(content.id, formFragment)
        }
    }

    fun showSuccess(successText: String) {
        // The form fragment is removed through the child fragment manager, because clearing the
        // container's views alone would leave the fragment attached.
        findFormFragment?.let { childFragmentManager.commit { remove(it) } }
        // Hiding both buttons leaves the success view with no further action to take.
        btnContinue?.visibility = View.GONE
        btnSkip?.visibility = View.GONE
        content?.apply {
            ActivityUtils.resetGroup(this)
            removeAllViews()

            // The success layout is inflated and attached straight into the container that was
            // just emptied.
            val stepView = LayoutInflater.from(requireContext()).inflate(R.layout.sns_exit_survey_success, this, true)
            stepView.findViewById<SNSImageView>(R.id.sns_success_icon)?.apply {
                setImageDrawable(
                    AppInfo.instance.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.SUCCESS.imageName)
                )
                setSNSStepState(SNSStepState.PROCESSING)
            }
            // The title receives the success text, which is an empty string when the state carried
            // none.
            stepView.findViewById<TextView>(R.id.sns_success_title)?.let { ActivityUtils.setTextSafely(it, successText) }
        }
    }
}
