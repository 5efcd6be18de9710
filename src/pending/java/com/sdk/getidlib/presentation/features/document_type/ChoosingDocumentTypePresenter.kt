// Parts of com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypePresenter (src/main) that stay out
// of the build: the guideline and gallery-upload screens they name (FrontGuideline, BackGuideline, PassportGuideline,
// LibraryPhotoDocument) wait in src/pending with their fragments and presenters. Without them the chooser goes on to
// the flow's next screen, the document photo.

// onStart, the screens dropped from the flow before a new document is chosen (after FrontPhotoDocument):
                screenFlowItem.name != Screens.FrontGuideline.screenKey &&
                screenFlowItem.name != Screens.BackGuideline.screenKey &&
                screenFlowItem.name != Screens.BackPhotoDocument.screenKey &&
                screenFlowItem.name != Screens.LibraryPhotoDocument.screenKey

// onClickAgree, when gallery photos are not allowed (after the front photo screen is added):
            if (repository.isShowGuideline) {
                // Only a single-sided document uses the passport guideline; every other
                // composition starts with the front guideline.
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
