/*
 * Configuration reply that holds a name, dictionary, flow list and platform-specific block, plus
 * optional styles and settings, on top of the shared envelope fields; dictionary, flow and
 * platformSpecific have no defaults.
 */
package com.sdk.getidlib.model.entity.configuration

import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class ConfigurationResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("dictionary") val dictionary: String,
    @SerializedName("flow") val flow: List<Flow>,
    @SerializedName("platformSpecific") val platformSpecific: PlatformSpecific,
    @SerializedName("styles") val styles: Styles? = null,
    @SerializedName("settings") val settings: ConfigurationSettings? = null
) : BaseResponse()
