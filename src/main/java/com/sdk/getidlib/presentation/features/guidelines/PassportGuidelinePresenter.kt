/*
 * Presenter for the passport guideline. It uses the same document-photo title as the front
 * guideline but reports the "single-guide" event name. On agree it skips the flow lookup and
 * always opens the front photo capture screen.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

class PassportGuidelinePresenter(
    documentTypeRepository: DocumentTypeRepository,
    setupRepository: SetupRepository
) : BaseGuidelinePresenter(documentTypeRepository, setupRepository) {

    override var flowScreen: String = Screens.PassportGuideline.screenKey
    override var eventScreenName: String = "single-guide"
    override var titleScreen: String =
        Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)

    override fun clickAgree() {
        // This is a fixed target, so a change to the flow order does not change where this screen
        // leads.
        navigateTo(Screens.FrontPhotoDocument)
    }
}
