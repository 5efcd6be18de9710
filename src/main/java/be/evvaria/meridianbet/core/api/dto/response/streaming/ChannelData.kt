/*
 * Holds one streaming channel's data as read by Gson: the web sites it targets, its group feed,
 * its live game entries and an untyped schedule list.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import com.google.gson.annotations.SerializedName as JsonKey

class ChannelData {
    @JsonKey("web_sites")
    var webSites: ArrayList<String> = ArrayList()
    var group: GroupFeedData? = null
    var live: ArrayList<LiveDataInfo> = ArrayList()
    var schedule: ArrayList<Any> = ArrayList()
}
