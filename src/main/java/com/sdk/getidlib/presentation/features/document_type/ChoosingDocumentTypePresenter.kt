/*
 * Runs the screen where the user picks a country and then a document type. onStart clears stored
 * front and back images, fills the country dropdown and, once a country is set, its document list.
 * It also drops both photo screens from the active flow. Picking a document stores its side
 * composition. After putting the front photo screen back into the flow, onClickAgree reads that
 * composition to choose a guideline screen. The accept button is enabled only while the chosen
 * document has a non-blank title.
 */
package com.sdk.getidlib.presentation.features.document_type

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.repository.document_type.DocumentTypeRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.countries.Document
import com.sdk.getidlib.presentation.features.photo_document.DocumentState
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode
import java.util.Locale

class ChoosingDocumentTypePresenter(
    private val repository: DocumentTypeRepository,
    private val setupRepository: SetupRepository
) : BasePresenterImpl<ChoosingDocumentTypeContract.View>(),
    ChoosingDocumentTypeContract.Presenter {
    override lateinit var view: ChoosingDocumentTypeContract.View
    override var flowScreen = Screens.ChooseDocumentType.screenKey
    override var eventScreenName: String = "document-type"
    override var formTitleScreen: String? = null

    /**
     * Read from the repository once at construction. selectedDocument keeps it and
     * repository.composition in step.
     */
    private var docState = repository.composition

    override fun onStart() {
        super.onStart()
        with(view) {
            changeToolbarMode(ActionBarMode.BACK)
            changeToolbarTitle(Localization.translation(TranslationKey.DOCUMENT_CHOICE_HEADER))
            setLogo(setupRepository.customLogo)
        }
        repository.clearFront()
        repository.clearBack()
        showData()

        // Only the front and back photo screens are filtered out, and every other item keeps its
        // order. onClickAgree inserts the front one again.
        val flowsList = flowRepository.activeFlows
        val newFlowsList = arrayListOf<ScreenFlowItem>()

        flowsList.forEach { screenFlowItem ->
            if (screenFlowItem.name != Screens.FrontPhotoDocument.screenKey &&
                screenFlowItem.name != Screens.BackPhotoDocument.screenKey
            ) newFlowsList.add(screenFlowItem)
        }

        flowRepository.updateFlowsList(newFlowsList)
    }

    override fun onClickAgree(setupRepository: SetupRepository?) {
        // eventScreenName is a non-null String here, so the event is always sent. Its callback
        // shows the already-exists dialog.
        eventScreenName?.let {
            eventsRepository.sendStatusLeavedScreen(it) {
                showDialogEaAlreadyExists()
            }
        }
        // The front photo screen, which onStart removed, is inserted again. When gallery photos are
        // allowed it is opened straight away, with no guideline.
        addFlowItem(Screens.FrontPhotoDocument.screenKey)
        if (repository.allowDocumentPhotosFromGallery) {
            navigateToNextFlowScreen()
        } else {
            if (repository.isShowGuideline) {
                // A SINGLE composition gets the passport guideline, while the three two-sided
                // compositions share the front guideline.
                when (docState) {
                    DocumentState.SINGLE ->
                        navigateTo(Screens.PassportGuideline)
                    DocumentState.FRONT_BACK ->
                        navigateTo(Screens.FrontGuideline)
                    DocumentState.TOP_BOTTOM ->
                        navigateTo(Screens.FrontGuideline)
                    DocumentState.BOOKLET ->
                        navigateTo(Screens.FrontGuideline)
                }
            } else {
                navigateToNextFlowScreen()
            }
        }
    }

    /**
     * An index of -1 is handled as in DocumentActionPresenter: this screen first becomes the
     * flow's current one, and the item is inserted after it.
     */
    private fun addFlowItem(
        flowItemKey: String
    ) {
        val flowItem = ScreenFlowItem(
            flowItemKey,
            true
        )
        val flowList: MutableList<ScreenFlowItem> =
            flowRepository.activeFlows as MutableList<ScreenFlowItem>
        if (!flowList.contains(flowItem)) {
            // Unlike DocumentActionPresenter.addFlowItem, this does not retry. If the index is
            // still -1 after the update, nothing is inserted, yet the list is still stored back.
            if (flowRepository.indexNextScreen == -1) updateCurrentFlowScreen()
            val indexNextScreen = flowRepository.indexNextScreen
            if (indexNextScreen != -1) flowList.add(indexNextScreen, flowItem)
        }
        flowRepository.updateFlowsList(flowList)
    }

    private fun changeAcceptButtonState() {
        // Reflects the repository's current document, so it has to run after each
        // onUpdateDocument, as selectedDocument and setupDocumentList do.
        view.changeAcceptButtonState(repository.document.title.isNotBlank())
    }

    private fun initDocumentList() {
        val docList = arrayListOf<Document>()
        // Types that DocumentConverter does not know map to null and are skipped. For example,
        // ["passport", "unknown"] yields one Document.
        repository.country.documentTypes.forEach {
            val document = DocumentConverter.getDocumentField(it)
            if (document != null) {
                docList.add(document)
            }
        }
        repository.documents = docList
    }

    private fun setupCountries(): Boolean {
        val isCountrySelected = showSelectedCountry()
        // Sorted by translated name but passed on as raw country values, which selectedCountry
        // later uses as keys into acceptableDocuments.
        val countries = repository.acceptableDocuments.values
            .sortedBy { Localization.translatedCountry(it.country) }
            .map { it.country }
            .toList()
        view.setCountriesDropDown(countries)

        return isCountrySelected
    }

    private fun setupDocumentList() {
        initDocumentList()
        val docList = repository.documents
        view.showDocumentList(docList, repository.document)
        changeAcceptButtonState()
    }

    private fun showData() {
        val countries = repository.acceptableDocuments
        // With no acceptable documents, the view gets neither a dropdown nor a list, and the
        // button state is left as it is.
        if (countries.isEmpty()) {
            return
        }

        // Establish country
        val currentCountry = repository.country
        if (currentCountry.country.isEmpty()) {
            // The device region, as a lowercase three-letter code, seeds the country. For example,
            // a default locale of en_US gives the key "usa". With no match, the country stays
            // empty.
            countries[Locale.getDefault().isO3Country.lowercase()]
                ?.let { repository.onUpdateCountry(it) }
        }

        // Rendering
        val isCountrySelected = setupCountries()
        if (isCountrySelected) {
            setupDocumentList()
            return
        }
        changeAcceptButtonState()
    }

    private fun showSelectedCountry(): Boolean = with(repository.country.country) {
        // Shows the translated name, or the raw value when the translation is null, and returns
        // true. An empty country shows the placeholder and returns false.
        if (isNotEmpty()) view.showDropDownView(Localization.translatedCountry(this) ?: this)
        else {
            view.showDropDownView(Localization.translation(TranslationKey.DOCUMENT_CHOICE_COUNTRYPLACEHOLDER))
            return false
        }
        return true
    }

    override fun selectedCountry(countryName: String) {
        // Dropdown entries are each value's country field, so the map keys must equal those fields
        // or this throws.
        repository.acceptableDocuments[countryName]?.let {
            repository.onUpdateCountry(it)
            // Resetting the document leaves the button to follow the title of an empty Document
            // until a document of the new country is picked.
            repository.onUpdateDocument(Document())
        } ?: throw IllegalStateException("Countries list should be populated with keys from acceptable country list")
        setupDocumentList()
    }

    override fun selectedDocument(documentName: String) {
        val documentField = repository.getDocumentByName(documentName)
        repository.onUpdateDocument(documentField)
        docState =
            DocumentConverter.getDocumentComposition(repository.country, documentField.name)
        repository.composition = docState
        changeAcceptButtonState()
    }

    override fun isRTL(): Boolean = repository.getIsRTL()
}
