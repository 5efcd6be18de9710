/*
 * Backs the NFC screen. On start it shows a back-arrow toolbar with an empty title, and next hands
 * over to the base onClickAgree. Going to settings abandons the verification flow.
 */
package com.sdk.getidlib.presentation.features.nfc

import com.sdk.getidlib.app.common.objects.Screens
import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.data.repository.flow.FlowRepository
import com.sdk.getidlib.model.data.repository.setup.SetupRepository
import com.sdk.getidlib.model.entity.events.GetIDError
import com.sdk.getidlib.presentation.global.BasePresenterImpl
import com.sdk.getidlib.ui.common.ActionBarMode

class NfcPresenter(
  private val setupRepository: SetupRepository,
  flowRepository: FlowRepository
) : BasePresenterImpl<NfcContract.View>(),
  NfcContract.Presenter {
  override var eventScreenName: String = "nfc"
  override var formTitleScreen: String? = null
  override lateinit var view: NfcContract.View
  override var flowScreen: String = Screens.Nfc.screenKey

  override fun onStart() {
    super.onStart()
    view.changeToolbarMode(ActionBarMode.BACK)
    view.changeToolbarTitle(String.empty)
  }

  override fun next() {
    onClickAgree()
  }

  override fun onClickToGoSettings() {
    view.openAppSettings()
    // Opening settings counts as a denied permission: the failure event is sent, and the screen
    // finishes right after.
    eventsRepository.verificationFlowFail(GetIDError.DENY_PERMISSION)
    view.finish()
  }
}
