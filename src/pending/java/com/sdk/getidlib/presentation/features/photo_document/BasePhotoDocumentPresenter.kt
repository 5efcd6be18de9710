// Members of com.sdk.getidlib.presentation.features.photo_document.BasePhotoDocumentPresenter (src/main) that stay out of the build:
// the accessors of formTitleScreen, written as another version of BasePresenterImpl declares them (as functions); in
// this build formTitleScreen is the property BasePresenterImpl declares, which the presenter overrides.

    override fun getFormTitleScreen(): String? {
        return formTitleScreen
    }

    override fun setFormTitleScreen(formTitleScreen: String?) {
        this.formTitleScreen = formTitleScreen
    }
