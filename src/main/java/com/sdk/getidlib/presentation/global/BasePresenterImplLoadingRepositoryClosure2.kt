/*
 * Returns the loading repository from the SDK dependency container, which must be set or this
 * throws.
 */
package com.sdk.getidlib.presentation.global

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.data.repository.loading.LoadingRepository

internal object BasePresenterImplLoadingRepositoryClosure2 : () -> LoadingRepository {
    override fun invoke(): LoadingRepository = GetIDSDK.di!!.repository.loadingRepository()
}
