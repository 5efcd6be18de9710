/*
 * Returns the flow repository from the SDK dependency container, which must be set or this throws.
 */
package com.sdk.getidlib.presentation.global

import com.sdk.getidlib.config.GetIDSDK
import com.sdk.getidlib.model.data.repository.flow.FlowRepository

internal object BasePresenterImplFlowRepositoryClosure2 : () -> FlowRepository {
    override fun invoke(): FlowRepository = GetIDSDK.di!!.repository.flowRepository()
}
