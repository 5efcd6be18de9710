/*
 * Handles the back-side document action screen. Taking a picture and uploading a photo both call
 * navigateTo(BackPhotoDocument) directly instead of following the flow list, so uploading opens no
 * separate gallery screen.
 */
package com.sdk.getidlib.presentation.features.document_action

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

class BackDocumentActionPresenter(
    repository: DocumentActionRepository,
    setupRepository: SetupRepository
) : DocumentActionPresenter(repository, setupRepository) {

    override var flowScreen = Screens.BackDocumentAction.screenKey
    override var eventScreenName: String = "back-document-action"

    override fun takePicture() {
        navigateTo(Screens.BackPhotoDocument)
    }

    override fun uploadPhoto() {
        navigateTo(Screens.BackPhotoDocument)
    }
}
