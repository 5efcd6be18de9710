/*
 * Optional enabled flag and Android key, read from the siteKeyAndroid JSON key.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

data class BotLens(
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("siteKeyAndroid") val key: String? = null
)
