// Members of com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter (src/main) that stay out of the build:
// the accessors of eventScreenName, flowScreen and isRequestInProgress, written as another version of BasePresenterImpl and
// of the contract declare them (as functions); in this build they are the properties that BasePresenterImpl and the
// contract declare, which the presenter overrides. And onStart's front document-action screen, which waits in
// src/pending with its fragment and presenter (dropped from the flow with the back photo screen):

    override fun getEventScreenName(): String? {
        return eventScreenName
    }

    override fun getFlowScreen(): String = flowScreen

    override fun isRequestInProgress(): Boolean {
        return isRequestInProgress
    }

    override fun setEventScreenName(eventScreenName: String?) {
        this.eventScreenName = eventScreenName
    }

    override fun setFlowScreen(flowScreen: String) {
        this.flowScreen = flowScreen
    }


    // onStart, the screens filtered out of the flow:
            !(it.name == Screens.BackPhotoDocument.getScreenKey() ||
                    it.name == Screens.FrontDocumentAction.getScreenKey())
