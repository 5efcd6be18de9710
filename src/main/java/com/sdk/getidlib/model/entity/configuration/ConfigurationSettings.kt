package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as b_2

/**
 * Logo defaults to null, so settings without a logo still map.
 */
data class ConfigurationSettings(
    @b_2("logo") val logo: Logo? = null
)
