/*
 * Declares the navigation-flow store: an ordered list of screen items, its active subset, and the
 * current screen name and form title from which the next screen is found.
 */
package com.sdk.getidlib.model.data.repository.flow

import com.sdk.getidlib.model.app.navigation.ScreenFlowItem

interface FlowRepository {
    val indexNextScreen: Int
    fun nextScreenName(): String?
    fun updateFlowsList(flows: List<ScreenFlowItem>)
    val allFlow: List<ScreenFlowItem>
    val activeFlows: List<ScreenFlowItem>
    val isInitFlow: Boolean
    fun onUpdateFlow(indexItemPosition: Int, flow: ScreenFlowItem)
    val currentScreenName: String?
    fun updateCurrentFlowScreen(flowScreen: String?)
    fun updateCurrentFormTitle(formTitleScreen: String?)
    fun isThisScreen(screenKey: String) :Boolean
}
