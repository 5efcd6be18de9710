/*
 * Drives the final thank-you screen: on start it hides the toolbar, and finishing the SDK calls
 * onClickAgree and then reports flow completion through the events repository.
 */
package com.sdk.getidlib.presentation.features.thank_you

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDApplication
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

class ThankYouPresenter(
    private val setupRepository: SetupRepository,
) : BasePresenterImpl<ThankYouContract.View>(), ThankYouContract.Presenter {
    override var flowScreen: String = Screens.ThankYou.screenKey
    override var eventScreenName: String = "thank-you"
    override lateinit var view: ThankYouContract.View
    override var formTitleScreen: String? = null

    override fun finishSdk() {
        onClickAgree()
        val applicationId = setupRepository.applicationId.orEmpty()
        // A null application id becomes an empty string, so no completion event is sent when setup
        // holds no id.
        if (applicationId.isNotEmpty()) {
            eventsRepository.verificationFlowComplete(GetIDApplication(applicationId = applicationId))
        }
    }

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.HIDE)
    }

    /**
     * Left empty so back presses on this screen cause no navigation from the presenter.
     */
    override fun onBackPressed() {
        /* do nothing */
    }
}
