/*
 * Gson maps the JSON key customLogoUrl onto customLogo, which defaults to null.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

data class WebSpecific(

    @SerializedName("customLogoUrl") val customLogo: String? = null
)
