/*
 * Groups optional configuration read from JSON under the android, web and settings keys; any
 * missing section stays null.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as JsonKey

data class PlatformSpecific(
    @JsonKey("android") val android: AndroidPlatformSpecific? = null,
    @JsonKey("web") val web: WebSpecific? = null,
    @JsonKey("settings") val settings: Settings? = null
)
