/*
 * This presenter runs the consent screen, keeping the checkbox value in ConsentRepository rather
 * than in a field. Each toggle writes the negated value and then re-reads it, so the icon and the
 * accept button redraw from the same stored value. onStart sets up the toolbar and logo, then
 * draws that stored state once.
 */
package com.sdk.getidlib.presentation.features.consent

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.app.flow.FlowScreenPositionState
import com.sdk.getidlib.model.data.repository.consent.ConsentRepository
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

class ConsentPresenter(
    private val consentRepository: ConsentRepository,
    private val documentTypeRepository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) :
    BasePresenterImpl<ConsentContract.View>(), ConsentContract.Presenter {

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException, so it
     * must be set before onStart or any click handler runs.
     */
    override lateinit var view: ConsentContract.View

    override var formTitleScreen: String? = null
    override var flowScreen: String = Screens.Consent.screenKey
    override var eventScreenName: String = "consent"

    /**
     * Both widgets get one value read here, so they never disagree.
     */
    private fun setupViewsState() {
        val checkBoxState =
            consentRepository.getCheckBoxConsentState()
        view.changeConsentStateIcon(checkBoxState)
        view.changeAcceptButtonState(checkBoxState)
    }

    override fun initAgreeButtonTitle() {
        if (getStateButtonAgree() == FlowScreenPositionState.NEXT_IS_NOT_LAST)
            view.setAgreeButtonTitle(Localization.translation(TranslationKey.CONSENT__IAGREE))
        else
            super.initAgreeButtonTitle()
    }

    override fun changeConsentState() {
        val checkBoxState =
            consentRepository.getCheckBoxConsentState()
        // This flips the stored value, so false becomes true and true becomes false, and the
        // redraw below re-reads it from the repository.
        consentRepository.onUpdateCheckBoxConsentState(!checkBoxState)
        setupViewsState()
    }

    override fun isRTL() = documentTypeRepository.getIsRTL()

    /** The links open in the browser, at the addresses the flow's translations give them (none: nothing opens). */
    override fun onClickTermsOfUse() = openLink("consent__termsofuse_url")

    override fun onClickPrivacyPolicy() = openLink("consent__privacypolicy_url")

    private fun openLink(key: String) {
        Localization.translations[key]?.let { navigateTo(Screens.ExternalBrowserFlow(it)) }
    }

    override fun onStart() {
        super.onStart()
        // An empty title leaves the toolbar with no heading on this screen.
        view.changeToolbarTitle(String.empty)
        view.changeToolbarMode(ActionBarMode.BACK)
        view.setLogo(setupRepository.customLogo)
        setupViewsState()
    }
}
