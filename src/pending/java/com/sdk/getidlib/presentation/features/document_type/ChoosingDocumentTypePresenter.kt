// Parts of com.sdk.getidlib.presentation.features.document_type.ChoosingDocumentTypePresenter (src/main) that stay out
// of the build: the back guide and gallery-upload screens they name (BackGuideline, LibraryPhotoDocument) wait in
// src/pending with their fragments and presenters.

// onStart, the screens dropped from the flow before a new document is chosen (after FrontPhotoDocument):
                screenFlowItem.name != Screens.FrontGuideline.screenKey &&
                screenFlowItem.name != Screens.BackGuideline.screenKey &&
                screenFlowItem.name != Screens.BackPhotoDocument.screenKey &&
                screenFlowItem.name != Screens.LibraryPhotoDocument.screenKey
