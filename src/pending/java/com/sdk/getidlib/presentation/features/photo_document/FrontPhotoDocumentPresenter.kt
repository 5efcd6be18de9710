// Members of com.sdk.getidlib.presentation.features.photo_document.FrontPhotoDocumentPresenter (src/main) that stay out of the build:
// the accessors of eventScreenName, flowScreen and isRequestInProgress, written as another version of BasePresenterImpl and
// of the contract declare them (as functions); in this build they are the properties that BasePresenterImpl and the
// contract declare, which the presenter overrides.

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
