package com.sdk.getidlib.model.entity.configuration

import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

/**
 * Dictionary, flow and platformSpecific have no defaults, so they are expected in every body;
 * name, styles and settings may be absent.
 */
data class ConfigurationResponse(
    @b_2("name") val name: String? = null,
    @b_2("dictionary") val dictionary: String,
    @b_2("flow") val flow: List<Flow>,
    @b_2("platformSpecific") val platformSpecific: PlatformSpecific,
    @b_2("styles") val styles: Styles? = null,
    @b_2("settings") val settings: ConfigurationSettings? = null
) : BaseResponse()
