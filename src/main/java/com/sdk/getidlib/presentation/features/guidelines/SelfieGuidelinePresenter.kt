/*
 * Presenter for the selfie guideline. It uses its own screen key, event name and selfie header
 * title. Like the front guideline, agreeing asks the flow for the next screen instead of naming a
 * fixed one.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

class SelfieGuidelinePresenter(
    documentTypeRepository: DocumentTypeRepository,
    setupRepository: SetupRepository
) : BaseGuidelinePresenter(documentTypeRepository, setupRepository) {

    override var flowScreen: String = Screens.SelfieGuideline.screenKey
    override var eventScreenName: String = "selfie-guide"
    /**
     * This is resolved once, when the object is created.
     */
    override var titleScreen: String =
        Localization.translation(TranslationKey.SELFIE_SHARED_HEADER)

    override fun clickAgree() {
        navigateToNextFlowScreen()
    }
}
