/*
 * Declares the data-check screen's view, which shows a list of check items and a title, and a
 * presenter that can end the SDK flow.
 */
package com.sdk.getidlib.presentation.features.data_check

import com.sdk.getidlib.model.app.data_checks.DataCheckItem
import com.sdk.getidlib.presentation.global.BaseContract

interface DataCheckContract {
    interface View : BaseContract.View {
        fun setItemsList(items: List<DataCheckItem>)
        fun showTitle(title: String)
    }

    interface Presenter : BaseContract.Presenter<View> {
      fun finishSdk()
    }
}
