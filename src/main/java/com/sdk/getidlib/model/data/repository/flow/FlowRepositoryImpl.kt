/*
 * Implements flow navigation on top of a shared FlowState, which holds the full item list, the
 * current screen name and the current form title. The setters write those fields directly. The
 * getters recompute positions from them on every read, so the next screen always reflects the
 * latest updates.
 */
package com.sdk.getidlib.model.data.repository.flow

import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.cache.runtime.FlowState

class FlowRepositoryImpl(private val flowState: FlowState) : FlowRepository {

    private fun isCurrentScreen(value: ScreenFlowItem): Boolean {
        // When the current screen is "Form" and a form title is set, an item matches only if its
        // title matches too; any other screen matches by name alone.
        return if (flowState.currentFormTitle != null && flowState.currentFlowScreenName == "Form") {
            value.name == flowState.currentFlowScreenName && value.formTitle == flowState.currentFormTitle
        } else {
            value.name == flowState.currentFlowScreenName
        }
    }

    override val activeFlows: List<ScreenFlowItem>
        get() = flowState.getActiveFlows()

    override val currentScreenName: String?
        get() = flowState.currentFlowScreenName

    // Position right after the current screen in the active flows, or -1 if the current screen is not there
    override val indexNextScreen: Int
        get() {
            val index = activeFlows.indexOfFirst { isCurrentScreen(it) }
            return if (index == -1) -1 else index.inc()
        }

    override val isInitFlow: Boolean
        get() = flowState.currentFlowScreenName == null

    override fun isThisScreen(screenKey: String) =
        flowState.currentFlowScreenName == screenKey

    override fun nextScreenName(): String? {
        // Example: with the current screen at index 2 of 3 active items, the next index is 3,
        // which is out of range, so the last screen yields null.
        return indexNextScreen.takeIf { it != -1 && it < activeFlows.size }?.let {
            activeFlows[it].name
        }
    }


    override fun onUpdateFlow(indexItemPosition: Int, flow: ScreenFlowItem) {
        flowState.flows.add(indexItemPosition, flow)
    }


    override fun updateCurrentFlowScreen(flowScreen: String?) {
        flowState.currentFlowScreenName = flowScreen
    }

    override fun updateCurrentFormTitle(formTitleScreen: String?) {
        flowState.currentFormTitle = formTitleScreen
    }

    override fun updateFlowsList(flows: List<ScreenFlowItem>) {
        flowState.flows = ArrayList(flows)
    }
    override val allFlow: ArrayList<ScreenFlowItem>
        get() = flowState.flows
}
