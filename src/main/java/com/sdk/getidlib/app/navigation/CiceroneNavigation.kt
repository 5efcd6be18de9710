package com.sdk.getidlib.app.navigation

/**
 * Holds the flow's router; the SDK's activity attaches itself as the navigator while it is shown.
 */
class CiceroneNavigation {
    private val router = FlowRouter()

    fun router(): FlowRouter = router
}
