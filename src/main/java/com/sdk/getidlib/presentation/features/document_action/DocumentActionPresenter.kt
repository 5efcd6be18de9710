/*
 * Base for the front and back document action presenters, which supply the screen keys and the two
 * actions. onStart shows a back-arrow toolbar with an empty title and the setup's logo.
 * addFlowItem lets a subclass put a screen next in the active flow before it navigates.
 */
package com.sdk.getidlib.presentation.features.document_action

import android.graphics.Bitmap
import com.sdk.getidlib.app.utils.FileEncodeUtils
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_action.DocumentActionRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.io.File

abstract class DocumentActionPresenter(
    private val repository: DocumentActionRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<DocumentActionContract.View>(),
    DocumentActionContract.Presenter {

    override lateinit var view: DocumentActionContract.View
    override var formTitleScreen: String? = null

    override fun onStart() {
        super.onStart()
        with(view) {
            changeToolbarMode(ActionBarMode.BACK)
            changeToolbarTitle(String.empty)
            setLogo(setupRepository.customLogo)
        }
    }

    fun addFlowItem(flowItemKey: String) {
        val flowItem = ScreenFlowItem(flowItemKey, true)
        // The cast copies nothing, so the add below changes the list object that activeFlows
        // returned, and updateFlowsList then receives that same object.
        val flowList: MutableList<ScreenFlowItem> =
            flowRepository.activeFlows as MutableList<ScreenFlowItem>
        if (!flowList.contains(flowItem)) {
            val indexNextScreen = flowRepository.indexNextScreen
            if (indexNextScreen != -1) {
                flowList.add(indexNextScreen, flowItem)
            } else {
                // With no next-screen index, updateCurrentFlowScreen is called and the whole
                // method is retried. The return keeps updateFlowsList to the single call made by
                // the retry.
                updateCurrentFlowScreen()
                addFlowItem(flowItemKey)
                return
            }
        }
        flowRepository.updateFlowsList(flowList)
    }

    fun scaleAndStoreImage(image: Bitmap, path: String): File {
        val scaledBmp = FileEncodeUtils().scaleDocumentImage(image)
        return FileEncodeUtils().getImageFile(path, scaledBmp)
    }
}
