/*
 * Runs the proof-of-address step. A Document read from the arguments feeds the view model factory
 * and supplies the document type used in analytics and in the form. When the view model emits
 * ShowDataFormEvent, the progress view gives way to a child form fragment and an enabled continue
 * button; its click records analytics and sends the address data. Other events go to the base
 * class. The view model also serves as the form's actions through FormHost.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.BaseEvents
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.ActivityUtils
import com.ixrevan.sns.internal.core.common.ViewDelegates
import com.ixrevan.sns.internal.core.presentation.form.FormActions
import com.ixrevan.sns.internal.core.presentation.form.FormHost
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.presentation.preview.photo.BasePhotoFragment
import com.ixrevan.sns.internal.features.presentation.preview.photo.poa.ProofOfAddressViewModel.ShowDataFormEvent
import compat.getParcelableCompat

internal class ProofOfAddressFragment : BasePhotoFragment<ProofOfAddressViewModel>(), FormHost {

    private val formContainer: ViewGroup? by ViewDelegates.bindView(this, R.id.sns_form_placeholder)

    /**
     * Null when the arguments or the stored document are missing; NONE mode adds no locking across
     * threads.
     */
    private val document: Document? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let { getParcelableCompat(it, "ARGS_DOCUMENT", Document::class.java) }
    }

    override var screen: Screen = Screen.ProofOfAddressFormScreen

    override val viewModel: ProofOfAddressViewModel by viewModels {
        PoaPreviewViewModelFactory(document, this, serviceLocator, arguments)
    }

    // The form is hosted as a child fragment inside the placeholder container
    private val formFragment: FormFragment?
        get() = childFragmentManager.findFragmentById(R.id.sns_form_placeholder) as? FormFragment

    /**
     * Requires the document argument: without it this throws, and every analytics call and the
     * form creation read it.
     */
    override val idDocSetType: String
        get() = document!!.type.value

    override fun finishScreen() {
        finish()
    }

    override val formViewModel: FormActions?
        get() = viewModel

    override fun handleEvent(event: BaseEvents.ScreenEvent) {
        if (event is ShowDataFormEvent) {
            showContinueButton(event)
        } else super.handleEvent(event)
    }

    private fun onContinueClicked(view: View) {
        analyticsDelegate.trackControl(screen, idDocSetType, Control.ContinueButton)
        viewModel.sendAddressData()
    }

    private fun showContinueButton(event: ShowDataFormEvent) {
        // Set before trackScreen so the screen event is recorded under the form screen.
        screen = Screen.ProofOfAddressFormScreen
        analyticsDelegate.trackScreen()
        progressGroup?.visibility = View.GONE
        formContainer?.visibility = View.VISIBLE
        continueButton?.let {
            it.visibility = View.VISIBLE
            it.isEnabled = true
            // When the event has no button text, the button keeps its current text.
            event.btnPositive?.let { btnText ->
                it.text = btnText
            }
            it.setOnClickListener { v: View ->
                onContinueClicked(v)
            }
        }
        // Adds the form only when none is attached yet, so a repeated event or a restored child
        // fragment keeps the existing form.
        if (formFragment == null) {
            childFragmentManager.commit {
                replace(R.id.sns_form_placeholder, FormFragment.FormFragmentFactory.create("SNSProofOfAddress", idDocSetType), null)
            }
        }
        updatePoweredByVisibility(viewModel.shouldHideLogo())
        requireActivity().currentFocus?.let { v ->
            ActivityUtils.hideKeyboard(v)
        }
    }

    companion object Factory {

        fun newInstance(document: Document?): Fragment {
            return ProofOfAddressFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARGS_DOCUMENT", document)
                }
            }
        }
    }
}
