/*
 * Gets the flow router from the SDK dependency container; throws if that container is unset.
 */
package com.sdk.getidlib.presentation.global

import com.sdk.getidlib.app.navigation.FlowRouter
import com.sdk.getidlib.config.GetIDSDK

internal object BasePresenterImplRouterClosure2 : () -> FlowRouter {
    override fun invoke(): FlowRouter = GetIDSDK.di!!.ciceroneNavigation.router()
}
