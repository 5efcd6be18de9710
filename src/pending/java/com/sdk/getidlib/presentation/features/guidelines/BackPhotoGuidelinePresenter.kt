/*
 * Presenter for the back-side document guideline. It uses the BackGuideline screen key, the
 * "back-guide" event name and the shared document-photo title. On agree it always opens the back
 * photo capture screen directly rather than asking the flow.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

class BackPhotoGuidelinePresenter(
    documentTypeRepository: DocumentTypeRepository,
    setupRepository: SetupRepository,
) : BaseGuidelinePresenter(documentTypeRepository, setupRepository) {

    override var flowScreen: String = Screens.BackGuideline.screenKey
    override var eventScreenName: String = "back-guide"
    /**
     * This is the same title as the front and passport guidelines, translated when the presenter
     * is constructed.
     */
    override var titleScreen: String =
        Localization.translation(TranslationKey.DOCUMENT_SHARED_DOCUMENTPHOTO)

    override fun clickAgree() {
        navigateTo(Screens.BackPhotoDocument)
    }
}
