/*
 * Holds logo display settings read from JSON; customLogoUrl keeps the wire key "customLogoURL".
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as JsonKey

data class Logo(
    @JsonKey("isHidden") val isHidden: Boolean = true,
    @JsonKey("customLogoURL") val customLogoUrl: String? = null
)
