/*
 * Declares what the loading screen can show, progress or error, and the cancel, later and
 * try-again actions its presenter handles.
 */
package com.sdk.getidlib.presentation.features.loading

import com.sdk.getidlib.presentation.global.BaseContract

interface LoadingContract {
  interface View : BaseContract.View {
    fun showProgressView()
    fun showErrorView()
  }

  interface Presenter : BaseContract.Presenter<View> {
    fun onClickCancel()
    fun onClickLater()
    fun onClickTryAgain()
  }
}
