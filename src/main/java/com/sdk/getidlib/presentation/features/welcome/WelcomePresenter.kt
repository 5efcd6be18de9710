package com.sdk.getidlib.presentation.features.welcome

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

/**
 * The welcome screen's presenter: it hands the view the keys of the flow's screens (its cards) and, on "Get started",
 * opens the flow's next screen.
 */
class WelcomePresenter(
    private val setupRepository: SetupRepository,
    private val flowRepositoryOfFlow: FlowRepository
) : BasePresenterImpl<WelcomeContract.View>(), WelcomeContract.Presenter {
    override lateinit var view: WelcomeContract.View
    override var flowScreen: String = Screens.Welcome.screenKey
    override var eventScreenName: String = "welcome"
    override var formTitleScreen: String? = null

    override fun onStart() {
        super.onStart()
        view.changeToolbarMode(ActionBarMode.BACK)
        view.setLogo(setupRepository.customLogo)
        view.setItemsList(flowRepositoryOfFlow.activeFlows.map { it.name })
    }

    override fun next() {
        onClickAgree()
    }
}
