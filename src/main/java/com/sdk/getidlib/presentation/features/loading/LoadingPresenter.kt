/*
 * Sends the enveloped application as soon as the loading screen starts, then routes on the result.
 * While the send runs, the view shows progress. A 2xx answer stores the returned application ID in
 * SetupRepository and moves on through navigateToNextFlowScreen. Any other outcome reports a
 * failure event and switches the view to its error state. Try again repeats the same send, and
 * cancel or later both just exit.
 */
package com.sdk.getidlib.presentation.features.loading

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.app.navigation.FlowRouter
import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.data.repository.loading.LoadingRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.ea.VerifyDataResponse
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

class LoadingPresenter(
  private val loadingRepository: LoadingRepository,
  private val setupRepository: SetupRepository
) : BasePresenterImpl<LoadingContract.View>(),
  LoadingContract.Presenter {

  override var eventScreenName: String = "loading"
  override var formTitleScreen: String? = null
  override var flowScreen: String = Screens.Loading.screenKey
  override lateinit var view: LoadingContract.View

  /**
   * Resolved on first use, so GetIDSDK.di must be set by then or the !! throws.
   */
  private val router: FlowRouter by lazy { GetIDSDK.di!!.ciceroneNavigation.router() }

  private fun closeScreen() {
    exit()
  }

  private fun navigateToDataCheckScreen() {
    router.navigateToDataCheckScreen()
  }

  /**
   * Entering the screen sends the application; a failed send shows the error state, from which
   * the user can try again.
   */
  override fun onStart() {
    super.onStart()
    view.changeToolbarMode(ActionBarMode.HIDE)
    view.showProgressView()
    sendEnvelopedApp()
  }

  private fun sendEnvelopedApp() =
    doRequest(
      isProgressEnable = true,
      request = { loadingRepository.sendEnvelopedApp() },
      response = { data: VerifyDataResponse? ->
        if (data?.responseCode in 200..299 && data != null) {
          // set application ID
          setupRepository.applicationId = data.applicationId
          navigateToNextFlowScreen()
        } else {
          // A missing body also ends here, since its null responseCode is not in 200..299; for
          // example, code 404 and an empty answer both report the failure.
          eventsRepository.verificationFlowFail(GetIDError.FAILED_TO_SEND_APPLICATION)
          view.showErrorView()
        }
      },
      null
    )

  override fun onClickCancel() {
    closeScreen()
  }

  override fun onClickLater() {
    closeScreen()
  }

  override fun onClickTryAgain() {
    // Progress replaces the error view before the resend, so a second failure switches back to the
    // error state.
    view.showProgressView()
    sendEnvelopedApp()
  }
}
