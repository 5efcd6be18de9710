/*
 * Holds the screen flow list plus the current screen name and form title; clean nulls both names
 * and swaps in an empty list.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.model.app.navigation.ScreenFlowItem

class FlowState {

    var flows: ArrayList<ScreenFlowItem> = ArrayList()

    /**
     * Returns flows itself, not a copy.
     */
    fun getActiveFlows(): List<ScreenFlowItem> = flows
    fun clean() {
        currentFlowScreenName = null
        currentFormTitle = null
        flows = ArrayList()
    }


    var currentFlowScreenName: String? = null
    var currentFormTitle: String? = null

}
