/*
 * Function object that fetches the activity presenter from the SDK's dependency container, and
 * throws when that container is null.
 */
package com.sdk.getidlib.ui.activity

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.presentation.activity.GetIdContract

internal object GetIdActivityPresenterClosure2 : () -> GetIdContract.Presenter {
    override fun invoke(): GetIdContract.Presenter = GetIDSDK.di!!.presentation.activity()
}
