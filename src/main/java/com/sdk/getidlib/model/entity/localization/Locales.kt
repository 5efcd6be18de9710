/*
 * Gson model of one selectable locale; a field stays null when the JSON omits it.
 */
package com.sdk.getidlib.model.entity.localization

import com.google.gson.annotations.SerializedName as JsonKey

class Locales(
    @JsonKey("label")
    var label: String? = null,
    @JsonKey("default")
    var default: Boolean? = null,
    @JsonKey("locale")
    var locale: String? = null
)
