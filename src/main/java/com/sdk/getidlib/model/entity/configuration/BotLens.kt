package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as b_2

/**
 * The Kotlin name key maps to the siteKeyAndroid JSON entry; both fields default to null.
 */
data class BotLens(
    @b_2("enabled") val enabled: Boolean? = null,
    @b_2("siteKeyAndroid") val key: String? = null
)
