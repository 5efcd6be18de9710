/*
 * Presenter for the front-side (or single-side) document guideline. It reports itself under the
 * FrontGuideline screen key and the "front-or-single-guide" event name, and uses the shared
 * document-photo title. On agree it defers to the flow to pick the next screen.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

class FrontPhotoGuidelinePresenter(
    documentTypeRepository: DocumentTypeRepository,
    setupRepository: SetupRepository
) : BaseGuidelinePresenter(documentTypeRepository, setupRepository) {

    override var flowScreen: String = Screens.FrontGuideline.screenKey
    override var eventScreenName: String = "front-or-single-guide"
    /**
     * This is translated once, when the presenter is built, so a later change of language does not
     * update it.
     */
    override var titleScreen: String =
        Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)

    override fun clickAgree() {
        navigateToNextFlowScreen()
    }
}
