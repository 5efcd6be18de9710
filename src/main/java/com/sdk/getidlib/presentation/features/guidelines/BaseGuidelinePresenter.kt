/*
 * Shared base for the guideline presenters. Composition and the RTL flag are not cached: each
 * access reads them again from the document-type repository. onStart sets up the toolbar and logo.
 * Subclasses supply the screen key, the analytics name, the title and the agree behaviour.
 */
package com.sdk.getidlib.presentation.features.guidelines

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

abstract class BaseGuidelinePresenter(
    private val documentTypeRepository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<BaseGuidelineContract.View>(), BaseGuidelineContract.Presenter {

    override var formTitleScreen: String? = null

    /**
     * This is lateinit, so it must be assigned before onStart or any other access, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var view: BaseGuidelineContract.View

    override val composition: DocumentState
        get() = documentTypeRepository.composition

    override val defaultComposition: DocumentState
        get() = documentTypeRepository.defaultComposition

    override val isRTL: Boolean
        get() = documentTypeRepository.getIsRTL()

    /**
     * The base onStart runs first. Then the toolbar gets a back button and a blank title, and the
     * logo comes from the setup repository.
     */
    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        // The title is cleared here, and titleScreen is not used by this method.
        view.changeToolbarTitle(String.empty)
        view.setLogo(setupRepository.customLogo)
    }

    abstract var titleScreen: String
}
