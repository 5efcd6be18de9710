/*
 * Wraps optional settings read from JSON; botLens stays null when its key is absent.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as JsonKey

data class Settings(
    @JsonKey("botLens") val botLens: BotLens? = null
)
