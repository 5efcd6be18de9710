/*
 * Optional configuration settings that hold just a nullable logo from the logo key.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

data class ConfigurationSettings(
    @SerializedName("logo") val logo: Logo? = null
)
