/*
 * Handles the front-side document action screen. Taking a picture follows the flow to its next
 * screen. Uploading first inserts the gallery photo screen at the next-screen index, so navigation
 * lands there.
 */
package com.sdk.getidlib.presentation.features.document_action

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository

class FrontDocumentActionPresenter(
    repository: DocumentActionRepository,
    setupRepository: SetupRepository
) : DocumentActionPresenter(repository, setupRepository) {

    override var flowScreen = Screens.FrontDocumentAction.screenKey
    override var eventScreenName: String = "front-document-action"

    override fun takePicture() {
        navigateToNextFlowScreen()
    }

    override fun uploadPhoto() {
        addFlowItem(Screens.LibraryPhotoDocument.screenKey)
        navigateToNextFlowScreen()
    }
}
