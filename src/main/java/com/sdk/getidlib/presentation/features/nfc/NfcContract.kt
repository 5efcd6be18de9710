/*
 * Defines the NFC screen's view, which must open app settings, and its presenter's settings and
 * next actions.
 */
package com.sdk.getidlib.presentation.features.nfc

import com.sdk.getidlib.presentation.global.BaseContract

interface NfcContract {
  interface View : BaseContract.View {
    override fun openAppSettings()
  }

  interface Presenter : BaseContract.Presenter<View> {
    fun onClickToGoSettings()

    fun next()
  }
}
