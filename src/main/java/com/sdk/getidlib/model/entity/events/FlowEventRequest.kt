package com.sdk.getidlib.model.entity.events

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps a single screen event under the "event" key.
 */
data class FlowEventRequest(

    @b_2("event")
    var eventScreen: EventScreen? = null
)
