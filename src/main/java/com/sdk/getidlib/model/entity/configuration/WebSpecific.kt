package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only a custom logo URL is carried; it stays null when absent.
 */
data class WebSpecific(

    @b_2("customLogoUrl") val customLogo: String? = null
)
