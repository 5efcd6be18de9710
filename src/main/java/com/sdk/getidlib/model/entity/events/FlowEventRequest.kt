/*
 * Wraps one EventScreen, which Gson writes under the JSON key "event".
 */
package com.sdk.getidlib.model.entity.events

import com.google.gson.annotations.SerializedName

data class FlowEventRequest(

    @SerializedName("event")
    var eventScreen: EventScreen? = null
)
