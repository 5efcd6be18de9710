/*
 * Lets the user choose whether a document image comes from the camera or the photo library, then
 * splices the matching capture screen into the active screen flow and moves on. Each start clears
 * the front and back images, resets tries, and removes the capture, guideline and library screens
 * from the flow, so a later choice inserts its screen into a clean list. Both choice handlers go
 * through addFlowItem, which writes the edited list back through the inherited flow repository.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

class PickDocumentImagePresenter(
    private val repository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<PickDocumentImageContract.View>(), PickDocumentImageContract.Presenter {
    override lateinit var view: PickDocumentImageContract.View
    override var flowScreen: String = Screens.PickDocumentImage.screenKey
    override var eventScreenName: String = "document-source-choice"

    override var formTitleScreen: String? = null

    /**
     * Inserts the screen at the flow repository's next-screen index so it becomes the following
     * step. A screen already in the list is left where it is, and the list is written back
     * unchanged. When the index is -1, the current flow screen is refreshed and the whole insert
     * is tried again.
     */
    private fun addFlowItem(flowItemKey: String) {
        val flowItem = ScreenFlowItem(flowItemKey, true)
        val list = flowRepository.activeFlows as MutableList<ScreenFlowItem>
        if (!list.contains(flowItem)) {
            val frontPhotoDocIndex = flowRepository.indexNextScreen

            if (frontPhotoDocIndex == -1) {
                // No next screen known yet: refresh the current flow screen and retry
                updateCurrentFlowScreen()

                addFlowItem(flowItemKey)
                return
            } else {
                list.add(frontPhotoDocIndex, flowItem)
            }
        }
        flowRepository.updateFlowsList(list)
    }

    override fun showDocumentImageCamera() {
        addFlowItem(Screens.FrontPhotoDocument.screenKey)

        // With guidelines on, a single-page composition shows the passport guideline and
        // multi-page ones show the front guideline. Any other composition leaves the user on this
        // screen.
        if (repository.isShowGuideline) {
            when (repository.defaultComposition) {
                DocumentState.SINGLE -> {
                    navigateTo(Screens.PassportGuideline)
                }
                DocumentState.FRONT_BACK, DocumentState.TOP_BOTTOM, DocumentState.BOOKLET -> {
                    navigateTo(Screens.FrontGuideline)
                }
                else -> {}//no action
            }
        } else {
            navigateToNextFlowScreen()
        }
    }

    override fun showDocumentImageLibrary() {
        addFlowItem(Screens.LibraryPhotoDocument.screenKey)

        navigateToNextFlowScreen()
    }

    override fun onStart() {
        super.onStart()
        with(view) {
            changeToolbarMode(ActionBarMode.BACK)
            changeToolbarTitle(Localization.translation(TranslationKey.DOCUMENT_SOURCECHOICE_TITLE))

            setLogo(setupRepository.customLogo)

            repository.clearFront()
            repository.clearBack()
            repository.resetTries()

            val items = flowRepository.activeFlows.filter {
                it.name != Screens.FrontPhotoDocument.screenKey && it.name != Screens.BackPhotoDocument.screenKey &&
                        it.name != Screens.FrontGuideline.screenKey && it.name != Screens.LibraryPhotoDocument.screenKey
            }

            flowRepository.updateFlowsList(items)
        }
    }
}
