// Members of com.sdk.getidlib.presentation.features.photo_document.BasePhotoDocumentPresenter (src/main) that stay out of the build:
// the accessors of formTitleScreen, written as another version of BasePresenterImpl declares them (as functions); in
// this build formTitleScreen is the property BasePresenterImpl declares, which the presenter overrides. And
// goToBackDocumentPhoto's back document-action screen: it waits in src/pending with its fragment and presenter.

    override fun getFormTitleScreen(): String? {
        return formTitleScreen
    }

    override fun setFormTitleScreen(formTitleScreen: String?) {
        this.formTitleScreen = formTitleScreen
    }


    // goToBackDocumentPhoto, after the back photo screen is added:
        // The back guideline screen is added only when guidelines are enabled. It is added after
        // the back photo screen, so it is inserted at the same next index and ends up in front of
        // it.
        if (getDocumentTypeRepository().isShowGuideline()) addFlowItem(Screens.BackDocumentAction.getScreenKey())
